package com.google.android.gms.tasks;

/** Stand-in for gms Tasks' OnCompleteListener (implemented by the app). */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
