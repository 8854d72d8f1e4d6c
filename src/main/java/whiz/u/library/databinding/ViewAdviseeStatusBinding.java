/*
 * Binds the view_advisee_status layout, exposing its root, a LinearLayout, a header USparkTextView
 * and three AdvisingStatusSwitchView instances. clAdvisingStatus is taken from the root itself
 * rather than looked up, so rootView and clAdvisingStatus refer to the same object. Inflation
 * produces the root, and bind then resolves the five remaining children by id in declaration
 * order, throwing on the first one absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.AdvisingStatusSwitchView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdviseeStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the very view stored in rootView.
   */
  @NonNull
  public final ConstraintLayout clAdvisingStatus;

  @NonNull
  public final LinearLayout llAdvisingStatus;

  @NonNull
  public final USparkTextView tvAdvisingStatusHeader;

  @NonNull
  public final AdvisingStatusSwitchView vIsAdvised;

  @NonNull
  public final AdvisingStatusSwitchView vIsPaymentAllowed;

  @NonNull
  public final AdvisingStatusSwitchView vIsRegistrationAllowed;

  public ViewAdviseeStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdvisingStatus, @NonNull LinearLayout llAdvisingStatus,
      @NonNull USparkTextView tvAdvisingStatusHeader, @NonNull AdvisingStatusSwitchView vIsAdvised,
      @NonNull AdvisingStatusSwitchView vIsPaymentAllowed,
      @NonNull AdvisingStatusSwitchView vIsRegistrationAllowed) {
    this.rootView = rootView;
    this.clAdvisingStatus = clAdvisingStatus;
    this.llAdvisingStatus = llAdvisingStatus;
    this.tvAdvisingStatusHeader = tvAdvisingStatusHeader;
    this.vIsAdvised = vIsAdvised;
    this.vIsPaymentAllowed = vIsPaymentAllowed;
    this.vIsRegistrationAllowed = vIsRegistrationAllowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdviseeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than the parent.
    // The explicit addView then attaches it, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_advisee_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // No id search is made for this view, so id is not set here, and a missing-view error can
      // only name one of the five lookups below. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast instead.
      ConstraintLayout clAdvisingStatus = (ConstraintLayout) rootView;

      id = R.id.llAdvisingStatus;
      LinearLayout llAdvisingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAdvisingStatus == null) {
        break missingId;
      }

      id = R.id.tvAdvisingStatusHeader;
      USparkTextView tvAdvisingStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingStatusHeader == null) {
        break missingId;
      }

      // The three switch views share one type and are told apart only by id, so swapping their ids
      // in the layout would swap which field receives which view without any error.
      id = R.id.vIsAdvised;
      AdvisingStatusSwitchView vIsAdvised = ViewBindings.findChildViewById(rootView, id);
      if (vIsAdvised == null) {
        break missingId;
      }

      id = R.id.vIsPaymentAllowed;
      AdvisingStatusSwitchView vIsPaymentAllowed = ViewBindings.findChildViewById(rootView, id);
      if (vIsPaymentAllowed == null) {
        break missingId;
      }

      id = R.id.vIsRegistrationAllowed;
      AdvisingStatusSwitchView vIsRegistrationAllowed = ViewBindings.findChildViewById(rootView, id);
      if (vIsRegistrationAllowed == null) {
        break missingId;
      }

      return new ViewAdviseeStatusBinding((ConstraintLayout) rootView, clAdvisingStatus,
          llAdvisingStatus, tvAdvisingStatusHeader, vIsAdvised, vIsPaymentAllowed,
          vIsRegistrationAllowed);
    }
    // Runs only after a break, and resolves the stored id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
