package unnamed;

import java.util.HashMap;

/** Stand-in for Firebase messaging's pending requests, by key. */
public class TaskMap extends HashMap {
}
