package unnamed;

import java.util.ArrayList;

/** A list being filled, then handed on as it is. */
public final class ListBuilder extends ArrayList<Object> {
}
