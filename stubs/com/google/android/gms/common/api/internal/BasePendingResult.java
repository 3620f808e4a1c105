package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' pending result: the outcome of a call that completes later; the
 * listeners added with a() are told its status once it is set.
 */
public abstract class BasePendingResult {
    public final List<StatusListener> listeners = new ArrayList<>();
    public Status status;

    public void a(StatusListener listener) {
        if (status != null) {
            listener.onComplete(status);
        } else {
            listeners.add(listener);
        }
    }

    public void setResult(Status status) {
        this.status = status;
        for (StatusListener listener : listeners) {
            listener.onComplete(status);
        }
        listeners.clear();
    }

    /** Told the status of a pending result. */
    public interface StatusListener {
        void onComplete(Status status);
    }
}
