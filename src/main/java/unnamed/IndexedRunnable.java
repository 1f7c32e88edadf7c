package unnamed;

import java.util.concurrent.Callable;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskCompletion completion;

    public IndexedRunnable(int kind, Callable callable, TaskCompletion completion) {
        this.kind = kind;
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        // kind 23: runs the callable and completes the task with its result or failure.
        try {
            completion.setResult(callable.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
