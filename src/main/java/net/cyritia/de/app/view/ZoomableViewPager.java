/*
 * Adds nothing to ViewPager but the XML-inflation constructor, so paging and touch handling are
 * ViewPager's own.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery's pager of photos.
 */
public class ZoomableViewPager extends ViewPager {

    public ZoomableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
