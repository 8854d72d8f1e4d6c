/*
 * Wraps the view_timeline_nothing_todo layout, a ConstraintLayout root with one required
 * ImageView, ivNothingTodo. Inflation goes through bind. bind returns a holder when that image is
 * found under the root and otherwise throws a NullPointerException naming its id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewTimelineNothingTodoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNothingTodo;

  public ViewTimelineNothingTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNothingTodo) {
    this.rootView = rootView;
    this.ivNothingTodo = ivNothingTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineNothingTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineNothingTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. The caller's flag decides
    // whether addView attaches it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_nothing_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineNothingTodoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNothingTodo;
      ImageView ivNothingTodo = ViewBindings.findChildViewById(rootView, id);
      if (ivNothingTodo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewTimelineNothingTodoBinding((ConstraintLayout) rootView, ivNothingTodo);
    }
    // Only reachable with id equal to R.id.ivNothingTodo, the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
