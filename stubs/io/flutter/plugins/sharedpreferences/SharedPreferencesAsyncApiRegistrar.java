package io.flutter.plugins.sharedpreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.SetBoolContinuation;
import unnamed.SharedPreferencesGetAllContinuation;

/**
 * Stand-in for the shared_preferences Flutter plugin's asynchronous API: the calls its suspended
 * frames resume. A resumed write completes with Unit; a resumed getAll with the preferences read,
 * kept to the allow list when there is one.
 */
public class SharedPreferencesAsyncApiRegistrar {
    public Object setBool(String key, boolean value, SharedPreferencesPigeonOptions options, Continuation continuation) {
        SetBoolContinuation frame = (SetBoolContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.result);
        return Unit.INSTANCE;
    }

    public Object getAll(List allowList, Continuation continuation) {
        SharedPreferencesGetAllContinuation frame = (SharedPreferencesGetAllContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(frame.state);
        HashMap all = new HashMap((Map) frame.state);
        if (allowList != null) {
            all.keySet().retainAll(allowList);
        }
        return all;
    }
}
