/*
 * Wraps a layout of one card view and four text views under a ConstraintLayout root, each held in
 * a final field. A view tree from inflate, or one inflated elsewhere, goes to bind. bind finds the
 * five children in declaration order and either builds the binding or throws naming the first id
 * it could not resolve.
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

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNationalityQuantityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvNationality;

  @NonNull
  public final USparkTextView tvAmount;

  @NonNull
  public final USparkTextView tvBackSlash;

  @NonNull
  public final USparkTextView tvNationality;

  @NonNull
  public final USparkTextView tvQuantity;

  public ViewNationalityQuantityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNationality, @NonNull USparkTextView tvAmount,
      @NonNull USparkTextView tvBackSlash, @NonNull USparkTextView tvNationality,
      @NonNull USparkTextView tvQuantity) {
    this.rootView = rootView;
    this.cvNationality = cvNationality;
    this.tvAmount = tvAmount;
    this.tvBackSlash = tvBackSlash;
    this.tvNationality = tvNationality;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false, so the root is
   * neither attached nor given parent layout params.
   */
  @NonNull
  public static ViewNationalityQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNationalityQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nationality_quantity_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; addView appends the root as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNationalityQuantityItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by the return at its end or by a break. Only the break leads to the
    // throw below, so reaching the code after the block always means a lookup returned null.
    missingId: {
      id = R.id.cvNationality;
      CardView cvNationality = ViewBindings.findChildViewById(rootView, id);
      if (cvNationality == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      USparkTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBackSlash;
      USparkTextView tvBackSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSlash == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      USparkTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      USparkTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // All five children are non-null at this point, matching the @NonNull fields; the cast of
      // rootView is the one check still left.
      return new ViewNationalityQuantityItemBinding((ConstraintLayout) rootView, cvNationality,
          tvAmount, tvBackSlash, tvNationality, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
