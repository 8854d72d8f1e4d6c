/*
 * Binds a small header layout whose ConstraintLayout root holds one text view, reached through
 * tvBatch. inflate builds the view tree and passes it to bind, which finds that child by id. bind
 * returns the binding, or throws a NullPointerException naming the id when the child is absent.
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
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdviseeListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final USparkTextView tvBatch;

  public ViewAdviseeListHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull USparkTextView tvBatch) {
    this.root = root;
    this.tvBatch = tvBatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdviseeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviseeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_advisee_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviseeListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always means tvBatch is missing, and id still holds its
      // value for the message.
      id = R.id.tvBatch;
      USparkTextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      return new ViewAdviseeListHeaderBinding((ConstraintLayout) rootView, tvBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
