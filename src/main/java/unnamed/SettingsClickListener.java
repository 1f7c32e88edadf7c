/*
 * One listener per settings row, choosing its action by kind; any value not matched by the cases,
 * including 7 and negatives, opens the subscription screen. External intents go through open(),
 * which logs a warning when no app can handle the intent. Row 6 shows a single-choice language
 * dialog; a pick saves the choice, updates the row label if the view still exists, and tells
 * MainActivity about the change.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.fragments.SettingsFragment;
import com.elnovo.twice.R;

/**
 * The Settings rows: 0 more apps, 1 review, 2 share, 3 suggestion, 4 policy, 5 privacy choices,
 * 6 language, 7 subscription.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detachment fails here before any action.
        Context context = fragment.requireContext();
        switch (kind) {
            // Row 0 stays in the app and switches MainActivity to tab 3.
            case 0:
                ((MainActivity) fragment.requireActivity()).showTab(3);
                return;
            case 1:
                // The store URL string is formatted with this app's package name.
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_url, context.getPackageName()))));
                return;
            case 2: {
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, context.getPackageName()));
                // A null chooser title leaves the system's default title.
                open(Intent.createChooser(share, null));
                return;
            }
            case 3:
                open(new Intent(Intent.ACTION_SENDTO, Uri.parse(context.getString(R.string.suggestion_mail))));
                return;
            case 4:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.policy_url))));
                return;
            case 5:
                Subscriptions.showPrivacyChoices(fragment.requireActivity());
                return;
            case 6:
                // The current saved index is preselected in the list.
                new AlertDialog.Builder(context).setTitle(R.string.settings_language)
                        .setSingleChoiceItems(LanguageOptions.languageNames, LanguageOptions.getSavedIndex(context), (dialog, which) -> {
                            LanguageOptions.save(context, which);
                            // The dialog can outlive the fragment's view, so the label update is
                            // skipped when binding is null.
                            if (fragment.binding != null) fragment.binding.languageValue.setText(LanguageOptions.languageNames[which]);
                            ((MainActivity) fragment.requireActivity()).onLanguageChanged();
                            // The dialog is dismissed only after the choice is saved and
                            // MainActivity has been told.
                            dialog.dismiss();
                        }).show();
                return;
            // Reached by kind 7 and by any other unmatched value.
            default:
                fragment.startActivity(new Intent(context, SubscriptionActivity.class));
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent;
     * catching it keeps the click from crashing.
     */
    public final void open(Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("SettingsFragment", "no app for " + intent);
        }
    }
}
