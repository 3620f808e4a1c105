/*
 * Lookup tables from enum ordinal to a case number starting at 1, which switches can index by
 * ordinal. Each table is sized from values() and filled in the static block, and a slot for any
 * unlisted constant stays 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class SwitchMaps {
    /**
     * This table is allocated at its declaration, the others in the static block; both happen
     * during class initialization, before the fills below.
     */
    public static final int[] $SwitchMap$unnamed$EncodeKind = new int[EncodeKind.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeStage;
    public static final int[] $SwitchMap$unnamed$DecodeRunReason;
    // ordinal lookup table for switches over LazyThreadSafetyMode
    public static final int[] $SwitchMap$unnamed$LazyInitMode;

    static {
        // Each assignment has its own try, so a constant missing at runtime, which raises
        // NoSuchFieldError, leaves only its own slot at 0 while the rest still fill.
        try {
            $SwitchMap$unnamed$EncodeKind[EncodeKind.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$EncodeKind[EncodeKind.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The five stages map to 1 through 5 in the order listed; for example, DATA_CACHE's slot
        // holds 2 whatever its ordinal is.
        $SwitchMap$unnamed$DecodeStage = new int[DecodeStage.values().length];
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeStage[DecodeStage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The three run reasons map to 1, 2 and 3 by the same scheme.
        $SwitchMap$unnamed$DecodeRunReason = new int[DecodeRunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeRunReason[DecodeRunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is filled in a local array and assigned to the field only after all three
        // entries are set.
        int[] is = new int[LazyThreadSafetyMode.values().length];
        try {
            is[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LazyInitMode = is;
    }
}
