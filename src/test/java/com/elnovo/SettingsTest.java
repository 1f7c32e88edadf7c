/*
 * Covers the settings tab of MainActivity. The push row flips a stored flag and its switch icon.
 * When the notification permission is denied it requests the permission instead, and push turns on
 * only when the grant comes back through the result callback. The language picker saves an index
 * that renames the categories and sets the default locale, also after a restart. The label shows
 * the saved language, else the system locale's full tag, then its language alone, else English.
 */
package com.elnovo;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.activities.MainActivity;
import com.elnovo.fragments.CategoryFragment;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import unnamed.LanguageOptions;
import unnamed.PreferenceHelper;

public class SettingsTest extends AppTestBase {
    static final String POST = "android.permission.POST_NOTIFICATIONS";

    /**
     * Every call starts a new MainActivity, which is how these tests check that a setting survives
     * a restart.
     */
    MainActivity settings() {
        MainActivity activity = startApp();
        activity.showTab(4);
        return activity;
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The stored flag and the switch's icon agree with on. */
    void push(MainActivity activity, boolean on) {
        // A missing flag is read as on.
        assertEquals(on, PreferenceHelper.getPreferences(context).getBoolean("PUSH_MESSAGE_KEY", true));
        ImageView icon = activity.findViewById(R.id.settings_push_switch);
        assertEquals(on ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pushRowTogglesFlagAndIconAsksForThePermissionAndSurvivesARestart() {
        Application app = (Application) context;
        shadowOf(app).grantPermissions(POST);
        MainActivity activity = settings();
        assertEquals("v1.0", text(activity, R.id.settings_app_version));
        push(activity, true);
        // The permission is granted, so the click just turns push off without requesting anything.
        click(activity, R.id.settings_push_message);
        push(activity, false);
        push(activity = settings(), false);
        click(activity, R.id.settings_push_message);
        push(activity, true);
        push(activity = settings(), true);
        // Turned off again so that the denied case below starts from off.
        click(activity, R.id.settings_push_message);

        shadowOf(app).denyPermissions(POST);
        activity = settings();
        click(activity, R.id.settings_push_message);
        // With the permission denied, the click requests it and leaves push off.
        assertArrayEquals(new String[] {POST}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(POST);
        // Granting in the shadow alone changes nothing; only the result callback switches push on.
        push(activity, false);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[] {POST}, new int[] {PERMISSION_GRANTED});
        push(activity, true);
    }

    static String category(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.category_name)).getText().toString();
    }

    @Test
    public void chosenLanguageIsSavedNamesTheCategoriesAndSurvivesARestart() {
        MainActivity activity = startApp();
        activity.showTab(1);
        RecyclerView list = ((CategoryFragment) activity.fragments[1]).binding.list;
        waitFor("categories", () -> list.getChildCount() > 0);
        assertEquals("Stage", category(list));
        activity.showTab(4);
        click(activity, R.id.settings_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(16, choices.getCount());
        // Choice 2 of the sixteen is Korean, as both the saved index and the label confirm.
        choices.performItemClick(null, 2, 2);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, LanguageOptions.getSavedIndex(context));
        assertEquals("한국어", text(activity, R.id.settings_language_value));
        activity.showTab(1);
        // The category list is expected to rebind with Korean names after the language change.
        waitFor("Korean names", () -> "무대".equals(category(list)));

        // Resetting the locale means the restarted activity has to reapply the saved choice
        // itself.
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("한국어", text(settings(), R.id.settings_language_value));
        assertEquals("ko", Locale.getDefault().getLanguage());
    }

    @Test
    public void languageLabelIsTheSavedOneElseTheSystemTagThenItsLanguageElseEnglish() {
        // Qualifier and expected label in pairs: a regional tag with its own name, one whose
        // region falls back to its language, and an unlisted language that shows English.
        String[] cases = {"zh-rTW", "繁體中文", "pt-rBR", "Português", "nl", "English"};
        for (int i = 0; i < cases.length; i += 2) {
            RuntimeEnvironment.setQualifiers(cases[i]);
            assertEquals(cases[i], cases[i + 1], text(settings(), R.id.settings_language_value));
        }
        // A saved choice overrides the system locale left over from the loop.
        LanguageOptions.save(context, 3);
        assertEquals("日本語", text(settings(), R.id.settings_language_value));
    }
}
