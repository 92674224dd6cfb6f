/*
 * Binds the feedback screen's layout to typed view fields. inflate turns the layout resource into
 * a view tree, then bind looks up each required child by id and passes them all to the private
 * constructor in one step. Either every field is filled or bind throws, so code holding an
 * instance can use every field without null checks. The root LinearLayout is kept apart from the
 * public fields and is returned by getRoot for use as the screen's content.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.feedback.HeartBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final HeartBar feedbackRatingBar;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final AppCompatEditText sendFeedbackEditText;

  @NonNull
  public final TextView textViewCharCounter;

  /**
   * Private, so instances only come from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackContainer, @NonNull HeartBar feedbackRatingBar,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar,
      @NonNull ProgressBar loading, @NonNull TextView ratingTextView,
      @NonNull AppCompatEditText sendFeedbackEditText, @NonNull TextView textViewCharCounter) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
    this.loading = loading;
    this.ratingTextView = ratingTextView;
    this.sendFeedbackEditText = sendFeedbackEditText;
    this.textViewCharCounter = textViewCharCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always left false here and done by hand below, so one path serves both cases. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a failed lookup leaves the block, it still
    // names the view that was missing.
    int id;
    missingId: {
      // This id and the loading id come from net.cyritia.mobile.R, the rest from the app's R.
      // Either way they must match ids present in the inflated layout.
      id = net.cyritia.mobile.R.id.feedbackContainer;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      // Any miss leaves the labeled block at once, skipping the remaining lookups and the
      // constructor.
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_rating_bar;
      HeartBar feedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.send_feedback_edit_text;
      AppCompatEditText sendFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.text_view_char_counter;
      TextView textViewCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharCounter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type, even when all children are found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContainer,
          feedbackRatingBar, feedbackTitle, feedbackToolbar, loading, ratingTextView,
          sendFeedbackEditText, textViewCharCounter);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, so the message names the view the layout lacks; for example, a missing feedback_title
    // is reported under the name of R.id.feedback_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
