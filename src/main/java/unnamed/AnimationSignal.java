/*
 * complete sets done to true, and no method sets it back.
 */
package unnamed;

public final class AnimationSignal {
    public boolean done;

    public void complete() {
        done = true;
    }
}
