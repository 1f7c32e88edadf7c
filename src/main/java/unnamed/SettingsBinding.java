package unnamed;

import android.view.View;

public final class SettingsBinding {
    public final int kind;
    public View appVersion;
    public View language;
    public View languageValue;
    public View moreApp;
    public View policy;
    public View privacyChoices;
    public View pushMessage;
    public View pushSwitch;
    public View review;
    public View share;
    public View subscription;
    public View suggestion;

    public SettingsBinding(int kind) {
        this.kind = kind;
    }
}
