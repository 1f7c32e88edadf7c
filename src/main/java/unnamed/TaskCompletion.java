package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Raw-typed TaskCompletionSource subclass that adds no behavior.
 */
public final class TaskCompletion extends TaskCompletionSource {
}
