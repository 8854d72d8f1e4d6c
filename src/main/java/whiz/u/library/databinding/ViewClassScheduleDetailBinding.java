/*
 * Binds the class schedule detail layout. inflate builds R.layout.view_class_schedule_detail and
 * passes its root to bind. bind resolves a CardView, a LinearLayout and four text views by id in a
 * fixed order. The binding is built only once all six are found; otherwise bind throws with the
 * name of the first missing id. Callers reach each view through the public final fields and place
 * the tree through getRoot.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassScheduleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVerticalBar;

  /**
   * Exposed as a LinearLayout; bind's assignment casts the looked-up view to this type, so the
   * layout element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llCourseTime;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvSectionNumber;

  /**
   * Holds views already checked by bind; the constructor itself accepts whatever it is passed.
   */
  public ViewClassScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVerticalBar, @NonNull LinearLayout llCourseTime,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvSectionNumber) {
    this.rootView = rootView;
    this.cvVerticalBar = cvVerticalBar;
    this.llCourseTime = llCourseTime;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvRemark = tvRemark;
    this.tvSectionNumber = tvSectionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated root, not the parent, is returned and bound; any
    // parent only sets its layout params.
    View root = inflater.inflate(R.layout.view_class_schedule_detail, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent; a null parent throws when addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six steps stores its id first. The first lookup that returns null breaks out
    // with that id kept, and the remaining views are skipped.
    missingId: {
      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      id = R.id.llCourseTime;
      LinearLayout llCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTime == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewClassScheduleDetailBinding((ConstraintLayout) rootView, cvVerticalBar,
          llCourseTime, tvCourseCode, tvCourseName, tvRemark, tvSectionNumber);
    }
    // Example: if cvVerticalBar, llCourseTime, tvCourseCode and tvCourseName are found but
    // tvRemark is missing, id is R.id.tvRemark. The message then ends with that resource name, and
    // tvSectionNumber is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so code that catches failures from bind must expect that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
