/*
 * Adapts Retrofit callbacks into a success path and an error path, and the error path always
 * carries a ResponseErrorModel. For a failed response the error body is read as ErrorBody JSON.
 * handleErrors then shows its messages, or a generic network text, as a toast, and
 * createForceUpdateNotification posts one notification on the update channel. Subclasses implement
 * only onSuccess and onError.
 */
package net.cyritia.de.app.networking;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonParseException;

import net.cyritia.de.app.R;
import net.cyritia.de.app.networking.gson.GsonFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a call's outcome: a 2xx response goes to onSuccess, any other response and a network
 * failure go to onError.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(ResponseErrorModel errorModel);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
            return;
        }
        // A body that can't be read or isn't valid JSON gives a null ErrorBody, which handleErrors
        // shows as the generic network error.
        ErrorBody errorBody;
        try {
            errorBody = GsonFactory.getInstance().fromJson(response.errorBody().string(), ErrorBody.class);
        } catch (IOException | JsonParseException e) {
            errorBody = null;
        }
        // For example, a 422 with {"errors":{"email":"taken"}} gives statusCode 422 and one error,
        // "taken".
        onError(new ResponseErrorModel(response.code(), errorBody));
    }

    /**
     * No response came: the status code is 0 and there is no error body.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(new ResponseErrorModel(0, null));
    }

    /**
     * The error JSON: {"errors": {"key": "message", ...}}.
     */
    public static class ErrorBody {
        /**
         * Left null by Gson when the JSON has no errors key.
         */
        private Map<String, String> errors;

        public Map<String, String> getErrors() {
            return errors == null ? Collections.emptyMap() : errors;
        }
    }

    public static class ResponseErrorModel {
        private static final String UPDATE_CHANNEL = "update";

        public final int statusCode;
        public final ErrorBody errorBody;

        public ResponseErrorModel(int statusCode, ErrorBody errorBody) {
            this.statusCode = statusCode;
            this.errorBody = errorBody;
        }

        public void handleErrors(Context context) {
            // Two errors {"a":"x","b":"y"} show as "x" and "y" on separate lines; an empty map
            // counts as no body.
            String message = errorBody == null || errorBody.getErrors().isEmpty()
                    ? context.getString(R.string.error_network)
                    : TextUtils.join("\n", errorBody.getErrors().values());
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }

        /**
         * Tells the user that this version of the app is out of date; the "a" entry is the text.
         */
        public void createForceUpdateNotification(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from Android O on; on older versions the builder's
            // channel id is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(UPDATE_CHANNEL,
                        context.getString(R.string.update_title), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The fixed id makes a second notification replace the first one instead of stacking.
            manager.notify(UPDATE_CHANNEL.hashCode(), new NotificationCompat.Builder(context, UPDATE_CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setContentTitle(context.getString(R.string.update_title))
                    .setContentText(errorBody.getErrors().get("a"))
                    .build());
        }
    }
}
