/*
 * Lists saved translation history and a native ad on one screen. onCreate builds the view, then
 * reads every history row on a single-thread executor and posts the result back to the main
 * thread. There, updateHistoryList attaches an adapter or swaps in the empty-state layout. At the
 * same time an AdLoader requests one native ad; on success showNativeAd inflates a small layout,
 * populateAdView fills it, and it replaces whatever the ad frame held. onStop shuts the executor
 * down.
 */
package com.easy.maratiengish.easymaratiengish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.translate.adapter.HistoryAdapter;
import app.binding.HistoryActivityBinding;

import com.easy.maratiengish.easymaratiengish.database.DatabaseConnection;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.most.easy.banglakeyboard2019.R;

import history.HistoryItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.keyboard.TranslationViewModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class HistoryActivity extends AppCompatActivity {
    /**
     * Holds the activity itself; used to open the database and passed to each adapter.
     */
    Context context = this;
    HistoryActivityBinding binding;

    private TranslationViewModel viewModel;
    private ExecutorService executor;

    /**
     * Written on the executor thread by loadHistory and read on the main thread by
     * updateHistoryList; posting through the main-thread handler orders the write before the read.
     */
    List<HistoryItem> histories;

    AdLoader nativeAdLoader;
    private FrameLayout adContainer;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs on the main thread. An empty list hides the content and shows the empty-state layout,
     * but the adapter is set in both cases, so the list simply has no rows.
     */
    private void updateHistoryList() {
        if (histories.isEmpty()) {
            binding.content.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.VISIBLE);
        }
        binding.rvHistory.setAdapter(new HistoryAdapter(histories, context, viewModel));
    }

    /**
     * Runs on the executor thread because Room rejects queries on the main thread unless its
     * builder allows them, and the database builder here does not.
     */
    private void loadHistory(DatabaseConnection connection) {
        histories = connection.getHistoryDao().getAllHistory();
        new Handler(Looper.getMainLooper()).post(this::updateHistoryList);
    }

    /**
     * Called by the AdLoader when an ad arrives. Clearing the frame first means a later ad
     * replaces the shown one instead of stacking under it.
     */
    private void showNativeAd(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small, null);
        populateAdView(nativeAd, adView);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }



    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = HistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(TranslationViewModel.class);
        // Needs setContentView to have run first, since findViewById searches the current content
        // view.
        adContainer = findViewById(R.id.framLayout);

        DatabaseConnection connection = DatabaseConnection.getInstance(context);

        //region Setting the toolbar title and binding the back key.
        binding.toolbar.titleText.setText(getString(R.string.history_title));
        binding.toolbar.backIcon.setOnClickListener(this::onBackClicked);
        //endregion

        //region Configuring the recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout puts adapter position 0 at the bottom: a list A, B, C reads C, B, A from
        // top to bottom.
        layoutManager.setReverseLayout(true);
        binding.rvHistory.setLayoutManager(layoutManager);

        //endregion

        binding.includeEmpty.addText.setText(R.string.no_history_found);

        // Use an executor to load history in the background
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadHistory(connection));

        nativeAdLoader = new AdLoader.Builder(this, getString(R.string.adi_ad_native))
                .forNativeAd(this::showNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                })
                .build();

        // The request completes asynchronously; on failure only the listener above runs, so
        // showNativeAd is not called and the frame stays as it was.
        nativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the layout's four views to the ad's asset slots, then fills them. The headline is
     * always set. A missing body or call to action turns INVISIBLE and keeps its space, while a
     * missing icon turns GONE and collapses. setNativeAd comes last, after every view holds its
     * asset.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.titleads));
        adView.setBodyView(adView.findViewById(R.id.adBody));
        adView.setCallToActionView(adView.findViewById(R.id.adBtn));
        adView.setIconView(adView.findViewById(R.id.icn));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad doesn't provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Registers the native ad with its populated view.
        adView.setNativeAd(nativeAd);

    }


    @Override
    protected void onStop() {
        super.onStop();
        // shutdown lets an already queued load finish but accepts no new tasks; the check skips a
        // second call.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }

    }
}
