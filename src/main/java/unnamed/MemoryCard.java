package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.games.MemoryGameActivity;
import com.elnovo.twice.R;

/**
 * One card: a tap turns it face up; the second card of a turn keeps a pair face up, or turns both
 * back after a short delay (run). A card without an image shows a coloured face with its number.
 */
public final class MemoryCard extends FrameLayout implements View.OnClickListener, Runnable {
    public final MemoryGameActivity activity;
    public final int pairId;
    public final Bitmap image;
    public final ImageView faceImage;
    public final TextView label;
    public boolean faceUp;

    public MemoryCard(MemoryGameActivity activity, int pairId, Bitmap image) {
        super(activity);
        this.activity = activity;
        this.pairId = pairId;
        this.image = image;
        faceImage = new ImageView(activity);
        faceImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(faceImage, new LayoutParams(-1, -1));
        label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setTextSize(20);
        addView(label, new LayoutParams(-1, -1));
        setOnClickListener(this);
        // Every card starts face down.
        show(false);
    }

    public final void show(boolean up) {
        faceUp = up;
        faceImage.setImageBitmap(up ? image : null);
        // Face up, the label is blank when the card has an image; otherwise it shows pairId+1, so
        // pair 0 shows "1".
        label.setText(!up ? "?" : image == null ? String.valueOf(pairId + 1) : "");
        // Face down uses slate grey. The face-up hue comes from pairId, so both cards of a pair
        // match: pairId 2 gives hue 274, and pairId 3 gives 411%360=51.
        setBackgroundColor(!up ? 0xFF455A64 : Color.HSVToColor(new float[] {pairId * 137 % 360, 0.55f, 0.8f}));
    }

    public static boolean isPair(int first, int second) {
        return first == second;
    }

    @Override
    public final void onClick(View v) {
        MemoryGameActivity a = activity;
        // A tap is ignored while the board loads, on a card already face up, or while a second
        // card is pending. The last case also blocks a third card during the 800 ms delay.
        if (a.loading || faceUp || a.secondCard != null) return;
        show(true);
        if (a.firstCard == null) {
            a.firstCard = this;
            return;
        }
        a.secondCard = this;
        // A turn is counted only when the second card of the turn is revealed.
        a.flipCount++;
        String turns = a.getString(R.string.game_turns, a.flipCount);
        a.setStatus(turns);
        if (!isPair(a.firstCard.pairId, pairId)) {
            // After a mismatch, secondCard stays set until run() fires, so other taps are blocked
            // for 800 ms.
            a.mainHandler.postDelayed(this, 800);
            return;
        }
        a.firstCard = null;
        a.secondCard = null;
        a.matchCount++;
        // The game ends when matches times two equals the card count, for example 8 matches with
        // 16 cards.
        if (a.matchCount * 2 == a.cardViews.size()) a.gameOver(a.flipCount, turns);
    }

    @Override
    public final void run() {
        // Turns both cards of the failed turn back over and clears the turn, so taps are accepted
        // again.
        if (activity.firstCard != null) activity.firstCard.show(false);
        show(false);
        activity.firstCard = null;
        activity.secondCard = null;
    }
}
