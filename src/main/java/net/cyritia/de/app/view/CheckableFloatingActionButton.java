/*
 * A FloatingActionButton whose setSrc only forwards to setImageDrawable, the call
 * BindingAdapters.setSrc makes; it defines just the XML-inflation constructor and keeps no checked
 * state.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CheckableFloatingActionButton extends FloatingActionButton {

    public CheckableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSrc(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
