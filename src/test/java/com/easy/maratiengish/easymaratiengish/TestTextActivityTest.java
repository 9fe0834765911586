/*
 * Builds TestTextActivity and checks that its test_text field is visible and reports itself as a
 * text editor. It also checks that banner_container holds exactly one child, and that the child is
 * an AdView.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestTextActivityTest {

    @Test
    public void showsAFieldToTryTheKeyboardAndItsBanner() {
        TestTextActivity activity = Robolectric.buildActivity(TestTextActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.test_text);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertTrue(field.onCheckIsTextEditor());
        FrameLayout banner = activity.findViewById(R.id.banner_container);
        // A count of exactly one means the banner was added once and nothing else shares its
        // container.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
