/*
 * Asks EmsApi for one locale's texts and, on success, writes each key and text into a preferences
 * file named texts_ plus the locale, such as texts_de_DE. The listener must be set before the
 * answer arrives, since both outcomes call it. setUpdateListener returns the updater so the two
 * calls can be chained.
 */
package net.cyritia.de.app.language;

import android.content.Context;
import android.content.SharedPreferences;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.factory.EmsApi;

import java.util.Map;

import retrofit2.Response;

/**
 * Downloads the texts of one locale and keeps them in the shared preferences named after it.
 * The listener runs once the download has ended, also when it failed.
 */
public class LanguageUpdater {

    public interface UpdateListener {
        void onUpdateFinished();
    }

    private final String locale;
    private final EmsApi service;
    private UpdateListener updateListener;

    public LanguageUpdater(String locale, EmsApi service) {
        this.locale = locale;
        this.service = service;
    }

    public LanguageUpdater setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public void downloadUpdates() {
        service.getTexts(locale).enqueue(new BaseCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Response<Map<String, String>> response) {
                SharedPreferences.Editor editor = BaseApplication.getInstance()
                        .getSharedPreferences("texts_" + locale, Context.MODE_PRIVATE).edit();
                // Keys the answer lacks are left as they were, so the file only grows or is
                // overwritten key by key.
                for (Map.Entry<String, String> text : response.body().entrySet()) {
                    editor.putString(text.getKey(), text.getValue());
                }
                // apply writes to disk later, but reads through these preferences see the new
                // texts as soon as it returns.
                editor.apply();
                updateListener.onUpdateFinished();
            }

            @Override
            public void onError(ResponseErrorModel errorModel) {
                updateListener.onUpdateFinished();
            }
        });
    }
}
