package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AnimationSignal {
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
