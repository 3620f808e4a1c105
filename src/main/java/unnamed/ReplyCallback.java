package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply to a webview callback sent to the Dart side: an error list ([code, message, details])
 * or no answer becomes a failed result, anything else success; the callback gets the result.
 */
public final class ReplyCallback {
    public final int kind;
    public final Function1 callback;

    public ReplyCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void reply(Object answer) {
        if (answer == null) {
            callback.invoke(ResultUtils.failure(new ChannelError("channel-error", "Unable to establish connection on channel.", "")));
        } else if (answer instanceof java.util.List && ((java.util.List) answer).size() > 1) {
            java.util.List error = (java.util.List) answer;
            callback.invoke(ResultUtils.failure(new ChannelError((String) error.get(0), (String) error.get(1), error.get(2))));
        } else {
            callback.invoke(Unit.INSTANCE);
        }
    }
}
