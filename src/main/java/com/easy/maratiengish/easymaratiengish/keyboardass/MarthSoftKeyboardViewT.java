package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.PreferenceActivity_plugin;
import com.most.easy.banglakeyboard2019.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import emoji.EmojiPanelBuilder;
import emoji.EmojiPopup;
import emojimodel.EmojiItem;

import app.keyboard2.ActionKeyboard;
import app.keyboard2.CaseUtils;
import app.keyboard2.DictionaryLoader;
import app.keyboard2.KeyCodes;
import app.keyboard2.PreferenceHelper;
import app.keyboard2.SuggestionStrip;

@SuppressLint("NewApi")
public class MarthSoftKeyboardViewT extends InputMethodService implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    private static final List<String> commonWords = new ArrayList<>();
    public static Context instance;
    public static boolean isVisible = false;
    public boolean vibrateEnabled;
    public boolean soundEnabled;
    private ActionKeyboard activeKeyboard;
    SuggestionAdapter candidateAdapter;
    EmojiPopup emojiPopup;
    public Button languageButton;
    List<String> candidates;
    Drawable keyBackground;
    int candidateTextColor;
    public LatinKeyboardView_ce keyboardView;
    private boolean autoCapitalize;
    RecyclerView suggestionsView;
    Handler handler;
    EditorInfo editorInfo;
    //Bottom Buttons
    private ImageView voiceButton;
    private ImageView settingsButton, emojiButton, themesButton;
    int themeIndex = 0;
    Runnable resetFlagTask;
    boolean emailField = false;
    public int inputLanguage = 0;
    long lastKeyTime = 0;
    private boolean capsMode;
    private String spaceMode = "";
    int themeId = 0;
    private int[] themeBackgrounds = {R.drawable.bgr_1, R.drawable.bgr_1, R.drawable.bgr_1};
    private ActionKeyboard engQwertyKeyboard;
    private ActionKeyboard engEmailKeyboard;
    private ActionKeyboard engQwertyCapsKeyboard;
    private ActionKeyboard engEmailCapsKeyboard;
    //ShiftMode
    private ActionKeyboard engShiftKeyboard;
    private ActionKeyboard engShiftEmailKeyboard;
    //ARABIC Keyboards
    private ActionKeyboard arabicKeyboard;
    private ActionKeyboard arabicShiftKeyboard;
    private ActionKeyboard arabicEmail2Keyboard;
    private ActionKeyboard arabicEmailKeyboard;
    private ActionKeyboard arabicSymbolsKeyboard; // Basic Symbols
    private ActionKeyboard arabicSymbols2Keyboard; // 2nd Symbols
    private ActionKeyboard spareKeyboard;
    private ActionKeyboard reservedKeyboard;
    private ActionKeyboard numKeyboard;
    private boolean shifted;
    private ActionKeyboard symbolsKeyboard;
    private ActionKeyboard emojiKeyboard;
    private ActionKeyboard urduSymbolsKeyboard;
    private ActionKeyboard symbolsEngKeyboard;
    private ActionKeyboard symbolsEngKeyboard2;
    private Vibrator vibrator;
    public ConstraintLayout keyboardRoot;
    private boolean shiftKeyboardActive = false;
    private SharedPreferences prefs;
    private boolean keyPreviewEnabled;
    private boolean predictionEnabled;
    private boolean completionMode;
    private boolean autoComplete;
    private CompletionInfo[] completions;
    public StringBuilder composingText = new StringBuilder();
    private boolean isComposing = false;
    private String wordSeparators;
    private String specialSeparators;
    private int maxWidth;
    private long metaState;
    private List<String> suggestions;
    private String[][] wordChoices;
    private SuggestionStrip wordsBar;
    private InputMethodManager inputMethodManager;
    private SpeechRecognizer speechRecognizer;
    private final int suggestionLimit = 100;
    private DictionaryLoader dictionary;
    private SharedPreferences.Editor prefsEditor;
    ConstraintLayout topButtons;
    int inputVariation = 0;
    Boolean numericField = false;
    Boolean pendingFlag = false;
    public boolean wordPicked = false;
    Boolean unusedFlag = false;
    Boolean resetPending = false;
    private Intent speechIntent;
    Context appContext;
    Boolean blockedApp = false;
    String targetPackage;

    private boolean isWordChar(final int codePoint) {
        return Character.isLetter(codePoint) || Character.isDigit(codePoint);
    }

    private void typeOrg(int primaryCode) {
        onText(".org");
    }

    private void typeCoUs(int primaryCode) {
        onText(".co.us");
    }

    private void typeNet(int primaryCode) {
        onText(".net");
    }

    private void typeUs(int primaryCode) {
        onText(".us");
    }

    private void typeEdu(int primaryCode) {
        onText(".edu");
    }

    private void typeCom(int primaryCode) {
        onText(".com");
    }

    private void typeGov(int primaryCode) {
        onText(".gov");
    }

    private void typeGoUs(int primaryCode) {
        onText(".go.us");
    }

    private void typeOrgUs(int primaryCode) {
        onText(".or.us");
    }

    private void showKeys() {
        // hide the suggestions strip and show the top buttons
        try {
            if (!suggestionsView.equals(null)) {
                suggestionsView.setVisibility(View.INVISIBLE);
                topButtons.setVisibility(View.VISIBLE);
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    public boolean isSpecialSeparator(final int primaryCode) {
        final String keyChar = String.valueOf((char) primaryCode);
        return (specialSeparators.contains(keyChar));
    }

    private boolean isNetworkConnected() {
        try {
            final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        } catch (final Exception e) {
            return false;
        }
    }

    public boolean isWordSeparator(final int primaryCode) {
        final String keyChar = String.valueOf((char) primaryCode);
        return (wordSeparators.contains(keyChar));
    }

    /**
     * Helper to send a key down / key up pair to the current editor.
     */

    private void keyDownUp(final int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Helper to send a character to the editor as raw key events.
     */
    private void sendKey(final int keyCode) {
        switch (keyCode) {
            case '\n':
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                if (keyCode >= '0' && keyCode <= '9') {
                    keyDownUp(keyCode - '0' + KeyEvent.KEYCODE_0);
                } else {
                    getCurrentInputConnection().commitText(String.valueOf((char) keyCode), 1);
                }
                break;
        }
    }

    /**
     * Sets the keyboard and language label for the current language and field type.
     */
    private void refreshKeyboard() {
        int textLength = 0;
        try {
            textLength = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0).text.toString().length();
        } catch (Exception e) {
        }
        if (!numericField) {
            if (inputLanguage == 0) {
                languageButton.setText(R.string.eng_ime);
                if (emailField) {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                    showKeys();
                    return;
                }
                keyboardView.setKeyboard(arabicKeyboard);
                return;
            }
            languageButton.setText(R.string.label_arabic);
            if (emailField) {
                showKeys();
                keyboardView.setKeyboard(engEmailKeyboard);
            } else {
                if (textLength <= 0) {
                    keyboardView.setKeyboard(engQwertyKeyboard);
                    keyboardView.setShifted(true);
                    shifted = true;
                    return;
                }
                keyboardView.setKeyboard(engQwertyKeyboard);
            }
            keyboardView.setShifted(false);
            shifted = false;
        } else {
            if (inputLanguage == 0) {
                languageButton.setText(R.string.eng_ime);
            } else {
                languageButton.setText(R.string.label_arabic);
            }
            keyboardView.setKeyboard(numKeyboard);
        }
    }

    public void pickFirstCompletion() {
        pickCompletion(0);
    }

    public void pickCompletion(final int i) {
        if (completionMode && completions != null && i >= 0 && i < completions.length) {
            final CompletionInfo ci = completions[i];
            System.out.println("ci ->->->> " + ci);
            getCurrentInputConnection().commitCompletion(ci);
            if (candidateAdapter != null) {
                candidateAdapter.clearItems();
            }
            candidateAdapter = new SuggestionAdapter(candidates, this, keyBackground, candidateTextColor);
            suggestionsView.setAdapter(candidateAdapter);
            updateShiftState(getCurrentInputEditorInfo());
        } else {
            System.out.println("index " + i);
            spaceMode = "ADD_SPACE";
            commitCandidate(getCurrentInputConnection(), i);
        }
    }

    public void saveInputLanguage(final int languageId) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INPUT_LANGUAGE", languageId);
        prefsEditor.commit();
    }

    /**
     * Shows the given words in the suggestions strip, or the top buttons when there are none.
     */
    public void showCandidates(final List<String> words, final String[][] wordChoices, final boolean completionsValid, final boolean typedWordValid) {
        System.out.println("completions>> " + words);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + completionsValid);
        System.out.println("typedWordValid>> " + typedWordValid);
        if (words != null && words.size() > 0) {

            if (emailField) {
                showKeys();
                return;
            }
            showSuggestions();
            if (candidateAdapter != null) {
                candidateAdapter.clearItems();
            }
            candidateAdapter = new SuggestionAdapter(words, this, keyBackground, candidateTextColor);
            try {
                suggestionsView.setAdapter(candidateAdapter);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                showKeys();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCandidatesVisible(final List<String> words, final String[][] wordChoices, final boolean completionsValid, final boolean typedWordValid) {
        System.out.println("completions>> " + words);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + completionsValid);
        System.out.println("typedWordValid>> " + typedWordValid);
        boolean show = false;
        if (words != null && words.size() > 0) {
            show = true;
        }
        setCandidatesViewShown(show);
    }

    public void pickCandidate(final int index) {
        if (completionMode && completions != null && index >= 0 && index < completions.length) {
            final CompletionInfo ci = completions[index];
            System.out.println("ci ->->->> " + ci);
            getCurrentInputConnection().commitCompletion(ci);
            if (wordsBar != null) {
                wordsBar.clear();
            }
            updateShiftState(getCurrentInputEditorInfo());
        }
        System.out.println("index " + index);
        spaceMode = "ADD_SPACE";
        commitCandidate(getCurrentInputConnection(), index);
    }

    /**
     * Settings button Action Listener
     */
    public void openSettings() {
        Intent settingsIntent = new Intent(this, PreferenceActivity_plugin.class);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(settingsIntent);
    }

    public void playKeySound(char primaryCode) {

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * show emoji popup UI to pick emoji
     */
    public void showEmojiPopup() {
        emojiPopup.fitToKeyboard();
        emojiPopup.setBackgroundDrawable(null);
        emojiPopup.setSize(keyboardRoot.getWidth(), keyboardRoot.getHeight());
        emojiPopup.showPopup();
        emojiPopup.setOnEmojiSelectListener(new EmojiPanelBuilder.EmojiSelectListener() {
            @Override
            public void onEmojiSelected(EmojiItem itemEmoji) {
                if (itemEmoji != null) {
                    if (vibrateEnabled) {
                        vibrateKey();
                    }
                    if (soundEnabled) {
                        playKeySound('\u0001');
                    }
                    getCurrentInputConnection().commitText(composingText + itemEmoji.getEmoji(), 1);
                }
            }
        });
        emojiPopup.setOnEmojiClickListener(new EmojiPopup.EmojiClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    getCurrentInputConnection().sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));

                } catch (Exception e) {
                }
            }
        });

        emojiPopup.setOnEmojiKeyListener(new EmojiPopup.EmojiKeyListener() {
            @Override
            public void onKeyPress(int keyCode) {
            }

            @Override
            public void onKeyRelease() {
            }
        });

    }

    public void setComposing(final String separator) {
        if (separator != null) {
            getCurrentInputConnection().setComposingText(separator, 1);
        }
    }

    public void switchToInputLanguage1(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard previousKeyboard = keyboardView.getKeyboard();
            if (previousKeyboard == arabicKeyboard || previousKeyboard == arabicShiftKeyboard || previousKeyboard == arabicSymbolsKeyboard || previousKeyboard == arabicSymbols2Keyboard || previousKeyboard == symbolsEngKeyboard
                    || previousKeyboard == symbolsEngKeyboard2) {
                if (!emailField) {
                    keyboardView.setKeyboard(engQwertyKeyboard);
                } else {
                    keyboardView.setKeyboard(engEmailKeyboard);
                }
            } else {
                if (!emailField) {
                    keyboardView.setKeyboard(engQwertyKeyboard);
                } else {
                    keyboardView.setKeyboard(engEmailKeyboard);
                }
            }
            saveInputLanguage(1);
            inputLanguage = 1;
            shiftKeyboardActive = false;
        }
    }

    public void switchToInputLanguage0(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard previousKeyboard = keyboardView.getKeyboard();
            if (previousKeyboard == engQwertyKeyboard || previousKeyboard == engQwertyCapsKeyboard || previousKeyboard == engShiftKeyboard || previousKeyboard == symbolsEngKeyboard
                    || previousKeyboard == symbolsEngKeyboard2 || previousKeyboard == emojiKeyboard || previousKeyboard == urduSymbolsKeyboard) {
                if (!emailField) {
                    keyboardView.setKeyboard(arabicKeyboard);
                } else {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                }
            } else if (previousKeyboard == engEmailCapsKeyboard || previousKeyboard == engEmailKeyboard || previousKeyboard == arabicEmailKeyboard) {
                if (!emailField) {
                    keyboardView.setKeyboard(arabicKeyboard);
                } else {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                }
            } else {
                if (!emailField) {
                    keyboardView.setKeyboard(arabicKeyboard);
                } else {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                }
            }
            saveInputLanguage(0);
            inputLanguage = 0;
        }
    }

    /**
     * Used for deleting the last character
     *
     * @param primaryCode
     */
    public void handleBackspace(final int primaryCode) {
        if (System.currentTimeMillis() - lastKeyTime > 80) {
            if (vibrateEnabled) {
                vibrateKey();
            }
            if (soundEnabled) {
                playKeySound((char) primaryCode);
            }
        }
        final int length = composingText.length();
        if (length > 1) {
            if (!emailField) {
                showSuggestions();
            } else {
                showKeys();
            }
            composingText.delete(length - 1, length);
            updateSuggestions();
        } else if (length > 0) {
            composingText.setLength(0);
            showKeys();
            getCurrentInputConnection().commitText("", 0);
            refreshCandidates();
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
        if (!emailField) {
            updateShiftState(getCurrentInputEditorInfo());
        }
        lastKeyTime = System.currentTimeMillis();
    }

    // Vibrate on key press
    public void vibrateKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(70);
        }

    }

    /**
     * Returns the id of the installed Google voice input method, or null if there is none.
     */
    public String findVoiceInputMethodId(InputMethodManager imeManager) {
        for (InputMethodInfo info : imeManager.getInputMethodList()) {
            String id = info.getId();
            if (id.contains("com.google.android.voicesearch")) {
                return id;
            }
        }
        return null;
    }

    /**
     * Refreshes the candidates view from the current composing text;
     * not applied to email fields.
     */
    private void refreshCandidates() {
        try {
            if (!completionMode) {
                if (composingText.length() <= 0) {
                    showKeys();
                    showCandidates(null, null, false, false);
                } else if (!emailField) {
                    showSuggestions();
                    candidates = new ArrayList<>();
                    if (suggestions != null && suggestions.size() > 0) {
                        for (int i = 0; i < suggestions.size(); i++) {
                            candidates.add(suggestions.get(i));
                        }
                        showCandidates(candidates, wordChoices, true, true);
                    }
                    candidates.add(composingText.toString());
                    showCandidates(candidates, wordChoices, true, true);
                } else {
                    showKeys();
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void commitCodePoint(final int codePoint) {
        getCurrentInputConnection().commitText(String.valueOf(Character.toChars(codePoint)), 1);

    }

    private void updateSuggestions() {

        candidates = new ArrayList<>();
        getCurrentInputConnection().setComposingText(composingText, 1);
        candidates = dictionary.findWords(composingText.toString().toLowerCase());
        for (int i = 0; i < candidates.size(); i++) {
            candidates.set(i, CaseUtils.matchCase(composingText.toString(), candidates.get(i)));
        }

        showCandidates(candidates, null, true, true);

    }

    private void finishComposing(final InputConnection ic) {
        // Without auto-completion no candidate is taken: the word is committed as typed.
        commitCandidate(ic, autoComplete ? 0 : Integer.MAX_VALUE);
    }

    private void updateCandidatesView() {
        try {
            if (!completionMode) {
                if (composingText.length() > 0) {
                    setCandidatesViewShown(true);
                    candidates = new ArrayList<>();
                    if (suggestions != null && suggestions.size() > 0) {
                        candidates.addAll(suggestions);
                        setCandidatesVisible(candidates, wordChoices, true, true);
                    } else {
                        candidates.add(composingText.toString());

                        setCandidatesVisible(candidates, wordChoices, true, true);
                    }
                } else {
                    setCandidatesViewShown(false);
                    setCandidatesVisible(null, null, false, false);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits the candidate at the given index, or the composing text if there is no such candidate.
     */

    private void commitCandidate(InputConnection inputConnection, int index) {
        if (composingText.length() <= 0 || emailField) {
            showKeys();
        } else {
            showSuggestions();
            CharSequence text;
            if (candidates != null && candidates.size() > index) {
                text = candidates.get(index);
                if (spaceMode == "ADD_SPACE") {
                    inputConnection.commitText(text + " ", 1);
                    spaceMode = "";
                } else {
                    inputConnection.commitText(text, 1);
                }
            } else {
                text = composingText;
                inputConnection.commitText(text, 1);
            }
            composingText.setLength(0);
            updateCandidatesView();
        }
    }

    private void refreshSuggestions() {
        getCurrentInputConnection().setComposingText(composingText, 1);
        candidates = dictionary.findWords(composingText.toString().toLowerCase());

        for (int i = 0; i < candidates.size(); i++) {
            candidates.set(i, CaseUtils.matchCase(composingText.toString(), candidates.get(i)));
        }
        setCandidatesVisible(candidates, null, true, true);
    }

    /**
     * Each time a relevant cursor or selection position changes, we need to update the state of the shift key, since the
     * shift key should be enabled if the cursor is at the start of a sentence.  (Alphabet characters turn to uppercase in the UI
     * if the shift key is enabled).
     */
    private void updateShiftState(EditorInfo attr) {
        if (inputLanguage == 1 && attr != null && keyboardView != null && engQwertyKeyboard == keyboardView.getKeyboard()) {
            EditorInfo ei = getCurrentInputEditorInfo();
            boolean caps = capsMode || ((ei != null && ei.inputType != InputType.TYPE_NULL) && getCurrentInputConnection().getCursorCapsMode(attr.inputType) != 0);
            autoCapitalize = caps;
            if (!caps) {
                try {
                    // check if input box is empty
                    if (!emailField) {
                        ExtractedTextRequest etr = new ExtractedTextRequest();
                        InputConnection ic = getCurrentInputConnection();
                        ExtractedText extractedText = ic.getExtractedText(etr, 0);
                        String text = extractedText.text.toString();
                        if (text.length() > 0) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else if (!shifted && !emailField) {
                            keyboardView.setShifted(true);
                            shifted = true;
                        } else {
                            keyboardView.setShifted(false);
                            shifted = false;
                        }
                    }
                } catch (java.lang.NullPointerException e1) {
                    if (shifted || emailField) {
                        keyboardView.setShifted(false);
                        shifted = false;
                    } else {
                        keyboardView.setShifted(true);
                        shifted = true;
                    }
                } catch (Exception e1) {
                    if (shifted || emailField) {
                        keyboardView.setShifted(false);
                        shifted = false;
                    } else {
                        keyboardView.setShifted(true);
                        shifted = true;
                    }
                }
            } else {
                if (!shifted && !emailField) {
                    keyboardView.setShifted(true);
                    shifted = autoCapitalize;
                }
            }
        }
    }

    @Override
    public void onComputeInsets(InputMethodService.Insets insets) {
        super.onComputeInsets(insets);
        if (!isFullscreenMode()) {
            insets.contentTopInsets = insets.visibleTopInsets;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            if (emojiPopup.isShowing()) {
                emojiPopup.dismiss();
            }
        } catch (NullPointerException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        InputConnection ic = getCurrentInputConnection();
        if (composingText.length() <= 0) {
            try {
                showKeys();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!emailField) {
            showSuggestions();
            if (ic != null) {
                ic.commitText(composingText, 1);
            }
        } else {
            showKeys();
        }
        resetPending = false;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * First method called by the system when the service is first created.
     */
    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);

        instance = this;
        dictionary = DictionaryLoader.getInstance(this.getResources().openRawResource(R.raw.dict));
        Collections.addAll(commonWords, "the", "of", "and", "to", "in", "for", "is", "on", "that", "by", "with", "this", "i");
        handler = new Handler();
        resetFlagTask = new Runnable() {
            @Override
            public void run() {
                resetPending = false;
            }
        };
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public View onCreateCandidatesView() {

        try {
            final LinearLayout listLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.mylayout, null).findViewById(R.id.wordsbar);
            wordsBar = new SuggestionStrip(MarthSoftKeyboardViewT.this);
            wordsBar.setService(MarthSoftKeyboardViewT.this);
            if (composingText.length() <= 0) {
                showKeys();
            } else if (!emailField) {
                showSuggestions();
            } else {
                showKeys();
            }

            switch (themeId) {

                case 0:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn1);
                    candidateTextColor = getResources().getColor(R.color.white);
                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 1:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn2);
                    candidateTextColor = getResources().getColor(R.color.white);
                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 2:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn4);
                    candidateTextColor = getResources().getColor(R.color.black);
                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 3:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn4);
                    candidateTextColor = getResources().getColor(R.color.white);

                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 4:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn5);
                    candidateTextColor = getResources().getColor(R.color.white);

                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 5:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn6);
                    candidateTextColor = getResources().getColor(R.color.bg_color6);

                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 6:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn7);
                    candidateTextColor = getResources().getColor(R.color.bg_color7);

                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 7:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn8);
                    candidateTextColor = getResources().getColor(R.color.red);

                    KeyCodes.candidatesThemeId = themeId;

                    break;
                case 8:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn9);
                    KeyCodes.candidatesThemeId = themeId;

                    candidateTextColor = getResources().getColor(R.color.bg_color9);

                    break;
                case 9:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    KeyCodes.candidatesThemeId = themeId;

                    candidateTextColor = getResources().getColor(R.color.black);

                    break;
                case 10:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    KeyCodes.candidatesThemeId = themeId;

                    candidateTextColor = getResources().getColor(R.color.White);

                    break;
                case 11:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    KeyCodes.candidatesThemeId = themeId;

                    candidateTextColor = getResources().getColor(R.color.white);

                    break;
                case 12:
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    KeyCodes.candidatesThemeId = themeId;

                    candidateTextColor = getResources().getColor(R.color.bg_color13);

                    break;

                case 13:
                    KeyCodes.candidatesThemeId = themeId;
                    keyBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);

                    candidateTextColor = getResources().getColor(R.color.white);

                    break;


                default:
                    throw new IllegalStateException("Unexpected value: " + themeId);
            }

            try {
                languageButton.setBackground(keyBackground);
            } catch (NullPointerException e) {

            }

            languageButton.setTextColor(candidateTextColor);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 0.5f;
            listLayout.setLayoutParams(params);
            listLayout.addView(wordsBar);
            return listLayout;
        } catch (final Exception e) {
            return null;
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateInputView() {

        //speech intent ..
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        speechIntent
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM); // tell the speech engine the language model
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3); // we want three results

        keyboardRoot = null;
        keyboardView = null;
        themeId = prefs.getInt(getResources().getString(R.string.theme_pref), 2);
        switch (themeId) {
            case 0:
                themeIndex = 1;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 1:
                themeIndex = 2;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_1, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 2:
                themeIndex = 3;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_2, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 3:
                themeIndex = 4;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_3, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 4:
                themeIndex = 5;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_4, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 5:
                themeIndex = 6;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_5, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 6:
                themeIndex = 7;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background6, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 7:
                themeIndex = 8;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_7, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 8:
                themeIndex = 9;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_8, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 9:
                themeIndex = 10;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_9, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 10:
                themeIndex = 11;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 11:
                themeIndex = 12;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_14, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
            case 12:
                themeIndex = 13;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_11, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;


            case 13:
                themeIndex = 14;
                keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_13, null);
                keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                break;
        }
        keyboardView.setOnKeyboardActionListener(this);
        readVibrateSoundPref(prefs);
        readKeyPreviewPref(prefs);
        readAutoCompletePref(prefs);
        readPredictionPref(prefs);
        languageButton = keyboardRoot.findViewById(R.id.btn_switch_language);
        suggestionsView = keyboardRoot.findViewById(R.id.suggessionsRec);
        LinearLayoutManager manager = new LinearLayoutManager(MarthSoftKeyboardViewT.this, RecyclerView.HORIZONTAL, false);
        suggestionsView.setLayoutManager(manager);
        candidates = new ArrayList<>();

        topButtons = keyboardRoot.findViewById(R.id.topBtns);

        refreshKeyboard();
        setCandidatesView(onCreateCandidatesView());
        keyboardView.setPreviewEnabled(false);
        emojiPopup = new EmojiPopup(keyboardView, this);
        emojiPopup.fitToKeyboard();
        emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyboardRoot.getHeight());
        this.settingsButton = keyboardRoot.findViewById(R.id.setBtn);
        this.settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                openSettings();

            }
        });
        targetPackage = getCurrentInputEditorInfo().packageName;
        settingsButton = keyboardRoot.findViewById(R.id.setBtn);
        if (!(targetPackage.equalsIgnoreCase("com.google.android.googlequicksearchbox") || targetPackage.equalsIgnoreCase("com.android.vending")
                || targetPackage.equalsIgnoreCase("com.google.android.music") || targetPackage.equalsIgnoreCase("com.android.chrome")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.searchlite") || targetPackage.equalsIgnoreCase("com.google.android.apps.photos")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.plus") || targetPackage.equalsIgnoreCase("com.google.android.apps.translate")
                || targetPackage.equalsIgnoreCase("com.google.earth") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.googleassistant") || targetPackage.equalsIgnoreCase("com.google.android.keep")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.tasks") || targetPackage.equalsIgnoreCase("com.google.android.apps.subscriptions.red")
                || targetPackage.equalsIgnoreCase("com.google.android.contacts") ||
                targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.slides") || targetPackage.equalsIgnoreCase("com.google.android.inputmethod.latin") || targetPackage.equalsIgnoreCase("com.google.android.play.games")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.adwords") || targetPackage.equalsIgnoreCase("com.google.android.apps.magazines") || targetPackage.equalsIgnoreCase("com.google.android.apps.photos.scanner")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.cultural") || targetPackage.equalsIgnoreCase("com.google.ar.lens") || targetPackage.equalsIgnoreCase("com.google.android.apps.fitness") || targetPackage.equalsIgnoreCase("com.google.android.street")
                || targetPackage.equalsIgnoreCase("com.google.android.gm") || targetPackage.equalsIgnoreCase("com.google.android.apps.classroom") || targetPackage.equalsIgnoreCase("com.google.android.apps.tachyon") || targetPackage.equalsIgnoreCase("com.google.android.apps.adm")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.mapslite") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.docs") || targetPackage.equalsIgnoreCase("com.google.samples.apps.iosched") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent") || targetPackage.equalsIgnoreCase("com.google.android.spotlightstories") || targetPackage.equalsIgnoreCase("com.google.android.apps.village.boond") || targetPackage.equalsIgnoreCase("com.google.android.apps.photosgo")
                || targetPackage.equalsIgnoreCase("com.chrome.beta") || targetPackage.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk") || targetPackage.equalsIgnoreCase("com.google.android.apps.meetings")
                || targetPackage.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android") || targetPackage.equalsIgnoreCase("com.google.android.apps.chromecast.app") || targetPackage.equalsIgnoreCase("com.google.vr.expeditions")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.giant") || targetPackage.equalsIgnoreCase("com.google.android.apps.helprtc") || targetPackage.equalsIgnoreCase("com.google.android.apps.vega")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.wallpaper") || targetPackage.equalsIgnoreCase("com.google.android.GoogleCamera") || targetPackage.equalsIgnoreCase("com.google.android.tts")
                || targetPackage.equalsIgnoreCase("com.chrome.dev") || targetPackage.equalsIgnoreCase("com.google.android.apps.podcasts") || targetPackage.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.kids") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.mango") || targetPackage.equalsIgnoreCase("com.google.android.youtube")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.creator") || targetPackage.equalsIgnoreCase("com.niksoftware.snapseed") || targetPackage.equalsIgnoreCase("com.google.android.webview")
                || targetPackage.equalsIgnoreCase("com.google.android.talk") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.music") || targetPackage.equalsIgnoreCase("com.google.android.apps.nbu.file")
                || targetPackage.equalsIgnoreCase("com.google.android.calendar") || targetPackage.equalsIgnoreCase("com.google.android.calculator") || targetPackage.equalsIgnoreCase("com.google.android.apps.messaging")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.dynamite") || targetPackage.equalsIgnoreCase("com.google.android.apps.kids.familylink") || targetPackage.equalsIgnoreCase("com.google.android.apps.pdfviewer")
                || targetPackage.equalsIgnoreCase("com.google.android.ims") || targetPackage.equalsIgnoreCase("com.google.android.apps.authenticator2") || targetPackage.equalsIgnoreCase("com.google.android.marvin.talkback")
                || targetPackage.equalsIgnoreCase("com.google.android.tv.remote") || targetPackage.equalsIgnoreCase("com.google.chromeremotedesktop") || targetPackage.equalsIgnoreCase("com.google.android.apps.navlite")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.hangoutsdialer") || targetPackage.equalsIgnoreCase("com.google.android.deskclock") || targetPackage.equalsIgnoreCase("com.google.android.youtube.tvkids")
                || targetPackage.equalsIgnoreCase("com.google.samples.apps.cardboarddemo") || targetPackage.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess") || targetPackage.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer")
                || targetPackage.equalsIgnoreCase("com.chrome.canary") || targetPackage.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper")
                || targetPackage.equalsIgnoreCase("com.google.android.gm.lite") || targetPackage.equalsIgnoreCase("com.google.android.apps.playconsole") || targetPackage.equalsIgnoreCase("com.google.android.wearable.app")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.cloudconsole") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.vr") || targetPackage.equalsIgnoreCase("com.google.android.apps.recorder")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.nexuslauncher") || targetPackage.equalsIgnoreCase("com.google.android.katniss"))) {
            ActionKeyboard.nextActionEnabled.booleanValue();
        }

        voiceButton = keyboardRoot.findViewById(R.id.voiceBtn);
        this.voiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SuppressLint("LongLogTag")
            public void onClick(View v) {

                Intent languageIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
                sendOrderedBroadcast(languageIntent, null, new LanguageReceiver(), null, Activity.RESULT_OK, null, null);

                InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                String voiceId = findVoiceInputMethodId(imeManager);
                if (voiceId != null) {
                    imeManager.setInputMethod(getWindow().getWindow().getAttributes().token, voiceId);
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! \nThis device dos'nt support Voice Typing!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        emojiButton = keyboardRoot.findViewById(R.id.emojiBtn);
        emojiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showEmojiPopup();
            }
        });

        themesButton = keyboardRoot.findViewById(R.id.themesBtn);
        themesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent themesIntent = new Intent(getApplicationContext(), KeyThemesActivity.class);
                themesIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(themesIntent);
            }
        });
        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MarthSoftKeyboardViewT.this.numericField) {
                    return;
                } else if (MarthSoftKeyboardViewT.this.inputLanguage == 1) {

                    switchToInputLanguage0(-14);
                    MarthSoftKeyboardViewT.this.languageButton.setText(R.string.eng_ime);
                } else {

                    switchToInputLanguage1(-15);
                    MarthSoftKeyboardViewT.this.languageButton.setText(R.string.label_arabic);
                }

            }
        });
        return keyboardRoot;
    }

    /**
     * Clean up when the service is stopped
     */
    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDisplayCompletions(final CompletionInfo[] newCompletions) {
        if (completionMode) {
            completions = newCompletions;
            if (newCompletions == null) {
                this.setCandidatesVisible(null, null, false, false);
                return;
            }
            final ArrayList<String> completionTexts = new ArrayList<>();
            for (final CompletionInfo ci : newCompletions) {
                if (ci != null) {
                    completionTexts.add(ci.getText().toString());
                }
            }
            this.setCandidatesVisible(completionTexts, null, true, true);
        }
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composingText.setLength(0);
        updateCandidatesView();
        if (composingText.length() > 0) {
            setCandidatesViewShown(true);
            this.numericField = false;
        } else {
            setCandidatesViewShown(false);
            this.numericField = true;
        }
        this.activeKeyboard = arabicKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }

    }

    @Override
    public void onInitializeInterface() {
        if (arabicKeyboard != null) {
            // Configuration changes can happen after the keyboard gets recreated,
            // so we need to be able to re-build the keyboards if the available
            // space has changed.
            final int displayWidth = getMaxWidth();
            if (displayWidth == maxWidth) {
                return;
            }
            maxWidth = displayWidth;
        }
        arabicKeyboard = new ActionKeyboard(this, R.xml.adi_keypad_qwerty_arb);
        arabicEmailKeyboard = new ActionKeyboard(this, R.xml.keypad_arabic_email);
        arabicShiftKeyboard = new ActionKeyboard(this, R.xml.adi_keypad_qwerty_arb_c);
        arabicEmail2Keyboard = new ActionKeyboard(this, R.xml.keypad_arabic_email2);
        arabicSymbolsKeyboard = new ActionKeyboard(this, R.xml.keypad_symbols_arabic);
        arabicSymbols2Keyboard = new ActionKeyboard(this, R.xml.keypad_symbols_arabic2);
        urduSymbolsKeyboard = new ActionKeyboard(this, R.xml.keypad_urdu_symbols);
        //English symbols and number keyboards
        symbolsEngKeyboard = new ActionKeyboard(this, R.xml.keypad_symbols_eng);
        symbolsEngKeyboard2 = new ActionKeyboard(this, R.xml.keypad_symbols_eng2);
        numKeyboard = new ActionKeyboard(this, R.xml.keypad_num);
        //for english keyboard
        engQwertyKeyboard = new ActionKeyboard(this, R.xml.keypad_qwerty_eng);
        engEmailKeyboard = new ActionKeyboard(this, R.xml.keypad_eng_email);
        engQwertyCapsKeyboard = new ActionKeyboard(this, R.xml.keypad_qwerty_eng_c);
        engEmailCapsKeyboard = new ActionKeyboard(this, R.xml.keypad_eng_c_email);

        engShiftKeyboard = new ActionKeyboard(this, R.xml.keypad_qwerty_eng_shift);
        engShiftEmailKeyboard = new ActionKeyboard(this, R.xml.keypad_eng_shift_email);

        //for emoji keyboard
        emojiKeyboard = new ActionKeyboard(this, R.xml.keypad_qwerty_emoji);

        symbolsKeyboard = new ActionKeyboard(this, R.xml.keypad_symbols_arabic2);
    }

    @Override
    public void onKey(final int primaryCode, final int[] keyCodes) {
        if (isWordSeparator(primaryCode)) {
            if (isSpecialSeparator(primaryCode)) {
                commitTypedKey(primaryCode);
                final ActionKeyboard currentKeyboard = keyboardView.getKeyboard();
            } else {
                if (vibrateEnabled) {
                    vibrateKey();
                }
                if (soundEnabled) {
                    playKeySound((char) primaryCode);
                }
                finishComposing(getCurrentInputConnection());
                sendKey(primaryCode);
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == 10) {
            handleEnterAction(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            try {
                ExtractedTextRequest etr = new ExtractedTextRequest();
                InputConnection ic = getCurrentInputConnection();
                ExtractedText extractedText = ic.getExtractedText(etr, 0);
                String text = extractedText.text.toString();
                int textLength = text.length();

                if (inputLanguage == 1 && !emailField) {
                    try {
                        if (textLength > 0) {
                            keyboardView.setShifted(false);
                        } else {
                            keyboardView.setShifted(true);
                        }
                    } catch (Exception e) {
                        keyboardView.setShifted(true);
                    }
                }

                if (!text.equals("")) {
                    handleBackspace(primaryCode);
                } else {
                    if (emailField) {
                        keyboardView.setShifted(false);
                    }
                }
            } catch (Exception e) {
                handleBackspace(primaryCode);
            }
        } else if (primaryCode == -46) {
            typeCom(primaryCode);
        } else if (primaryCode == -47) {
            typeGov(primaryCode);
        } else if (primaryCode == -48) {
            typeGoUs(primaryCode);
        } else if (primaryCode == -49) {
            typeEdu(primaryCode);
        } else if (primaryCode == -50) {
            typeOrgUs(primaryCode);
        } else if (primaryCode == -51) {
            typeOrg(primaryCode);
        } else if (primaryCode == -52) {
            typeCoUs(primaryCode);
        } else if (primaryCode == -53) {
            typeNet(primaryCode);
        } else if (primaryCode == -54) {
            typeUs(primaryCode);
        } else if (primaryCode == -101) {
            restoreLettersKeyboard(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShiftKey(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            closeKeyboard();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            toggleSymbolsPage(primaryCode);
        } else if (primaryCode == -11) {
            switchToShiftKeyboard(primaryCode);

        } else if (primaryCode == -12) {
            switchToEnglishKeyboard(primaryCode);
        } else if (primaryCode == -15) {
            if (vibrateEnabled) {
                vibrateKey();
            }
            if (soundEnabled) {
                playKeySound((char) primaryCode);
            }
            switchToInputLanguage1(-15);
        } else if (primaryCode == -14) {
            switchToInputLanguage0(primaryCode);
        } else if (primaryCode == -100) {
            toggleShiftKeyboard(primaryCode);
        } else if (primaryCode == -200) {
            switchToSymbolsKeyboard(primaryCode);
        } else if (primaryCode == -800) {
            switchToUrduSymbols(primaryCode);
        } else if (primaryCode == -300) {
            switchToEmojiKeyboard(primaryCode);
        } else if (primaryCode == -402 ||
                primaryCode == -301) {
            showSymbolsKeyboard();
        } else if (primaryCode == -16) {
            openSettings();
        } else if (primaryCode == -999) {
            showEmojiPopup();
        } else if (primaryCode == -17) {
            Intent keyboardSettingsIntent = new Intent(getApplicationContext(), KeybrdSettings_Actt.class);
            keyboardSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(keyboardSettingsIntent);
        } else {
            if (primaryCode >= 65 && primaryCode <= 90 && !autoCapitalize) {
                switchToEnglishKeyboard(primaryCode);
            }
            if (shiftKeyboardActive) {
                resetToLetters();
            }

            commitTypedKey(primaryCode);
        }
    }

    private void showSymbolsKeyboard() {
        if (keyboardView != null) {
            keyboardView.setKeyboard(symbolsKeyboard);
        }
    }

    private void updateShiftForField(EditorInfo attr, Boolean shouldCapitalize) {
        if (attr != null && keyboardView != null && engQwertyKeyboard == keyboardView.getKeyboard()) {
            EditorInfo ei = getCurrentInputEditorInfo();
            boolean caps = capsMode || ((ei != null && ei.inputType != InputType.TYPE_NULL) && getCurrentInputConnection().getCursorCapsMode(attr.inputType) != 0);
            autoCapitalize = caps;

            if ((attr.inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                autoCapitalize = false;
            }

            if (!emailField) {
                keyboardView.setShifted(shouldCapitalize);
            }
        }
    }

    private void restoreLettersKeyboard(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == arabicShiftKeyboard) {
                keyboardView.setKeyboard(arabicKeyboard);
                shiftKeyboardActive = false;
            }
        }
    }

    private void toggleShiftKeyboard(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard currentKeyboard = keyboardView.getKeyboard();


            if (currentKeyboard == arabicKeyboard) {
                keyboardView.setKeyboard(arabicShiftKeyboard);
                shiftKeyboardActive = true;
            }

            if (currentKeyboard == arabicEmailKeyboard) {
                keyboardView.setKeyboard(arabicEmail2Keyboard);
                shiftKeyboardActive = true;
            } else if (currentKeyboard == emojiKeyboard) {
                keyboardView.setKeyboard(emojiKeyboard);
                return;
            } else if (currentKeyboard == symbolsKeyboard) {

                if (emailField) {
                    keyboardView.setKeyboard(arabicEmail2Keyboard);

                } else {
                    keyboardView.setKeyboard(arabicShiftKeyboard);

                }

                shiftKeyboardActive = false;
            }

        }
    }

    private void commitTypedKey(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (isInputViewShown()) {
            if (keyboardView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }
        if (predictionEnabled) {
            try {
                if (numericField || emailField) {
                    commitCodePoint(primaryCode);
                } else { // English and Arabic fields
                    if (composingText.length() <= 0 || emailField) {
                        showKeys();
                    } else {
                        showSuggestions();
                    }

                    if (isWordChar(primaryCode)) {
                        composingText.append((char) primaryCode);

                        try {
                            updateSuggestions();
                        } catch (java.lang.NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (autoComplete) { // Auto correct chosen
                            commitCandidate(getCurrentInputConnection(), 0);
                        } else { // commit only the word they typed
                            InputConnection ic = getCurrentInputConnection();

                            ic.commitText(composingText, 1);
                        }
                        commitCodePoint(primaryCode);
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else { // Prediction is disabled
            commitCodePoint(primaryCode);
        }

        if (!emailField) {
            updateShiftState(getCurrentInputEditorInfo());
        }

    }

    private void closeKeyboard() {
        finishComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    private void switchToEmojiKeyboard(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            keyboardView.setKeyboard(emojiKeyboard);
        }
    }

    private void switchToEnglishKeyboard(int primaryCode) {
        if (!numericField) {
            if (primaryCode == -12) {
                if (vibrateEnabled) {
                    vibrateKey();
                }
                if (soundEnabled) {
                    playKeySound((char) primaryCode);
                }
            }
            if (!emailField) {
                keyboardView.setKeyboard(engQwertyKeyboard);
            } else {
                keyboardView.setKeyboard(engEmailKeyboard);
            }
        }
    }

    private void switchToShiftKeyboard(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (!emailField) {
            keyboardView.setKeyboard(engShiftKeyboard);
        } else {
            keyboardView.setKeyboard(engShiftEmailKeyboard);
        }
        autoCapitalize = true;
    }

    private void switchToSymbolsKeyboard(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {

            if (numericField) {
                keyboardView.setKeyboard(numKeyboard);
            } else {
                keyboardView.setKeyboard(symbolsEngKeyboard);
            }

        }
    }

    /**
     * Handles the enter key according to the editor's IME action.
     */
    private void handleEnterAction(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        InputConnection ic = getCurrentInputConnection();

        switch (getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                if (predictionEnabled) {
                    if (!isWordChar(primaryCode)) {
                        if (autoComplete) { // Auto correct chosen
                            finishComposing(getCurrentInputConnection());
                        } else { // commit only the word they typed
                            getCurrentInputConnection().commitText(composingText, 1);
                        }
                    } else {
                        composingText.append((char) primaryCode);
                        refreshSuggestions();
                    }
                }
                ic.performEditorAction(EditorInfo.IME_ACTION_GO);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                if (predictionEnabled) {
                    if (!isWordChar(primaryCode)) {
                        if (autoComplete) { // Auto correct chosen
                            finishComposing(getCurrentInputConnection());
                        } else { // commit only the word they typed
                            getCurrentInputConnection().commitText(composingText, 1);
                        }
                    } else {
                        composingText.append((char) primaryCode);
                        refreshSuggestions();
                    }
                }
                ic.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case EditorInfo.IME_ACTION_SEND:
                if (predictionEnabled) {
                    if (!isWordChar(primaryCode)) {
                        if (autoComplete) { // Auto correct chosen
                            finishComposing(getCurrentInputConnection());
                        } else { // commit only the word they typed
                            getCurrentInputConnection().commitText(composingText, 1);
                        }
                    } else {
                        composingText.append((char) primaryCode);
                        refreshSuggestions();
                    }
                }
                ic.performEditorAction(EditorInfo.IME_ACTION_SEND);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                if (predictionEnabled) {
                    if (!isWordChar(primaryCode)) {
                        if (autoComplete) { // Auto correct chosen
                            finishComposing(getCurrentInputConnection());
                        } else { // commit only the word they typed
                            getCurrentInputConnection().commitText(composingText, 1);
                        }
                    } else {
                        composingText.append((char) primaryCode);
                        refreshSuggestions();
                    }
                }
                ic.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                break;
            case EditorInfo.IME_ACTION_DONE:
                if (predictionEnabled) {
                    try {
                        if (!isWordChar(primaryCode)) {
                            if (autoComplete) { // Auto correct chosen
                                finishComposing(getCurrentInputConnection());
                            } else { // commit only the word they typed
                                getCurrentInputConnection().commitText(composingText, 1);
                            }
                        } else {
                            composingText.append((char) primaryCode);
                            refreshSuggestions();
                        }
                        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                    } catch (Exception e) {

                        e.printStackTrace();

                    }
                } else {
                    ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                }
                break;

            default:
                if (predictionEnabled) {
                    try {
                        if (isWordChar(primaryCode)) {
                            composingText.append((char) primaryCode);
                            // adding direct enter to keyEvents explicitly
                            ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            refreshSuggestions();
                        } else {
                            if (autoComplete) { // Auto correct chosen
                                getCurrentInputConnection().commitText(composingText, 1);
                            } else { // commit only the word they typed
                                getCurrentInputConnection().commitText(composingText, 1);
                            }
                            commitCodePoint(primaryCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    getCurrentInputConnection().commitText(composingText, 1);
                    commitCodePoint(primaryCode);
                }

                break;
        }
    }


    private void toggleSymbolsPage(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard currentKeyboard = keyboardView.getKeyboard();
            ActionKeyboard newKeyboard;
            if (currentKeyboard == arabicSymbolsKeyboard || currentKeyboard == arabicSymbols2Keyboard || currentKeyboard == urduSymbolsKeyboard) {
                // Return to the letters keyboard
                if (!emailField) {
                    newKeyboard = arabicKeyboard;
                } else {
                    newKeyboard = arabicEmailKeyboard;
                }
            } else { // Open the symbols page
                if (numericField) {
                    newKeyboard = numKeyboard;
                } else {
                    newKeyboard = arabicSymbolsKeyboard;
                }
            }
            if (newKeyboard == arabicSymbolsKeyboard) {
                // Set the symbols page to non-shifted
                newKeyboard.setShifted(false);
            }
            keyboardView.setKeyboard(newKeyboard);
            if (shiftKeyboardActive) {
                shiftKeyboardActive = false;
            }
        }
    }

    private void handleShiftKey(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            ActionKeyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == engQwertyKeyboard) {
                if (shifted) {
                    keyboardView.setKeyboard(engQwertyKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                    autoCapitalize = false;
                } else {
                    keyboardView.setKeyboard(!emailField ? engQwertyCapsKeyboard : engEmailCapsKeyboard);
                    autoCapitalize = false;
                }
            } else if (currentKeyboard == engQwertyCapsKeyboard) {
                keyboardView.setKeyboard(engQwertyKeyboard);
                autoCapitalize = false;
            } else if (currentKeyboard == symbolsEngKeyboard) {
                if (!numericField) {
                    keyboardView.setKeyboard(symbolsEngKeyboard2);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            }
            if (currentKeyboard == engEmailKeyboard) {
                if (shifted) {
                    keyboardView.setKeyboard(engEmailKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                    autoCapitalize = false;
                } else {
                    keyboardView.setKeyboard(engEmailCapsKeyboard);
                    autoCapitalize = false;
                }
            } else if (currentKeyboard == engEmailCapsKeyboard) {
                keyboardView.setKeyboard(engEmailKeyboard);
                autoCapitalize = false;
            } else if (currentKeyboard == reservedKeyboard) {
                if (!numericField) {
                    keyboardView.setKeyboard(spareKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == symbolsEngKeyboard2) {
                if (!numericField) {
                    keyboardView.setKeyboard(symbolsEngKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == arabicSymbolsKeyboard) { // Go to arabicSymbols2Keyboard
                if (!numericField) {
                    keyboardView.setKeyboard(arabicSymbols2Keyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == arabicSymbols2Keyboard) {  // Go to arabicSymbolsKeyboard
                if (!numericField) {
                    keyboardView.setKeyboard(arabicSymbolsKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == arabicKeyboard) { // Arabic top page; switch to shift page
                keyboardView.setKeyboard(arabicShiftKeyboard);
                shiftKeyboardActive = true;
            } else if (currentKeyboard == arabicShiftKeyboard) { // Arabic Shift; switch back to the top page
                keyboardView.setKeyboard(arabicKeyboard);
                shiftKeyboardActive = false;
            } else if (currentKeyboard == arabicEmailKeyboard) { // Arabic top email page; switch to shift page
                keyboardView.setKeyboard(arabicEmail2Keyboard);
            } else if (currentKeyboard == arabicEmail2Keyboard) { // Arabic Shift Email; switch back to the top email page
                keyboardView.setKeyboard(arabicEmailKeyboard);
            }
        }
    }

    private void resetToLetters() {
        if (!emailField) {
            keyboardView.setKeyboard(arabicKeyboard);
        } else {
            keyboardView.setKeyboard(arabicEmailKeyboard);
        }
        shiftKeyboardActive = false;
    }

    private void switchToUrduSymbols(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {

            if (numericField) {
                keyboardView.setKeyboard(numKeyboard);
            } else {
                keyboardView.setKeyboard(urduSymbolsKeyboard);
            }

        }
    }

    private void showSuggestions() {
        // show the suggestions strip and hide the top buttons
        try {
            if (!suggestionsView.equals(null)) {
                suggestionsView.setVisibility(View.VISIBLE);
                topButtons.setVisibility(View.INVISIBLE);
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates a hardware key press into a character, applying dead keys
     * to the composing text, and passes it to onKey().
     */
    private boolean handleHardwareKey(final int keyCode, final KeyEvent event) {
        try {
            metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
            int c = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            final InputConnection ic = getCurrentInputConnection();
            if (c == 0 || ic == null) {
                return false;
            }
            if ((c & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                c = c & KeyCharacterMap.COMBINING_ACCENT_MASK;
            }
            if (composingText.length() <= 0 || emailField) {
                showKeys();
            } else {
                showSuggestions();
                final char accent = composingText.charAt(composingText.length() - 1);
                final int composed = KeyEvent.getDeadChar(accent, c);
                if (composed != 0) {
                    composingText.setLength(composingText.length() - 1);
                    c = composed;
                }
            }
            onKey(c, null);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The InputMethodService already takes care of the back
                // key for us, to dismiss the input method if it is shown.
                // However, our keyboard could be showing a pop-up window
                // that back should dismiss, so we first allow it to do that.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // Special handling of the delete key: if we currently are
                // composing text for the user, we want to modify that instead
                // of let the application to the delete itself.
                if (composingText.length() > 0 && !emailField) {

                    showSuggestions();

                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                } else {
                    showKeys();
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Let the underlying text editor always handle these.
                return false;

            default:
                if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    // Alt+Space is a shortcut for 'android' in lower case.
                    final InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        keyDownUp(KeyEvent.KEYCODE_A);
                        keyDownUp(KeyEvent.KEYCODE_N);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        keyDownUp(KeyEvent.KEYCODE_R);
                        keyDownUp(KeyEvent.KEYCODE_O);
                        keyDownUp(KeyEvent.KEYCODE_I);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                if (predictionEnabled && handleHardwareKey(keyCode, event)) {
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Let the keyboard dismiss any pop-up window first.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // While composing, delete from the composing text instead of the editor.
                if (composingText.length() > 0 && !emailField) {

                    showSuggestions();

                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                } else {
                    showKeys();
                }
                break;

            case KeyEvent.KEYCODE_ENTER:
                // Let the underlying text editor always handle these.
                return false;

            default:
                if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    // Alt+Space is a shortcut for 'android' in lower case.
                    final InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        keyDownUp(KeyEvent.KEYCODE_A);
                        keyDownUp(KeyEvent.KEYCODE_N);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        keyDownUp(KeyEvent.KEYCODE_R);
                        keyDownUp(KeyEvent.KEYCODE_O);
                        keyDownUp(KeyEvent.KEYCODE_I);
                        keyDownUp(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                if (predictionEnabled && handleHardwareKey(keyCode, event)) {
                    return true;
                }
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (predictionEnabled) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPress(final int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -11 ||
                primaryCode == -12 ||
                primaryCode == -14 ||
                primaryCode == -17 ||
                primaryCode == -15 ||
                primaryCode == 10 ||
                primaryCode == 32 || // Space
                primaryCode == -100 ||
                primaryCode == -200 ||
                primaryCode == -16 ||
                primaryCode == 8204) { // zero width non-joiner
            keyboardView.setPreviewEnabled(false);
        } else {
            try {
                if (keyPreviewEnabled) {
                    keyboardView.setPreviewEnabled(true);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRelease(final int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }


    /**
     * Read vibrate and sound feedback preferences
     */
    private void readVibrateSoundPref(final SharedPreferences preferences) {
        vibrateEnabled = preferences.getBoolean("prefVibrate", false);
        soundEnabled = prefs.getBoolean("prefSound", true);
    }

    /**
     * Read key preview preference
     */
    private void readKeyPreviewPref(final SharedPreferences pref) {
        this.keyPreviewEnabled = prefs.getBoolean("prefKeyPreview", true);
    }


    /**
     * Read auto complete preference
     *
     * @param pref
     */
    private void readAutoCompletePref(final SharedPreferences pref) {
        autoComplete = prefs.getBoolean("prefAutoComplate", false);
    }

    /**
     * Read prediction checkbox preference
     *
     * @param pref
     */
    private void readPredictionPref(final SharedPreferences pref) {
        predictionEnabled = prefs.getBoolean("prefPrediction", true);
        if (!predictionEnabled) {
            showKeys();
        }
    }


    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedpreferences, final String key) {
        readVibrateSoundPref(sharedpreferences);
        readKeyPreviewPref(sharedpreferences);
        readAutoCompletePref(sharedpreferences);
        readPredictionPref(sharedpreferences);
    }

    @Override
    public void onStartInput(final EditorInfo ei, final boolean restarting) {
        super.onStartInput(ei, restarting);
        this.editorInfo = ei;
        // Reset our state. We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any way.
        composingText.setLength(0);
        updateCandidatesView();

        if (!restarting) {
            // Clear shift states.
            metaState = 0;
        }
        predictionEnabled = true;
        completionMode = false;
        this.completions = null;
        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (editorInfo.inputType & InputType.TYPE_MASK_CLASS) {

            case InputType.TYPE_CLASS_TEXT:
                this.numericField = false;
                activeKeyboard = (inputLanguage == 0) ? arabicKeyboard : engQwertyKeyboard;
                readPredictionPref(prefs);

                inputVariation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
                if (inputVariation == InputType.TYPE_TEXT_VARIATION_PASSWORD || inputVariation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    predictionEnabled = false;
                }
                if (inputVariation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || inputVariation == InputType.TYPE_TEXT_VARIATION_URI || inputVariation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    predictionEnabled = false;
                }
                if (inputVariation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    emailField = true;
                    showKeys();
                } else {
                    emailField = false;
                }
                if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionEnabled = false;
                    completionMode = isFullscreenMode();
                }
                if (inputVariation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                    predictionEnabled = false;
                    updateShiftForField(editorInfo, false);
                } else {
                    updateShiftState(editorInfo);

                }
                break;

            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                numericField = true;
                activeKeyboard = numKeyboard;
                shiftKeyboardActive = false;
                break;

            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                this.activeKeyboard = (inputLanguage == 0) ? arabicEmailKeyboard : engEmailKeyboard;
                emailField = true;
                break;
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
                this.activeKeyboard = (inputLanguage == 0) ? arabicEmailKeyboard : engEmailKeyboard;
                emailField = true;
                break;
            default: // includes TYPE_NULL:
                this.numericField = false;
                if (inputLanguage == 0) {
                    if (emailField) {
                        this.activeKeyboard = arabicEmailKeyboard;
                    } else if (emailField == false) {
                        this.activeKeyboard = arabicKeyboard;
                    }
                } else {
                    if (emailField) {
                        this.activeKeyboard = engEmailKeyboard;
                    } else if (emailField == false) {
                        this.activeKeyboard = engQwertyKeyboard;
                    }
                }
                try {
                    updateShiftState(editorInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        this.activeKeyboard.setImeOptions(getResources(), this.editorInfo.imeOptions);
    }

    @Override
    public void onStartInputView(final EditorInfo info, final boolean restarting) {
        super.onStartInputView(info, restarting);
        this.editorInfo = info;
        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
        targetPackage = getCurrentInputEditorInfo().packageName;
        System.out.print("package name of selected app ==> " + targetPackage);

        blockedApp = targetPackage.equalsIgnoreCase("com.google.android.googlequicksearchbox") || targetPackage.equalsIgnoreCase("com.android.vending")
                || targetPackage.equalsIgnoreCase("com.google.android.music") || targetPackage.equalsIgnoreCase("com.android.chrome")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.searchlite") || targetPackage.equalsIgnoreCase("com.google.android.apps.photos")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.plus") || targetPackage.equalsIgnoreCase("com.google.android.apps.translate")
                || targetPackage.equalsIgnoreCase("com.google.earth") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.googleassistant") || targetPackage.equalsIgnoreCase("com.google.android.keep")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.tasks") || targetPackage.equalsIgnoreCase("com.google.android.apps.subscriptions.red")
                || targetPackage.equalsIgnoreCase("com.google.android.contacts") ||
                targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.slides") || targetPackage.equalsIgnoreCase("com.google.android.inputmethod.latin") || targetPackage.equalsIgnoreCase("com.google.android.play.games")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.adwords") || targetPackage.equalsIgnoreCase("com.google.android.apps.magazines") || targetPackage.equalsIgnoreCase("com.google.android.apps.photos.scanner")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.cultural") || targetPackage.equalsIgnoreCase("com.google.ar.lens") || targetPackage.equalsIgnoreCase("com.google.android.apps.fitness") || targetPackage.equalsIgnoreCase("com.google.android.street")
                || targetPackage.equalsIgnoreCase("com.google.android.gm") || targetPackage.equalsIgnoreCase("com.google.android.apps.classroom") || targetPackage.equalsIgnoreCase("com.google.android.apps.tachyon") || targetPackage.equalsIgnoreCase("com.google.android.apps.adm")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.mapslite") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.docs") || targetPackage.equalsIgnoreCase("com.google.samples.apps.iosched") || targetPackage.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent") || targetPackage.equalsIgnoreCase("com.google.android.spotlightstories") || targetPackage.equalsIgnoreCase("com.google.android.apps.village.boond") || targetPackage.equalsIgnoreCase("com.google.android.apps.photosgo")
                || targetPackage.equalsIgnoreCase("com.chrome.beta") || targetPackage.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk") || targetPackage.equalsIgnoreCase("com.google.android.apps.meetings")
                || targetPackage.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android") || targetPackage.equalsIgnoreCase("com.google.android.apps.chromecast.app") || targetPackage.equalsIgnoreCase("com.google.vr.expeditions")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.giant") || targetPackage.equalsIgnoreCase("com.google.android.apps.helprtc") || targetPackage.equalsIgnoreCase("com.google.android.apps.vega")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.wallpaper") || targetPackage.equalsIgnoreCase("com.google.android.GoogleCamera") || targetPackage.equalsIgnoreCase("com.google.android.tts")
                || targetPackage.equalsIgnoreCase("com.chrome.dev") || targetPackage.equalsIgnoreCase("com.google.android.apps.podcasts") || targetPackage.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.kids") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.mango") || targetPackage.equalsIgnoreCase("com.google.android.youtube")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.creator") || targetPackage.equalsIgnoreCase("com.niksoftware.snapseed") || targetPackage.equalsIgnoreCase("com.google.android.webview")
                || targetPackage.equalsIgnoreCase("com.google.android.talk") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.music") || targetPackage.equalsIgnoreCase("com.google.android.apps.nbu.file")
                || targetPackage.equalsIgnoreCase("com.google.android.calendar") || targetPackage.equalsIgnoreCase("com.google.android.calculator") || targetPackage.equalsIgnoreCase("com.google.android.apps.messaging")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.dynamite") || targetPackage.equalsIgnoreCase("com.google.android.apps.kids.familylink") || targetPackage.equalsIgnoreCase("com.google.android.apps.pdfviewer")
                || targetPackage.equalsIgnoreCase("com.google.android.ims") || targetPackage.equalsIgnoreCase("com.google.android.apps.authenticator2") || targetPackage.equalsIgnoreCase("com.google.android.marvin.talkback")
                || targetPackage.equalsIgnoreCase("com.google.android.tv.remote") || targetPackage.equalsIgnoreCase("com.google.chromeremotedesktop") || targetPackage.equalsIgnoreCase("com.google.android.apps.navlite")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.hangoutsdialer") || targetPackage.equalsIgnoreCase("com.google.android.deskclock") || targetPackage.equalsIgnoreCase("com.google.android.youtube.tvkids")
                || targetPackage.equalsIgnoreCase("com.google.samples.apps.cardboarddemo") || targetPackage.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess") || targetPackage.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer")
                || targetPackage.equalsIgnoreCase("com.chrome.canary") || targetPackage.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper")
                || targetPackage.equalsIgnoreCase("com.google.android.gm.lite") || targetPackage.equalsIgnoreCase("com.google.android.apps.playconsole") || targetPackage.equalsIgnoreCase("com.google.android.wearable.app")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.cloudconsole") || targetPackage.equalsIgnoreCase("com.google.android.apps.youtube.vr") || targetPackage.equalsIgnoreCase("com.google.android.apps.recorder")
                || targetPackage.equalsIgnoreCase("com.google.android.apps.nexuslauncher") || targetPackage.equalsIgnoreCase("com.google.android.katniss");
        if (!blockedApp && isNetworkConnected() && unusedFlag) {
            ActionKeyboard.nextActionEnabled.booleanValue();
        }
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        refreshKeyboard();

        Boolean themeSelected = PreferenceHelper.getInstance().getBooleanPref(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext());

        if (themeSelected) {
            keyboardRoot.removeAllViews();
            prefs.getInt(getResources().getString(R.string.theme_pref), 2);
            int selectedTheme = PreferenceHelper.getInstance().getIntPref(getResources().getString(R.string.theme_pref), 2, getApplicationContext());
            switch (selectedTheme) {
                case 0:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 1:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_1, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 2:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_2, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 3:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_3, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 4:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_4, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 5:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_5, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 6:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background6, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 7:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_7, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 8:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_8, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 9:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_9, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 10:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 11:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 12:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
                case 13:
                    keyboardRoot = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                    keyboardView = keyboardRoot.findViewById(R.id.urduSimple);
                    break;
            }
            resetPending = false;
            setInputView(onCreateInputView());

            keyboardView.closing();
        }
        PreferenceHelper.getInstance().putBooleanPref(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext());
    }

    /**
     * Deal with the editor reporting movement of its cursor.
     */

    @Override
    public void onUpdateSelection(final int oldSelStart, final int oldSelEnd, final int newSelStart, final int newSelEnd, final int candidatesStart,
                                  final int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        try {
            if (predictionEnabled || autoComplete) {
                if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
                    if (!emailField) {
                        showSuggestions();
                        composingText.setLength(0);
                        refreshCandidates();
                        final InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.finishComposingText();
                        }
                    } else {
                        showKeys();
                    }
                } else if (composingText.length() == 0) {
                    showKeys();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onText(final CharSequence text) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound('\u0001');
        }
        final InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        ic.beginBatchEdit();
        finishComposing(ic);
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    @Override
    public void swipeDown() {
        closeKeyboard();
    }

    @Override
    public void swipeLeft() {
        handleBackspace(Keyboard.KEYCODE_DELETE);
    }

    @Override
    public void swipeRight() {
        if (completionMode) {
            pickFirstCompletion();
        }
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Receives the language details reported by the speech recognizer.
     */
    public class LanguageReceiver extends BroadcastReceiver {
        private List<String> supportedLanguages = new ArrayList<String>();
        private String preferredLanguage;

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                preferredLanguage = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }
    }

    public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<String> words;
        private Context context;
        private int textColor;
        Drawable background;

        public SuggestionAdapter(List<String> words, Context context, Drawable background, int textColor) {
            this.words = words;
            this.context = context;
            this.background = background;
            this.textColor = textColor;
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof WordViewHolder) {
                WordViewHolder wordHolder = (WordViewHolder) holder;
                wordHolder.wordView.setTextColor(textColor);
                wordHolder.wordView.setText(words.get(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
            return new WordViewHolder(v);
        }

        public void clearItems() {
            words.clear();
            notifyDataSetChanged();
        }

        public class WordViewHolder extends RecyclerView.ViewHolder {

            public TextView wordView;

            public WordViewHolder(View itemView) {
                super(itemView);
                wordView = itemView.findViewById(R.id.words);
                wordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wordPicked = true;
                        pickCandidate(WordViewHolder.this.getAdapterPosition());
                    }
                });
            }
        }
    }
}
