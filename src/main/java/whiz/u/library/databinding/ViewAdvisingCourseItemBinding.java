/*
 * Binds one course list item: a ConstraintLayout root with flag and icon images and text views for
 * code, name, credit and flag description. inflate creates the item and delegates to bind. bind
 * treats the root as the background layout and looks up the six children by id. The first missing
 * child aborts binding with a NullPointerException naming it.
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

public final class ViewAdvisingCourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvFlagDescription;

  public ViewAdvisingCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivFlag,
      @NonNull ImageView ivIcon, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvFlagDescription) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvFlagDescription = tvFlagDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned binding always wraps the item. A true attachToParent
    // adds it by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_advising_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // clBackground is not looked up: it is the root cast to ConstraintLayout. So clBackground
      // and rootView always refer to the same object, and a root of another type throws
      // ClassCastException before any lookup.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // Order is ivFlag, ivIcon, tvCourseCode, tvCourseName, tvCredit, tvFlagDescription. A layout
      // missing ivIcon and tvCredit reports ivIcon.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvFlagDescription;
      USparkTextView tvFlagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagDescription == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clBackground.
      return new ViewAdvisingCourseItemBinding((ConstraintLayout) rootView, clBackground, ivFlag,
          ivIcon, tvCourseCode, tvCourseName, tvCredit, tvFlagDescription);
    }
    // id still holds the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
