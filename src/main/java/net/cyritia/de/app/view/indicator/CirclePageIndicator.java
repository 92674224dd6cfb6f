/*
 * Defines only the XML-inflation constructor and adds no drawing or pager tracking to View, so it
 * shows just its background.
 */
package net.cyritia.de.app.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page dots under a pager.
 */
public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
