package unnamed;

import java.util.List;

/** The entries of an enum, in declaration order. */
public interface EntryList extends List {
}
