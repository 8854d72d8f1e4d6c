/*
 * Binds one course selection item: a ConstraintLayout root with an icon and text views for code,
 * name and credit. inflate builds the item and delegates to bind. bind reuses the root as the
 * background layout and looks up the four children by id. A missing child makes bind throw a
 * NullPointerException with the id's resource name.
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

public final class ViewAdvisingCourseSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  public ViewAdvisingCourseSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ImageView ivIcon,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvCredit) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivIcon = ivIcon;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingCourseSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item comes back detached and without parent layout parameters, since no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingCourseSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the optional attach happens below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_advising_course_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingCourseSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // clBackground is the root itself, not a separate child. Both fields therefore share one
      // object, and the cast fails first if the root is not a ConstraintLayout.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // Checked in the order ivIcon, tvCourseCode, tvCourseName, tvCredit. With tvCourseName and
      // tvCredit both absent, tvCourseName is the one reported.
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

      // All four lookups succeeded, and the root is passed as both rootView and clBackground.
      return new ViewAdvisingCourseSelectionItemBinding((ConstraintLayout) rootView, clBackground,
          ivIcon, tvCourseCode, tvCourseName, tvCredit);
    }
    // Reached only via break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
