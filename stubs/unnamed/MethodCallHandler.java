package unnamed;

/** Stand-in for the Flutter engine's handler of the method calls that arrive on one channel. */
public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result2 result);
}
