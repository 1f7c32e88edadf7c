/*
 * Plain holder of the settings screen's views, assigned after construction: the rows are layouts,
 * and the version and language value are text views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SettingsBinding {
    /**
     * Fixed at construction; every view field stays null until assigned.
     */
    public final int kind;
    public TextView appVersion;
    public LinearLayout language;
    public TextView languageValue;
    public LinearLayout moreApp;
    public LinearLayout policy;
    public LinearLayout privacyChoices;
    public LinearLayout pushMessage;
    public ImageView pushSwitch;
    public LinearLayout review;
    public LinearLayout share;
    public LinearLayout subscription;
    public LinearLayout suggestion;

    public SettingsBinding(int kind) {
        this.kind = kind;
    }
}
