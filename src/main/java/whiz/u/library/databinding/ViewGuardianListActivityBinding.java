/*
 * Exposes the views of view_guardian_list_activity: a RecyclerView, a SwipeRefreshLayout and three
 * USparkTextViews under a ConstraintLayout root. An instance comes from inflate, which creates the
 * root and optionally attaches it, or from bind on a root inflated elsewhere. Either way, bind
 * performs the five id lookups and will not build a partial holder.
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

public final class ViewGuardianListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGuardianList;

  @NonNull
  public final SwipeRefreshLayout srlGuardianList;

  @NonNull
  public final USparkTextView tvGuardianListTitle;

  @NonNull
  public final USparkTextView tvGuardianListUpdated;

  @NonNull
  public final USparkTextView tvNoGuardian;

  /**
   * Assigns each view to its final field without validation. Only the path through bind guarantees
   * that none of them is null.
   */
  public ViewGuardianListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGuardianList, @NonNull SwipeRefreshLayout srlGuardianList,
      @NonNull USparkTextView tvGuardianListTitle, @NonNull USparkTextView tvGuardianListUpdated,
      @NonNull USparkTextView tvNoGuardian) {
    this.rootView = rootView;
    this.rvGuardianList = rvGuardianList;
    this.srlGuardianList = srlGuardianList;
    this.tvGuardianListTitle = tvGuardianListTitle;
    this.tvGuardianListUpdated = tvGuardianListUpdated;
    this.tvNoGuardian = tvNoGuardian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guardian_list_activity, parent, false);
    // The manual addView keeps the value returned by inflate as the layout root. When
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. A break skips the return and
    // falls through to the exception, carrying the last id assigned.
    missingId: {
      id = R.id.rvGuardianList;
      RecyclerView rvGuardianList = ViewBindings.findChildViewById(rootView, id);
      if (rvGuardianList == null) {
        break missingId;
      }

      id = R.id.srlGuardianList;
      SwipeRefreshLayout srlGuardianList = ViewBindings.findChildViewById(rootView, id);
      if (srlGuardianList == null) {
        break missingId;
      }

      id = R.id.tvGuardianListTitle;
      USparkTextView tvGuardianListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianListTitle == null) {
        break missingId;
      }

      id = R.id.tvGuardianListUpdated;
      USparkTextView tvGuardianListUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardianListUpdated == null) {
        break missingId;
      }

      id = R.id.tvNoGuardian;
      USparkTextView tvNoGuardian = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGuardian == null) {
        break missingId;
      }

      return new ViewGuardianListActivityBinding((ConstraintLayout) rootView, rvGuardianList,
          srlGuardianList, tvGuardianListTitle, tvGuardianListUpdated, tvNoGuardian);
    }
    // For example, if tvGuardianListUpdated is absent, the first three lookups succeed and id
    // holds R.id.tvGuardianListUpdated at the break. tvNoGuardian is never checked, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
