package unnamed;

public interface ClockBase {
}
