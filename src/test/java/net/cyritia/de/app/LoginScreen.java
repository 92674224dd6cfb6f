/*
 * Each action sets or clicks views and then calls awaitOutcome(), which runs the main looper until
 * progress hides or an activity start is queued; outcome() returns the first it finds of a started
 * intent, a newly shown AlertDialog, the latest toast and field errors. The constructor starts the
 * stub server before building the activity.
 */
package net.cyritia.de.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.stub.EmsStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives LoginActivity against the stub server as a person would, and tells what the screen
 * shows then: "started ACTION DATA", "dialog TEXT", "toast TEXT", "error TEXT" or "nothing".
 */
public class LoginScreen {
    public final LoginActivity activity;
    /**
     * The dialog last reported, so one still showing after a later action is not reported again.
     */
    private Dialog reportedDialog;

    public LoginScreen(Intent intent) throws Exception {
        // The port comes from the app's base_url, so the app's requests reach the stub server;
        // start() does nothing once it runs.
        EmsStubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    public String signIn(String email, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return awaitOutcome();
    }

    /**
     * Picks a list entry of the dialog shown, or with -1 its OK button.
     */
    public String choose(int which) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (which < 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            // With a null view, performItemClick still passes position and id to the list's item
            // click listener.
            dialog.getListView().performItemClick(null, which, which);
        }
        return awaitOutcome();
    }

    /**
     * Waits while the progress shows and no screen was started, for at most ten seconds.
     */
    public String awaitOutcome() throws InterruptedException {
        View progress = activity.findViewById(R.id.progress);
        // Each round first runs tasks queued on the main looper, so answers posted from network
        // threads take effect before the check; if progress never showed, the first round ends the
        // wait.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // peek leaves the intent queued for outcome(), which takes it.
            if (progress.getVisibility() != View.VISIBLE || shadowOf(activity).peekNextStartedActivity() != null) {
                break;
            }
            Thread.sleep(10);
        }
        return outcome();
    }

    private String outcome() {
        // getNextStartedActivity removes the intent, so each start is reported once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            return "started " + started.getAction() + (started.getData() == null ? "" : " " + started.getData());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing() && dialog != reportedDialog) {
            reportedDialog = dialog;
            // A message dialog has no list view; a list dialog gives its entries joined, as in
            // "dialog Deutschland, Österreich".
            if (((AlertDialog) dialog).getListView() == null) {
                return "dialog " + ((TextView) dialog.findViewById(android.R.id.message)).getText();
            }
            ListAdapter items = ((AlertDialog) dialog).getListView().getAdapter();
            String[] countries = new String[items.getCount()];
            for (int i = 0; i < countries.length; i++) {
                countries[i] = String.valueOf(items.getItem(i));
            }
            return "dialog " + TextUtils.join(", ", countries);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            // Clearing the toast keeps the next outcome from reporting it again.
            ShadowToast.reset();
            return "toast " + toast;
        }
        CharSequence emailError = ((EditText) activity.findViewById(R.id.email)).getError();
        CharSequence passwordError = ((EditText) activity.findViewById(R.id.password)).getError();
        // The email error wins when both fields have one.
        if (emailError != null || passwordError != null) {
            return "error " + (emailError != null ? emailError : passwordError);
        }
        return "nothing";
    }
}
