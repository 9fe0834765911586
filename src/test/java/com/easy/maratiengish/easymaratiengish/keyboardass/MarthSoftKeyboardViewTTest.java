/*
 * Robolectric tests for the MarthSoftKeyboardViewT input method service, together with static
 * helpers that KeyboardScreensTest reuses. field builds a focused editor. startKeyboard and
 * startInput play the host's part by starting input and showing the window, and type feeds
 * characters through onKey, reporting the caret after each one as an editor would. The tests cover
 * composing and suggestions, switching between the Marathi and English layouts, the emoji popup,
 * the bar buttons, the enter key's editor action, and the shift, symbol, number and e-mail
 * keyboards. Most checks read the first key label of the current layout.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.PreferenceActivity_plugin;
import com.easy.maratiengish.easymaratiengish.TestTextActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarthSoftKeyboardViewTTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The editor the keyboard types into: TestTextActivity's field, its window focused. */
    static EditText field() {
        // Every call builds a new activity, so each caller gets an empty field.
        return Robolectric.buildActivity(TestTextActivity.class).setup().windowFocusChanged(true).get().findViewById(R.id.test_text);
    }

    /** The service as the system creates it, then a start of input in the field. */
    static MarthSoftKeyboardViewT startKeyboard(EditText field) {
        // create runs only onCreate; no input has started yet, and startInput supplies that.
        MarthSoftKeyboardViewT service = Robolectric.buildService(MarthSoftKeyboardViewT.class).create().get();
        startInput(service, field);
        return service;
    }

    /** The host's part: the field's InputConnection and EditorInfo handed to the service, its window shown. */
    static void startInput(MarthSoftKeyboardViewT service, EditText field) {
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        // The field fills info from its own input type and IME options. Options set on the field
        // before a later startInput call therefore reach the service.
        InputConnection connection = field.onCreateInputConnection(info);
        // The package name is filled in here, as the system does for a real client.
        info.packageName = field.getContext().getPackageName();
        // Input is started through the service's own input method interface, as the framework
        // does, with this field's connection.
        service.onCreateInputMethodInterface().startInput(connection, info);
        // Only the first start needs the window shown; later calls restart input on the view that
        // is already visible.
        if (!service.isInputViewShown()) {
            try { // the window manager's token (attachToken needs a display area that Robolectric lacks)
                // setToken is not public, so it is reached by reflection, and a plain Binder
                // serves as the token.
                Method setToken = service.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
                setToken.setAccessible(true);
                setToken.invoke(service.getWindow(), new Binder());
            } catch (ReflectiveOperationException e) {
                // Any reflection failure fails the test rather than letting it continue without a
                // window token.
                throw new AssertionError(e);
            }
            service.showWindow(true);
        }
        // Idling the main looper runs the posted work, so the keyboard view and suggestions are
        // current before any assertion.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each character is sent as its own key code, and the new caret is reported after it. This
     * keeps the service's composing state in step, as it would be on a device.
     */
    static void type(MarthSoftKeyboardViewT service, String text) {
        for (char c : text.toCharArray()) {
            service.onKey(c, new int[]{c});
            selectionMoved(service);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The host's part: after an edit the editor reports its cursor and composing span to the service. */
    static void selectionMoved(MarthSoftKeyboardViewT service) {
        // The connection came from the field's onCreateInputConnection and is a
        // BaseInputConnection, so its Editable can be read directly.
        Editable text = ((BaseInputConnection) service.getCurrentInputConnection()).getEditable();
        int at = Selection.getSelectionEnd(text);
        // The selection collapses at the caret. The composing bounds are -1 when nothing is being
        // composed.
        service.onUpdateSelection(at, at, at, at, BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
    }

    static CharSequence firstKey(MarthSoftKeyboardViewT service) {
        // Tests use the first key's label to tell layouts apart, for example "q" for English
        // letters and "ौ" for Marathi.
        return service.keyboardView.getKeyboard().getKeys().get(0).label;
    }

    static boolean hasKey(MarthSoftKeyboardViewT service, int code) {
        // Only each key's primary code, codes[0], is compared.
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return true;
            }
        }
        return false;
    }

    private void saveLanguage(int language) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INPUT_LANGUAGE", language).commit();
    }

    @Test
    public void typingComposesAWordAndPickingASuggestionCommitsIt() {
        // Language 1 is English, so the keys are Latin and the suggestions English.
        saveLanguage(1);
        EditText field = field();
        MarthSoftKeyboardViewT service = startKeyboard(field);
        assertEquals("q", firstKey(service));
        // The language button shows the label_arabic string while the English layout is active.
        assertEquals(app.getString(R.string.label_arabic), service.languageButton.getText().toString());
        assertEquals(3, service.themeIndex); // theme_pref unset: theme 2, layout background_2

        type(service, "he");
        assertEquals("He", field.getText().toString()); // shifted at the start of the field
        RecyclerView strip = service.suggestionsView;
        List<String> words = new ArrayList<>();
        // Suggestions are read from the strip's laid-out children, and each one must start with
        // the composed "He".
        for (int i = 0; i < strip.getChildCount(); i++) {
            words.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertTrue(words.size() > 1);
        for (String word : words) {
            assertTrue(word, word.startsWith("He"));
        }
        // Tapping the second suggestion replaces the composed word and adds a space after it.
        strip.getChildAt(1).performClick();
        assertEquals(words.get(1) + " ", field.getText().toString());

        type(service, "ok.");
        assertEquals(words.get(1) + " ok.", field.getText().toString());
        // Delete with null key codes removes the last committed character, here the period.
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        ShadowLooper.idleMainLooper();
        assertEquals(words.get(1) + " ok", field.getText().toString());
        type(service, " hea,"); // auto-completion off (its default): the comma commits the word as typed
        assertEquals(words.get(1) + " ok hea,", field.getText().toString());
    }

    @Test
    public void languageButtonAndKeysSwitchAndStoreTheLanguage() {
        MarthSoftKeyboardViewT service = startKeyboard(field());
        assertEquals("ौ", firstKey(service)); // language 0: Marathi
        assertEquals("ENG", service.languageButton.getText().toString());

        // The button switches to English and stores INPUT_LANGUAGE 1. Key code -14 switches back
        // to Marathi and stores 0.
        service.languageButton.performClick();
        assertEquals("q", firstKey(service));
        assertEquals(app.getString(R.string.label_arabic), service.languageButton.getText().toString());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("INPUT_LANGUAGE", -1));

        service.onKey(-14, null);
        assertEquals("ौ", firstKey(service));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("INPUT_LANGUAGE", -1));
    }

    @Test
    public void emojiButtonOpensThePopupAndAPickedEmojiIsCommitted() {
        EditText field = field();
        MarthSoftKeyboardViewT service = startKeyboard(field);
        service.keyboardRoot.findViewById(R.id.emojiBtn).performClick();
        assertTrue(service.emojiPopup.isShowing());

        GridView grid = service.emojiPopup.getContentView().findViewById(R.id.emoji_grid);
        grid.performItemClick(null, 0, 0);
        assertEquals("\uD83D\uDE00", field.getText().toString());
        service.emojiPopup.getContentView().findViewById(R.id.emoji_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", field.getText().toString());
    }

    @Test
    public void barButtonsOpenSettingsThemesAndVoiceInput() {
        MarthSoftKeyboardViewT service = startKeyboard(field());
        // The service starts these screens itself, so the application's shadow records the
        // intents.
        service.keyboardRoot.findViewById(R.id.setBtn).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(PreferenceActivity_plugin.class.getName(), settings.getComponent().getClassName());
        service.keyboardRoot.findViewById(R.id.themesBtn).performClick();
        Intent themes = shadowOf(app).getNextStartedActivity();
        assertEquals(KeyThemesActivity.class.getName(), themes.getComponent().getClassName());

        service.keyboardRoot.findViewById(R.id.voiceBtn).performClick(); // no voice input method here
        assertEquals("Sorry! \nThis device dos'nt support Voice Typing!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterFollowsTheEditorsAction() {
        saveLanguage(1);
        EditText field = field(); // multi-line: no enter action, a new line
        MarthSoftKeyboardViewT service = startKeyboard(field);
        type(service, "hi");
        // Key code 10 is enter. In the multi-line field it commits a newline after the composed
        // "Hi".
        service.onKey(10, null);
        assertEquals("Hi\n", field.getText().toString());

        List<Integer> actions = new ArrayList<>();
        field.setText("");
        // The field becomes single-line with IME_ACTION_SEARCH. After input restarts, the enter
        // key is labelled "Search", and pressing it sends that action to the listener instead of
        // typing a newline.
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setOnEditorActionListener((v, action, event) -> actions.add(action));
        startInput(service, field);
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == 10) {
                assertEquals("Search", key.label.toString());
            }
        }
        type(service, "go");
        service.onKey(10, null);
        // The composed word is committed before the action is sent, so the field holds "Go" and no
        // newline.
        assertEquals("Go", field.getText().toString());
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
    }

    @Test
    public void shiftSymbolNumberAndEmailKeyboardsFollowOnKey() {
        saveLanguage(1);
        EditText field = field();
        MarthSoftKeyboardViewT service = startKeyboard(field);
        type(service, "a ");
        service.onKey(Keyboard.KEYCODE_SHIFT, null); // one capital: the caps page until a capital is typed
        assertTrue(hasKey(service, -11));
        type(service, "B");
        assertEquals("q", firstKey(service));
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        service.onKey(-11, null); // caps lock: stays until -12
        type(service, "CD");
        assertTrue(hasKey(service, -12));
        service.onKey(-12, null);
        assertEquals("q", firstKey(service));
        // The field start capitalised "a", and the three shifted letters come from one shift and
        // from caps lock.
        assertEquals("A BCD", field.getText().toString());

        String[] pages = {"1", "~", "1", "q"}; // English symbols, their 2nd page and back
        int[] codes = {-200, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, -12};
        // Trace: -200 gives "1", shift gives "~", shift again returns to "1", and -12 returns to
        // the letters page with "q".
        for (int i = 0; i < codes.length; i++) {
            service.onKey(codes[i], null);
            assertEquals(pages[i], firstKey(service));
        }
        // Key code -14 switches to Marathi before its shift page is tested.
        service.onKey(-14, null);
        service.onKey(-100, null); // Marathi shift page, back after one letter
        assertEquals("औ", firstKey(service));
        type(service, "क");
        assertEquals("ौ", firstKey(service));
        pages = new String[]{"१", "1", "१", "।", "ौ"}; // Marathi symbols, 2nd page, Devanagari signs, letters
        // Trace: mode change gives "१", shift gives "1", shift returns to "१", -800 gives "।", and
        // mode change returns to "ौ".
        codes = new int[]{Keyboard.KEYCODE_MODE_CHANGE, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT, -800, Keyboard.KEYCODE_MODE_CHANGE};
        for (int i = 0; i < codes.length; i++) {
            service.onKey(codes[i], null);
            assertEquals(pages[i], firstKey(service));
        }

        field.setText("");
        // A number input type selects the number layout at the next startInput, and that layout's
        // first key is "1".
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        startInput(service, field);
        assertEquals("1", firstKey(service));
        type(service, "12");
        assertEquals("12", field.getText().toString());

        field.setText("");
        // An e-mail field keeps the current language, so the Marathi e-mail layout is chosen.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        startInput(service, field);
        assertTrue(hasKey(service, -46)); // Marathi e-mail keyboard
        assertEquals("ौ", firstKey(service));
        service.onKey(-100, null);
        assertEquals("औ", firstKey(service));
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertEquals("ौ", firstKey(service));
        // Key code -15 switches language within the e-mail layouts.
        service.onKey(-15, null);
        assertTrue(hasKey(service, -46)); // English e-mail keyboard
        type(service, "me@x");
        assertEquals("me@x", field.getText().toString()); // no composing, no capitals in an e-mail field
        // Codes -46 down to -54 each commit one suffix in this order: i=0 sends -46 and gives
        // ".com", while i=8 sends -54 and gives ".us".
        String[] domains = {".com", ".gov", ".go.us", ".edu", ".or.us", ".org", ".co.us", ".net", ".us"};
        for (int i = 0; i < domains.length; i++) {
            // The field is emptied before each code, so the assertion sees only that code's
            // suffix.
            field.setText("");
            service.onKey(-46 - i, null);
            assertEquals(domains[i], field.getText().toString());
        }
        type(service, "x"); // the caret is after the suffix
        assertEquals(".usx", field.getText().toString());
    }
}
