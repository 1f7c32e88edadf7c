package unnamed;

import android.os.SystemClock;

import com.elnovo.games.PuzzleGameActivity;

import java.util.Locale;

/** kind 3: the puzzle's running time in the status, every 30 ms while timerRunning. */
public final class TimerTick implements Runnable {
    public final PuzzleGameActivity activity;
    public final int kind;

    public TimerTick(PuzzleGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final long elapsed() {
        return activity.elapsedBase + SystemClock.uptimeMillis() - activity.startTime;
    }

    /** mm:ss.cc, as the ranking shows the puzzle time. */
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d.%02d", seconds / 60, seconds % 60, millis % 1000 / 10);
    }

    @Override
    public final void run() {
        if (!activity.timerRunning) return;
        activity.setStatus(format(elapsed()));
        activity.mainHandler.postDelayed(this, 30);
    }
}
