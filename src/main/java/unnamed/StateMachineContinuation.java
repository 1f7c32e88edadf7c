/*
 * Suspension frame that feeds a resumed result back into its SuspendTask state machine.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateMachineContinuation extends SuspendFrame {

    public SuspendTask savedTask;
    public final SuspendTask stateMachine;
    public int label;
    public Object result;

    public StateMachineContinuation(@NotNull SuspendTask stateMachine, @Nullable SuspendFrame completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The frame passes itself, so execute receives the stored result and the flagged label
        // through this frame.
        return stateMachine.execute(this);
    }
}
