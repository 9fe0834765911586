/*
 * Runs each search as a task on BackgroundExecutors: it builds the URL, makes one GET request,
 * reads the body as UTF-8 text and parses it into DictionaryModel lists. Results reach the UI only
 * through the two LiveData fields. They are set with postValue from the worker thread, so
 * observers run on the main thread.
 */
package dictionary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.keyboard.AppSettings;
import executors.BackgroundExecutors;
import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks words up at AppSettings.dictionaryUrl + word, off the main thread. A found word posts
 * resultFound true and then its entries; anything else (not found, no network, bad answer) posts
 * resultFound false.
 */
public class DictionaryViewModel extends ViewModel {

    /**
     * Posted before dictionaryModels on success, so an observer of it sees the flag first; on
     * failure only this field changes and the old entries stay.
     */
    private final MutableLiveData<Boolean> resultFound = new MutableLiveData<>();
    private final MutableLiveData<List<DictionaryModel>> dictionaryModels = new MutableLiveData<>();

    public MutableLiveData<Boolean> getResultFound() {
        return resultFound;
    }

    public MutableLiveData<List<DictionaryModel>> getDictionaryModels() {
        return dictionaryModels;
    }

    public void search(String word) {
        BackgroundExecutors.getExecutor().execute(() -> {
            try {
                // URLEncoder form-encodes, turning a space into "+", which a URL path would keep
                // literally. Replacing it turns, for example, "ice cream" into "ice%20cream". A
                // literal "+" in the word is already "%2B", so it is untouched.
                URL url = new URL(AppSettings.dictionaryUrl + URLEncoder.encode(word, "utf-8").replace("+", "%20"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    // Any status but 200, such as 404 for an unknown word, posts false without
                    // reading the body.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        resultFound.postValue(false);
                        return;
                    }
                    List<DictionaryModel> models = parse(read(connection.getInputStream()));
                    resultFound.postValue(true);
                    dictionaryModels.postValue(models);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Logger.tag("DictionaryApi").error(e, "On Dictionary Api Error");
                resultFound.postValue(false);
            }
        });
    }

    /** A list of entries, each {"phonetics":[{"text":..}],"meanings":[{"definitions":[{"definition":..,"example":..}]}]}. */
    static List<DictionaryModel> parse(String json) throws JSONException {
        JSONArray entries = new JSONArray(json);
        List<DictionaryModel> models = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            List<PhoneticModel> phonetics = new ArrayList<>();
            JSONArray phoneticArray = entry.optJSONArray("phonetics");
            // A missing "phonetics" array gives an empty list and a phonetic without "text" gives
            // null, while "meanings" and each "definition" are required: their absence throws and
            // fails the whole answer.
            for (int p = 0; phoneticArray != null && p < phoneticArray.length(); p++) {
                JSONObject phonetic = phoneticArray.getJSONObject(p);
                phonetics.add(new PhoneticModel(phonetic.has("text") ? phonetic.getString("text") : null));
            }
            List<MeaningModel> meanings = new ArrayList<>();
            JSONArray meaningArray = entry.getJSONArray("meanings");
            for (int m = 0; m < meaningArray.length(); m++) {
                JSONArray definitionArray = meaningArray.getJSONObject(m).getJSONArray("definitions");
                List<DefinitionModel> definitions = new ArrayList<>();
                for (int d = 0; d < definitionArray.length(); d++) {
                    JSONObject definition = definitionArray.getJSONObject(d);
                    definitions.add(new DefinitionModel(definition.getString("definition"),
                            definition.has("example") ? definition.getString("example") : null));
                }
                meanings.add(new MeaningModel(definitions));
            }
            models.add(new DictionaryModel(phonetics, meanings));
        }
        return models;
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream and cannot return 0 with a non-empty
            // buffer, so > 0 ends the loop only at the end.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded once at the end, so a multi-byte character split across two reads
            // still decodes correctly.
            return out.toString("UTF-8");
        }
    }
}
