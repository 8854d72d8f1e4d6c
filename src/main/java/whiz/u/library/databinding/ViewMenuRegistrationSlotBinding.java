/*
 * Holds direct references to the views of the view_menu_registration_slot layout. Both inflate
 * overloads build the tree and pass it to bind. bind finds three children by ID in order and
 * either returns a binding or throws, naming the first one it cannot find. The root
 * ConstraintLayout fills both rootView and clRegistrationSlot, so the two fields hold the same
 * object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuRegistrationSlotBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind, this is the same object as clRegistrationSlot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRegistrationSlot;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final USparkTextView tvNextRegistrationSlot;

  @NonNull
  public final USparkTextView tvRegistrationSlotTitle;

  /**
   * Stores the references as given without checks. Only bind confirms that every view exists.
   */
  public ViewMenuRegistrationSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRegistrationSlot, @NonNull ImageView ivArrowRight,
      @NonNull USparkTextView tvNextRegistrationSlot,
      @NonNull USparkTextView tvRegistrationSlotTitle) {
    this.rootView = rootView;
    this.clRegistrationSlot = clRegistrationSlot;
    this.ivArrowRight = ivArrowRight;
    this.tvNextRegistrationSlot = tvNextRegistrationSlot;
    this.tvRegistrationSlotTitle = tvRegistrationSlotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuRegistrationSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuRegistrationSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that attaching happens only through addView. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_menu_registration_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuRegistrationSlotBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the clRegistrationSlot view. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clRegistrationSlot = (ConstraintLayout) rootView;

      // The three lookups run in this order, and the first null ends the block.
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvNextRegistrationSlot;
      USparkTextView tvNextRegistrationSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvNextRegistrationSlot == null) {
        break missingId;
      }

      id = R.id.tvRegistrationSlotTitle;
      USparkTextView tvRegistrationSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationSlotTitle == null) {
        break missingId;
      }

      return new ViewMenuRegistrationSlotBinding((ConstraintLayout) rootView, clRegistrationSlot,
          ivArrowRight, tvNextRegistrationSlot, tvRegistrationSlotTitle);
    }
    // Reached only through a break, so id holds the failed ID. For example, with the arrow found
    // and tvNextRegistrationSlot missing, the message names tvNextRegistrationSlot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
