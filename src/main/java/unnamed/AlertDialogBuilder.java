package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
