package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

// kind 1 (the only one used): a one-shot get; the first event completes result and removes the
// registration (a ListenerHandle).
public final class ResultListener {
    public final TaskCompletionSource<Object> result;
    public final TaskCompletionSource<Object> registration;
    public final int kind;

    public ResultListener(TaskCompletionSource<Object> result, TaskCompletionSource<Object> registration, int kind) {
        this.result = result;
        this.registration = registration;
        this.kind = kind;
    }

    public void onEvent(Object value, Exception error) {
        registration.getTask().addOnSuccessListener(handle -> ((ListenerHandle) handle).remove());
        if (error != null) result.trySetException(error);
        else result.trySetResult(value);
    }
}
