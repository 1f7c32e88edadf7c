/*
 * Abstract continuation frame keeping the callback to resume; subclasses implement invokeSuspend.
 */
package unnamed;

public abstract class SuspendFrame implements ResumeCallback {
    public final ResumeCallback completion;

    public SuspendFrame(ResumeCallback completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
