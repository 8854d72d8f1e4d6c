/*
 * Holds typed references to the views of the class card layout, so callers can reach them without
 * repeated id lookups. Callers either use one of the two inflate methods, which inflate the layout
 * and then call bind, or pass an already inflated root to bind directly. bind resolves each child
 * by id in a fixed order. It either returns an instance with every field filled or throws an
 * exception naming the first id it could not find. All fields are final and are set once, in the
 * constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.collaboration.class_list.ClassInstructorMemberView;
import whiz.u.library.widget.collaboration.class_list.ClassMemberSmallViewGroup;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassBinding implements ViewBinding {
  /**
   * The same CardView object is also stored in cvClass, because bind takes cvClass from the root
   * itself rather than from a child lookup.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clClassView;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clInstructor;

  @NonNull
  public final CardView cvClass;

  @NonNull
  public final CardView cvVerticalBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNewPost;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvIcon;

  @NonNull
  public final USparkTextView tvNewPostCount;

  @NonNull
  public final USparkTextView tvSection;

  @NonNull
  public final ClassInstructorMemberView vClassInstructorMember;

  @NonNull
  public final ClassMemberSmallViewGroup vClassMemberGroup;

  /**
   * Stores the given views without checking them; bind is the path that ensures every argument is
   * non-null before this runs.
   */
  public ViewClassBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clClassView,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clInstructor,
      @NonNull CardView cvClass, @NonNull CardView cvVerticalBar, @NonNull Guideline guideline,
      @NonNull ImageView ivNewPost, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvIcon,
      @NonNull USparkTextView tvNewPostCount, @NonNull USparkTextView tvSection,
      @NonNull ClassInstructorMemberView vClassInstructorMember,
      @NonNull ClassMemberSmallViewGroup vClassMemberGroup) {
    this.rootView = rootView;
    this.clClassView = clClassView;
    this.clCourse = clCourse;
    this.clInstructor = clInstructor;
    this.cvClass = cvClass;
    this.cvVerticalBar = cvVerticalBar;
    this.guideline = guideline;
    this.ivNewPost = ivNewPost;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvIcon = tvIcon;
    this.tvNewPostCount = tvNewPostCount;
    this.tvSection = tvSection;
    this.vClassInstructorMember = vClassInstructorMember;
    this.vClassMemberGroup = vClassMemberGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, which is the same object held in cvClass.
    return rootView;
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false here; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.view_class, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, with id still holding
    // the id that failed; reaching the return inside the block means every lookup succeeded. For
    // example, if tvIcon is absent, id is R.id.tvIcon at the break, and the exception message
    // names that resource.
    missingId: {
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

      id = R.id.clInstructor;
      ConstraintLayout clInstructor = ViewBindings.findChildViewById(rootView, id);
      if (clInstructor == null) {
        break missingId;
      }

      // cvClass is not looked up; it is the root cast to CardView, so a root of another type
      // throws ClassCastException here rather than reporting a missing id.
      CardView cvClass = (CardView) rootView;

      id = R.id.cvVerticalBar;
      CardView cvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (cvVerticalBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivNewPost;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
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

      id = R.id.tvNewPostCount;
      USparkTextView tvNewPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPostCount == null) {
        break missingId;
      }

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vClassInstructorMember;
      ClassInstructorMemberView vClassInstructorMember = ViewBindings.findChildViewById(rootView, id);
      if (vClassInstructorMember == null) {
        break missingId;
      }

      id = R.id.vClassMemberGroup;
      ClassMemberSmallViewGroup vClassMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (vClassMemberGroup == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once, through cvClass, as the cvClass
      // field.
      return new ViewClassBinding((CardView) rootView, clClassView, clCourse, clInstructor, cvClass,
          cvVerticalBar, guideline, ivNewPost, tvCourseCode, tvCourseName, tvIcon, tvNewPostCount,
          tvSection, vClassInstructorMember, vClassMemberGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
