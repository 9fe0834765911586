/*
 * Makes one EmojiItem per code point from FIRST_EMOJI to LAST_EMOJI inclusive, 0x1F64F - 0x1F600 +
 * 1 = 80 items, and lists them in the grid through an ArrayAdapter, which shows each item via its
 * toString in a simple_list_item_1 row.
 */
package emoji;

import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import emojimodel.EmojiItem;

/**
 * Fills the emoji panel's grid with the emoticons block (U+1F600..U+1F64F); a tap hands the emoji to the listener.
 */
public class EmojiPanelBuilder {
    public static final int FIRST_EMOJI = 0x1F600;
    public static final int LAST_EMOJI = 0x1F64F;

    public interface EmojiSelectListener {
        void onEmojiSelected(EmojiItem itemEmoji);
    }

    public static void fill(GridView grid, final EmojiSelectListener listener) {
        final List<EmojiItem> items = new ArrayList<>();
        for (int codePoint = FIRST_EMOJI; codePoint <= LAST_EMOJI; codePoint++) {
            items.add(EmojiItem.fromCodePoint(codePoint));
        }
        grid.setAdapter(new ArrayAdapter<>(grid.getContext(), android.R.layout.simple_list_item_1, items));
        // The tapped position indexes the same list the adapter shows.
        grid.setOnItemClickListener((parent, view, position, id) -> listener.onEmojiSelected(items.get(position)));
    }
}
