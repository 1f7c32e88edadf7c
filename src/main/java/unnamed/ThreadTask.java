package unnamed;

import android.app.Activity;

// kind 13 (the only one used): runs task unless owner is finishing, on the main thread if asked.
public final class ThreadTask implements Runnable {
    public final Activity owner;
    public final Runnable task;
    public final boolean mainThread;
    public final int kind;

    public ThreadTask(Activity owner, Runnable task, boolean mainThread, int kind) {
        this.owner = owner;
        this.task = task;
        this.mainThread = mainThread;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.isFinishing()) return;
        if (mainThread) owner.runOnUiThread(task);
        else task.run();
    }
}
