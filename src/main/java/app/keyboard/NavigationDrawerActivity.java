package app.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.binding.ActivityMainBinding;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.most.easy.banglakeyboard2019.R;

import consent.ConsentManager;

/**
 * Main screen with a start-side drawer. Its buttons open HomeActivity with a "fragment" index
 * extra.
 */
public class NavigationDrawerActivity extends androidx.appcompat.app.d_2 {
    public static boolean sFirstRun;
    ActivityMainBinding binding;
    private AdvanceDrawerLayout drawerLayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.g_2.I(true);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The content view must be set before setupDrawer, because setupDrawer looks views up by
        // id.
        setContentView(binding.getRoot());

        setupDrawer();
        setupClickListeners();
    }

    private void setupDrawer()
    {
        // 1. Toolbar Setup
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        c0(toolbar);
        getWindow().setSoftInputMode(18);
        // Resources.getColor with a Theme argument needs API 23 or later.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_gray, getTheme()));

        // 2. DrawerBehavior Setup
        drawerLayout = (AdvanceDrawerLayout) findViewById(R.id.drawer_layout);
        androidx.appcompat.app.b_2 toggle = new androidx.appcompat.app.b_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.a(toggle);

        // Setup Toggle via View Binding
        binding.logoIcon.setOnClickListener(this::toggleDrawer);

        toggle.i();
        drawerLayout.i0(Gravity.START, 0.8f);
        drawerLayout.g0(Gravity.START, 35.0f);
        drawerLayout.h0(Gravity.START, 80.0f);
    }

    private void setupClickListeners() {
        // Fragment indices 0, 1 and 2 (settings) come from buttons, and 3 comes from consent
        // completion. All go to HomeActivity as the "fragment" extra.
        binding.mainContentBinding.fragment0Button.setOnClickListener(v -> openFragment(0));
        binding.mainContentBinding.fragment1Button.setOnClickListener(v -> openFragment(1));
        binding.mainContentBinding.consentButton.setOnClickListener(this::requestConsent);
        binding.mainContentBinding.homeButton.setOnClickListener(this::openHome);
        binding.mainContentBinding.fragment2Button.setOnClickListener(this::openSettings);
        // Some drawer buttons only close the drawer or do nothing, but each still gets a listener.
        binding.navigationBinding.noOpTapButton.setOnClickListener(NavigationDrawerActivity::noOpTap);
        binding.navigationBinding.closeDrawerOnlyButton.setOnClickListener(this::closeDrawerOnly);
        binding.navigationBinding.openMainButton.setOnClickListener(this::closeDrawerAndOpenMain);
        binding.navigationBinding.openPlayButton.setOnClickListener(this::closeDrawerAndOpenPlay);
        binding.navigationBinding.rateDrawerButton.setOnClickListener(this::closeDrawerAndRate);
        binding.mainContentBinding.rateButton.setOnClickListener(this::onRateClick);
        binding.mainContentBinding.doNothingButton.setOnClickListener(this::onDoNothingClick);
        binding.navigationBinding.noOpClickButton.setOnClickListener(NavigationDrawerActivity::noOpClick);
        binding.navigationBinding.closeDrawerButton.setOnClickListener(this::closeDrawer);
    }

    // --- Click Handlers ---

    private void requestConsent(View v) {
        // When consent completes, the listener opens fragment index 3.
        ConsentManager.Companion.getInstance().request(true, this, new FragmentOpenListener(this));
    }

    private void openHome(View v) {
        // Unlike openFragment, this also adds a "camera" extra, so HomeActivity receives both
        // extras.
        startActivity(new Intent(this, HomeActivity.class).putExtra("fragment", 0).putExtra("camera", "camera"));
    }

    private void openSettings(View v) {
        openFragment(2);
    }

    private void closeDrawer(View v) {
        drawerLayout.d(Gravity.START);
    }

    private void toggleDrawer(View v) {
        if (!drawerLayout.I()) {
            drawerLayout.L(Gravity.START);
        } else {
            drawerLayout.d(Gravity.START);
        }
    }

    private void closeDrawerOnly(View v) {
        drawerLayout.d(Gravity.START);
    }

    private void closeDrawerAndOpenMain(View v) {
        // Every drawer action first closes the start drawer, and only then runs its follow-up.
        drawerLayout.d(Gravity.START);
        noOpAfterDrawer();
    }

    private void closeDrawerAndOpenPlay(View v) {
        drawerLayout.d(Gravity.START);
        openPlayStore();
    }

    private void closeDrawerAndRate(View v) {
        drawerLayout.d(Gravity.START);
        rateApp();
    }

    private void onRateClick(View v) {
        rateApp();
    }

    private void onDoNothingClick(View v) {
        doNothing();
    }

    // --- Helper Methods ---

    void openFragment(int fragmentIndex) {
        // This is package-private so FragmentOpenListener can call it after consent completes.
        startActivity(new Intent(this, HomeActivity.class).putExtra("fragment", fragmentIndex));
    }

    private void openPlayStore() {
        // The market: scheme needs a store app. If none is installed, ActivityNotFoundException
        // switches to the store web page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void rateApp() {
    }

    private void noOpAfterDrawer() {
        // No-op
    }

    private void doNothing() {
        // No-op
    }

    private static void noOpTap(View v) {
        // No-op
    }

    private static void noOpClick(View v) {
        // No-op
    }

}
