/*
 * Home screen with a START-side drawer. onCreate inflates the view binding and sets it as content,
 * then setupDrawer wires the toolbar, toggle and drawer styling, and setupClickListeners attaches
 * the handlers; both read the binding, so it must exist first. Main cards start HomeActivity with
 * a "fragment" index extra, while the dictionary card first runs a consent request whose
 * FragmentOpenListener opens index 3. Drawer rows close the drawer, and the remove-ads and rate
 * rows plus the favourite card open the app's store listing.
 */
package app.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.binding.ActivityMainBinding;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.most.easy.banglakeyboard2019.R;

import consent.ConsentManager;

public class NavigationDrawerActivity extends androidx.appcompat.app.AppCompatActivity {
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
        // Lets AppCompat inflate vector drawables referenced from resources. It is set before the
        // layout below is inflated.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // findViewById in setupDrawer searches this content view, so it must be set first.
        setContentView(binding.getRoot());

        setupDrawer();
        setupClickListeners();
    }

    private void setupDrawer()
    {
        // Toolbar Setup
        Toolbar toolbar = findViewById(R.id.tool);
        setSupportActionBar(toolbar);
        // The soft keyboard starts hidden, and the window resizes when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getColor with a Theme argument needs API 23 or later.
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_gray, getTheme()));

        // DrawerBehavior Setup
        drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);

        // Setup Toggle via View Binding
        binding.logoIcon.setOnClickListener(this::toggleDrawer);

        // syncState runs after the listener is added, so the toolbar icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        // While the START drawer is open, the content view is drawn at scale 0.8 with elevation 35
        // and corner radius 80.
        drawerLayout.setViewScale(Gravity.START, 0.8f);
        drawerLayout.setViewElevation(Gravity.START, 35.0f);
        drawerLayout.setRadius(Gravity.START, 80.0f);
    }

    private void setupClickListeners() {
        // Fragment indices 0, 1 and 2 (word pronouncer) come from buttons, and 3 comes from consent
        // completion. All go to HomeActivity as the "fragment" extra.
        binding.mainContentBinding.textTranslateCard.setOnClickListener(v -> openFragment(0));
        binding.mainContentBinding.chatCard.setOnClickListener(v -> openFragment(1));
        binding.mainContentBinding.dictionaryCard.setOnClickListener(this::requestConsent);
        // The camera card goes to the same index 0 as the text card. Its extra "camera" is the
        // only difference.
        binding.mainContentBinding.cameraCard.setOnClickListener(this::openHome);
        binding.mainContentBinding.wordPronouncerCard.setOnClickListener(this::openWordPronouncer);
        // profileImage and nameButton get listeners that do nothing, so taps on them have no
        // effect.
        binding.navigationBinding.profileImage.setOnClickListener(NavigationDrawerActivity::noOpTap);
        binding.navigationBinding.privacyLayout.setOnClickListener(this::closeDrawerOnly);
        binding.navigationBinding.historyLayout.setOnClickListener(this::closeDrawerAndOpenMain);
        binding.navigationBinding.removeAdsLayout.setOnClickListener(this::closeDrawerAndOpenPlay);
        binding.navigationBinding.rateLayout.setOnClickListener(this::closeDrawerAndRate);
        binding.mainContentBinding.favouriteCard.setOnClickListener(this::onRateClick);
        binding.mainContentBinding.wordGameCard.setOnClickListener(this::onDoNothingClick);
        binding.navigationBinding.nameButton.setOnClickListener(NavigationDrawerActivity::noOpClick);
        binding.navigationBinding.quitAppLayout.setOnClickListener(this::closeDrawer);
    }

    // --- Click Handlers ---

    private void requestConsent(View v) {
        // Nothing opens here. Index 3 opens only if ConsentManager calls onComplete on the
        // listener.
        ConsentManager.Companion.getInstance().request(true, this, new FragmentOpenListener(this));
    }

    private void openHome(View v) {
        startActivity(new Intent(this, HomeActivity.class).putExtra("fragment", 0).putExtra("camera", "camera"));
    }

    private void openWordPronouncer(View v) {
        openFragment(2);
    }

    private void closeDrawer(View v) {
        drawerLayout.closeDrawer(Gravity.START);
    }

    private void toggleDrawer(View v) {
        // Opens the START drawer when it is closed and closes it when it is open.
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        } else {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void closeDrawerOnly(View v) {
        drawerLayout.closeDrawer(Gravity.START);
    }

    private void closeDrawerAndOpenMain(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        noOpAfterDrawer();
    }

    private void closeDrawerAndOpenPlay(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        openPlayStore();
    }

    private void closeDrawerAndRate(View v) {
        drawerLayout.closeDrawer(Gravity.START);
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
        // Package-private so FragmentOpenListener can call it. Each call starts HomeActivity with
        // the given index as the "fragment" extra.
        startActivity(new Intent(this, HomeActivity.class).putExtra("fragment", fragmentIndex));
    }

    private void openPlayStore() {
        try {
            // A market: URI goes to a store app. If no activity handles it, the same listing opens
            // as a web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Rating just opens the store listing; there is no separate rating flow.
     */
    private void rateApp() {
        openPlayStore();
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
