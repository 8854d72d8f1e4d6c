/*
 * Holds typed references to the views of the view_guardian_student_profile layout, whose root is a
 * CardView. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id in field order and calls the constructor only when all of them were found. The
 * constructor just stores its arguments, so a binding can also be built directly from views made
 * elsewhere. Callers place the card through getRoot and fill in texts and images through the
 * public fields; the object keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGuardianStudentProfileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clStudentIGC;

  @NonNull
  public final FrameLayout cvBorder;

  @NonNull
  public final CardView cvDividerCredits;

  @NonNull
  public final CardView cvDividerGPA;

  @NonNull
  public final CardView cvFacultyView;

  @NonNull
  public final CardView cvImage;

  /**
   * Not looked up by id: bind sets it to the root view itself, so cvParent and rootView refer to
   * one and the same CardView.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFacultyLogo;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ConstraintLayout llStudentCredits;

  @NonNull
  public final ConstraintLayout llStudentGPA;

  @NonNull
  public final USparkTextView tvCode;

  @NonNull
  public final USparkTextView tvCredits;

  @NonNull
  public final USparkTextView tvDepartment;

  @NonNull
  public final USparkTextView tvFaculty;

  @NonNull
  public final USparkTextView tvFirstName;

  @NonNull
  public final USparkTextView tvGPA;

  @NonNull
  public final USparkTextView tvLastName;

  @NonNull
  public final USparkTextView tvPendingRemark;

  public ViewGuardianStudentProfileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clStudentIGC,
      @NonNull FrameLayout cvBorder, @NonNull CardView cvDividerCredits,
      @NonNull CardView cvDividerGPA, @NonNull CardView cvFacultyView, @NonNull CardView cvImage,
      @NonNull CardView cvParent, @NonNull ImageView ivArrow, @NonNull ImageView ivFacultyLogo,
      @NonNull ImageView ivProfile, @NonNull ConstraintLayout llStudentCredits,
      @NonNull ConstraintLayout llStudentGPA, @NonNull USparkTextView tvCode,
      @NonNull USparkTextView tvCredits, @NonNull USparkTextView tvDepartment,
      @NonNull USparkTextView tvFaculty, @NonNull USparkTextView tvFirstName,
      @NonNull USparkTextView tvGPA, @NonNull USparkTextView tvLastName,
      @NonNull USparkTextView tvPendingRemark) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clStudentIGC = clStudentIGC;
    this.cvBorder = cvBorder;
    this.cvDividerCredits = cvDividerCredits;
    this.cvDividerGPA = cvDividerGPA;
    this.cvFacultyView = cvFacultyView;
    this.cvImage = cvImage;
    this.cvParent = cvParent;
    this.ivArrow = ivArrow;
    this.ivFacultyLogo = ivFacultyLogo;
    this.ivProfile = ivProfile;
    this.llStudentCredits = llStudentCredits;
    this.llStudentGPA = llStudentGPA;
    this.tvCode = tvCode;
    this.tvCredits = tvCredits;
    this.tvDepartment = tvDepartment;
    this.tvFaculty = tvFaculty;
    this.tvFirstName = tvFirstName;
    this.tvGPA = tvGPA;
    this.tvLastName = tvLastName;
    this.tvPendingRemark = tvPendingRemark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets layout
    // params suited to it. With true, inflate would return parent instead, and bind would search
    // and cast the wrong view; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_guardian_student_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianStudentProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Each failed check breaks out of this block to the exception code below it; only the path
    // that finds every view reaches the return inside.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clStudentIGC;
      ConstraintLayout clStudentIGC = ViewBindings.findChildViewById(rootView, id);
      if (clStudentIGC == null) {
        break missingId;
      }

      id = R.id.cvBorder;
      FrameLayout cvBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvBorder == null) {
        break missingId;
      }

      id = R.id.cvDividerCredits;
      CardView cvDividerCredits = ViewBindings.findChildViewById(rootView, id);
      if (cvDividerCredits == null) {
        break missingId;
      }

      id = R.id.cvDividerGPA;
      CardView cvDividerGPA = ViewBindings.findChildViewById(rootView, id);
      if (cvDividerGPA == null) {
        break missingId;
      }

      id = R.id.cvFacultyView;
      CardView cvFacultyView = ViewBindings.findChildViewById(rootView, id);
      if (cvFacultyView == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root is this view, not one of its children, so it is cast rather than searched for;
      // findChildViewById looks only among the root's descendants and would not match the root's
      // own id.
      CardView cvParent = (CardView) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFacultyLogo;
      ImageView ivFacultyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFacultyLogo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llStudentCredits;
      ConstraintLayout llStudentCredits = ViewBindings.findChildViewById(rootView, id);
      if (llStudentCredits == null) {
        break missingId;
      }

      id = R.id.llStudentGPA;
      ConstraintLayout llStudentGPA = ViewBindings.findChildViewById(rootView, id);
      if (llStudentGPA == null) {
        break missingId;
      }

      id = R.id.tvCode;
      USparkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      USparkTextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      USparkTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      USparkTextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      USparkTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGPA;
      USparkTextView tvGPA = ViewBindings.findChildViewById(rootView, id);
      if (tvGPA == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      USparkTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvPendingRemark;
      USparkTextView tvPendingRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRemark == null) {
        break missingId;
      }

      return new ViewGuardianStudentProfileBinding((CardView) rootView, clCode, clStudentIGC,
          cvBorder, cvDividerCredits, cvDividerGPA, cvFacultyView, cvImage, cvParent, ivArrow,
          ivFacultyLogo, ivProfile, llStudentCredits, llStudentGPA, tvCode, tvCredits, tvDepartment,
          tvFaculty, tvFirstName, tvGPA, tvLastName, tvPendingRemark);
    }
    // Only the first missing view is reported, even if later ones are missing too. Example: if
    // every view up to tvDepartment is found but tvFaculty is not, id still holds R.id.tvFaculty
    // here and the message ends with a resource name of the form package:id/tvFaculty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
