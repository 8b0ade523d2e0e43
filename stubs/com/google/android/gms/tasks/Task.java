package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for gms Tasks' Task: an already finished result (see {@link Tasks}). Completion
 * listeners are called asynchronously on the main looper. {@code l()} is isSuccessful() under
 * its obfuscated name.
 */
public class Task<TResult> {
    private final boolean successful;
    private final TResult result;
    private final Exception exception;

    Task(boolean successful, TResult result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    /** isSuccessful(), as called by the app. */
    public boolean l() {
        return successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isComplete() {
        return true;
    }

    /** The result; throws if the task failed. */
    public TResult getResult() {
        // Throws IllegalStateException here; the library throws RuntimeExecutionException for a
        // failed task.
        if (!successful) throw new IllegalStateException("Task failed", exception);
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }

    /** As {@link #addOnCompleteListener(OnCompleteListener)}, skipped once the activity is destroyed. */
    public Task<TResult> addOnCompleteListener(final Activity activity,
                                               final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Skipped only once the activity is destroyed; the library drops the listener at
                // the activity's onStop.
                if (activity != null && activity.isDestroyed()) return;
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
