/*
 * Static helpers for speaking text through a given TextToSpeech, copying text to the clipboard,
 * sending it to a share chooser, mapping a language code to its native-name entry, and posting a
 * prefixed toast through the background executor. Each helper takes its Context or engine as a
 * parameter and keeps no state. speak, copyToClipboard and shareText catch every exception.
 */
package app.keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import executors.BackgroundExecutors;

public class AppUtils  {

    public static void speak(final String text, final TextToSpeech textToSpeech) {
        try {
            String speakThis = text;
            // Null or empty text speaks a fixed fallback phrase instead. QUEUE_FLUSH drops
            // anything still queued, and a null engine throws inside the try and is ignored.
            if(text == null || "".equals(text))
            {
                // Sound with error message
                speakThis = "Content not Available";
            }
            textToSpeech.speak(speakThis, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {

        }
    }

        public static boolean copyToClipboard(final Context context, final String text) {
        try {
            if (context != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // A space is put before the text, so "abc" lands on the clipboard as " abc" and
                // null lands as " null".
                ClipData clip = ClipData.newPlainText("label", " " + text);
                clipboard.setPrimaryClip(clip);
                // Returns true only once the clip is set. A null context gives false, and so does
                // any exception, such as a null clipboard service failing on setPrimaryClip.
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

      private static void showToast(final Context context,String errString) {
        String message = "Message: ";
        // For errString "timeout" the toast reads "Message: timeout".
        message = message + errString;
        Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
    }

    public static String getLanguageCode(String lang) {
        // Returns the languageNatives entry at the matching index, matched ignoring case (the
        // picker lists lower-case names). Null lang gives "en", an unknown code gives null, and if
        // codes repeat the last match wins.
        String code=null;

        if (lang != null)
        {
            for (int i = 0; i < LanguageTable.getLanguageCodes().length; ++i) {
                if (lang.equalsIgnoreCase(LanguageTable.getLanguageCodes()[i])) {
                    // Native names are read at the index of the matching code, so languageNatives
                    // must be at least as long as languageCodes or a late match throws.
                    code = LanguageTable.getLanguageNative(i);
                }
            }
        }
        else
            code = "en";

        return code;
    }

    public static void shareText(Context context,String text)
    {
        try
        {
            if(context == null)
                return;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.setType("text/plain");
            // Sends ACTION_SEND with type text/plain, wrapped in a chooser. Any failure to start
            // it is swallowed, like the null-context case above.
            context.startActivity(Intent.createChooser(sendIntent, "null"));
        }
        catch (Exception e)
        {

        }
    }

    public static void showToastAsync(final String errString, Context context) {

        if(context == null)
            return;
        // A null context returns before anything is scheduled. Otherwise showToast runs on
        // whatever thread the BackgroundExecutors executor uses, with its arguments in swapped
        // order.
        BackgroundExecutors.getExecutor().execute(()->showToast(context,errString));
    }
}
