/*
 * Binds the view_class_with_shared_section layout to typed references: a ConstraintLayout root and
 * twenty descendants, namely three ConstraintLayouts, six CardViews, three ImageViews, one
 * RelativeLayout and seven USparkTextViews. Callers reach it through inflate, which builds the
 * tree and forwards it to bind, or call bind on an existing tree. bind checks every id before
 * constructing, so an instance it returns never holds a null field, and a layout missing any one
 * of the twenty ids yields an exception instead. The constructor itself performs no checks.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassWithSharedSectionBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so this is that same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClassInstructorView;

  @NonNull
  public final ConstraintLayout clClassView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final CardView cvClass;

  @NonNull
  public final CardView cvInstructor;

  @NonNull
  public final CardView cvMemberCount;

  @NonNull
  public final CardView cvNotificationCount;

  @NonNull
  public final CardView cvOtherMember;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final ImageView ivInstructor;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvIcon;

  @NonNull
  public final USparkTextView tvMemberCount;

  @NonNull
  public final USparkTextView tvNotificationCount;

  @NonNull
  public final USparkTextView tvOtherMemberCount;

  @NonNull
  public final USparkTextView tvSection;

  /**
   * Takes the root plus the twenty views in the same alphabetical order bind looks them up.
   * Arguments are stored as given, so views from different trees or nulls passed here directly are
   * not caught.
   */
  public ViewClassWithSharedSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassInstructorView, @NonNull ConstraintLayout clClassView,
      @NonNull ConstraintLayout clCourse, @NonNull CardView cvClass,
      @NonNull CardView cvInstructor, @NonNull CardView cvMemberCount,
      @NonNull CardView cvNotificationCount, @NonNull CardView cvOtherMember,
      @NonNull CardView cvVerticalBar, @NonNull ImageView ivInstructor,
      @NonNull ImageView ivMember, @NonNull ImageView ivShare, @NonNull RelativeLayout rlProfile,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvIcon, @NonNull USparkTextView tvMemberCount,
      @NonNull USparkTextView tvNotificationCount, @NonNull USparkTextView tvOtherMemberCount,
      @NonNull USparkTextView tvSection) {
    this.rootView = rootView;
    this.clClassInstructorView = clClassInstructorView;
    this.clClassView = clClassView;
    this.clCourse = clCourse;
    this.cvClass = cvClass;
    this.cvInstructor = cvInstructor;
    this.cvMemberCount = cvMemberCount;
    this.cvNotificationCount = cvNotificationCount;
    this.cvOtherMember = cvOtherMember;
    this.cvVerticalBar = cvVerticalBar;
    this.ivInstructor = ivInstructor;
    this.ivMember = ivMember;
    this.ivShare = ivShare;
    this.rlProfile = rlProfile;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvIcon = tvIcon;
    this.tvMemberCount = tvMemberCount;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOtherMemberCount = tvOtherMemberCount;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast to use layout-specific
    // members.
    return rootView;
  }

  @NonNull
  public static ViewClassWithSharedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassWithSharedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_class_with_shared_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so any mismatch between this layout resource and the
    // expected ids surfaces here as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ViewClassWithSharedSectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go in alphabetical order of field name. If both cvClass and tvSection are absent,
      // the sequence stops at cvClass, the fourth lookup, and the message names it; tvSection is
      // never tried.
      id = R.id.clClassInstructorView;
      ConstraintLayout clClassInstructorView = ViewBindings.findChildViewById(rootView, id);
      if (clClassInstructorView == null) {
        break missingId;
      }

      id = R.id.clClassView;
      ConstraintLayout clClassView = ViewBindings.findChildViewById(rootView, id);
      if (clClassView == null) {
        break missingId;
      }

      id = R.id.clCourse;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cvClass;
      CardView cvClass = ViewBindings.findChildViewById(rootView, id);
      if (cvClass == null) {
        break missingId;
      }

      id = R.id.cvInstructor;
      CardView cvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (cvInstructor == null) {
        break missingId;
      }

      id = R.id.cvMemberCount;
      CardView cvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberCount == null) {
        break missingId;
      }

      id = R.id.cvNotificationCount;
      CardView cvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationCount == null) {
        break missingId;
      }

      id = R.id.cvOtherMember;
      CardView cvOtherMember = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherMember == null) {
        break missingId;
      }

      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      // The generic lookup result is cast to the local's declared type at this assignment, so a
      // view carrying this id but not an ImageView throws ClassCastException here rather than
      // breaking out.
      id = R.id.ivInstructor;
      ImageView ivInstructor = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructor == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The assignment succeeds only if the view with this id is a RelativeLayout or a subclass of
      // it.
      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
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

      id = R.id.tvIcon;
      USparkTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      USparkTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      USparkTextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOtherMemberCount;
      USparkTextView tvOtherMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMemberCount == null) {
        break missingId;
      }

      // Last of the twenty checks; control reaches the constructor only when this one also passes.
      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new ViewClassWithSharedSectionBinding((ConstraintLayout) rootView,
          clClassInstructorView, clClassView, clCourse, cvClass, cvInstructor, cvMemberCount,
          cvNotificationCount, cvOtherMember, cvVerticalBar, ivInstructor, ivMember, ivShare,
          rlProfile, tvCourseCode, tvCourseName, tvIcon, tvMemberCount, tvNotificationCount,
          tvOtherMemberCount, tvSection);
    }
    // Reached only through a break, with id holding the first id not found; getResourceName gives
    // its package:id/name form, e.g. ending in id/cvClass in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
