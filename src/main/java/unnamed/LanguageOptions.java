package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

/** The app's languages; index 0 follows the system. The choice is kept in "app_settings". */
public final class LanguageOptions {
    public static final String[] languageTags = {"", "en", "ko", "ja", "zh-CN", "zh-TW", "es", "fr", "de", "it", "pt", "ru", "vi", "th", "id", "tr"};
    public static final String[] languageNames = {"System default", "English", "한국어", "日本語", "简体中文", "繁體中文", "Español",
            "Français", "Deutsch", "Italiano", "Português", "Русский", "Tiếng Việt", "ไทย", "Bahasa Indonesia", "Türkçe"};

    public static int getSavedIndex(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getInt("language_index", 0);
    }

    public static void save(Context context, int index) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("language_index", index).apply();
        apply(context);
    }

    /** Makes the saved language the default locale, which the category names follow. */
    public static void apply(Context context) {
        int index = getSavedIndex(context);
        Locale.setDefault(index > 0 ? Locale.forLanguageTag(languageTags[index]) : Resources.getSystem().getConfiguration().getLocales().get(0));
    }
}
