package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** kind 1: asks for one runtime permission; the result is whether it was granted. */
public final class PermissionRequestContract extends ActivityResultContract<String, Boolean> {
    public final int kind;

    public PermissionRequestContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[] {permission});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != android.app.Activity.RESULT_OK) return false;
        int[] results = intent.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
