/*
 * Binds a list-item layout with twelve looked-up descendants: two ConstraintLayouts, a card view,
 * an image view, six text views, a FacultyView, and the ConstraintLayout Guideline and Barrier
 * helpers. inflate creates the view tree and hands it to bind. bind treats the root as clParent,
 * then finds each remaining child by id in field order. Only a complete set yields a binding; the
 * first missing id is reported in a NullPointerException, and none of the later lookups run. The
 * Guideline and Barrier are required too, so removing or renaming either in the layout breaks
 * binding just as a missing text view would.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.FacultyView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdviseeListItemBinding implements ViewBinding {
  /**
   * Same object as clParent; both come from the single rootView passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView textView5;

  @NonNull
  public final USparkTextView textView7;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvGpa;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvStudentName;

  @NonNull
  public final Barrier vBarrier;

  @NonNull
  public final FacultyView vFaculty;

  /**
   * Takes every reference ready-made and performs no checks; bind is where they are ensured to be
   * non-null and to come from one tree.
   */
  public ViewAdviseeListItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvProfile, @NonNull Guideline guideline, @NonNull ImageView ivProfile,
      @NonNull USparkTextView textView5, @NonNull USparkTextView textView7,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvGpa,
      @NonNull USparkTextView tvStudentCode, @NonNull USparkTextView tvStudentName,
      @NonNull Barrier vBarrier, @NonNull FacultyView vFaculty) {
    this.root = root;
    this.clParent = clParent;
    this.constraintLayout = constraintLayout;
    this.cvProfile = cvProfile;
    this.guideline = guideline;
    this.ivProfile = ivProfile;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvCredit = tvCredit;
    this.tvGpa = tvGpa;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
    this.vBarrier = vBarrier;
    this.vFaculty = vFaculty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdviseeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by the flag below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_advisee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every id is recorded before its lookup, so a break identifies the first absent view; for
    // instance, if the first five lookups succeed and textView7 is missing, id equals
    // R.id.textView7 and tvCredit through vFaculty are not searched.
    missingId: {
      // clParent is the root itself rather than a lookup, so it is never the reported missing
      // view; a root that is not a ConstraintLayout throws a ClassCastException here before any id
      // is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline and Barrier are Views in the tree, so they resolve by id like any other child
      // and are just as required.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.textView5;
      USparkTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      USparkTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvGpa;
      USparkTextView tvGpa = ViewBindings.findChildViewById(rootView, id);
      if (tvGpa == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      USparkTextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      USparkTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.vBarrier;
      Barrier vBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      id = R.id.vFaculty;
      FacultyView vFaculty = ViewBindings.findChildViewById(rootView, id);
      if (vFaculty == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as clParent.
      return new ViewAdviseeListItemBinding((ConstraintLayout) rootView, clParent,
          constraintLayout, cvProfile, guideline, ivProfile, textView5, textView7, tvCredit, tvGpa,
          tvStudentCode, tvStudentName, vBarrier, vFaculty);
    }
    // Reached only through a break; the resource name of the recorded id makes the message point
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
