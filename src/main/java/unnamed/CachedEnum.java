package unnamed;

public final class CachedEnum {
}
