/*
 * Inflates the fragment_menu layout and pairs its ConstraintLayout root with one required
 * MenuFragmentView child, looked up by id. Control always flows from either inflate overload into
 * bind. bind also accepts a tree that was already inflated. If the child is absent, bind throws
 * NullPointerException naming the id and returns no binding.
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

import whiz.u.library.widget.menu.menu_fragment.MenuFragmentView;
import whiz.uspark.pro.android.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MenuFragmentView vMenu;

  public FragmentMenuBinding(@NonNull ConstraintLayout root, @NonNull MenuFragmentView vMenu) {
    this.root = root;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below, which is why a null
    // parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vMenu;
      // The lookup searches under rootView. A null result jumps past the return to the error path.
      MenuFragmentView vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a different root type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentMenuBinding((ConstraintLayout) rootView, vMenu);
    }
    // id still holds R.id.vMenu here, the only id tried, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
