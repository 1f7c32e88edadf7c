/*
 * Shows the weekly top-50 ranking for one game type and difficulty, both read from the launching
 * Intent. loadRanking clears the rows, labels the board, builds a Firestore query ordered by score
 * and limited to 50, registers a listener, and attaches callbacks tagged with a fresh generation
 * number. postIfCurrent compares that number with loadGeneration, so only the newest load updates
 * the screen. Touches pass through a GestureDetector first, and the banner ad is loaded on resume
 * and removed on destroy.
 */
package com.elnovo.games;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AsyncExecutor;
import unnamed.BackgroundTask;
import unnamed.BannerAdLoader;
import unnamed.Checks;
import unnamed.ExecutorListener;
import unnamed.Failures;
import unnamed.FieldPathFactory;
import unnamed.FirestoreQuery;
import unnamed.GestureListener;
import unnamed.InsetsListener;
import unnamed.LevelClickListener;
import unnamed.ListenFlags;
import unnamed.ListenTarget;
import unnamed.ListenerDefaults;
import unnamed.ListenerHandle;
import unnamed.ModelFieldPath;
import unnamed.NavigationListener;
import unnamed.ObjectHolder;
import unnamed.OrderByClause;
import unnamed.Ordinals;
import unnamed.QuerySpec;
import unnamed.QueryWatch;
import unnamed.RankingCallback;
import unnamed.RankingLoader;
import unnamed.RankingQueries;
import unnamed.ResultListener;
import unnamed.SyncClient;
import unnamed.ThreadTask;
import unnamed.ThreadUtils;
import unnamed.ViewHelper;

