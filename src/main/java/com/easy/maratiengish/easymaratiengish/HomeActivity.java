/*
 * Hosts the navigation graph behind a toolbar whose back icon closes the activity. onCreate reads
 * the "fragment" and "camera" intent extras and forwards both to the home destination in a bundle.
 */
package com.easy.maratiengish.easymaratiengish;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ActivityHomeBinding;

import com.most.easy.banglakeyboard2019.R;

public class HomeActivity extends AppCompatActivity {
    int defaultFragmentId = 1;

    public String cameraExtra;
    public int fragmentIndex;
    /**
     * Static, so it refers to the binding of the most recently created instance.
     */
    public static ActivityHomeBinding binding;

    private void onBackClicked(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Defaults to 0 when the extra is absent; cameraExtra is null in that case.
        fragmentIndex = getIntent().getIntExtra("fragment", 0);
        cameraExtra = getIntent().getStringExtra("camera");

        binding.toolbarBinding.titleText.setText(getString(R.string.main_toolbar_title));
        binding.toolbarBinding.backIcon.setOnClickListener(this::onBackClicked);


        // Null when the layout has no fragment under this id; then navController stays null and no
        // navigation happens.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = null;
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        // Open the home destination with the intent extras.
        if (navController != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment", fragmentIndex);
            bundle.putString("camera", cameraExtra);
            navController.navigate(R.id.navigation_home, bundle);
        }
    }
}
