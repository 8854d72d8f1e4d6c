/*
 * Holds typed references to the close text view, the contact block group and the information block
 * of the fragment_advisor_dialog layout, all under a LinearLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view to bind directly. bind resolves each child by id once, and the instance keeps
 * those references for its lifetime, so later code reaches the views through fields instead of
 * repeated lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisor.AdvisorContactBlockGroup;
import whiz.u.library.widget.advisor.AdvisorInformationBlock;
import whiz.u.library.widget.general.USparkTextView;

public final class FragmentAdvisorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final USparkTextView tvCloseButton;

  @NonNull
  public final AdvisorContactBlockGroup vAdvisorContactBlockGroup;

  @NonNull
  public final AdvisorInformationBlock vAdvisorInformationBlock;

  public FragmentAdvisorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull USparkTextView tvCloseButton, @NonNull AdvisorContactBlockGroup vAdvisorContactBlockGroup,
      @NonNull AdvisorInformationBlock vAdvisorInformationBlock) {
    this.rootView = rootView;
    this.tvCloseButton = tvCloseButton;
    this.vAdvisorContactBlockGroup = vAdvisorContactBlockGroup;
    this.vAdvisorInformationBlock = vAdvisorInformationBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvisorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvisorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout itself rather
    // than parent. parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_advisor_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvisorDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a break leaves this block, id therefore
    // names the first view that was not found, in the order listed here.
    missingId: {
      id = R.id.tvCloseButton;
      USparkTextView tvCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseButton == null) {
        break missingId;
      }

      id = R.id.vAdvisorContactBlockGroup;
      AdvisorContactBlockGroup vAdvisorContactBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisorContactBlockGroup == null) {
        break missingId;
      }

      id = R.id.vAdvisorInformationBlock;
      AdvisorInformationBlock vAdvisorInformationBlock = ViewBindings.findChildViewById(rootView, id);
      if (vAdvisorInformationBlock == null) {
        break missingId;
      }

      return new FragmentAdvisorDialogBinding((LinearLayout) rootView, tvCloseButton,
          vAdvisorContactBlockGroup, vAdvisorInformationBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
