package app.keyboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.most.easy.banglakeyboard2019.R;

/**
 * Dialog fragment showing the privacy layout. It locks the activity's orientation while open and
 * releases it on dismiss.
 */
public class PrivacyPolicyDialog extends androidx.fragment.app.d_2 {

    Button okButton;

    // إنشاء كائن
    public static PrivacyPolicyDialog newInstance(String title) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        // تمرير المتغيرات التي نريد إرسالها
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.G1(bundle);
        return dialog;
    }

    @Override
    public void U0() {
        super.U0();
        // The builder's positive listener is empty, so this listener set on the button itself does
        // the dismissing.
        AlertDialog dialog = (AlertDialog) Z1();
        okButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Z1().dismiss();
            }
        });
    }

    @Override
    public Dialog b2(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(l());

        builder.setIcon(R.drawable.icon)
                .setTitle(R().getString(R.string.app_name));
        builder.setPositiveButton(l().getResources().getString(R.string.privacypolicy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = l().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null);

        // Tapping the link text opens the policy page in whatever app handles ACTION_VIEW.
        TextView t = (TextView) view.findViewById(R.id.link_tv);// my text view
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://docs.example/"));
                Q1(i);
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void x0(Bundle savedInstanceState) {
        super.x0(savedInstanceState);
        int style = 2; // DialogFragment.STYLE_NO_FRAME
        int theme = l().getApplicationInfo().theme;
        h2(style, theme);
        // This locks the orientation the activity has now, so rotating while the dialog is open
        // has no effect. Any value other than portrait, including undefined, locks landscape.
        int orientattion = R().getConfiguration().orientation;

        if (orientattion == Configuration.ORIENTATION_PORTRAIT) {
            l().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            l().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // SCREEN_ORIENTATION_USER hands rotation back to the user's preference, not necessarily
        // the manifest setting.
        l().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
