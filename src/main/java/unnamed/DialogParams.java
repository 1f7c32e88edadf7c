/*
 * A plain holder of a dialog's context, texts and listeners. Only context is fixed; every other
 * field starts null and is filled by the DialogBuilder setters or directly.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** What a DialogBuilder shows. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * Set only directly; DialogBuilder gives this button a cancel action, never a listener.
     */
    public CharSequence neutralButtonText;
    public DialogInterface.OnCancelListener onCancelListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
