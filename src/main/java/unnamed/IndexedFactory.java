package unnamed;

/** Makes a value chosen by kind; kind 1 gives an owner's HandlesViewModel, made once per owner. */
public final class IndexedFactory {
    public final int kind;
    public final Object owner;

    public IndexedFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        return ((ViewModelOwner) owner).viewModels.computeIfAbsent(
                "androidx.lifecycle.internal.SavedStateHandlesVM", key -> new HandlesViewModel());
    }
}
