/*
 * Maps each SharingAction constant's ordinal to case numbers 1 to 3 for switch dispatch; unmapped
 * ordinals stay 0.
 */
package unnamed;

public abstract class ActionSwitchMap {
	public static final int[] $SwitchMap$unnamed$SharingAction;

	static {
		int[] map = new int[SharingAction.values().length];
		// A constant that is absent at run time throws NoSuchFieldError, which is caught so the
		// remaining entries still get mapped.
		try {
			map[SharingAction.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[SharingAction.STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[SharingAction.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$SharingAction = map;
	}
}
