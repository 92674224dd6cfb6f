/*
 * A rating bar for the feedback screen, with the constructor that layout inflation calls for its
 * XML tag.
 */
package net.cyritia.de.app.mvp.feedback;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The rating bar of the feedback screen.
 */
public class HeartBar extends AppCompatRatingBar {

    public HeartBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
