/*
 * The OK listener is set in onShow, once the dialog's buttons exist. It replaces AlertDialog's
 * default handler, which dismisses on every click, and that is what lets an empty name keep the
 * dialog open.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elnovo.fragments.GameHubFragment;
import com.elnovo.twice.R;

/** OK saves a non-empty trimmed nickname and closes; an empty one keeps the dialog open with an error. */
public final class NicknameDialogListener implements DialogInterface.OnShowListener {
    public final GameHubFragment fragment;
    public final AlertDialog dialog;
    public final EditText input;

    public NicknameDialogListener(GameHubFragment fragment, AlertDialog dialog, EditText input) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        fragment.dialog = dialog;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String nickname = input.getText().toString().trim();
            if (nickname.isEmpty()) {
                input.setError(fragment.getString(R.string.game_nickname_empty));
                return;
            }
            // Reuses the fragment's profile when one is loaded, otherwise starts a new one, so the
            // profile's other fields are kept.
            GameProfile profile = fragment.profile != null ? fragment.profile : new GameProfile();
            profile.nickname = nickname;
            // The profile is saved before the fragment's field and text view are updated.
            profile.save(fragment.requireContext());
            fragment.profile = profile;
            // The nickname view may be null, in which case only the profile changes.
            if (fragment.nicknameView != null) fragment.nicknameView.setText(nickname);
            // Dismissal is posted to the fragment's handler instead of being done inside the
            // click.
            fragment.handler.post(fragment.dismissRunnable);
        });
    }
}
