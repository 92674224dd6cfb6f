/*
 * Binds a pager layout, with a page indicator and a view pager under a RelativeLayout root, to
 * typed fields. bind finds both children by id and throws if either is missing, so a returned
 * binding has every field non-null.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.WrapContentHeightViewPager;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public final class LayoutPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  private LayoutPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circleIndicator,
      @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container while the attach is
    // deferred; it is done below only when asked. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views were absent the
      // error would name circleIndicator.
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // This id comes from net.cyritia.mobile.R, while circleIndicator's comes from the app's R.
      id = net.cyritia.mobile.R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutPagerBinding((RelativeLayout) rootView, circleIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
