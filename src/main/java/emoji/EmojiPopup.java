/*
 * A PopupWindow whose content is inflated once in the constructor: the grid forwards emoji taps,
 * the delete key reports click, press and release, and ABC dismisses the window. The three
 * listeners are fields read at tap time, so they can be set after construction, and a tap with no
 * listener set does nothing. Size the window with fitToKeyboard or setSize before showPopup.
 */
package emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.most.easy.banglakeyboard2019.R;

/**
 * The emoji panel, shown over the keyboard view: a grid of emoji, a delete key and an ABC key that closes it.
 */
public class EmojiPopup extends PopupWindow {
    private final View anchor;
    private EmojiPanelBuilder.EmojiSelectListener selectListener;
    private EmojiClickListener clickListener;
    private EmojiKeyListener keyListener;

    /**
     * The delete key's click.
     */
    public interface EmojiClickListener {
        void onClick(View v);
    }

    /**
     * The delete key's press (with its key code) and release.
     */
    public interface EmojiKeyListener {
        void onKeyPress(int keyCode);

        void onKeyRelease();
    }

    @SuppressLint("ClickableViewAccessibility")
    public EmojiPopup(View anchor, Context context) {
        super(context);
        this.anchor = anchor;
        // Inflated with no parent, so the layout's root size attributes are not applied; the
        // window size comes from setSize.
        View view = LayoutInflater.from(context).inflate(R.layout.emoji_popup, null);
        EmojiPanelBuilder.fill((GridView) view.findViewById(R.id.emoji_grid), item -> {
            if (selectListener != null) {
                selectListener.onEmojiSelected(item);
            }
        });
        View delete = view.findViewById(R.id.emoji_delete);
        delete.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        // Returning false lets the view handle the touch too, so one tap gives onKeyPress with
        // KEYCODE_DEL on down, onKeyRelease on up, and then onClick; other actions, such as
        // cancel, are ignored.
        delete.setOnTouchListener((v, event) -> {
            if (keyListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                keyListener.onKeyPress(KeyEvent.KEYCODE_DEL);
            } else if (keyListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                keyListener.onKeyRelease();
            }
            return false;
        });
        view.findViewById(R.id.emoji_abc).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    /**
     * Gives the panel the keyboard view's size.
     */
    public void fitToKeyboard() {
        // getWidth and getHeight are 0 until the anchor has been laid out, so call this after
        // layout.
        setSize(anchor.getWidth(), anchor.getHeight());
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void showPopup() {
        // The anchor supplies the window to attach to; the panel sits at the bottom of it with no
        // offset.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnEmojiSelectListener(EmojiPanelBuilder.EmojiSelectListener listener) {
        selectListener = listener;
    }

    public void setOnEmojiClickListener(EmojiClickListener listener) {
        clickListener = listener;
    }

    public void setOnEmojiKeyListener(EmojiKeyListener listener) {
        keyListener = listener;
    }
}
