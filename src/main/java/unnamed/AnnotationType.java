package unnamed;

public interface AnnotationType {
}
