/*
 * Binds the grade list screen layout: a ConstraintLayout root with a FrameLayout, two
 * USparkTextView children, a SegmentTabView and a StudentProfileHeaderView. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or by calling bind
 * on an existing tree. bind resolves the five children by ID in a fixed order. It throws, naming
 * the first ID it cannot find, rather than returning a partial binding.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGradeListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegment;

  @NonNull
  public final StudentProfileHeaderView vStudentProfileHeader;

  public ViewGradeListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvTitle, @NonNull SegmentTabView vSegment,
      @NonNull StudentProfileHeaderView vStudentProfileHeader) {
    this.root = rootView;
    this.flContainer = flContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vSegment = vSegment;
    this.vStudentProfileHeader = vStudentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGradeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; the root is added to it afterwards,
   * and only when attachToParent is true. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewGradeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, and bind casts that
    // root.
    View root = inflater.inflate(R.layout.view_grade_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeListActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break knows which lookup failed.
    int id;
    missingId: {
      // Order decides what is reported. If both flContainer and vSegment are missing, only
      // flContainer is named, because the block exits at the first null.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegment;
      SegmentTabView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      id = R.id.vStudentProfileHeader;
      StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfileHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewGradeListActivityBinding((ConstraintLayout) rootView, flContainer,
          tvLatestUpdated, tvTitle, vSegment, vStudentProfileHeader);
    }
    // getResourceName turns the failing numeric ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
