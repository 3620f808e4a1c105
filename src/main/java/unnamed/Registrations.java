package unnamed;

/**
 * One registration: a field type with its annotation type and enum cache.
 */
public final class Registrations {
    /** The process-wide registry of camera configuration handlers. */
    public static final Registrations instance = new Registrations(null, null, null);

    public final ConfigRegistry registry = new ConfigRegistry();
    public final FieldType fieldType;
    public final AnnotationType annotationType;
    public final CachedEnum enumCache;

    public Registrations(FieldType fieldType, AnnotationType annotationType, CachedEnum enumCache) {
        this.fieldType = fieldType;
        this.annotationType = annotationType;
        this.enumCache = enumCache;
    }

    public static Registrations of(FieldType fieldType, AnnotationType annotationType, CachedEnum enumCache) {
        return new Registrations(fieldType, annotationType, enumCache);
    }
}
