/*
 * Ties layout view_widget_current_event_item to a binding with a ConstraintLayout root and three
 * children. bind finds cvStatus, tvDivider and tvTitle in that order. It stops at the first
 * missing id and throws, naming it, and builds the binding only when all three exist. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and then call bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetCurrentEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvStatus;

  /**
   * Typed as MaterialCardView, not a text view, so text setters are not available through this
   * field.
   */
  @NonNull
  public final MaterialCardView tvDivider;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the three children and the root as given; the cvStatus and tvDivider parameters are
   * different card types, so swapping them does not compile.
   */
  public ViewWidgetCurrentEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStatus, @NonNull MaterialCardView tvDivider,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetCurrentEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetCurrentEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_widget_current_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetCurrentEventItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id the exception names when several are missing: with cvStatus
    // and tvTitle both absent, only cvStatus is reported.
    missingId: {
      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      MaterialCardView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three lookups succeed, so a wrong
      // root type shows up as ClassCastException.
      return new ViewWidgetCurrentEventItemBinding((ConstraintLayout) rootView, cvStatus, tvDivider,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
