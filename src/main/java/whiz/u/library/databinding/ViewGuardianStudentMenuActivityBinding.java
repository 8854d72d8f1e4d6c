/*
 * Binds the guardian student menu layout, keeping its menu RecyclerView, swipe-refresh container,
 * version text, a plain View named vBlank and a GuardianStudentProfileView as fields. inflate
 * builds the layout and passes the root to bind, which finds the five children in a fixed order.
 * bind then either constructs the binding or throws with the first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.guardian.student.GuardianStudentProfileView;

public final class ViewGuardianStudentMenuActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout srlMenu;

  @NonNull
  public final USparkTextView tvVersion;

  /**
   * Typed as plain View, so callers get only the View API for it.
   */
  @NonNull
  public final View vBlank;

  @NonNull
  public final GuardianStudentProfileView vStudentProfile;

  public ViewGuardianStudentMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull SwipeRefreshLayout srlMenu,
      @NonNull USparkTextView tvVersion, @NonNull View vBlank,
      @NonNull GuardianStudentProfileView vStudentProfile) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.srlMenu = srlMenu;
    this.tvVersion = tvVersion;
    this.vBlank = vBlank;
    this.vStudentProfile = vStudentProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianStudentMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianStudentMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guardian_student_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianStudentMenuActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the absent view.
    missingId: {
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.srlMenu;
      SwipeRefreshLayout srlMenu = ViewBindings.findChildViewById(rootView, id);
      if (srlMenu == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      USparkTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      id = R.id.vStudentProfile;
      // The lookup's generic result is cast on assignment. A view with this id but of another
      // class throws ClassCastException instead of breaking.
      GuardianStudentProfileView vStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (vStudentProfile == null) {
        break missingId;
      }

      // Example: with tvVersion missing, rvMenu and srlMenu resolve, and the third check breaks
      // with id equal to R.id.tvVersion, skipping this return.
      return new ViewGuardianStudentMenuActivityBinding((ConstraintLayout) rootView, rvMenu,
          srlMenu, tvVersion, vBlank, vStudentProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
