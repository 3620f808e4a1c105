package unnamed;

// ordinal lookup table for switches over LazyInitMode
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$LazyInitMode;

    static {
        int[] is = new int[LazyInitMode.values().length];
        try {
            is[LazyInitMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyInitMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyInitMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LazyInitMode = is;
    }
}
