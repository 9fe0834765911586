package app.keyboard2;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.EditorInfo;

import com.most.easy.banglakeyboard2019.R;

import app.keyboard.CustomKeyboard;

/**
 * A keyboard built from an xml id; its enter key shows the editor's IME action.
 */
public class ActionKeyboard extends CustomKeyboard {
    public static Boolean nextActionEnabled = Boolean.TRUE;

    public ActionKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    /**
     * Labels the enter key after the editor's action (go, next, search, send, done), or with the return sign.
     */
    public void setImeOptions(Resources res, int options) {
        if (enterKey == null) {
            return;
        }
        enterKey.icon = null;
        enterKey.iconPreview = null;
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                enterKey.label = res.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                enterKey.label = res.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                enterKey.label = res.getText(R.string.label_search_key);
                break;
            case EditorInfo.IME_ACTION_SEND:
                enterKey.label = res.getText(R.string.label_send_key);
                break;
            case EditorInfo.IME_ACTION_DONE:
                enterKey.label = res.getText(R.string.label_done_key);
                break;
            default:
                enterKey.label = res.getText(R.string.label_enter_key);
                break;
        }
    }
}
