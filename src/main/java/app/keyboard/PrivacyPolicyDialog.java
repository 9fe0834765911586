/*
 * Dialog fragment showing the app icon and name above a privacy-policy layout, whose link text
 * opens a web page, with one positive button that dismisses it. onCreate locks the activity to its
 * current orientation and onCreateDialog builds the AlertDialog. onStart rewires the positive
 * button once the dialog exists, and onDismiss hands orientation back to the user's setting.
 */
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

public class PrivacyPolicyDialog extends androidx.fragment.app.DialogFragment {

    Button okButton;

    // إنشاء كائن
    public static PrivacyPolicyDialog newInstance(String title) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
        // تمرير المتغيرات التي نريد إرسالها
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        // The button exists only after the dialog is built and shown, so it is fetched here. Its
        // listener replaces the builder's empty one, and the cast holds because onCreateDialog
        // always returns an AlertDialog.
        okButton = dialog.getButton(Dialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setIcon(R.drawable.icon)
                .setTitle(getResources().getString(R.string.app_name));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.privacypolicy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = getActivity().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null);

        TextView linkText = view.findViewById(R.id.link_tv);// my text view
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://docs.example/"));
                // Starts whichever activity views web URIs. If none is installed, startActivity
                // throws ActivityNotFoundException.
                startActivity(viewIntent);
            }
        });

        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = getActivity().getApplicationInfo().theme;
        // Uses no frame, styled with the application's own theme from its application info.
        setStyle(STYLE_NO_FRAME, theme);
        int orientation = getResources().getConfiguration().orientation;

        // ORIENTATION_PORTRAIT locks portrait. Every other value, including undefined, locks
        // landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the lock from onCreate so the user's rotation setting applies again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
