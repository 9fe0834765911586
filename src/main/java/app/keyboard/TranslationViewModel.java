package app.keyboard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.a_2;
import androidx.lifecycle.v_2;

public class TranslationViewModel extends a_2 {

    TranslateClient translator;
    String lastSourceText;
    v_2<String> translation = new v_2<>();
    v_2<String> alternative = new v_2<>();
    v_2<String> status = new v_2<>();
    @SuppressLint("StaticFieldLeak")
    Context appContext;

    public TranslationViewModel(Application application) {
        super(application);
        // Only the application context is kept, so the ViewModel holds no reference to an
        // activity.
        appContext = application.getApplicationContext();
    }

    public v_2<String> getTranslation() {
        return translation;
    }

    /**
     * Each call starts a new thread for the blocking network request. The language pair is fixed
     * inside translateAndPublish.
     */
    public void translate(String text, String lang21, String lang22) {
        new Thread(() -> translateAndPublish(text)).start();
    }

    private void translateAndPublish(String text) {
        // Translate from English to Marathi
        translator = new TranslateClient();
        String fromBN = translator.translate(text,"en","mr",appContext);

        lastSourceText = fromBN;
        translation.i(fromBN);
    }

}
