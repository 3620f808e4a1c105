package unnamed;

public interface StoreHandle {
}
