package unnamed;

/** Stand-in for the image picker plug-in's request: the most images wanted, or null. */
public class PickImagesRequest {
    public Long maxItems;
}
