/*
 * Runs a two-language spoken chat. Each mic button starts the system speech recognizer in its
 * side's language, and the result comes back through onActivityResult. That method saves the
 * returned audio as a voice note and hands the top transcript to the activity-scoped
 * TranslationViewModel on a background executor. The view model's LiveData sends back the two
 * chosen languages, the message list shown in the RecyclerView and the text to speak aloud.
 * onViewCreated must run first, because it sets context, builds the first speech engine and
 * registers the observers; permission requests for recording and storage sit between a mic press
 * and recognition.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.most.easy.banglakeyboard2019.R;

import app.binding.FragmentChatBinding;
import app.keyboard.AppSettings;
import app.keyboard.AppUtils;
import app.keyboard.NavigationDrawerActivity;
import app.keyboard.TranslationViewModel;
import model.ChatMessage;
import app.translate.adapter.ChatAdapter;
import executors.BackgroundExecutors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConverseFragment extends Fragment {

    private TranslationViewModel viewModel;
    /**
     * The last saved recording; null when the recognizer returned no audio URI.
     */
    private File voiceNoteFile;
    private Context context;
    FragmentChatBinding binding;
    List<ChatMessage> messages = new ArrayList<>();
    private String countryCode2;
    private String countryCode1;
    private int pos1;
    private int pos2;
    /**
     * Language of the latest recording, set when recognition starts and again after the translate
     * call.
     */
    private String lastLanguage;
    /**
     * "1" when the first mic started recognition, "2" for the second; handed to translate
     * unchanged.
     */
    private String recognitionMode;
    private LinearLayoutManager layoutManager;
    ChatAdapter adapter;
    /**
     * Mirrors the view model's TTS-ready value; while false, each non-empty speech text builds a
     * new engine and speaks through it.
     */
    private boolean ttsReady = false;
    private TextToSpeech tts;
    private String targetLanguage;
    private String sourceLanguage;

    private void setCountryCode1(String data) {
        countryCode1 = data;
    }

    private void setPos1(Integer data) {
        pos1 = data;
    }

    private void setCountryCode2(String data) {
        countryCode2 = data;
    }

    private void setPos2(Integer data) {
        pos2 = data;
    }

    /**
     * Records which mic was pressed, so the permission callbacks, which don't receive that choice,
     * start recognition for the same side.
     */
    Boolean useSecondLanguage = false;

    /**
     * Runs on the background executor. The language pair is passed with the spoken side first: the
     * second mic sends target then source, and the first sends source then target.
     */
    private void translateAndSave(String transcript, File voiceNoteFile) {
        if (useSecondLanguage) {
            viewModel.translate(transcript, lastLanguage, recognitionMode, targetLanguage, sourceLanguage, voiceNoteFile);
            lastLanguage = targetLanguage;
        } else {
            viewModel.translate(transcript, lastLanguage, recognitionMode, sourceLanguage, targetLanguage, voiceNoteFile);
            lastLanguage = sourceLanguage;
        }
    }

    /**
     * The list is shown and the empty placeholder hidden on the calling thread, before the
     * translation moves to a background thread.
     */
    private void translateRecording(String transcript, File voiceNoteFile) {
        binding.messagesConversationRecycler.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        BackgroundExecutors.getExecutor().execute(() -> translateAndSave(transcript, voiceNoteFile));
    }

    private void setClickListeners() {
        binding.firstLayout.setOnClickListener(this::onFirstLanguageClicked);
        binding.secondLayout.setOnClickListener(this::onSecondLanguageClicked);
        binding.micLeftIcon.setOnClickListener(this::onMicFirstClicked);
        binding.micRightIcon.setOnClickListener(this::onMicSecondClicked);
    }

    /**
     * Asks for one permission per call, audio (code 99) before storage (code 100), and
     * onRequestPermissionsResult picks up the chain. Recognition starts here only when both are
     * already granted.
     */
    private void checkPermissionsAndListen(Boolean secondLanguage) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 99);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            startSpeechRecognition(secondLanguage);
        }
    }

    private void setupRecyclerView() {
        // The first speech engine is made here, so onViewCreated must call this before anything
        // uses tts.
        tts = createTts();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // After every layout pass, when messages holds more than one entry, the list
        // smooth-scrolls to the last adapter item, and the snap-to-start scroller lines that
        // item's top up with the list's top edge.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                if (messages.size() > 1) {
                    scroller.setTargetPosition(adapter.getItemCount() - 1);
                    layoutManager.startSmoothScroll(scroller);
                }

            }
        };
        // Fills the list from the bottom up, so a short conversation sits at the bottom as in a
        // chat.
        layoutManager.setStackFromEnd(true);
        binding.messagesConversationRecycler.setLayoutManager(layoutManager);
    }

    private TextToSpeech createTts() {
        return new TextToSpeech(requireContext(), this::onTtsInit);
    }

    private void onFirstLanguageClicked(View view) {
        // Sets the shared static flag before leaving for the picker; onViewCreated clears it again
        // when this screen's view is rebuilt.
        NavigationDrawerActivity.sFirstRun = true;
        openLanguagePicker("1", view);
    }

    private void onSecondLanguageClicked(View view) {
        NavigationDrawerActivity.sFirstRun = true;
        openLanguagePicker("2", view);

    }

    private void onMicFirstClicked(View view) {
        // Both the field and the local become false. Passing false to the TTS-ready LiveData marks
        // TTS not ready, so the text to speak for this recording will start a fresh engine and be
        // spoken.
        Boolean secondLanguage = useSecondLanguage = false;
        viewModel.getTtsReady().setValue(secondLanguage);
        checkPermissionsAndListen(secondLanguage);
    }

    private void onMicSecondClicked(View view) {
        Boolean secondLanguage = useSecondLanguage = true;
        // Here both become true, and !true gives false, so this mic also marks TTS not ready, just
        // as the first one does.
        viewModel.getTtsReady().setValue(!secondLanguage);
        checkPermissionsAndListen(secondLanguage);
    }

    /**
     * Callback for the engine from createTts: on any status but ERROR it sets US English, and does
     * so only on API 26 or later.
     */
    private void onTtsInit(int status) {
        if (status == TextToSpeech.ERROR) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tts.setLanguage(Locale.US);
        }
    }

    /**
     * Observers follow the view's lifecycle, so none fire after onDestroyView. They are added
     * after loadPreferences, so language values held by the view model, such as a pick from the
     * language picker, replace the stored ones when delivered.
     */
    private void observeViewModel() {
        viewModel.getTtsReady().observe(getViewLifecycleOwner(), this::setTtsReady);
        viewModel.getFirstCountryCode().observe(getViewLifecycleOwner(), this::setCountryCode1);
        viewModel.getFirstPosition().observe(getViewLifecycleOwner(), this::setPos1);
        viewModel.getFirstCountry().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                sourceLanguage = s;
                binding.languages1Text.setText(sourceLanguage);
            }
        });
        viewModel.getSecondCountryCode().observe(getViewLifecycleOwner(), this::setCountryCode2);
        viewModel.getSecondPosition().observe(getViewLifecycleOwner(), this::setPos2);
        viewModel.getSecondCountry().observe(getViewLifecycleOwner(), this::setTargetText);
        viewModel.getMessages().observe(getViewLifecycleOwner(), new Observer<List<ChatMessage>>() {
            @Override
            public void onChanged(List<ChatMessage> chatMessages) {
                // Each new list gets a new ChatAdapter that is given the layout manager, and it
                // replaces the previous adapter.
                adapter = new ChatAdapter(chatMessages, context, layoutManager);
                binding.messagesConversationRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.getSpeechText().observe(getViewLifecycleOwner(), this::onSpeechTextChanged);
    }

    /**
     * Uses the engine held in tts when the callback runs, which is the newest one made.
     */
    private void onTtsReady(String data, int ttsStatus) {
        onTtsInitialized(tts, ttsStatus, data);
    }

    private void setTtsReady(Boolean data) {
        ttsReady = data;
    }

    /**
     * The context check skips updates that arrive after onDestroyView. Each non-empty text makes a
     * new engine while TTS is not ready, in place of the one it shuts down, and speaking waits for
     * that engine's init callback.
     */
    private void onSpeechTextChanged(String data) {
        if (context != null) {
            if (data != null && !data.equals("") && !ttsReady) {
                tts.shutdown();
                tts = new TextToSpeech(context, ttsStatus -> {
                    onTtsReady(data, ttsStatus);
                });

            }
        }
    }

    private void setTargetText(String data) {
        targetLanguage = data;
        binding.languages2Text.setText(data);
    }

    /**
     * Speaks only on SUCCESS with US English usable. On a failed init, or a missing or unsupported
     * language, it returns with TTS still not ready, so the next speech text tries again with
     * another new engine.
     */
    private void onTtsInitialized(TextToSpeech tts, int ttsStatus, String data) {
        if (ttsStatus == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
                return;
            }
            // Skipped once the fragment is no longer added. Otherwise TTS is marked ready, so
            // later speech texts don't build engines until a mic press clears it, and then the
            // text is spoken.
            if (isAdded()) {
                viewModel.getTtsReady().setValue(true);
                AppUtils.speak(data, tts);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The engines go with the view; onViewCreated makes a new one and sets context again.
        tts.shutdown();
        binding.messagesConversationRecycler.setAdapter(null);
        context = null;
    }

    /**
     * Recognition uses the code AppUtils gives for the chosen side's language name, and records
     * that side in lastLanguage and recognitionMode for the translation step. Request code 0 is
     * the one onActivityResult accepts.
     */
    public void startSpeechRecognition(Boolean secondLanguage) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            String languageCode;
            if (secondLanguage) {
                languageCode = AppUtils.getLanguageCode(targetLanguage);
                lastLanguage = targetLanguage;
                recognitionMode = "2";
            } else {
                languageCode = AppUtils.getLanguageCode(sourceLanguage);
                lastLanguage = sourceLanguage;
                recognitionMode = "1";
            }
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode);
            // These two extras ask the recognizer to also return the recording in AMR, which
            // onActivityResult reads from the result's data URI; AppSettings.audioEnabled decides
            // whether it is asked for.
            intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
            intent.putExtra("android.speech.extra.GET_AUDIO", AppSettings.audioEnabled);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")));

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only speech in progress is stopped; the engine itself stays until onDestroyView.
        if (tts.isSpeaking()) {
            tts.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues the chain begun in checkPermissionsAndListen, using useSecondLanguage because
        // the chosen side isn't carried through the request. An empty grantResults, as from a
        // cancelled request, counts as a denial and shows the toast.
        switch (requestCode) {
            case 99://audio
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    } else {
                        startSpeechRecognition(useSecondLanguage);
                    }
                } else {
                    AppUtils.showToastAsync(getString(R.string.audio_permission_denied_toast_text), context);

                }
                return;

            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startSpeechRecognition(useSecondLanguage);
                } else {
                    AppUtils.showToastAsync(getString(R.string.storage_permission_denied), context);
                }
                return;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so the current language picks are stored before the app can be
        // closed.
        savePreferences();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same instance LanguagePickerFragment obtains and
        // hands to its adapter.
        viewModel = new ViewModelProvider(requireActivity()).get(TranslationViewModel.class);
        // Set before setupRecyclerView, whose scroller and layout manager need it, and set again
        // after onDestroyView cleared it.
        context = requireContext();
        setupRecyclerView();
        loadPreferences();
        setClickListeners();
        observeViewModel();
        NavigationDrawerActivity.sFirstRun = false;
    }

    /**
     * Reads the "default" preferences file. Missing keys fall back to English and French, codes gb
     * and fr, and positions 0; a stored empty name also falls back, so an empty label is replaced.
     */
    public void loadPreferences() {
        SharedPreferences prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        String lang1 = prefs.getString("language1", "English");
        String lang2 = prefs.getString("language2", "French");
        pos1 = prefs.getInt("s1_pos", 0);
        pos2 = prefs.getInt("s2_pos", 0);
        countryCode1 = prefs.getString("countrycode1", "gb");
        countryCode2 = prefs.getString("countrycode2", "fr");
        if (lang1.equals("")) lang1 = "English";
        if (lang2.equals("")) lang2 = "French";

        binding.languages1Text.setText(lang1);
        binding.languages2Text.setText(lang2);

        sourceLanguage = lang1;
        targetLanguage = lang2;
    }

    /**
     * Writes the labels' current text plus the language fields, positions and country codes to the
     * file loadPreferences reads. apply updates memory at once and writes to disk in the
     * background.
     */
    private void savePreferences() {
        SharedPreferences settings = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("selection1", binding.languages1Text.getText().toString());
        editor.putString("selection2", binding.languages2Text.getText().toString());
        editor.putString("language1", sourceLanguage);
        editor.putString("language2", targetLanguage);
        editor.putInt("s1_pos", pos1);
        editor.putInt("s2_pos", pos2);

        editor.putString("countrycode1", countryCode1);
        editor.putString("countrycode2", countryCode2);

        editor.apply();
    }

    /**
     * The picker reads "frag" as its calling screen and "selected" as the slot, "1" or "2", and
     * passes both to its LanguageAdapter.
     */
    private void openLanguagePicker(String selector, View view) {
        Bundle args = new Bundle();
        args.putString("frag", "Chat");
        args.putString("selected", selector);
        Navigation.findNavController(view).navigate(R.id.action_global_lang, args);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Anything but request 0 with RESULT_OK goes straight to super.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Uri audioUri = data.getData();
            String fileName = null;
            Date date = new Date();
            if (audioUri != null) {
                // Example: when the current second is 7 and the URI's last segment is "58", the
                // name is "recording758".
                fileName = "recording" + date.getSeconds() +
                        audioUri.getLastPathSegment();
            }
            // Voice notes go under the shared Music folder in Translator/Chat/VoiceNotes; mkdirs
            // creates any missing folders and does nothing when they already exist.
            String rootDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() +
                            "/" +
                            "Translator/Chat/VoiceNotes";

            File voiceNotesDir = new File(rootDir);
            voiceNotesDir.mkdirs();
            // Without audio there is no note, so no earlier one is written over.
            voiceNoteFile = fileName != null ? new File(voiceNotesDir, fileName) : null;
            // The audio is first read fully into memory in 1 KB chunks. A read error is printed,
            // and whatever was read so far is still written to the file.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream inputStream = context.getContentResolver().openInputStream(audioUri)) {
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = inputStream.read(buffer))) {
                    output.write(buffer, 0, len);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] audioBytes = output.toByteArray();
            try (FileOutputStream fos = new FileOutputStream(voiceNoteFile)) {
                fos.write(audioBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The first entry is the recognizer's best match; an empty one is not translated. The
            // voice note file goes along with the transcript.
            ArrayList<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            if (results != null && results.size() > 0) {
                String transcript = results.get(0);
                if (!transcript.equals("")) {
                    try {
                        translateRecording(transcript, voiceNoteFile);
                    } catch (Exception e) {
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public static ConverseFragment newInstance() {
        return new ConverseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
