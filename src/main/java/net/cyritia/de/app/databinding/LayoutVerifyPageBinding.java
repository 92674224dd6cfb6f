/*
 * Binds the verify page layout, a ScrollView holding text views, buttons, a progress bar and
 * nested containers, to typed fields. bind looks up thirteen children by id in field order, stops
 * at the first one missing and throws an error naming it. The fourteenth field, scrollView2, is
 * the root itself. A returned binding therefore has every field set, and getRoot gives the same
 * ScrollView as scrollView2.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class LayoutVerifyPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView changeEmail;

  @NonNull
  public final AppCompatTextView customerCare;

  @NonNull
  public final LinearLayout customerCareContainer;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageButton logoutButton;

  @NonNull
  public final ProgressBar progressRetry;

  @NonNull
  public final AppCompatTextView requestNewLink;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView verifyConsent;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Private, so each instance comes from bind with all fourteen views already checked; rootView
   * and scrollView2 receive the same object.
   */
  private LayoutVerifyPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatTextView changeEmail,
      @NonNull AppCompatTextView customerCare, @NonNull LinearLayout customerCareContainer,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageButton logoutButton,
      @NonNull ProgressBar progressRetry, @NonNull AppCompatTextView requestNewLink,
      @NonNull AppCompatButton retryButton, @NonNull ScrollView scrollView2,
      @NonNull AppCompatTextView verifyConsent, @NonNull AppCompatTextView verifyTitle) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.changeEmail = changeEmail;
    this.customerCare = customerCare;
    this.customerCareContainer = customerCareContainer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logoutButton = logoutButton;
    this.progressRetry = progressRetry;
    this.requestNewLink = requestNewLink;
    this.retryButton = retryButton;
    this.scrollView2 = scrollView2;
    this.verifyConsent = verifyConsent;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The inflater itself never attaches, and attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_verify_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block can name the view that was not
    // found.
    int id;
    missingId: {
      // Each lookup searches below rootView for its id. A view with the right id but a different
      // type fails at the typed assignment with ClassCastException.
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      // Ids are mixed from net.cyritia.mobile.R and the app's R. Each must resolve to a view
      // inside this layout.
      id = net.cyritia.mobile.R.id.change_email;
      AppCompatTextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.customer_care;
      AppCompatTextView customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.customer_care_container;
      LinearLayout customerCareContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerCareContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatImageButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.progress_retry;
      ProgressBar progressRetry = ViewBindings.findChildViewById(rootView, id);
      if (progressRetry == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.request_new_link;
      AppCompatTextView requestNewLink = ViewBindings.findChildViewById(rootView, id);
      if (requestNewLink == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // scrollView2 needs no lookup because it is the root; the cast requires the root to be a
      // ScrollView.
      ScrollView scrollView2 = (ScrollView) rootView;

      id = net.cyritia.mobile.R.id.verify_consent;
      AppCompatTextView verifyConsent = ViewBindings.findChildViewById(rootView, id);
      if (verifyConsent == null) {
        break missingId;
      }

      id = net.cyritia.mobile.R.id.verify_title;
      AppCompatTextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView2.
      return new LayoutVerifyPageBinding((ScrollView) rootView, appCompatImageView8, changeEmail,
          customerCare, customerCareContainer, linearLayout2, linearLayout3, linearLayout4,
          logoutButton, progressRetry, requestNewLink, retryButton, scrollView2, verifyConsent,
          verifyTitle);
    }
    // Reached only after a break. For example, if retry_button is absent, id still holds that id
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
