/*
 * Handles the notification permission result for the settings fragment by storing the push flag
 * and refreshing the switch.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.elnovo.fragments.SettingsFragment;

/** kind 20: the notification permission's answer; granted turns push on. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final SettingsFragment fragment;
    public final int kind;

    public PermissionResultCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A denial or a detached fragment changes nothing. The context check comes first, so
        // requireContext below cannot throw.
        if (!granted || fragment.getContext() == null) return;
        PreferenceHelper.getPreferences(fragment.requireContext()).edit().putBoolean("PUSH_MESSAGE_KEY", true).apply();
        // The preference is saved even without a view; only the switch refresh needs the binding.
        if (fragment.binding != null) fragment.updatePushSwitch();
    }
}
