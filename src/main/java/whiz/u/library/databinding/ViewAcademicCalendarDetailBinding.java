/*
 * Wraps an inflated academic-calendar-detail layout in an object with typed references to its root
 * and six named descendants, so callers need no lookups of their own. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves each child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and it is stored twice, as root and as clCalendarDetail.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAcademicCalendarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object it stores in clCalendarDetail.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCalendarDetail;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final ConstraintLayout llDay;

  @NonNull
  public final USparkTextView tvDay;

  @NonNull
  public final USparkTextView tvDayName;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final TextView vDivider;

  public ViewAcademicCalendarDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clCalendarDetail, @NonNull CardView cvVerticalBar,
      @NonNull ConstraintLayout llDay, @NonNull USparkTextView tvDay,
      @NonNull USparkTextView tvDayName, @NonNull USparkTextView tvDescription,
      @NonNull TextView vDivider) {
    this.root = root;
    this.clCalendarDetail = clCalendarDetail;
    this.cvVerticalBar = cvVerticalBar;
    this.llDay = llDay;
    this.tvDay = tvDay;
    this.tvDayName = tvDayName;
    this.tvDescription = tvDescription;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAcademicCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcademicCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by the flag below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_academic_calendar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcademicCalendarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view; for example, if cvVerticalBar is found but llDay is not, the exception names
    // R.id.llDay and the later lookups never run.
    missingId: {
      // The root itself serves as this view, so it needs no lookup; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clCalendarDetail = (ConstraintLayout) rootView;

      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      id = R.id.llDay;
      ConstraintLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      USparkTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      USparkTextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vDivider;
      TextView vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ViewAcademicCalendarDetailBinding((ConstraintLayout) rootView, clCalendarDetail,
          cvVerticalBar, llDay, tvDay, tvDayName, tvDescription, vDivider);
    }
    // Reached only through a break; the integer id is turned into its resource name so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
