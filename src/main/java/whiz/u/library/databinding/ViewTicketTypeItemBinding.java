/*
 * Binds the view_ticket_type_item layout: a ConstraintLayout root with four USparkTextView
 * children. Inflation goes through one overload that creates the tree without attaching, adds it
 * to the parent if asked, and passes it to bind. bind fetches the four text views by id in
 * declaration order and builds the binding, or throws on the first one not found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * <p>View Binding for the view_ticket_type_item layout.</p>
 */
public final class ViewTicketTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvQuantity;

  @NonNull
  public final USparkTextView tvTicketType;

  @NonNull
  public final USparkTextView tvValidDate;

  public ViewTicketTypeItemBinding(@NonNull ConstraintLayout root,
      @NonNull USparkTextView tvDescription, @NonNull USparkTextView tvQuantity,
      @NonNull USparkTextView tvTicketType, @NonNull USparkTextView tvValidDate) {
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvQuantity = tvQuantity;
    this.tvTicketType = tvTicketType;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. addView below does the attaching when
    // attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ticket_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so at any break it holds the id that failed. With
    // tvDescription present but tvQuantity absent, id equals R.id.tvQuantity when the block exits.
    missingId: {
      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      USparkTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      USparkTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      USparkTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // All four children must exist and the root must be a ConstraintLayout. A different root
      // type throws ClassCastException at this cast.
      return new ViewTicketTypeItemBinding((ConstraintLayout) rootView, tvDescription, tvQuantity,
          tvTicketType, tvValidDate);
    }
    // The reported name comes from resources, in package:id/name form, so a missing tvValidDate
    // produces "<package>:id/tvValidDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
