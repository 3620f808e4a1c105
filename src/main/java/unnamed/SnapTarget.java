package unnamed;

/**
 * Where a released bubble goes: nowhere, an edge or a corner.
 */
public abstract class SnapTarget {
}
