package unnamed;

/**
 * Turns a model into the data a fetcher loads.
 */
public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, DecodeOptions options);
}
