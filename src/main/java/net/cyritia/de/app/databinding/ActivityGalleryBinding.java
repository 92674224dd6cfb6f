/*
 * Holds the views of the gallery layout and the gallery view model that the layout binds to.
 * inflate builds the view tree and passes its root to bind, which creates
 * ActivityGalleryBindingImpl. That subclass supplies each view to this constructor and implements
 * setGvm.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.CheckableFloatingActionButton;
import net.cyritia.de.app.view.ZoomableViewPager;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;

/**
 * Views of activity_gallery and its "gvm" variable; ActivityGalleryBindingImpl does the binding.
 */
public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final FloatingActionButton galleryActionButton;

  @NonNull
  public final TextView galleryCurrentPhoto;

  @NonNull
  public final CheckableFloatingActionButton gallerySetProfile;

  @NonNull
  public final TextView likedLabel;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ZoomableViewPager viewPager;

  /**
   * Null until setGvm is given a model.
   */
  @Nullable
  protected GalleryViewModel mGvm;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar fabProgress, FloatingActionButton galleryActionButton,
      TextView galleryCurrentPhoto, CheckableFloatingActionButton gallerySetProfile,
      TextView likedLabel, ConstraintLayout relativeLayout, TextView textView5,
      MaterialToolbar toolbar, ZoomableViewPager viewPager) {
    // The base class keeps the root view, the component and the count of observable fields it
    // tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabProgress = fabProgress;
    this.galleryActionButton = galleryActionButton;
    this.galleryCurrentPhoto = galleryCurrentPhoto;
    this.gallerySetProfile = gallerySetProfile;
    this.likedLabel = likedLabel;
    this.relativeLayout = relativeLayout;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setGvm(@Nullable GalleryViewModel gvm);

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are not applied until a caller
    // such as setContentView attaches it.
    return bind(inflater.inflate(R.layout.activity_gallery, null, false));
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View view) {
    // No DataBindingComponent is passed, since the app's component interface declares no adapters.
    return new ActivityGalleryBindingImpl(null, view);
  }
}
