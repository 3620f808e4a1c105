package unnamed;

/**
 * Loads every model as it is, through the converter it was made with.
 */
public final class SimpleLoader implements ModelLoader {
    public final int kind;
    public final StatusReporter converter;

    public SimpleLoader(int kind, StatusReporter converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return new LoadData();
    }
}
