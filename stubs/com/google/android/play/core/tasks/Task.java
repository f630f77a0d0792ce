// Stand-in for Play Core's Task: a finished task, as the Play services stand-in, with Play Core's listeners.
package com.google.android.play.core.tasks;

public class Task<ResultT> extends com.google.android.gms.tasks.Task<ResultT> {
    public Task(ResultT result, Exception exception) {
        super(result, exception);
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        if (isSuccessful()) post(() -> listener.onSuccess(getResult()));
        return this;
    }

    public Task<ResultT> addOnFailureListener(OnFailureListener listener) {
        if (!isSuccessful()) post(() -> listener.onFailure(getException()));
        return this;
    }
}
