package unnamed;

/**
 * A class reference that stands for a Java class.
 */
public interface ReflectiveClass {
}
