/*
 * Fragment for the settings screen: it binds its rows by hand in onCreateView, then onViewCreated
 * fills the version and language labels, sets the push switch icon and gives each row a click
 * listener. Push state combines the runtime notification permission on Android 13 and later with a
 * stored preference that defaults to on. The privacy choices row is shown or hidden through
 * Subscriptions and rechecked whenever the fragment becomes visible again. Permission requests go
 * through permissionLauncher, whose result reaches a PermissionResultCallback bound to this
 * fragment.
 */
package com.elnovo.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovo.twice.R;

import java.util.Locale;

import unnamed.Request;
import unnamed.SettingsBinding;
import unnamed.LanguageOptions;
import unnamed.ViewLookup;
import unnamed.PreferenceHelper;
import unnamed.PermissionResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SettingsClickListener;
import unnamed.ClickListener;
import unnamed.Subscriptions;
import unnamed.Checks;

public class SettingsFragment extends Fragment {
    public SettingsBinding binding;
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment reaches the created state; registering later throws.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 20));

    /**
     * Reads the combined state from isPushEnabled, so a denied permission shows the off icon even
     * when the stored preference is on.
     */
    public final void updatePushSwitch() {
        boolean enabled = isPushEnabled();
        if (enabled) {
            binding.pushSwitch.setImageResource(R.drawable.ic_switch_on);
        } else {
            binding.pushSwitch.setImageResource(R.drawable.ic_switch_off);
        }
    }

    public final void updateSubscriptionRow() {
        // requireContext throws once the fragment is detached, hence the getContext check before
        // it.
        if (binding == null || getContext() == null) return;
        // Subscriptions.shouldShow is asked on each call, and a false result maps to GONE, so the
        // hidden row takes no space.
        binding.privacyChoices.setVisibility(Subscriptions.shouldShow(requireContext()) ? View.VISIBLE : View.GONE);
    }

    public final boolean isPushEnabled() {
        // On API 33 and newer a missing POST_NOTIFICATIONS grant forces false whatever the
        // preference says; older versions use only the preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int status = Request.checkPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS);
            if (status != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An unset PUSH_MESSAGE_KEY counts as enabled, e.g. on a fresh install with the permission
        // granted this returns true.
        return PreferenceHelper.getPreferences(requireContext()).getBoolean("PUSH_MESSAGE_KEY", true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.animationView;
        // animationView, settings and settings_app_info only have to exist; their views are not
        // stored in the binding.
        if ((LottieAnimationView) ViewLookup.find(R.id.animationView, view) != null) {
            missingId = R.id.settings;
            if ((LinearLayout) ViewLookup.find(R.id.settings, view) != null) {
                missingId = R.id.settings_app_info;
                if ((LinearLayout) ViewLookup.find(R.id.settings_app_info, view) != null) {
                    missingId = R.id.settings_app_version;
                    TextView appVersion = (TextView) ViewLookup.find(R.id.settings_app_version, view);
                    if (appVersion != null) {
                        missingId = R.id.settings_language;
                        LinearLayout language = (LinearLayout) ViewLookup.find(R.id.settings_language, view);
                        if (language != null) {
                            missingId = R.id.settings_language_value;
                            TextView languageValue = (TextView) ViewLookup.find(R.id.settings_language_value, view);
                            if (languageValue != null) {
                                missingId = R.id.settings_more_app;
                                LinearLayout moreApp = (LinearLayout) ViewLookup.find(R.id.settings_more_app, view);
                                if (moreApp != null) {
                                    missingId = R.id.settings_policy;
                                    LinearLayout policy = (LinearLayout) ViewLookup.find(R.id.settings_policy, view);
                                    if (policy != null) {
                                        missingId = R.id.settings_privacy_choices;
                                        LinearLayout privacyChoices = (LinearLayout) ViewLookup.find(R.id.settings_privacy_choices, view);
                                        if (privacyChoices != null) {
                                            missingId = R.id.settings_push_message;
                                            LinearLayout pushMessage = (LinearLayout) ViewLookup.find(R.id.settings_push_message,
                                                    view);
                                            if (pushMessage != null) {
                                                missingId = R.id.settings_push_switch;
                                                ImageView pushSwitch = (ImageView) ViewLookup.find(R.id.settings_push_switch, view);
                                                if (pushSwitch != null) {
                                                    missingId = R.id.settings_review;
                                                    LinearLayout review = (LinearLayout) ViewLookup.find(R.id.settings_review,
                                                            view);
                                                    if (review != null) {
                                                        missingId = R.id.settings_share;
                                                        LinearLayout share = (LinearLayout) ViewLookup.find(R.id.settings_share,
                                                                view);
                                                        if (share != null) {
                                                            missingId = R.id.settings_subscription;
                                                            LinearLayout subscription = (LinearLayout) ViewLookup.find(R.id.settings_subscription,
                                                                    view);
                                                            if (subscription != null) {
                                                                missingId = R.id.settings_suggestion;
                                                                LinearLayout suggestion = (LinearLayout) ViewLookup.find(R.id.settings_suggestion,
                                                                        view);
                                                                if (suggestion != null) {
                                                                    // The root must be a LinearLayout or this cast
                                                                    // throws a ClassCastException.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    SettingsBinding settingsBinding = new SettingsBinding(0);
                                                                    settingsBinding.appVersion = appVersion;
                                                                    settingsBinding.language = language;
                                                                    settingsBinding.languageValue = languageValue;
                                                                    settingsBinding.moreApp = moreApp;
                                                                    settingsBinding.policy = policy;
                                                                    settingsBinding.privacyChoices = privacyChoices;
                                                                    settingsBinding.pushMessage = pushMessage;
                                                                    settingsBinding.pushSwitch = pushSwitch;
                                                                    settingsBinding.review = review;
                                                                    settingsBinding.share = share;
                                                                    settingsBinding.subscription = subscription;
                                                                    settingsBinding.suggestion = suggestion;
                                                                    binding = settingsBinding;
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the last id set before the failed lookup, e.g. if settings_push_switch
        // is absent, every view through settings_push_message was found and the message names the
        // switch id.
        Checks.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The row's visibility is recomputed each time the fragment becomes visible, not only when
        // its view is created.
        if (!hidden) {
            updateSubscriptionRow();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updatePushSwitch();

        String versionName;
        try {
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the version label reads just "v".
            versionName = "";
        }
        binding.appVersion.setText("v" + versionName);

        Context context = requireContext();
        String[] languageTags = LanguageOptions.languageTags;
        String[] languageNames = LanguageOptions.languageNames;
        // A saved index of 0 or less counts as no saved choice; a positive index is used directly
        // to pick from languageNames.
        int savedIndex = LanguageOptions.getSavedIndex(context);
        String languageName;
        if (savedIndex <= 0) {
            // No saved choice: match the system locale by full tag, then by language, else use the first entry.
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            // toLanguageTag returns the hyphenated form, e.g. "en-US", so entries in languageTags
            // need the same form to match in the first pass.
            String languageTag = locale.toLanguageTag();
            int match = -1;
            // Only entries 1 to 15 are searched, so both arrays need at least 16 entries, and
            // entry 0 is never picked by matching.
            for (int i = 1; i < 16; i++) {
                if (languageTag.equalsIgnoreCase(languageTags[i])) {
                    match = i;
                    break;
                }
            }
            if (match < 0) {
                // The second pass compares language subtags only, e.g. a system locale "pt-BR"
                // with no exact entry matches the first entry whose tag has language "pt".
                for (int i = 1; i < 16; i++) {
                    if (locale.getLanguage().equalsIgnoreCase(Locale.forLanguageTag(languageTags[i]).getLanguage())) {
                        match = i;
                        break;
                    }
                }
            }
            // With no match in either pass, entry 1 is shown, not entry 0.
            languageName = languageNames[match < 0 ? 1 : match];
        } else {
            // The saved index is not range-checked here, so it must be below languageNames.length.
            languageName = languageNames[savedIndex];
        }
        binding.languageValue.setText(languageName);

        binding.moreApp.setOnClickListener(new SettingsClickListener(this, 0));
        binding.review.setOnClickListener(new SettingsClickListener(this, 1));
        binding.share.setOnClickListener(new SettingsClickListener(this, 2));
        binding.suggestion.setOnClickListener(new SettingsClickListener(this, 3));
        // The push row uses the shared ClickListener instead of SettingsClickListener; the other
        // rows differ only in the index passed to SettingsClickListener.
        binding.pushMessage.setOnClickListener(new ClickListener(this, 20));
        binding.policy.setOnClickListener(new SettingsClickListener(this, 4));
        updateSubscriptionRow();
        binding.privacyChoices.setOnClickListener(new SettingsClickListener(this, 5));
        binding.language.setOnClickListener(new SettingsClickListener(this, 6));
        binding.subscription.setOnClickListener(new SettingsClickListener(this, 7));
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding releases the views; updateSubscriptionRow checks for null, but
        // updatePushSwitch has no such check and must only run while a view exists.
        binding = null;
        super.onDestroyView();
    }
}
