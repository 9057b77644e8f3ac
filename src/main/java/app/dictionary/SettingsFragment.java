/*
 * Shows three switches for sound, vibration and auto-save and keeps them in step with the values
 * stored through LanguagePrefs. onCreateView creates the prefs object, sets each switch from its
 * stored value and wires up the click listeners. Each listener reads the stored value, inverts it,
 * and writes the result to both the switch and the store, so the store decides what the switch
 * shows. getSharedPref must not be called before onCreateView has set the prefs.
 */
package app.dictionary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.utils.LanguageSpinnerAdapter;

import app.prefs.LanguagePrefs;

public final class SettingsFragment extends Fragment {
    /**
     * Set in onCreateView and read through getSharedPref, which throws while this is still null.
     */
    public LanguagePrefs sharedPref;
    private Switch soundSwitch;
    private Switch vibrateSwitch;
    private Switch autoSaveSwitch;
    private LanguageSpinnerAdapter settings;
    private Boolean initialValue;
    public Map cache = new LinkedHashMap<>();

    // Flips the stored sound setting and mirrors it on the switch
    private static final void onSoundToggle(SettingsFragment fragment, View view) {
        // The new state comes from the store, not from the switch's own toggled state: stored true
        // gives false on both, and stored false gives true.
        boolean checked;
        if (fragment.getSharedPref().isSoundEnabled()) {
            checked = false;
        } else {
            checked = true;
        }
        fragment.soundSwitch.setChecked(checked);

        fragment.getSharedPref().setSoundEnabled(checked);
    }

    // Flips the stored vibrate setting and mirrors it on the switch
    private static final void onVibrateToggle(SettingsFragment fragment, View view) {
        boolean checked;
        if (fragment.getSharedPref().isVibrateEnabled()) {
            checked = false;
        } else {
            checked = true;
        }
        fragment.vibrateSwitch.setChecked(checked);

        fragment.getSharedPref().setVibrateEnabled(checked);
    }

    // Flips the stored auto-save setting and mirrors it on the switch
    private static final void onAutoSaveToggle(SettingsFragment fragment, View view) {
        boolean checked;
        if (fragment.getSharedPref().isAutoSaveEnabled()) {
            checked = false;
        } else {
            checked = true;
        }
        fragment.autoSaveSwitch.setChecked(checked);

        fragment.getSharedPref().setAutoSaveEnabled(checked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Empties the map; called from onDestroyView.
     */
    public void clearCache() {
        this.cache.clear();
    }

    public final LanguagePrefs getSharedPref() {
        LanguagePrefs prefs = this.sharedPref;
        // A null here means onCreateView has not run yet; Intrinsics then throws
        // UninitializedPropertyAccessException naming the property.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }

        return prefs;
    }

    public final void setSharedPref(LanguagePrefs prefs) {
        this.sharedPref = prefs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentSetting, container, false);
        Context context = this.requireContext();
        // A new prefs object is made for each view and set before any switch is read.
        this.setSharedPref(new LanguagePrefs(context));
        this.soundSwitch = view.findViewById(ViewIds.soundSwitch);
        this.vibrateSwitch = view.findViewById(ViewIds.vibrateSwitch);
        this.autoSaveSwitch = view.findViewById(ViewIds.autoSaveSwitch);

        this.soundSwitch.setChecked(this.getSharedPref().isSoundEnabled());
        this.vibrateSwitch.setChecked(this.getSharedPref().isVibrateEnabled());
        this.vibrateSwitch.setChecked(this.getSharedPref().isVibrateEnabled());
        this.autoSaveSwitch.setChecked(this.getSharedPref().isAutoSaveEnabled());

        this.settings = new LanguageSpinnerAdapter(this.requireContext());
        this.initialValue = this.settings.isEnabled();

        // These are click listeners rather than change listeners, so only user taps flip the
        // stored values; the setChecked calls above do not trigger them.
        this.soundSwitch.setOnClickListener(v -> onSoundToggle(this, v));
        this.vibrateSwitch.setOnClickListener(v -> onVibrateToggle(this, v));
        this.autoSaveSwitch.setOnClickListener(v -> onAutoSaveToggle(this, v));
        return view;
    }
}
