/*
 * Opens the privacy menu item on Adi_DashBrdActivity and checks the PrivacyPolicyDialog it shows.
 * The dialog is titled with the app name and locks the activity to portrait while open. Tapping
 * its link starts a browser view Intent, and the positive button dismisses it and restores user
 * orientation.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.easy.maratiengish.easymaratiengish.Adi_DashBrdActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyDialogTest {

    @Test
    public void showsPolicyOpensLinkAndDismissReleasesOrientation() {
        Adi_DashBrdActivity activity = Robolectric.buildActivity(Adi_DashBrdActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_Privacy);
        // The dialog fragment is shown through a pending transaction, so the main looper must run
        // before the tag lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyPolicyDialog fragment = (PrivacyPolicyDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("frg_privacy_policy");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();

        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        dialog.findViewById(R.id.link_tv).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://docs.example/", browser.getDataString());

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Dismissal and the orientation reset run on the main looper, so the looper is idled again
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }
}
