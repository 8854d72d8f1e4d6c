/*
 * Inflates fragment_class_activity and keeps its ConstraintLayout root and the
 * ClassActivityFragmentView with id vClassActivity. Both inflate overloads end in bind, which
 * either returns a holder whose two final fields are set once or throws if vClassActivity is
 * absent.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.collaboration.detail.ClassActivityFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentClassActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassActivityFragmentView vClassActivity;

  public FragmentClassActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassActivityFragmentView vClassActivity) {
    this.rootView = rootView;
    this.vClassActivity = vClassActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent as a source of layout params only. The add below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassActivityBinding bind(@NonNull View rootView) {
    // Breaking out leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.vClassActivity;
      // findChildViewById returns null rather than throwing when no matching view exists under
      // rootView, which is what routes control to the break.
      ClassActivityFragmentView vClassActivity = ViewBindings.findChildViewById(rootView, id);
      if (vClassActivity == null) {
        break missingId;
      }

      return new FragmentClassActivityBinding((ConstraintLayout) rootView, vClassActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name of vClassActivity, the only
    // id this method checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
