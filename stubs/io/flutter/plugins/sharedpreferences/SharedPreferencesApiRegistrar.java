/*
 * Stores and removes nothing: each call only settles its frame and returns Unit, unlike the
 * plugin, which changes preferences.
 */
package io.flutter.plugins.sharedpreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.ClearContinuation;
import unnamed.ClearContinuation2;
import unnamed.SetIntContinuation;

/**
 * Stand-in for the shared_preferences Flutter plugin's preferences API: the calls its suspended
 * frames resume. A resumed write completes with Unit.
 */
public class SharedPreferencesApiRegistrar {
    public Object clear(Object allowList, Object options, Continuation continuation) {
        if (continuation instanceof ClearContinuation) {
            ClearContinuation frame = (ClearContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
        } else {
            ClearContinuation2 frame = (ClearContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
        }
        return Unit.INSTANCE;
    }

    public Object setInt(String key, long value, Continuation continuation) {
        SetIntContinuation frame = (SetIntContinuation) continuation;
        frame.state -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return Unit.INSTANCE;
    }
}
