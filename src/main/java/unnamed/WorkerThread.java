/*
 * A Thread that runs the given Runnable and adds no behavior of its own.
 */
package unnamed;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }
}
