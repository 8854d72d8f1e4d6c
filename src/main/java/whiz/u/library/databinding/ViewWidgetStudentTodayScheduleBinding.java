/*
 * Binds the view_widget_student_today_schedule layout: a ConstraintLayout root holding two
 * ImageViews, two LinearLayouts, a ProgressBar and a name label. Both inflate overloads create the
 * root and pass it to bind, which checks the six children by id in a fixed order and builds the
 * binding only when all are present. On the first missing child it throws a NullPointerException
 * that names that child's resource.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetStudentTodayScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTodayClass;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final USparkTextView tvStudentName;

  /**
   * The constructor stores the references as given with no null checks of its own; bind is the
   * path that guarantees each argument was found before this is called.
   */
  public ViewWidgetStudentTodayScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivProfile, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llTodayClass, @NonNull ProgressBar pbLoading,
      @NonNull USparkTextView tvStudentName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivProfile = ivProfile;
    this.llProfile = llProfile;
    this.llTodayClass = llTodayClass;
    this.pbLoading = pbLoading;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetStudentTodayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetStudentTodayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, which bind needs;
    // when attachToParent is true, addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.view_widget_student_today_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetStudentTodayScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id and then searches; a break therefore carries the first missing id out of
    // the block. For example, with ivArrow, ivProfile and llProfile present but llTodayClass
    // missing, id is R.id.llTodayClass and pbLoading and tvStudentName are never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llTodayClass;
      LinearLayout llTodayClass = ViewBindings.findChildViewById(rootView, id);
      if (llTodayClass == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      USparkTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewWidgetStudentTodayScheduleBinding((ConstraintLayout) rootView, ivArrow,
          ivProfile, llProfile, llTodayClass, pbLoading, tvStudentName);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
