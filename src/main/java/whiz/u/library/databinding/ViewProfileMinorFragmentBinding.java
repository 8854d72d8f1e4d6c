/*
 * Wraps the view tree from R.layout.view_profile_minor_fragment: a ConstraintLayout root with a
 * RecyclerView, a USparkTextView and a FacultyView. inflate builds the tree and passes it to bind,
 * which finds each child by id in a fixed order and builds the instance only when all three exist,
 * otherwise throwing with the first missing view's resource name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.advisee.FacultyView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileMinorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMinor;

  @NonNull
  public final USparkTextView tvClose;

  /**
   * Declared as FacultyView, so the vFaculty view in the layout must be that class, or a subclass,
   * for bind's cast to succeed.
   */
  @NonNull
  public final FacultyView vFaculty;

  public ViewProfileMinorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMinor, @NonNull USparkTextView tvClose,
      @NonNull FacultyView vFaculty) {
    this.rootView = rootView;
    this.rvMinor = rvMinor;
    this.tvClose = tvClose;
    this.vFaculty = vFaculty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMinorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMinorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching happens in the addView
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_profile_minor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMinorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order is rvMinor, tvClose, then vFaculty, so a tree missing both tvClose and vFaculty
    // reports tvClose.
    missingId: {
      id = R.id.rvMinor;
      RecyclerView rvMinor = ViewBindings.findChildViewById(rootView, id);
      if (rvMinor == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.vFaculty;
      FacultyView vFaculty = ViewBindings.findChildViewById(rootView, id);
      if (vFaculty == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a root of another class throws
      // ClassCastException even when all children were found.
      return new ViewProfileMinorFragmentBinding((ConstraintLayout) rootView, rvMinor, tvClose,
          vFaculty);
    }
    // Example: if only vFaculty is absent, id is R.id.vFaculty at the break, and the message ends
    // in "id/vFaculty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
