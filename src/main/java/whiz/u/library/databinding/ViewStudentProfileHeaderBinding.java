/*
 * Binds the view_student_profile_header layout: a ConstraintLayout root holding a CardView, an
 * ImageView and two USparkTextView fields. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind finds the four children by id and returns the binding, or
 * throws on the first id it cannot find.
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
import whiz.u.library.widget.general.USparkTextView;

/**
 * <p>View Binding for the view_student_profile_header layout.</p>
 */
public final class ViewStudentProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvAdviseeProfile;

  @NonNull
  public final ImageView ivAdviseeProfile;

  @NonNull
  public final USparkTextView tvAdviseeCode;

  @NonNull
  public final USparkTextView tvAdviseeName;

  public ViewStudentProfileHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cvAdviseeProfile, @NonNull ImageView ivAdviseeProfile,
      @NonNull USparkTextView tvAdviseeCode, @NonNull USparkTextView tvAdviseeName) {
    this.root = root;
    this.cvAdviseeProfile = cvAdviseeProfile;
    this.ivAdviseeProfile = ivAdviseeProfile;
    this.tvAdviseeCode = tvAdviseeCode;
    this.tvAdviseeName = tvAdviseeName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. attachToParent
   * decides separately whether the view is added to it, and adding requires a non-null parent.
   */
  @NonNull
  public static ViewStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_student_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudentProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each child is looked up from the root rather than from the card. A view nested inside
    // cvAdviseeProfile is still found, because the search descends through the whole tree under
    // the root.
    missingId: {
      id = R.id.cvAdviseeProfile;
      CardView cvAdviseeProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvAdviseeProfile == null) {
        break missingId;
      }

      id = R.id.ivAdviseeProfile;
      ImageView ivAdviseeProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAdviseeProfile == null) {
        break missingId;
      }

      id = R.id.tvAdviseeCode;
      USparkTextView tvAdviseeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseeCode == null) {
        break missingId;
      }

      id = R.id.tvAdviseeName;
      USparkTextView tvAdviseeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseeName == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, or else ClassCastException is
      // thrown even though every child was present.
      return new ViewStudentProfileHeaderBinding((ConstraintLayout) rootView, cvAdviseeProfile,
          ivAdviseeProfile, tvAdviseeCode, tvAdviseeName);
    }
    // If tvAdviseeName is the only view missing, the first three lookups succeed, and the message
    // ends in "<package>:id/tvAdviseeName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
