/*
 * Binds the view_class_small_member_group layout to typed references: a ConstraintLayout root
 * holding six ClassSmallMemberView descendants. The inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind finds each child by id below the root and calls the
 * constructor only after all six are found, so an instance it returns never has a null member
 * view. A layout lacking any of the six ids makes bind throw instead of returning a partial
 * object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.collaboration.class_list.ClassSmallMemberView;

public final class ViewClassSmallMemberGroupBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind, cast to ConstraintLayout there, and the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassSmallMemberView vFifthMember;

  @NonNull
  public final ClassSmallMemberView vFirstMember;

  @NonNull
  public final ClassSmallMemberView vFourthMember;

  @NonNull
  public final ClassSmallMemberView vSecondMember;

  @NonNull
  public final ClassSmallMemberView vSixthMember;

  @NonNull
  public final ClassSmallMemberView vThirdMember;

  /**
   * Stores the references as given, with no lookup or null check; bind is the path that first
   * verifies each view exists.
   */
  public ViewClassSmallMemberGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassSmallMemberView vFifthMember, @NonNull ClassSmallMemberView vFirstMember,
      @NonNull ClassSmallMemberView vFourthMember, @NonNull ClassSmallMemberView vSecondMember,
      @NonNull ClassSmallMemberView vSixthMember, @NonNull ClassSmallMemberView vThirdMember) {
    this.rootView = rootView;
    this.vFifthMember = vFifthMember;
    this.vFirstMember = vFirstMember;
    this.vFourthMember = vFourthMember;
    this.vSecondMember = vSecondMember;
    this.vSixthMember = vSixthMember;
    this.vThirdMember = vThirdMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassSmallMemberGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassSmallMemberGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the explicit addView below, so
    // parent must be non-null whenever attachToParent is true. A parent passed with false still
    // lets the inflater build layout parameters for the root without adding it.
    View root = inflater.inflate(R.layout.view_class_small_member_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassSmallMemberGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not member order. With both vFirstMember
      // and vThirdMember absent, the error names vFirstMember. A view found under an id but of an
      // unrelated class fails with ClassCastException at the assignment rather than at the null
      // check.
      id = R.id.vFifthMember;
      ClassSmallMemberView vFifthMember = ViewBindings.findChildViewById(rootView, id);
      if (vFifthMember == null) {
        break missingId;
      }

      id = R.id.vFirstMember;
      ClassSmallMemberView vFirstMember = ViewBindings.findChildViewById(rootView, id);
      if (vFirstMember == null) {
        break missingId;
      }

      id = R.id.vFourthMember;
      ClassSmallMemberView vFourthMember = ViewBindings.findChildViewById(rootView, id);
      if (vFourthMember == null) {
        break missingId;
      }

      id = R.id.vSecondMember;
      ClassSmallMemberView vSecondMember = ViewBindings.findChildViewById(rootView, id);
      if (vSecondMember == null) {
        break missingId;
      }

      id = R.id.vSixthMember;
      ClassSmallMemberView vSixthMember = ViewBindings.findChildViewById(rootView, id);
      if (vSixthMember == null) {
        break missingId;
      }

      id = R.id.vThirdMember;
      ClassSmallMemberView vThirdMember = ViewBindings.findChildViewById(rootView, id);
      if (vThirdMember == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all six lookups succeed.
      return new ViewClassSmallMemberGroupBinding((ConstraintLayout) rootView, vFifthMember,
          vFirstMember, vFourthMember, vSecondMember, vSixthMember, vThirdMember);
    }
    // Reached only by a break, with id still holding the id that was not found; getResourceName
    // turns it into package:id/name form, so a missing sixth member gives a message ending in
    // id/vSixthMember.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
