/*
 * Collects the views of view_guardian_info into one object. Its root is a CardView that holds
 * another CardView, a FrameLayout, two ImageViews and two USparkTextViews. The inflate overloads
 * create the root and pass it to bind. bind resolves six child ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGuardianInfoBinding implements ViewBinding {
  /**
   * The root of this layout is a CardView rather than a ConstraintLayout. It is a separate object
   * from cvGuardian, which is found among its descendants.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvGuardian;

  @NonNull
  public final FrameLayout flBorder;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGuardian;

  @NonNull
  public final USparkTextView tvGuardianName;

  @NonNull
  public final USparkTextView tvGuardianParingStatus;

  public ViewGuardianInfoBinding(@NonNull CardView rootView, @NonNull CardView cvGuardian,
      @NonNull FrameLayout flBorder, @NonNull ImageView ivArrow, @NonNull ImageView ivGuardian,
      @NonNull USparkTextView tvGuardianName, @NonNull USparkTextView tvGuardianParingStatus) {
    this.rootView = rootView;
    this.cvGuardian = cvGuardian;
    this.flBorder = flBorder;
    this.ivArrow = ivArrow;
    this.ivGuardian = ivGuardian;
    this.tvGuardianName = tvGuardianName;
    this.tvGuardianParingStatus = tvGuardianParingStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CardView root itself, which bind then
    // casts. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.view_guardian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start from the root's children, so the root CardView itself can never satisfy the
      // cvGuardian id.
      id = R.id.cvGuardian;
      CardView cvGuardian = ViewBindings.findChildViewById(rootView, id);
      if (cvGuardian == null) {
        break missingId;
      }

      id = R.id.flBorder;
      FrameLayout flBorder = ViewBindings.findChildViewById(rootView, id);
      if (flBorder == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGuardian;
      ImageView ivGuardian = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardian == null) {
        break missingId;
      }

      id = R.id.tvGuardianName;
      USparkTextView tvGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianName == null) {
        break missingId;
      }

      id = R.id.tvGuardianParingStatus;
      USparkTextView tvGuardianParingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianParingStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The cast fails with ClassCastException if
      // bind is given a root that is not a CardView.
      return new ViewGuardianInfoBinding((CardView) rootView, cvGuardian, flBorder, ivArrow,
          ivGuardian, tvGuardianName, tvGuardianParingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
