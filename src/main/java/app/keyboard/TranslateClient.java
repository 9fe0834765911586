/*
 * Fetches a translation with a blocking HTTP GET to AppSettings.translateUrl and joins the
 * translated pieces from the JSON reply. translate runs the request in place, so it belongs off
 * the main thread. On failure it logs and schedules a toast instead of throwing.
 */
package app.keyboard;

import android.content.Context;

import executors.BackgroundExecutors;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

import logging.Logger;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class TranslateClient {

    String translationBuffer;
    public final String tag;

    public TranslateClient() {
        this.translationBuffer = "";
        tag = "TranslateApi";
    }

    public String translate(String text, String sourceLanguage, String targetLanguage, Context context) {
        try {
            // Only the text is URL-encoded; the language codes go in as given. A null code appears
            // as the word null.
            String url = AppSettings.translateUrl + "?client=gtx" +
                    "&sl=" + sourceLanguage + "&tl=" + targetLanguage +
                    "&dt=t&q=" + URLEncoder.encode(text, "utf-8");

            HttpGet getRequest = new HttpGet(url);

            DefaultHttpClient client = new DefaultHttpClient();
            HttpResponse response = client.execute(getRequest);
            StatusLine status = response.getStatusLine();
            // Any status other than 200 logs the reason phrase and falls through to return the
            // empty string.
            if (status.getStatusCode() == 200) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                String result = out.toString();
                out.close();

                // The reply's first element holds the segments, and each segment's first element
                // is a translated piece. So [[["Hola ",...],["mundo",...]],...] yields "Hola
                // mundo".
                JSONArray jsonArray = new JSONArray(result);
                jsonArray = jsonArray.getJSONArray(0);

                Logger.tag(tag).log(jsonArray.toString());

                // translationBuffer is set to "" in the constructor and never changed here, so the
                // joined text starts empty.
                StringBuilder stringBuilder = new StringBuilder(translationBuffer);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray segment = jsonArray.getJSONArray(i);
                    Object object = segment.get(0);
                    stringBuilder.append(object.toString());
                }

                Logger.tag(tag).log(stringBuilder.toString());
                return stringBuilder.toString();

            } else {
                Logger.tag(tag).log( "hghj" + status.getReasonPhrase());
            }

        } catch (Exception e) {
            Logger.tag(tag).error(e, "On Translate Api Error");
            // The toast is scheduled on the executor, and showError schedules it again through
            // showToastAsync.
            BackgroundExecutors.getExecutor().execute(()->showError(e,context));
            // Errors return translationBuffer, which is the empty string, just as a non-200 reply
            // does.
            return translationBuffer;
        }
        return "";
    }

    private static void showError(Exception e, Context context)
    {
        AppUtils.showToastAsync(e.getMessage(),context);
    }

}
