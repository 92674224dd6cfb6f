/*
 * Binds the icebreaker question item layout to typed fields for its icon and question views, and
 * exposes the root both through getRoot and as layout. bind throws if either child is absent, so a
 * returned binding always has all three fields set.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class ItemIcebreakerQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView question;

  private ItemIcebreakerQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layout,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIcebreakerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcebreakerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added to parent by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_icebreaker_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcebreakerQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed here because layout is the root itself. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // This id comes from net.cyritia.mobile.R, unlike icon, but must still exist in this
      // layout.
      id = net.cyritia.mobile.R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ItemIcebreakerQuestionBinding((ConstraintLayout) rootView, icon, layout, question);
    }
    // id still holds the last id tried, so the message names icon or question, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