public class GameRankingActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    public Toolbar toolbar;
    public ViewGroup adContainer;
    public LinearLayout rowsContainer;
    public View messageBox;
    public View progressView;
    public TextView messageView;
    public TextView boardTitleView;
    public TextView boardLabelView;
    public TextView myRankView;
    public TextView myScoreView;

    /**
     * Maps an entry id to its row view so highlightMyRow can find the player's row. It is emptied
     * on every load.
     */
    public final HashMap<String, View> rowViews = new HashMap<>();
    public String selectedEntryId;
    public int gameType;
    public int difficulty;
    public GestureDetector gestureDetector;

    // Khóa theo thế hệ: mỗi lần tải/đổi mức sinh thế hệ mới, callback trả về
    // thế hệ cũ bị bỏ qua
    public int loadGeneration;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // When the detector consumes the event, the views get a copy marked ACTION_CANCEL. A
        // press that became a swipe then ends without a click.
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            // Returning true keeps the original event from reaching any view.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Moves difficulty by delta within 0..2 and reloads. An out-of-range result returns false and
     * changes nothing. The rows start shifted 24dp per step and fully transparent, then slide back
     * over 220 ms. Example: at density 2, a delta of 1 starts them 48 px to the right.
     */
    public final boolean slideLevel(int delta) {
        int next = difficulty + delta;
        if (next < 0 || next > 2) return false;
        difficulty = next;
        float distance = getResources().getDisplayMetrics().density * 24f * delta;
        rowsContainer.setTranslationX(distance);
        rowsContainer.setAlpha(0f);
        rowsContainer.animate().translationX(0f).alpha(1f).setDuration(220L).start();
        loadRanking();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_ranking);
        // Thông số từ Intent được giới hạn trong dải hợp lệ 0..2
        gameType = Math.max(0, Math.min(2,
                getIntent().getIntExtra("game", 0)));
        difficulty = Math.max(0, Math.min(2,
                getIntent().getIntExtra("difficulty", 0)));

        View root = findViewById(R.id.ranking_root);
        ViewHelper.applyInsets(root, new InsetsListener(7));

        toolbar = findViewById(R.id.ranking_toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(new NavigationListener(this, 4));
        rowsContainer = findViewById(R.id.ranking_rows);
        messageBox = findViewById(R.id.ranking_message_box);
        progressView = findViewById(R.id.ranking_progress);
        messageView = findViewById(R.id.ranking_message);
        boardTitleView = findViewById(R.id.ranking_board_title);
        boardLabelView = findViewById(R.id.ranking_board_label);
        myRankView = findViewById(R.id.ranking_my_rank);
        myScoreView = findViewById(R.id.ranking_my_score);
        adContainer = findViewById(R.id.ranking_ad_view);
        findViewById(R.id.rank_level_easy).setOnClickListener(new LevelClickListener(this, 0, 1));
        findViewById(R.id.rank_level_normal).setOnClickListener(new LevelClickListener(this, 1, 1));
        findViewById(R.id.rank_level_hard).setOnClickListener(new LevelClickListener(this, 2, 1));
        gestureDetector = new GestureDetector(this,
                new GestureListener(this, 0));
        loadRanking();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A banner is requested on every resume and removed only in onDestroy.
        BannerAdLoader.loadBanner(adContainer);
    }

    @Override
    public final void onDestroy() {
        BannerAdLoader.removeAdView(adContainer);
        adContainer = null;
        super.onDestroy();
    }

    /**
     * gameType 0 shows a plain score, 1 shows a turn count, and any other value reads the score as
     * milliseconds. Example: 83456 gives 83 seconds and 45 hundredths, formatted as 01:23.45.
     */
    public final String formatScore(long value) {
        if (gameType == 0) {
            return String.valueOf(value);
        }
        if (gameType == 1) {
            return getString(R.string.game_turns, value);
        }
        long totalSeconds = value / 1000;
        return String.format(
                Locale.getDefault(),
                "%02d:%02d.%02d",
                totalSeconds / 60,
                totalSeconds % 60,
                (value % 1000) / 10);
    }

    public final void highlightMyRow() {
        if (selectedEntryId == null) return;
        // The row's tag must hold an Integer rank, which is then shown in myRankView.
        View row = rowViews.get(selectedEntryId);
        if (row == null) return;
        row.setBackgroundResource(R.drawable.bg_ui_card_highlight);
        ((TextView) row.findViewById(R.id.rank_score)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        myRankView.setText(getString(R.string.game_my_rank_format, (Integer) row.getTag()));
    }

    public final void loadRanking() {
        // Each call claims a new generation, so postIfCurrent ignores results from every earlier
        // call.
        final int generation = ++loadGeneration;
        // The old rows and selection are wiped before the query runs, so stale rows never mix with
        // new ones.
        rowsContainer.removeAllViews();
        rowViews.clear();
        selectedEntryId = null;
        showMessage(R.string.game_ranking_loading, true);
        myRankView.setText("–");
        myScoreView.setText(R.string.game_ranking_loading);
        // Difficulty indexes each three-entry array and relies on the 0..2 range kept by onCreate
        // and slideLevel.
        String boardSize = gameType == 0 ? new String[] {"4×4", "6×6", "8×8"}[difficulty]
                : gameType == 1 ? new String[] {"4×4", "5×6", "6×7"}[difficulty]
                : new String[] {"3×3", "4×4", "5×5"}[difficulty];
        boardLabelView.setText(getString(gameType == 0 ? R.string.game_2048 : gameType == 1 ? R.string.game_memory : R.string.game_puzzle)
                + " · " + boardSize);
        boardTitleView.setText(R.string.game_weekly_top50);
        for (int i = 0; i < 3; i++) {
            findViewById(new int[] {R.id.rank_level_easy, R.id.rank_level_normal, R.id.rank_level_hard}[i]).setSelected(i == difficulty);
        }

        // Bảng 2048 xếp điểm giảm dần, các trò còn lại tăng dần
        int direction = gameType == 0 ? 2 : 1;
        FirestoreQuery baseQuery = RankingQueries.forGame(this, gameType, difficulty);
        ModelFieldPath scorePath = FieldPathFactory.of("score").path;
        QuerySpec baseSpec = baseQuery.spec;
        // Maps direction 1 to 1 and anything else to 2, so only the 2048 board uses the second
        // direction.
        int orderDirection = direction == 1 ? 1 : 2;
        OrderByClause orderBy = new OrderByClause(orderDirection, scorePath);
        Checks.checkArgument(!baseSpec.isDocumentQuery(), "No ordering is allowed for document query");
        // The score ordering is appended after any ordering the base query already has, so in that
        // case it only breaks ties.
        ArrayList orderByList = new ArrayList<>(baseSpec.explicitOrderBy);
        orderByList.add(orderBy);
        QuerySpec orderedSpec = new QuerySpec(baseSpec.path, baseSpec.collectionGroup, orderByList, baseSpec.filters);
        FirebaseFirestore firestore = baseQuery.firestore;
        // Caps the listened result at the first 50 entries in score order.
        QuerySpec limitedSpec = orderedSpec.withLimit(50L);
        FirestoreQuery limitedQuery = new FirestoreQuery(limitedSpec, firestore);
        if (Ordinals.same(1, 2) && limitedSpec.explicitOrderBy.isEmpty()) {
            Failures.fail("limitToLast() queries require specifying at least one orderBy() clause");
            return;
        }
        TaskCompletionSource result = new TaskCompletionSource<>();
        TaskCompletionSource registration = new TaskCompletionSource<>();
        ListenFlags options = new ListenFlags();
        options.includeDocumentChanges = true;
        options.includeMetadataChanges = true;
        options.waitForSync = true;
        AsyncExecutor callbackExecutor = ListenerDefaults.callbackExecutor;
        ResultListener resultListener = new ResultListener(result, registration, 1);
        if (Ordinals.same(1, 2) && limitedSpec.explicitOrderBy.isEmpty()) {
            Failures.fail("limitToLast() queries require specifying at least one orderBy() clause");
            return;
        }
        ListenTarget listenTarget = new ListenTarget(limitedQuery, resultListener, 1);
        ExecutorListener executorListener = new ExecutorListener(callbackExecutor, listenTarget);
        ObjectHolder clientHolder = firestore.i;
        ListenerHandle handle;
        // The client holder stays locked while it is created if needed and the listen is
        // registered, so concurrent loads cannot race on it.
        synchronized (clientHolder) {
            clientHolder.ensureInstance();
            SyncClient client = (SyncClient) clientHolder.object2;
            QueryWatch watch = client.listen(limitedSpec, options, executorListener);
            handle = new ListenerHandle(executorListener, client, watch, 1);
        }
        registration.setResult(handle);
        // Success and failure both carry this call's generation, so stale outcomes can be dropped.
        result.getTask()
                .addOnSuccessListener(new RankingCallback(this, generation))
                .addOnFailureListener(new RankingCallback(this, generation));
        RankingLoader loader = new RankingLoader(this, generation, 7);
        ThreadUtils.post(new ThreadTask(this, loader, false, 13));
    }

    /**
     * Shows the message box; the loading flag also shows the spinner.
     */
    public final void showMessage(int message, boolean loading) {
        messageBox.setVisibility(View.VISIBLE);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        messageView.setText(message);
    }

    public final void postIfCurrent(int generation) {
        // Example: a level change during a load bumps loadGeneration from 3 to 4, so a late result
        // tagged 3 returns here without touching the UI.
        if (generation != loadGeneration) return;
        runOnUiThread(new BackgroundTask(this, generation, 4));
    }

}
