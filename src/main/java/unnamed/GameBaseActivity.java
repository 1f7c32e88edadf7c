/*
 * Shared base for the games. onCreate clamps the level extra, builds a status line above a
 * weighted board container, and then calls the subclass's startGame. Subclasses supply the game
 * type, the title and startGame, and draw into boardContainer; restart replays startGame at the
 * same level. gameOver submits the score to the ranking before it offers play-again or close in a
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.twice.R;

/** The screen the three games share: a status line over the board; the level comes from the "level" extra. */
public abstract class GameBaseActivity extends AppCompatActivity {
    public int level;
    public FrameLayout boardContainer;
    public TextView statusView;
    /** 2048's saved game, read before startGame wipes the preferences. */
    public String savedGame;

    public abstract int getGameType();

    public abstract String getGameTitle();

    public abstract void startGame(int level);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is clamped to 0..2, so a missing extra gives 0 and an extra of 5 gives 2.
        level = Math.max(0, Math.min(2, getIntent().getIntExtra("level", 0)));
        setTitle(getGameTitle());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        statusView.setGravity(Gravity.CENTER);
        statusView.setTextSize(20);
        statusView.setPadding(0, dp(8), 0, dp(8));
        root.addView(statusView, new LinearLayout.LayoutParams(-1, -2));
        boardContainer = new FrameLayout(this);
        // A height of 0 with weight 1 lets the board fill all the height left below the status
        // line.
        root.addView(boardContainer, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        // Only game type 0 keeps a saved board. savedGame stays null for other types, and also
        // when no board is stored.
        if (getGameType() == 0) {
            savedGame = getSharedPreferences("game_2048_state", MODE_PRIVATE).getString("board", null);
        }
        startGame(level);
    }

    public final void setStatus(String text) {
        statusView.setText(text);
    }

    public final int dp(int value) {
        // Converts dp to pixels and rounds; for example, 8dp at density 2.75 gives 22px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void restart() {
        startGame(level);
    }

    public void handleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through handleBack so a game can override it; the default simply finishes.
        handleBack();
    }

    /** The end of a game: sends the result to the ranking and shows it. */
    public final void gameOver(long result, String shown) {
        // The score is submitted even when the activity is finishing. Only the dialog is skipped
        // then, because showing a dialog on a finishing or destroyed activity can fail.
        RankingQueries.submit(this, getGameType(), level, GameProfile.load(this).nickname, result);
        if (isFinishing() || isDestroyed()) return;
        new AlertDialog.Builder(this)
                .setTitle(getGameTitle())
                .setMessage(getString(R.string.game_result, shown))
                .setPositiveButton(R.string.game_play_again, (d, w) -> restart())
                .setNegativeButton(R.string.game_close, (d, w) -> finish())
                .show();
    }
}
