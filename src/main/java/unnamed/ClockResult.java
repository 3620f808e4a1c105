package unnamed;

public interface ClockResult {
}
