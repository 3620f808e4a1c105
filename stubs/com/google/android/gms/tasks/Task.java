package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import unnamed.PendingTask;

/* Stand-in for Play services' Task: a result known at once, handed to listeners on the main thread. */
public final class Task extends PendingTask {
    public Task(Object result, Exception exception) {
        super(result, exception);
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
