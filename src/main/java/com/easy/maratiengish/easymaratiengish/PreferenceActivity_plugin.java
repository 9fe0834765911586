/*
 * Shows a preference screen loaded from XML and also serves as click listener for nine theme
 * views. onCreate installs the fragment and creates one editor on the default shared preferences.
 * Each click stores a theme index under the key "theme", commits it and shows a toast.
 */
package com.easy.maratiengish.easymaratiengish;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.most.easy.banglakeyboard2019.R;

public class PreferenceActivity_plugin extends PreferenceActivity implements View.OnClickListener{

    private SharedPreferences prefs;
    /**
     * Created once in onCreate and reused for every click.
     */
    private SharedPreferences.Editor prefsEditor;

    @Override
    public void onClick(View view) {
        try {
            // Maps theme_a through theme_i to 0 through 8; for example, theme_c stores 2. Any
            // other id puts nothing, yet the commit and the toast still run.
            switch (view.getId()) {
                case R.id.theme_a:
                    prefsEditor.putInt("theme", 0);
                    break;
                case R.id.theme_b:
                    prefsEditor.putInt("theme", 1);
                    break;
                case R.id.theme_c:
                    prefsEditor.putInt("theme", 2);
                    break;
                case R.id.theme_d:
                    prefsEditor.putInt("theme", 3);
                    break;
                case R.id.theme_e:
                    prefsEditor.putInt("theme", 4);
                    break;
                case R.id.theme_f:
                    prefsEditor.putInt("theme", 5);
                    break;
                case R.id.theme_g:
                    prefsEditor.putInt("theme", 6);
                    break;
                case R.id.theme_h:
                    prefsEditor.putInt("theme", 7);
                    break;
                case R.id.theme_i:
                    prefsEditor.putInt("theme", 8);
                    break;

            }
            // commit writes synchronously on the calling thread; its boolean result is ignored.
            prefsEditor.commit();

            Toast.makeText(this, "Theme is changed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display the fragment as the main content.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        // Setup variables
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

    }

    /**
     * Static nested class, so the framework can recreate it without an enclosing activity
     * instance.
     */
    @SuppressLint("validFragment")
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        @SuppressLint("NewApi")
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Load the preferences.
            addPreferencesFromResource(R.xml.adi_preferences);
        }

    }


}
