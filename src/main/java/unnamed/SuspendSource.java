package unnamed;

public interface SuspendSource {
}
