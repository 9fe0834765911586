/*
 * Keyboard subclass that builds each key from the layout XML as a CustomKey and remembers the key
 * whose first code is a newline as enterKey. The Keyboard constructor parses the layout and calls
 * createKeyFromXml once per key, so enterKey is set during super(...). Because the field has no
 * initializer, that value survives the rest of construction.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public class CustomKeyboard extends Keyboard {
    protected Key enterKey;

    @Override
    protected Key createKeyFromXml(final Resources resources, final Row row, final int x, final int y,
                                   final XmlResourceParser parser) {
        final Key key = new CustomKey(resources, row, x, y, parser);
        // If several keys emit a newline, the last one parsed wins. With none, enterKey stays
        // null.
        if (key.codes[0] == '\n') {
            enterKey = key;
        }
        return key;
    }

    protected CustomKeyboard(Context context, int xmlLayoutResId)
    {
        super(context, xmlLayoutResId);
    }

    static class CustomKey extends Key {
        public CustomKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        @Override
        public boolean isInside(int x, int y)
        {
           // Cancel keys test the touch point 10 pixels higher
           return super.isInside(x, (codes[0] == Keyboard.KEYCODE_CANCEL?y-10:y));
        }
    }
}
