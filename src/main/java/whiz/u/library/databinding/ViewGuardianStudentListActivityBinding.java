/*
 * Binds the guardian student list layout and holds its date header, add-student card and image,
 * background image, swipe-refresh container and RecyclerView as fields. inflate builds the layout
 * and hands the root to bind, which resolves seven child views in declaration order before
 * constructing the binding. A failed lookup raises a NullPointerException naming the missing id.
 * rootView and clParent both refer to the same ConstraintLayout object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.MainDateHeaderView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGuardianStudentListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the root rather than from a child lookup, so changes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvAddStudent;

  @NonNull
  public final ImageView ivAddStudent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final SwipeRefreshLayout srlStudent;

  @NonNull
  public final USparkTextView tvAddStudent;

  @NonNull
  public final MainDateHeaderView vDateHeader;

  public ViewGuardianStudentListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvAddStudent,
      @NonNull ImageView ivAddStudent, @NonNull ImageView ivBackground,
      @NonNull RecyclerView rvStudent, @NonNull SwipeRefreshLayout srlStudent,
      @NonNull USparkTextView tvAddStudent, @NonNull MainDateHeaderView vDateHeader) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvAddStudent = cvAddStudent;
    this.ivAddStudent = ivAddStudent;
    this.ivBackground = ivBackground;
    this.rvStudent = rvStudent;
    this.srlStudent = srlStudent;
    this.tvAddStudent = tvAddStudent;
    this.vDateHeader = vDateHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianStudentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianStudentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout parameters; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_guardian_student_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianStudentListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break out of this block leaves it holding the id that
    // came back null.
    missingId: {
      // The root itself fills this role, so it is taken by cast instead of through
      // findChildViewById, which searches beneath the root. A root of another type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cvAddStudent;
      CardView cvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvAddStudent == null) {
        break missingId;
      }

      id = R.id.ivAddStudent;
      ImageView ivAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStudent == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rvStudent;
      RecyclerView rvStudent = ViewBindings.findChildViewById(rootView, id);
      if (rvStudent == null) {
        break missingId;
      }

      id = R.id.srlStudent;
      SwipeRefreshLayout srlStudent = ViewBindings.findChildViewById(rootView, id);
      if (srlStudent == null) {
        break missingId;
      }

      id = R.id.tvAddStudent;
      USparkTextView tvAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStudent == null) {
        break missingId;
      }

      id = R.id.vDateHeader;
      MainDateHeaderView vDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDateHeader == null) {
        break missingId;
      }

      return new ViewGuardianStudentListActivityBinding((ConstraintLayout) rootView, clParent,
          cvAddStudent, ivAddStudent, ivBackground, rvStudent, srlStudent, tvAddStudent,
          vDateHeader);
    }
    // Example: if ivBackground were absent, cvAddStudent and ivAddStudent resolve, and the third
    // lookup breaks with id equal to R.id.ivBackground. The exception text then ends with
    // package:id/ivBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
