/*
 * Binds the view_student_menu_profile layout: a CardView root over fifteen typed child views.
 * These are frame and linear layouts, image views, USparkTextView text fields, a FacultyView and a
 * plain View. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * already inflated view to bind. bind resolves each child by id in a fixed order and stops at the
 * first absent one, so a returned binding has every field filled and its root cast to CardView.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.FacultyView;
import whiz.u.library.widget.general.USparkTextView;

/**
 * <p>View Binding for the view_student_menu_profile layout.</p>
 */
public final class ViewStudentMenuProfileBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, so getRoot hands back the layout's outer
   * CardView itself, not a wrapper.
   */
  @NonNull
  public final CardView root;

  /**
   * The field is typed as FrameLayout. findChildViewById returns its result cast to the assigned
   * type, so a layout whose clProfileName is some other view class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final FrameLayout clProfileName;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivScholarship;

  @NonNull
  public final LinearLayout llScholarshipSection;

  @NonNull
  public final LinearLayout llStudentInformation;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvCreditTitle;

  @NonNull
  public final USparkTextView tvGPA;

  @NonNull
  public final USparkTextView tvGPATitle;

  @NonNull
  public final USparkTextView tvScholarshipHour;

  @NonNull
  public final USparkTextView tvScholarshipText;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvStudentCodeTitle;

  /**
   * FacultyView and the USparkTextView fields are custom widget classes. The layout must declare
   * these exact classes, or subclasses of them, under the matching ids.
   */
  @NonNull
  public final FacultyView vFaculty;

  /**
   * The field is held as a plain View, so whatever view class the layout uses for this id is
   * accepted.
   */
  @NonNull
  public final View vScholarshipDivider;

  /**
   * The constructor stores the references exactly as given and checks none of them. bind is the
   * path that guarantees each one was found.
   */
  public ViewStudentMenuProfileBinding(@NonNull CardView root,
      @NonNull FrameLayout clProfileName, @NonNull CircleImageView ivProfile,
      @NonNull ImageView ivScholarship, @NonNull LinearLayout llScholarshipSection,
      @NonNull LinearLayout llStudentInformation, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvCreditTitle, @NonNull USparkTextView tvGPA,
      @NonNull USparkTextView tvGPATitle, @NonNull USparkTextView tvScholarshipHour,
      @NonNull USparkTextView tvScholarshipText, @NonNull USparkTextView tvStudentCode,
      @NonNull USparkTextView tvStudentCodeTitle, @NonNull FacultyView vFaculty,
      @NonNull View vScholarshipDivider) {
    this.root = root;
    this.clProfileName = clProfileName;
    this.ivProfile = ivProfile;
    this.ivScholarship = ivScholarship;
    this.llScholarshipSection = llScholarshipSection;
    this.llStudentInformation = llStudentInformation;
    this.tvCredit = tvCredit;
    this.tvCreditTitle = tvCreditTitle;
    this.tvGPA = tvGPA;
    this.tvGPATitle = tvGPATitle;
    this.tvScholarshipHour = tvScholarshipHour;
    this.tvScholarshipText = tvScholarshipText;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentCodeTitle = tvStudentCodeTitle;
    this.vFaculty = vFaculty;
    this.vScholarshipDivider = vScholarshipDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ViewStudentMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added by hand on the
    // next line, which throws if parent is null.
    View root = inflater.inflate(R.layout.view_student_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudentMenuProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. If tvCredit and tvGPA were both absent, the block would exit at
    // tvCredit with id still holding R.id.tvCredit, and only that id would be reported.
    missingId: {
      id = R.id.clProfileName;
      FrameLayout clProfileName = ViewBindings.findChildViewById(rootView, id);
      if (clProfileName == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivScholarship;
      ImageView ivScholarship = ViewBindings.findChildViewById(rootView, id);
      if (ivScholarship == null) {
        break missingId;
      }

      id = R.id.llScholarshipSection;
      LinearLayout llScholarshipSection = ViewBindings.findChildViewById(rootView, id);
      if (llScholarshipSection == null) {
        break missingId;
      }

      id = R.id.llStudentInformation;
      LinearLayout llStudentInformation = ViewBindings.findChildViewById(rootView, id);
      if (llStudentInformation == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditTitle;
      USparkTextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvGPA;
      USparkTextView tvGPA = ViewBindings.findChildViewById(rootView, id);
      if (tvGPA == null) {
        break missingId;
      }

      id = R.id.tvGPATitle;
      USparkTextView tvGPATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGPATitle == null) {
        break missingId;
      }

      id = R.id.tvScholarshipHour;
      USparkTextView tvScholarshipHour = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipHour == null) {
        break missingId;
      }

      id = R.id.tvScholarshipText;
      USparkTextView tvScholarshipText = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipText == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      USparkTextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentCodeTitle;
      USparkTextView tvStudentCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCodeTitle == null) {
        break missingId;
      }

      id = R.id.vFaculty;
      FacultyView vFaculty = ViewBindings.findChildViewById(rootView, id);
      if (vFaculty == null) {
        break missingId;
      }

      id = R.id.vScholarshipDivider;
      View vScholarshipDivider = ViewBindings.findChildViewById(rootView, id);
      if (vScholarshipDivider == null) {
        break missingId;
      }

      // The view given to bind must be a CardView. Any other root type throws ClassCastException
      // here, only after all fifteen children were found.
      return new ViewStudentMenuProfileBinding((CardView) rootView, clProfileName, ivProfile,
          ivScholarship, llScholarshipSection, llStudentInformation, tvCredit, tvCreditTitle, tvGPA,
          tvGPATitle, tvScholarshipHour, tvScholarshipText, tvStudentCode, tvStudentCodeTitle,
          vFaculty, vScholarshipDivider);
    }
    // The message names the first missing view in package:id/name form, for example
    // "<package>:id/vFaculty" when only the FacultyView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
