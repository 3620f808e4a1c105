/*
 * Holds a parsed pet description in final fields, plus two static lookup tables mapping the four
 * edge names and four corner names to their enum constants. The constructor stores each collection
 * reference as given without copying, so the manifest's maps and lists are the very ones the
 * caller passed in.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The pet read from {@code pet/manifest.json}: its canvas, its clips by name, which clip each
 * bubble state plays, and the peek clips shown when the bubble is snapped to an edge or corner.
 */
public final class PetManifest {
    /**
     * LinkedHashMap keeps insertion order, so iterating these tables yields the names in the order
     * the static block puts them.
     */
    public static final Map EDGES_BY_NAME = new LinkedHashMap();
    public static final Map CORNERS_BY_NAME = new LinkedHashMap();

    static {
        EDGES_BY_NAME.put("left", ClipEntry.LEFT);
        EDGES_BY_NAME.put("right", ClipEntry.RIGHT);
        EDGES_BY_NAME.put("top", ClipEntry.TOP);
        EDGES_BY_NAME.put("bottom", ClipEntry.BOTTOM);
        CORNERS_BY_NAME.put("topLeft", CornerSpec.TOP_LEFT);
        CORNERS_BY_NAME.put("topRight", CornerSpec.TOP_RIGHT);
        CORNERS_BY_NAME.put("bottomLeft", CornerSpec.BOTTOM_LEFT);
        CORNERS_BY_NAME.put("bottomRight", CornerSpec.BOTTOM_RIGHT);
    }

    /**
     * The constructor does no range checks, so a zero or negative canvas size passes through
     * unchanged.
     */
    public final int canvasWidth;
    public final int canvasHeight;
    public final Map clips;
    public final Map stateMap;
    public final Map workingActivity;
    public final List idleMicroClips;
    public final Map idleMicroIntervals;
    public final long interactionCooldownMs;
    public final Map edges;
    public final Map corners;
    public final String greetingClip;

    public PetManifest(int canvasWidth, int canvasHeight, Map clips, Map stateMap, Map workingActivity,
            List idleMicroClips, Map idleMicroIntervals, long interactionCooldownMs, Map edges,
            Map corners, String greetingClip) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.clips = clips;
        this.stateMap = stateMap;
        this.workingActivity = workingActivity;
        this.idleMicroClips = idleMicroClips;
        this.idleMicroIntervals = idleMicroIntervals;
        this.interactionCooldownMs = interactionCooldownMs;
        this.edges = edges;
        this.corners = corners;
        this.greetingClip = greetingClip;
    }
}
