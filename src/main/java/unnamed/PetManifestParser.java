/*
 * Parsing runs in five stages: clips, optional peek edge and corner clips selected through
 * PetManifest lookup tables, a required state map, pet-specific maps filtered to known clips, and
 * finally canvas size, cooldown and greeting. Missing required keys (canvas, clips, stateMap,
 * width, height, and each clip's file, frames and frameMs) throw JSONException, while an empty
 * clip set or an unknown idle clip is reported through Diagnostics and yields null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a pet {@code manifest.json} into a {@link PetManifest}, or returns null when it has no clips or no idle clip.
 * Throws {@link JSONException} on malformed JSON.
 */
public abstract class PetManifestParser {

    public static PetManifest parse(String json) throws JSONException {
        var root = new JSONObject(json);
        // canvas is fetched first, so a manifest without it fails before any clip is parsed; its
        // width and height are read only during assembly.
        var canvas = root.getJSONObject("canvas");
        var clipsJson = root.getJSONObject("clips");

        // 1. Parse all clips
        var clipsBuilder = Maps.createMapBuilder();
        // Each JSON key becomes the clip's name, and an error in any single clip aborts the whole
        // parse.
        var clipKeys = clipsJson.keys();
        while (clipKeys.hasNext()) {
            var name = clipKeys.next();
            clipsBuilder.put(name, parseClip(name, clipsJson.getJSONObject(name)));
        }
        var clips = clipsBuilder.build();
        // Without a single clip (and thus an idle), the pet is unusable → no manifest.
        if (clips.isEmpty()) {
            Diagnostics.report("pet manifest has no clips");
            return null;
        }

        // 2. Parse the optional peek edges + corners sub-maps
        var peek = root.optJSONObject("peek");

        var peekEdgesBuilder = Maps.createMapBuilder();
        var edgesJson = peek != null ? peek.optJSONObject("edges") : null;
        if (edgesJson != null) {
            // The loop walks the known edge names, not the JSON keys, so unrecognized edge names
            // in the file are ignored; each clip found is named peek_ followed by the edge name.
            for (var entry : (Set<Map.Entry>) PetManifest.EDGES_BY_NAME.entrySet()) {
                var s = (String) entry.getKey();
                var side = (ClipEntry) entry.getValue();
                var clipJson = edgesJson.optJSONObject(s);
                if (clipJson != null) peekEdgesBuilder.put(side, parseClip("peek_" + s, clipJson));
            }
        }
        var peekEdges = peekEdgesBuilder.build();

        var peekCornersBuilder = Maps.createMapBuilder();
        var cornersJson = peek != null ? peek.optJSONObject("corners") : null;
        if (cornersJson != null) {
            // Corners follow the same scheme as edges: only names in CORNERS_BY_NAME are looked
            // up, and a missing corner just leaves no entry.
            for (var entry : (Set<Map.Entry>) PetManifest.CORNERS_BY_NAME.entrySet()) {
                var s = (String) entry.getKey();
                var corner = (CornerSpec) entry.getValue();
                var clipJson = cornersJson.optJSONObject(s);
                if (clipJson != null) peekCornersBuilder.put(corner, parseClip("peek_" + s, clipJson));
            }
        }
        var peekCorners = peekCornersBuilder.build();

        // 3. Parse stateMap; its IDLE entry must name an existing clip.
        var sm = root.getJSONObject("stateMap");
        var smBuilder = Maps.createMapBuilder();
        var smKeys = sm.keys();
        while (smKeys.hasNext()) {
            var k = smKeys.next();
            // Every state entry is kept, even one naming an unknown clip; only IDLE is checked
            // against clips below.
            smBuilder.put(k, sm.getString(k));
        }
        var stateMap = smBuilder.build();

        // An absent IDLE key gives null, and no clip key is null, so a missing idle entry and an
        // unknown idle clip both return null.
        Object idleClip = stateMap.get("IDLE");
        if (!clips.containsKey(idleClip)) {
            Diagnostics.report("pet manifest has no idle clip");
            return null;
        }

        // 4. Parse top-level pet-specific fields on root
        //    Only keep entries whose clip exists in the manifest.
        var workingJson = root.optJSONObject("workingActivityMap");
        var workingActivityBuilder = Maps.createMapBuilder();
        if (workingJson != null) {
            var wKeys = workingJson.keys();
            while (wKeys.hasNext()) {
                var k = wKeys.next();
                // An entry that names an unknown clip is dropped silently and not reported.
                var clipKey = workingJson.getString(k);
                if (clips.containsKey(clipKey)) {
                    workingActivityBuilder.put(k, clipKey);
                }
            }
        }
        var workingActivity = workingActivityBuilder.build();

        //    Filter idleMicroClips to keys present in clips
        var idleMicroArr = root.optJSONArray("idleMicroClips");
        var idleMicroClipsBuilder = CollectionUtils.createListBuilder();
        if (idleMicroArr != null) {
            int n = idleMicroArr.length();
            for (var i = 0; i < n; i++) {
                // optString does not throw for a bad slot, and any name that is not a clip key is
                // skipped.
                var clipKeyString = idleMicroArr.optString(i);
                if (clips.containsKey(clipKeyString)) {
                    idleMicroClipsBuilder.add(clipKeyString);
                }
            }
        }
        var idleMicroClips = CollectionUtils.build(idleMicroClipsBuilder);

        //    Keep only idleMicroIntervals entries whose array has at least two values
        var idleMicroIntervalsJson = root.optJSONObject("idleMicroIntervalsMs");
        var idleMicroIntervalsBuilder = Maps.createMapBuilder();
        if (idleMicroIntervalsJson != null) {
            var aKeys = idleMicroIntervalsJson.keys();
            while (aKeys.hasNext()) {
                var k = aKeys.next();
                var arr = idleMicroIntervalsJson.optJSONArray(k);
                // An array with fewer than two values is skipped, and values past the second are
                // ignored, so [2000, 5000, 9000] gives Interval(2000, 5000); getLong throws if
                // either of the first two values is not numeric.
                if (arr == null || arr.length() < 2) continue;
                idleMicroIntervalsBuilder.put(k,
                        new Interval(arr.getLong(0), arr.getLong(1)));
            }
        }
        var idleMicroIntervals = idleMicroIntervalsBuilder.build();

        // 5. Assemble the PetManifest.
        int canvasW = canvas.getInt("width");
        int canvasH = canvas.getInt("height");
        // Falls back to 1200 ms when the key is absent or its value cannot be read as a long.
        long idleCooldownMs = root.optLong("interactionCooldownMs", 1200L);
        var greetingRaw = root.optString("greetingClip");
        // The greeting is kept only when it is non-empty and names a known clip; otherwise it is
        // null.
        String greetingClip = (greetingRaw.length() > 0 && clips.containsKey(greetingRaw)) ? greetingRaw : null;

        return new PetManifest(canvasW, canvasH, clips, stateMap,
                workingActivity, idleMicroClips, idleMicroIntervals, idleCooldownMs,
                peekEdges, peekCorners, greetingClip);
    }

    /**
     * file, frames and frameMs are required; loop defaults to true, and width and height default
     * to 0 when absent.
     */
    public static Clip parseClip(String name, JSONObject o) throws JSONException {
        // Optional blink overlay: {file, rect:[x, y, w, h]}.
        Blink blink = null;
        var blinkJ = o.optJSONObject("blink");
        if (blinkJ != null) {
            // rect must hold at least four integers in x, y, w, h order, or getInt throws
            // JSONException.
            var rect = blinkJ.getJSONArray("rect");
            blink = new Blink(
                    Objects.requireNonNull(blinkJ.getString("file")),
                    rect.getInt(0), rect.getInt(1), rect.getInt(2), rect.getInt(3)
            );
        }
        return new Clip(name, Objects.requireNonNull(o.getString("file")), o.getInt("frames"),
                o.getInt("frameMs"), o.optBoolean("loop", true),
                o.optInt("width", 0), o.optInt("height", 0), blink);
    }
}
