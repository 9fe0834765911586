package app.keyboard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.ChatMessage;

public class TranslationViewModel extends AndroidViewModel {

    TranslateClient translator;
    String lastTranslation;
    MutableLiveData<String> translation = new MutableLiveData<>();
    MutableLiveData<String> alternative = new MutableLiveData<>();
    MutableLiveData<String> status = new MutableLiveData<>();
    // The languages the picker sets (name, list position, code), first and second side.
    MutableLiveData<String> firstCountry = new MutableLiveData<>();
    MutableLiveData<Integer> firstPosition = new MutableLiveData<>();
    MutableLiveData<String> firstCountryCode = new MutableLiveData<>();
    MutableLiveData<String> secondCountry = new MutableLiveData<>();
    MutableLiveData<Integer> secondPosition = new MutableLiveData<>();
    MutableLiveData<String> secondCountryCode = new MutableLiveData<>();
    // Chat: the rows so far, the newest translation to speak, and whether speaking is held back.
    MutableLiveData<List<ChatMessage>> messages = new MutableLiveData<>();
    MutableLiveData<String> speechText = new MutableLiveData<>();
    MutableLiveData<Boolean> ttsReady = new MutableLiveData<>();
    volatile List<ChatMessage> chatMessages = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    Context appContext;

    public TranslationViewModel(Application application) {
        super(application);
        // Only the application context is kept, so the ViewModel holds no reference to an
        // activity.
        appContext = application.getApplicationContext();
    }

    public MutableLiveData<String> getTranslation() {
        return translation;
    }

    public MutableLiveData<String> getFirstCountry() {
        return firstCountry;
    }

    public MutableLiveData<Integer> getFirstPosition() {
        return firstPosition;
    }

    public MutableLiveData<String> getFirstCountryCode() {
        return firstCountryCode;
    }

    public MutableLiveData<String> getSecondCountry() {
        return secondCountry;
    }

    public MutableLiveData<Integer> getSecondPosition() {
        return secondPosition;
    }

    public MutableLiveData<String> getSecondCountryCode() {
        return secondCountryCode;
    }

    public MutableLiveData<List<ChatMessage>> getMessages() {
        return messages;
    }

    public MutableLiveData<String> getSpeechText() {
        return speechText;
    }

    public MutableLiveData<Boolean> getTtsReady() {
        return ttsReady;
    }

    /**
     * Each call starts a new thread for the blocking network request. from and to are
     * language names, translated from the first to the second.
     */
    public void translate(String text, String from, String to) {
        new Thread(() -> translateAndPublish(text, from, to)).start();
    }

    private void translateAndPublish(String text, String from, String to) {
        translator = new TranslateClient();
        String translated = translator.translate(text, AppUtils.getLanguageCode(from), AppUtils.getLanguageCode(to), appContext);

        lastTranslation = translated;
        translation.postValue(translated);
    }

    /**
     * Chat: blocks on the network, so the caller runs it off the main thread. from and to are
     * language names; the row keeps the spoken language and the side ("1" or "2"). Each post is a
     * new list, so the list the chat shows never changes under it.
     */
    public void translate(String text, String language, String type, String from, String to, File voiceNote) {
        translator = new TranslateClient();
        String translated = translator.translate(text, AppUtils.getLanguageCode(from), AppUtils.getLanguageCode(to), appContext);
        List<ChatMessage> rows = new ArrayList<>(chatMessages);
        rows.add(new ChatMessage(text, translated, language, type));
        chatMessages = rows;
        messages.postValue(rows);
        speechText.postValue(translated);
    }

}
