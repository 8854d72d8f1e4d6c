/*
 * Binds the attendance info summary layout: a ConstraintLayout root, two CardViews, an ImageView,
 * eight USparkTextViews and a HorizontalProportionView, all held as final fields. clContainer is
 * not a separate child but the root itself. inflate builds the tree and passes the root to bind,
 * which looks up twelve children by ID in order. The first missing child aborts with a
 * NullPointerException naming it; otherwise the constructor receives every view.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.HorizontalProportionView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAttendanceInfoSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Once bound, this is the same object as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final USparkTextView tvAbsent;

  @NonNull
  public final USparkTextView tvAbsentPercent;

  /**
   * Holds the text view found by R.id.tvAllClassCount.
   */
  @NonNull
  public final USparkTextView tvAllClassCount;

  @NonNull
  public final USparkTextView tvFrom;

  @NonNull
  public final USparkTextView tvLate;

  @NonNull
  public final USparkTextView tvLatePercent;

  @NonNull
  public final USparkTextView tvPresent;

  @NonNull
  public final USparkTextView tvPresentPercent;

  /**
   * Resolved last in bind, so a missing vClassProportion is reported only when every other child
   * was found.
   */
  @NonNull
  public final HorizontalProportionView vClassProportion;

  /**
   * Takes clContainer as its own argument even though bind passes the root here; callers of the
   * constructor could pass two different views.
   */
  public ViewAttendanceInfoSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivArrow,
      @NonNull USparkTextView tvAbsent, @NonNull USparkTextView tvAbsentPercent,
      @NonNull USparkTextView tvAllClassCount, @NonNull USparkTextView tvFrom,
      @NonNull USparkTextView tvLate, @NonNull USparkTextView tvLatePercent,
      @NonNull USparkTextView tvPresent, @NonNull USparkTextView tvPresentPercent,
      @NonNull HorizontalProportionView vClassProportion) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.tvAbsent = tvAbsent;
    this.tvAbsentPercent = tvAbsentPercent;
    this.tvAllClassCount = tvAllClassCount;
    this.tvFrom = tvFrom;
    this.tvLate = tvLate;
    this.tvLatePercent = tvLatePercent;
    this.tvPresent = tvPresent;
    this.tvPresentPercent = tvPresentPercent;
    this.vClassProportion = vClassProportion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_attendance_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceInfoSummaryBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID kept for the error below.
    int id;
    // Twelve children are looked up by ID; clContainer is the only field assigned without a
    // lookup, so it can never produce the missing-view error.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      // The root layout itself is the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The cast just above throws ClassCastException for a root that is not a ConstraintLayout.
      // Such a root therefore fails after the two CardView lookups but before this one.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      USparkTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsentPercent;
      USparkTextView tvAbsentPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentPercent == null) {
        break missingId;
      }

      id = R.id.tvAllClassCount;
      USparkTextView tvAllClassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClassCount == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      USparkTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvLate;
      USparkTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tvLatePercent;
      USparkTextView tvLatePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLatePercent == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      USparkTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresentPercent;
      USparkTextView tvPresentPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercent == null) {
        break missingId;
      }

      id = R.id.vClassProportion;
      HorizontalProportionView vClassProportion = ViewBindings.findChildViewById(rootView, id);
      if (vClassProportion == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and clContainer end up holding the same
      // instance.
      return new ViewAttendanceInfoSummaryBinding((ConstraintLayout) rootView, cardView2, cardView3,
          clContainer, ivArrow, tvAbsent, tvAbsentPercent, tvAllClassCount, tvFrom, tvLate,
          tvLatePercent, tvPresent, tvPresentPercent, vClassProportion);
    }
    // id holds whichever lookup broke out. If tvFrom is absent, for example, the message names
    // tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
