package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Lists without repeated elements. */
public abstract class DistinctHelper {

    /** The distinct elements of the list, in their first order. */
    public static <T> List<T> distinctCopy(List<T> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
