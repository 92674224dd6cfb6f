/*
 * Two static helpers: one maps a boolean to a view's visibility, the other puts the circle image
 * on a CheckableFloatingActionButton when error is true.
 */
package net.cyritia.de.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CheckableFloatingActionButton;

public class BindingAdapters {

    public static void setVisibleOrGone(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also takes no space in its layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * After an error the button falls back to the circle; otherwise its image stays.
     */
    public static void setSrc(CheckableFloatingActionButton button, boolean error) {
        if (error) {
            button.setSrc(AppCompatResources.getDrawable(button.getContext(), R.drawable.ic_circle_48dp));
        }
    }
}
