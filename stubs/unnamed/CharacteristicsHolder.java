package unnamed;

/** Stand-in for CameraX's camera characteristics compat holder. */
public interface CharacteristicsHolder {
}
