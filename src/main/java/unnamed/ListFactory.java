package unnamed;

import java.util.Collections;
import java.util.List;

/** The list helpers of CollectionUtils, plus a list of one element. */
public abstract class ListFactory extends CollectionUtils {

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
