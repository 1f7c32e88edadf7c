/*
 * The setters load text from resource ids through the params' context and return this for
 * chaining. show copies the params onto a fresh AlertDialog.Builder, adds only the buttons that
 * have text, and shows the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Collects DialogParams and shows them as an appcompat AlertDialog. A neutral button cancels it. */
public final class DialogBuilder {
    /**
     * Filled by the setters; message, neutral text and the cancel listener have no setter here, so
     * they stay null unless set on params directly.
     */
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public final DialogBuilder setTitle(int textId) {
        // getText keeps any styling in the string resource, unlike getString.
        params.title = params.context.getText(textId);
        return this;
    }

    public final DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public final DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = params.context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    public final AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setOnCancelListener(params.onCancelListener);
        // A button is added only when its text was set; its listener may be null.
        if (params.positiveButtonText != null) builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        if (params.negativeButtonText != null) builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        // The neutral button ignores any listener and just cancels, so params.onCancelListener
        // runs as it would for any cancel.
        if (params.neutralButtonText != null) builder.setNeutralButton(params.neutralButtonText, (d, w) -> d.cancel());
        // Creates and shows the dialog in one step, returning it so the caller can dismiss it
        // later.
        return builder.show();
    }
}
