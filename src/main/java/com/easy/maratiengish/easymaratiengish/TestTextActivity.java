package com.easy.maratiengish.easymaratiengish;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.most.easy.banglakeyboard2019.R;

import s3.d_2;
import s3.g_2;
import s3.h_2;
import s3.j_2;
import s3.n_2;

/**
 * Shows a toolbar and a j_2 view that is created in code and placed in banner_container.
 */
public class TestTextActivity extends AppCompatActivity {

    private j_2 adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_text);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = new j_2(this);
        // Size and unit id are set before the b(...) call further down.
        adView.setAdSize(h_2.i);
        adView.setAdUnitId(getString(R.string.adi_banner_on_keyboard));
        adView.setAdListener(new d_2() {
            @Override
            public void e(n_2 adError) {
            }
        });

        adView.b(new g_2.a_2().g());

        FrameLayout adContainerView = findViewById(R.id.banner_container);
        // Cleared first so the container holds only this view.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

    }
}
