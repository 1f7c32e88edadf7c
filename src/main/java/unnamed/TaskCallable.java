/*
 * Callable that runs one of three deferred tasks chosen by kind, reading its three Object fields
 * as that task's typed arguments. The casts fail with ClassCastException if the fields do not
 * match the kind.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class TaskCallable implements Callable {

    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object call() throws TaskException {
        final var kind = this.kind;
        final var third = this.third;
        final var second = this.second;
        final var first = this.first;

        return switch (kind) {
            case 0 -> {
                final var executorHolder = (ExecutorHolder) first;
                final var callable = (Callable) second;
                final var completion = (TaskCompletion) third;
                // Yields the value returned from submitting an IndexedRunnable that pairs the
                // callable with its completion.
                yield executorHolder.executor.submit(new IndexedRunnable(23, callable, completion));
            }
            case 1 -> {
                final var firestore = (FirebaseFirestore) first;
                final var runner = (TransactionRunner) second;
                final var body = (TransactionBody) third;
                // The body and firestore are bundled in a TransactionCall, and the runner's result
                // is returned.
                yield runner.run(new TransactionCall(body, firestore));
            }
            // Any kind other than 0 and 1 comes here.
            default -> {
                final var workContext = (WorkContext) first;
                final var results = (ArrayList) second;
                final var id = (String) third;
                final WorkDatabase workDatabase = workContext.workDatabase;
                // The list passed in is filled as a side effect before the second query's value
                // for the same id is returned.
                results.addAll(workDatabase.z().J(id));
                yield workDatabase.y().h(id);
            }
        };
    }
}
