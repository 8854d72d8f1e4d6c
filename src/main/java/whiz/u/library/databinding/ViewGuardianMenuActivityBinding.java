/*
 * Binds the menu screen layout. It holds a nested ConstraintLayout, a Guideline, a
 * SwipeRefreshLayout, a RecyclerView, a GuardianProfileView and a MainDateHeaderView, plus the
 * root. inflate builds the tree from R.layout.view_guardian_menu_activity and passes it to bind.
 * bind resolves all six children by ID in the order the fields are declared, then calls the
 * constructor. If any child is missing, it throws with the resource name of the first missing one.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.MainDateHeaderView;
import whiz.u.library.widget.guardian.profile.GuardianProfileView;

/**
 * All seven fields are final and set once in the constructor. getRoot exposes only rootView.
 */
public final class ViewGuardianMenuActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout0;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout srlMenu;

  @NonNull
  public final GuardianProfileView vGuardianProfile;

  /**
   * This is typed MainDateHeaderView and looked up by R.id.vGuideline. It is a separate view from
   * guideline0.
   */
  @NonNull
  public final MainDateHeaderView vGuideline;

  public ViewGuardianMenuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout0, @NonNull Guideline guideline0,
      @NonNull RecyclerView rvMenu, @NonNull SwipeRefreshLayout srlMenu,
      @NonNull GuardianProfileView vGuardianProfile, @NonNull MainDateHeaderView vGuideline) {
    this.rootView = rootView;
    this.constraintLayout0 = constraintLayout0;
    this.guideline0 = guideline0;
    this.rvMenu = rvMenu;
    this.srlMenu = srlMenu;
    this.vGuardianProfile = vGuardianProfile;
    this.vGuideline = vGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does that only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_guardian_menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianMenuActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the ID of the first absent
    // view. With both rvMenu and vGuideline missing, the message names rvMenu.
    missingId: {
      id = R.id.constraintLayout0;
      ConstraintLayout constraintLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout0 == null) {
        break missingId;
      }

      id = R.id.guideline0;
      // A Guideline sits in the view tree like any other child, so it must be present or bind
      // fails here.
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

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

      id = R.id.vGuardianProfile;
      // The lookup is generic over the view type. If a view of another class has this ID, the
      // assignment throws ClassCastException rather than breaking out.
      GuardianProfileView vGuardianProfile = ViewBindings.findChildViewById(rootView, id);
      if (vGuardianProfile == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      MainDateHeaderView vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root must itself be a
      // ConstraintLayout for this cast to pass.
      return new ViewGuardianMenuActivityBinding((ConstraintLayout) rootView, constraintLayout0,
          guideline0, rvMenu, srlMenu, vGuardianProfile, vGuideline);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
