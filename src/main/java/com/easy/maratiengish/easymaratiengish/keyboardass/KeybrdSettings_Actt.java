/*
 * Shows five switches, for vibrate, key preview, prediction, sound and auto-completion, each
 * backed by a boolean in default shared preferences. bindViews makes this activity the click
 * listener for the rows and the checked-change listener for the switches, and loadPreferences then
 * sets each switch from its stored value. Tapping a setting row flips its switch, so row taps and
 * direct toggles both end in onCheckedChanged, which commits the matching key. Auto-completion is
 * tied to prediction: its row refuses to change while prediction is off, and any prediction change
 * made while auto-completion is on also switches auto-completion off. A preference listener keeps
 * vibrateEnabled in step with storage.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.most.easy.banglakeyboard2019.R;

public class KeybrdSettings_Actt extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * These strings are the keys in default shared preferences; changing one makes the screen read
     * and write a different entry than the one already stored.
     */
    private static final String KEY_AUTO_COMPLETION = "prefAutoComplate";
    private static final String KEY_KEY_PREVIEW = "prefKeyPreview";
    private static final String KEY_PREDICTION = "prefPrediction";
    private static final String KEY_SOUND = "prefSound";
    private static final String KEY_VIBRATE = "prefVibrate";
    LinearLayout languageLayout;
    boolean languageEnglish;
    ImageView backButton;
    LinearLayout autocompletionLayout;
    SwitchCompat autocompletionCheckbox;
    SwitchCompat keyPreviewCheckbox;
    LinearLayout keyPreviewLayout;
    SwitchCompat predictionCheckbox;
    /**
     * Shared by every branch of onCheckedChanged: each branch opens a fresh editor here, and the
     * single commit at the end writes whichever editor was left.
     */
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences settingsPrefs;
    SwitchCompat soundCheckbox;
    LinearLayout soundLayout;
    SharedPreferences defaultPreferences;
    SwitchCompat vibrateCheckbox;
    LinearLayout vibrateLayout;
    boolean prefsReady = true;
    Boolean vibrateEnabled = false;
    LinearLayout predictionLayout;

    /**
     * Must run after bindViews, since it sets the switch fields. settingsPrefs is assigned first
     * because setChecked fires onCheckedChanged when it changes a switch's state, and that
     * callback writes through settingsPrefs, so a switch that differs from the stored value is
     * flipped and the same value is written back. Missing keys give vibrate off, key preview on,
     * prediction on, sound on and auto-completion off.
     */
    private void loadPreferences() {
        this.settingsPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.settingsPrefs.registerOnSharedPreferenceChangeListener(this);
        this.vibrateCheckbox.setChecked(this.settingsPrefs.getBoolean(KEY_VIBRATE, false));
        this.keyPreviewCheckbox.setChecked(this.settingsPrefs.getBoolean(KEY_KEY_PREVIEW, true));
        this.predictionCheckbox.setChecked(this.settingsPrefs.getBoolean(KEY_PREDICTION, true));
        this.soundCheckbox.setChecked(this.settingsPrefs.getBoolean(KEY_SOUND, true));
        this.autocompletionCheckbox.setChecked(this.settingsPrefs.getBoolean(KEY_AUTO_COMPLETION, false));
    }

    private void bindViews() {


        this.soundLayout = findViewById(R.id.eam_sound_layout);
        this.autocompletionLayout = findViewById(R.id.eam_autocompletion_layout);
        this.backButton = findViewById(R.id.back_btn);
        this.keyPreviewLayout = findViewById(R.id.eam_key_preview_layout);
        this.vibrateLayout = findViewById(R.id.eam_vibrate_layout);
        this.predictionLayout = findViewById(R.id.eam_prediction_layout);
        this.languageLayout = findViewById(R.id.eam_language);

        this.keyPreviewCheckbox = findViewById(R.id.eam_key_preview_checkbox);
        this.vibrateCheckbox = findViewById(R.id.eam_vibrate_checkbox);
        this.predictionCheckbox = findViewById(R.id.eam_prediction_checkbox);
        this.soundCheckbox = findViewById(R.id.eam_sound_checkbox);
        this.autocompletionCheckbox = findViewById(R.id.eam_autocompletion_checkbox);

        this.languageLayout.setOnClickListener(this);
        this.soundLayout.setOnClickListener(this);
        this.autocompletionLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.keyPreviewLayout.setOnClickListener(this);
        this.vibrateLayout.setOnClickListener(this);
        this.predictionLayout.setOnClickListener(this);

        this.keyPreviewCheckbox.setOnCheckedChangeListener(this);
        this.vibrateCheckbox.setOnCheckedChangeListener(this);
        this.predictionCheckbox.setOnCheckedChangeListener(this);
        this.soundCheckbox.setOnCheckedChangeListener(this);
        this.autocompletionCheckbox.setOnCheckedChangeListener(this);

    }

    private void updateVibrateState(SharedPreferences sharedPreferences) {
        // Runs on every preference change, whatever the key, and treats a missing vibrate key as
        // true.
        this.vibrateEnabled = sharedPreferences.getBoolean(KEY_VIBRATE, true);
    }

    @Override
    public void onBackPressed() {
        // The back button also ends the screen here, through onClick.
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        // Unrecognised ids return before the commit, so only the five switches write anything.
        if (id != R.id.eam_autocompletion_checkbox) {
            if (id == R.id.eam_key_preview_checkbox) {
                this.prefsEditor = this.settingsPrefs.edit();
                this.prefsEditor.putBoolean(KEY_KEY_PREVIEW, isChecked);
            } else if (id == R.id.eam_prediction_checkbox) {
                // Trace with both switches on and prediction turned off: prediction false is
                // committed, unchecking auto-completion re-enters this method and commits
                // auto-completion false, then this call stores false again through the final
                // commit.
                if (this.autocompletionCheckbox.isChecked()) {
                    this.prefsEditor = this.settingsPrefs.edit();
                    this.prefsEditor.putBoolean(KEY_PREDICTION, isChecked);
                    // Committed now so prediction is stored before the nested callback set off by
                    // the next line runs.
                    this.prefsEditor.commit();
                    this.autocompletionCheckbox.setChecked(false);
                    // Turning prediction off also stores auto-completion as off
                    this.prefsEditor = this.settingsPrefs.edit();
                    this.prefsEditor.putBoolean(KEY_AUTO_COMPLETION, false);
                } else {
                    this.prefsEditor = this.settingsPrefs.edit();
                    this.prefsEditor.putBoolean(KEY_PREDICTION, isChecked);
                }
            } else if (id == R.id.eam_sound_checkbox) {
                this.prefsEditor = this.settingsPrefs.edit();
                this.prefsEditor.putBoolean(KEY_SOUND, isChecked);
            } else if (id != R.id.eam_vibrate_checkbox) {
                return;
            } else {
                this.prefsEditor = this.settingsPrefs.edit();
                this.prefsEditor.putBoolean(KEY_VIBRATE, isChecked);
            }
        } else {
            this.prefsEditor = this.settingsPrefs.edit();
            this.prefsEditor.putBoolean(KEY_AUTO_COMPLETION, isChecked);
        }
        this.prefsEditor.commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                return;

            case R.id.eam_autocompletion_layout:
                // Auto-completion can be switched from its row only while prediction is on;
                // otherwise the toast shows and the switch keeps its state.
                if (!this.predictionCheckbox.isChecked()) {
                    Toast.makeText(this, R.string.autocompletion_erro, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this.autocompletionCheckbox.setChecked(!this.autocompletionCheckbox.isChecked());
                    return;
                }
            case R.id.eam_key_preview_layout:
                this.keyPreviewCheckbox.setChecked(!this.keyPreviewCheckbox.isChecked());
                return;
            case R.id.eam_prediction_layout:
                // With auto-completion on, the row turns both switches off, and each is written
                // through onCheckedChanged.
                if (!this.autocompletionCheckbox.isChecked()) {
                    this.predictionCheckbox.setChecked(!this.predictionCheckbox.isChecked());
                    return;
                } else {
                    this.predictionCheckbox.setChecked(!this.predictionCheckbox.isChecked());
                    // The prediction callback has already unchecked auto-completion by this point,
                    // so this call normally finds it off and sets off no further write.
                    this.autocompletionCheckbox.setChecked(false);
                    return;
                }
            case R.id.eam_sound_layout:
                this.soundCheckbox.setChecked(!this.soundCheckbox.isChecked());
                return;

            case R.id.eam_vibrate_layout:
                this.vibrateCheckbox.setChecked(!this.vibrateCheckbox.isChecked());
                return;
            default:
                return;
        }
    }



    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so the theme is in place when the layout is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_bg_settings);

        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(KeybrdSettings_Actt.this);
        languageEnglish = defaultPreferences.getBoolean(getResources().getString(R.string.language_en), false);




        setContentView(R.layout.activity_bg_settings);


        bindViews();
        loadPreferences();


        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Registered in loadPreferences; any key change, including the writes made on this screen,
        // refreshes vibrateEnabled.
        updateVibrateState(sharedPreferences);
    }
}
