package unnamed;

public abstract class SchemaSupport {
    public static final UnknownFieldHandler unknownFields = new UnknownFieldHandler();
}
