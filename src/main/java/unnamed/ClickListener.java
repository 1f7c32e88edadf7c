/*
 * One OnClickListener type serves several screens. It picks the action from the kind given at
 * construction and casts the target to the fragment that kind expects.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.elnovo.fragments.GameHubFragment;
import com.elnovo.fragments.MoreAppsFragment;
import com.elnovo.fragments.SettingsFragment;

/** kind 3: the hub's profile card opens the nickname dialog; 8: More apps' retry; 20: the push switch. */
public final class ClickListener implements View.OnClickListener {
    /**
     * The object acted on; its runtime type must match kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((GameHubFragment) target).showNicknameDialog();
                return;
            case 8:
                ((MoreAppsFragment) target).loadApps();
                return;
            // Every kind other than 3 or 8 lands here, so the target must be a SettingsFragment.
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                Context context = fragment.requireContext();
                // Without the notification permission push can't be on: ask, and the answer turns it on.
                if (Build.VERSION.SDK_INT >= 33 && Request.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                // Stores the opposite of fragment.isPushEnabled() under PUSH_MESSAGE_KEY and then
                // redraws the switch; on API 33 and later this point is reached only when the
                // permission is already granted.
                PreferenceHelper.getPreferences(context).edit().putBoolean("PUSH_MESSAGE_KEY", !fragment.isPushEnabled()).apply();
                fragment.updatePushSwitch();
            }
        }
    }
}
