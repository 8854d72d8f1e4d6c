/*
 * Binds the instructor member layout, a ConstraintLayout holding two avatar slots. Each slot has a
 * border card, an inner card and an image. inflate creates the tree and passes the root to bind.
 * bind requires all six children by id and throws a NullPointerException naming the first missing
 * one.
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

/**
 * Unlike some sibling bindings, no field here aliases the root; every field except rootView comes
 * from a child lookup.
 */
public final class ViewClassInstructorMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBorderFirstMember;

  @NonNull
  public final CardView cvBorderSecondMember;

  @NonNull
  public final CardView cvFirstMember;

  @NonNull
  public final CardView cvSecondMember;

  @NonNull
  public final ImageView ivFirstMember;

  @NonNull
  public final ImageView ivSecondMember;

  /**
   * Takes the views as given; bind is the path that ensures none is null.
   */
  public ViewClassInstructorMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBorderFirstMember, @NonNull CardView cvBorderSecondMember,
      @NonNull CardView cvFirstMember, @NonNull CardView cvSecondMember,
      @NonNull ImageView ivFirstMember, @NonNull ImageView ivSecondMember) {
    this.rootView = rootView;
    this.cvBorderFirstMember = cvBorderFirstMember;
    this.cvBorderSecondMember = cvBorderSecondMember;
    this.cvFirstMember = cvFirstMember;
    this.cvSecondMember = cvSecondMember;
    this.ivFirstMember = ivFirstMember;
    this.ivSecondMember = ivSecondMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassInstructorMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassInstructorMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_class_instructor_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassInstructorMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path with id naming the view that was not found; for
    // example, a layout without ivSecondMember stops at the last check with id equal to
    // R.id.ivSecondMember.
    missingId: {
      id = R.id.cvBorderFirstMember;
      CardView cvBorderFirstMember = ViewBindings.findChildViewById(rootView, id);
      if (cvBorderFirstMember == null) {
        break missingId;
      }

      id = R.id.cvBorderSecondMember;
      CardView cvBorderSecondMember = ViewBindings.findChildViewById(rootView, id);
      if (cvBorderSecondMember == null) {
        break missingId;
      }

      id = R.id.cvFirstMember;
      CardView cvFirstMember = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstMember == null) {
        break missingId;
      }

      id = R.id.cvSecondMember;
      CardView cvSecondMember = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondMember == null) {
        break missingId;
      }

      id = R.id.ivFirstMember;
      ImageView ivFirstMember = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMember == null) {
        break missingId;
      }

      id = R.id.ivSecondMember;
      ImageView ivSecondMember = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondMember == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even though every child exists.
      return new ViewClassInstructorMemberBinding((ConstraintLayout) rootView,
          cvBorderFirstMember, cvBorderSecondMember, cvFirstMember, cvSecondMember, ivFirstMember,
          ivSecondMember);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
