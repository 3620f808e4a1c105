package unnamed;

public abstract class KotlinIntrinsics {
    public static void reportNull(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
