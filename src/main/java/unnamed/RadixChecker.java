package unnamed;

public abstract class RadixChecker {
}
