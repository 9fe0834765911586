package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.easy.maratiengish.easymaratiengish.Adi_DashBrdActivity;
import com.most.easy.banglakeyboard2019.R;

import java.util.List;

/**
 * Dashboard for keyboard setup. Card states are recomputed whenever the window regains focus,
 * because enabling or picking the keyboard happens in system screens.
 */
public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {

    Context activityContext;
    CardView enableKeyboardCard;
    CardView chooseKeyboardCard;
    CardView keyboardSettingsCard;
    Button backgroundsButton;
    private FrameLayout adFrameLayout;


    /**
     * Enabled means the enable card is tinted and locked. Enabled and also default means this
     * screen hands off to Adi_DashBrdActivity and finishes, so callers must expect this instance
     * to be closing.
     */
    private void refreshCardStates() {
        if (isEasyKeyboardEnabled()) {
            this.enableKeyboardCard.getBackground().setColorFilter(Color.argb(249, 255, 240, 180), PorterDuff.Mode.MULTIPLY);
            this.enableKeyboardCard.setEnabled(false);
            this.chooseKeyboardCard.setEnabled(true);
            if (isEasyKeyboardDefault()) {
                this.chooseKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                this.chooseKeyboardCard.setEnabled(false);


                // Both checks passed, so setup is complete and this screen is no longer needed.
                startActivity(new Intent(DashBrdActivity.this, Adi_DashBrdActivity.class));
                finish();

                return;
            } else {
                this.chooseKeyboardCard.getBackground().clearColorFilter();
            }
            return;
        }
        // Not enabled: neither card keeps a tint left over from an earlier pass, and the enable
        // card opens the input method settings again.
        this.chooseKeyboardCard.getBackground().clearColorFilter();
        this.enableKeyboardCard.getBackground().clearColorFilter();
        this.enableKeyboardCard.setEnabled(true);
    }


//    this show keyboard as per setup

    private void showKeyboardPicker(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }

    private void openKeyboardSettings(View view) {
        // Returning from the system input method settings gives this window focus again, which
        // runs refreshCardStates.
        startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
    }

//   this code show the easy keyboard is default installed or Disable.

    public boolean isEasyKeyboardDefault() {
        String defaultInputMethodId = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        // Any stored IME id containing both "maratiengish" and "easy" counts as this keyboard.
        if (defaultInputMethodId != null && defaultInputMethodId.contains("maratiengish") && defaultInputMethodId.contains("easy")) {
            return true;
        }
        return false;
    }
//    this method show the easy keyboard is enable
    public boolean isEasyKeyboardEnabled() {
        List<InputMethodInfo> enabledInputMethods = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList();

        // Matches against the list's toString, so the two words may come from different enabled
        // entries.
        String enabledListText = enabledInputMethods.toString();
        if (enabledListText.contains("easy") && enabledListText.contains("maratiengish")) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);
        this.activityContext = this;
        this.enableKeyboardCard = findViewById(R.id.disAbleKeyboard);
        this.chooseKeyboardCard = findViewById(R.id.keyboardFonts);
        this.backgroundsButton = findViewById(R.id.btnBackgrounds);
        this.keyboardSettingsCard = findViewById(R.id.keyboardSetting);
        this.adFrameLayout = findViewById(R.id.framLayout);

        this.keyboardSettingsCard.setOnClickListener(this);


        // This replaces the listener set just above, so the empty onClick(View) never handles this
        // card.
        this.keyboardSettingsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashBrdActivity.this, KeybrdSettings_Actt.class));
            }
        });

        this.backgroundsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashBrdActivity.this, KeyThemesActivity.class));
            }
        });

        this.chooseKeyboardCard.setEnabled(true);

        this.chooseKeyboardCard.setOnClickListener(view -> showKeyboardPicker(view));


        this.enableKeyboardCard.setOnClickListener(view -> openKeyboardSettings(view));

        refreshCardStates();


        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Asks for microphone access only while it is not yet granted.
            ActivityCompat
                    .requestPermissions(this,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            130);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus returns after the picker or settings screen closes, and this is where the cards
        // pick up changes made there. Losing focus, e.g. to the screen started here, changes nothing.
        if (hasFocus) {
            refreshCardStates();
        }
    }



}
