/*
 * One Function1 runs one of thirteen callbacks chosen by caseIndex, using the two captured objects
 * and the single invoke argument. The branches fall into six groups: completing signals or futures
 * from an optional throwable; launching HiddenActivity for a sign-in PendingIntent unless the flow
 * was cancelled; removing a registration, handler callback or finished task; forwarding or posting
 * a value; building a component from per-factory arguments; and answering a WebView prompt. Most
 * branches return Unit.INSTANCE. Case 10 returns the created object and the prompt branch returns
 * null.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.webkit.JsPromptResult;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * first and second are cast only inside invoke. A caseIndex paired with objects of the wrong types
 * fails with ClassCastException when invoked, not when constructed.
 */
public final class Dispatcher implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public Dispatcher(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object thrown) {
        Object created;
        // The argument's meaning depends on the case. It is a Throwable in cases 0, 1 and 9, a
        // SignInResult in 2, a PendingIntent in 3, an Integer in 6, a String in 7 and 8, a
        // ComponentFactory in 10, and an Outcome for any index above 11. Cases 4, 5 and 11 ignore
        // it.
        switch (caseIndex) {
            case 0:
                ResultSource source = (ResultSource) first;
                Signal signal = (Signal) second;
                Throwable th = (Throwable) thrown;
                source.getClass();
                signal.getClass();
                // A null throwable means success, so the signal completes with source.result(). A
                // CancellationException cancels the signal instead of failing it, so waiters
                // observe cancellation rather than an error.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        CancellationException cancellationException = (CancellationException) th;
                        signal.cancel(cancellationException);
                    } else {
                        signal.completeExceptionally(th);
                    }
                } else {
                    signal.complete(source.result());
                }
                return Unit.INSTANCE;
            case 1:
                FutureCompleter completer = (FutureCompleter) first;
                DeferredValue deferred = (Signal) second;
                Throwable th2 = (Throwable) thrown;
                // This applies the same three-way mapping to a FutureCompleter. completedValue is
                // read only on the success path.
                if (th2 != null) {
                    if (th2 instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(th2);
                    }
                } else {
                    completer.set(deferred.completedValue());
                }
                return Unit.INSTANCE;
            case 2:
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                BeginSignInController signInController = (BeginSignInController) second;
                Context context = signInController.context;
                SignInResult signInResult = (SignInResult) thrown;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // If the caller cancelled before the result arrived, nothing is launched.
                if (CancellationHelper.isCancelled(cancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                // The result receiver is attached with the BEGIN_SIGN_IN tag and the flow's
                // PendingIntent travels as an extra, so HiddenActivity can start the flow and
                // report back.
                HiddenActivityIntents.attach(signInController.resultReceiver, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInResult.pendingIntent);
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationHelper.isCancelled(cancellationSignal)) {
                        signInController.getExecutor().execute(new IndexedRunnable(9, signInController));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                CancellationSignal intentCancellationSignal = (CancellationSignal) first;
                SignInIntentController intentController = (SignInIntentController) second;
                Context intentContext = intentController.context;
                PendingIntent pendingIntent = (PendingIntent) thrown;
                pendingIntent.getClass();
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // This case mirrors case 2 for a bare PendingIntent. It tags the intent
                // SIGN_IN_INTENT and reports launch failure through IndexedRunnable 10.
                if (CancellationHelper.isCancelled(intentCancellationSignal)) {
                    return Unit.INSTANCE;
                }
                Intent hiddenIntent = new Intent(intentContext, HiddenActivity.class);
                HiddenActivityIntents.attach(intentController.resultReceiver, hiddenIntent, "SIGN_IN_INTENT");
                hiddenIntent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                try {
                    intentContext.startActivity(hiddenIntent);
                } catch (Exception unused2) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancellationHelper.isCancelled(intentCancellationSignal)) {
                        intentController.getExecutor().execute(new IndexedRunnable(10, intentController));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                HandleOwner handleOwner = (HandleOwner) first;
                RegisteredHandle registeredHandle = (RegisteredHandle) second;
                // This unregisters the handle from its owner's registry.
                handleOwner.registry.remove(registeredHandle);
                return Unit.INSTANCE;
            case 5:
                HandlerScheduler scheduler = (HandlerScheduler) first;
                TaskRunnable taskRunnable = (TaskRunnable) second;
                // This cancels the task if it is still queued on the scheduler's handler.
                scheduler.handler.removeCallbacks(taskRunnable);
                return Unit.INSTANCE;
            case 6:
                Function1 callback = (Function1) first;
                RequestState requestState = (RequestState) second;
                Integer value = (Integer) thrown;
                // A pending value on the request overrides the incoming one; for example, an
                // incoming 0 becomes 2. A null incoming value with no pending value throws at
                // getClass before the callback runs.
                if (requestState.pendingValue != null) {
                    value = 2;
                }
                value.getClass();
                callback.invoke(value);
                return Unit.INSTANCE;
            case 7:
                Handler handler = (Handler) first;
                ContentUriPolicy contentUriPolicy = (ContentUriPolicy) second;
                String reason = (String) thrown;
                // The policy and reason are handed to the handler's thread instead of being
                // processed on the caller's thread.
                handler.post(new BackgroundTask(7, contentUriPolicy, reason));
                return Unit.INSTANCE;
            case 8:
                BooleanFlag booleanFlag = (BooleanFlag) first;
                ErrorSink errorSink = (ErrorSink) second;
                String reply = (String) thrown;
                // Deliver only the first reply
                if (!booleanFlag.value) {
                    // The flag is set before success is called, so a second reply arriving during
                    // success is also dropped.
                    booleanFlag.value = true;
                    errorSink.success(reply);
                }
                return Unit.INSTANCE;
            case 9:
                List list = (List) first;
                AwaiterRegistry awaiterRegistry = (AwaiterRegistry) second;
                Throwable th3 = (Throwable) thrown;
                // Every awaiter in the list gets the same outcome: failure with the throwable, or
                // completion with Unit.
                if (th3 != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Signal) it.next()).completeExceptionally(th3);
                    }
                } else {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ((Signal) it2.next()).complete(Unit.INSTANCE);
                    }
                }
                // Completed awaiters are dropped from the registry while holding its lock, so the
                // removal does not race other code using that lock.
                synchronized (awaiterRegistry.lock) {
                    awaiterRegistry.awaiters.removeAll(list);
                }
                return Unit.INSTANCE;
            case 10:
                HashMap argumentsByFactory = (HashMap) first;
                CreationContext creationContext = (CreationContext) second;
                ComponentFactory componentFactory = (ComponentFactory) thrown;
                componentFactory.getClass();
                // Arguments are looked up by factory. A missing entry goes to CompatUtils.fail
                // with "Required value was null."; if fail returns, null is returned. getClass
                // rejects a null result from create.
                Object arguments = argumentsByFactory.get(componentFactory);
                if (arguments != null) {
                    ArgumentPair argumentPair = (ArgumentPair) arguments;
                    created = componentFactory.create(creationContext, argumentPair.first, argumentPair.second);
                    created.getClass();
                } else {
                    CompatUtils.fail("Required value was null.");
                    created = null;
                }
                return created;
            case 11:
                final ActiveTaskRegistry taskRegistry = (ActiveTaskRegistry) first;
                final DeferredValue task = (DeferredValue) second;
                synchronized (taskRegistry.lock) {
                    // The finished task leaves activeTasks under the registry lock.
                    taskRegistry.activeTasks.remove(task);
                }
                return Unit.INSTANCE;
            default:
                PromptHandler promptHandler = (PromptHandler) first;
                JsPromptResult jsPromptResult = (JsPromptResult) second;
                Outcome outcome = (Outcome) thrown;
                // A failed outcome reports its error through CodecContext and cancels the prompt.
                // A successful non-null string confirms the prompt with that text, and a null
                // string cancels it.
                if (outcome.failed) {
                    CodecContext codec = promptHandler.bridge.codec;
                    Throwable promptError = (Throwable) outcome.error;
                    Objects.requireNonNull(promptError);
                    codec.getClass();
                    CodecContext.report(promptError);
                    jsPromptResult.cancel();
                    return null;
                }
                String answer = (String) outcome.value;
                if (answer != null) {
                    jsPromptResult.confirm(answer);
                    return null;
                }
                jsPromptResult.cancel();
                return null;
        }
    }
}
