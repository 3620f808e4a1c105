package unnamed;

/**
 * Stand-in for the Flutter engine's localization channel ("flutter/localization"): the channel the
 * app sends the device's locales on, and the listener the engine hands the Dart side's requests to.
 */
public class LocaleHost {
    public final MethodInvoker channel;
    public ConfigListener listener;

    public LocaleHost(ChannelMessenger messenger) {
        channel = new MethodInvoker(messenger, "flutter/localization");
    }
}
