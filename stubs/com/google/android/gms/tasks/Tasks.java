package com.google.android.gms.tasks;

/** Stand-in for gms Tasks' Tasks: makes finished tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(true, result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(false, null, e);
    }
}
