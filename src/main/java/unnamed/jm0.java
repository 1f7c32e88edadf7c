package unnamed;

public abstract class jm0 extends SuspendFrame {
    public jm0(jm0 completion) {
        super(completion);
    }
}
