package unnamed;

/**
 * Makes the model loader for a kind of request.
 */
public interface ModelLoaderFactory {
    ModelLoader createLoader(PigeonRequest model);
}
