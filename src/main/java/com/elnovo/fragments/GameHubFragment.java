/*
 * Fragment listing three games at three levels each, plus a ranking button per game and a profile
 * card for the player nickname. Each button gets a listener bound to this fragment, and the game
 * buttons also carry the target activity class and a level index. On each resume it runs a
 * ContextTask whose result reaches the fragment through a DataCallback. onDestroyView cancels the
 * pending dismiss runnable, closes any dialog and clears nicknameView, which onResume uses as its
 * sign that no view exists.
 */
package com.elnovo.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovo.games.Game2048Activity;
import com.elnovo.games.MemoryGameActivity;
import com.elnovo.games.PuzzleGameActivity;
import com.elnovo.twice.R;

import androidx.appcompat.app.AlertDialog;
import unnamed.ClickListener;
import unnamed.ContextTask;
import unnamed.DataCallback;
import unnamed.DismissRunnable;
import unnamed.GameClickListener;
import unnamed.GameProfile;
import unnamed.IndexedClickListener;
import unnamed.NicknameDialogListener;
import unnamed.Tasks;

public class GameHubFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DismissRunnable dismissRunnable = new DismissRunnable(this, 29);

    public TextView nicknameView;
    public GameProfile profile;
    public AlertDialog dialog;

    /**
     * row is the level index handed to GameClickListener; the calls below use 0, 1 and 2 for the
     * easy, normal and hard button of each game.
     */
    public final void setupGameButton(View view, int buttonId, Class<?> activityClass, int row) {
        view.findViewById(buttonId).setOnClickListener(new GameClickListener(this, activityClass, row));
    }

    public final void showNicknameDialog() {
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_game_nickname, null);
        final EditText input = (EditText) dialogView.findViewById(R.id.game_nickname_input);
        // The profile is copied to a local so the null check and the read use the same object; the
        // input stays empty when no profile has been loaded.
        final GameProfile current = profile;
        if (current != null) input.setText(current.nickname);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.game_nickname);
        final AlertDialog nicknameDialog = builder
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button has no listener of its own; the dialog and its input field go to
        // NicknameDialogListener, which runs when the dialog is shown.
        nicknameDialog.setOnShowListener(new NicknameDialogListener(this, nicknameDialog, input));
        nicknameDialog.show();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_hub, container, false);

        nicknameView = view.findViewById(R.id.game_nickname_value);

        view.findViewById(R.id.profile_card).setOnClickListener(new ClickListener(this, 3));

        // 게임 버튼 리스너 설정
        setupGameButton(view, R.id.game_2048_easy, Game2048Activity.class, 0);
        setupGameButton(view, R.id.game_2048_normal, Game2048Activity.class, 1);
        setupGameButton(view, R.id.game_2048_hard, Game2048Activity.class, 2);
        setupGameButton(view, R.id.game_memory_easy, MemoryGameActivity.class, 0);
        setupGameButton(view, R.id.game_memory_normal, MemoryGameActivity.class, 1);
        setupGameButton(view, R.id.game_memory_hard, MemoryGameActivity.class, 2);
        setupGameButton(view, R.id.game_puzzle_easy, PuzzleGameActivity.class, 0);
        setupGameButton(view, R.id.game_puzzle_normal, PuzzleGameActivity.class, 1);
        setupGameButton(view, R.id.game_puzzle_hard, PuzzleGameActivity.class, 2);

        // 랭킹 버튼 리스너 설정
        view.findViewById(R.id.game_rank_2048).setOnClickListener(new IndexedClickListener(this, 0, 0));

        view.findViewById(R.id.game_rank_memory).setOnClickListener(new IndexedClickListener(this, 1, 0));
        view.findViewById(R.id.game_rank_puzzle).setOnClickListener(new IndexedClickListener(this, 2, 0));
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Removing the runnable stops it from running against a view that no longer exists.
        handler.removeCallbacks(dismissRunnable);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        nicknameView = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the task when there is no view, since onDestroyView clears nicknameView; this also
        // covers a resume before onCreateView has run.
        if (nicknameView == null) return;
        Tasks.run(new ContextTask(requireContext(), new DataCallback(this), false, 13));
    }
}
