/*
 * Binds view_registration_log_item, a ConstraintLayout row with two images and two text views. The
 * inflate overloads create the row, and bind resolves each child by id, aborting on the first one
 * absent. The final fields then give direct access to the children without repeated findViewById
 * calls.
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
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationLogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final USparkTextView tvIndex;

  @NonNull
  public final USparkTextView tvRegisteredAt;

  /**
   * The constructor assigns the already-found views. Because all fields are final, one binding
   * stays tied to one view tree for its whole lifetime.
   */
  public ViewRegistrationLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull ImageView ivRightArrow,
      @NonNull USparkTextView tvIndex, @NonNull USparkTextView tvRegisteredAt) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.ivRightArrow = ivRightArrow;
    this.tvIndex = tvIndex;
    this.tvRegisteredAt = tvRegisteredAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, which gives the root params from
   * parent. Adding to parent happens only if requested and then requires a non-null parent.
   */
  @NonNull
  public static ViewRegistrationLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationLogItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // For example, if ivRightArrow is missing, ivPlatform is found first, id becomes
    // R.id.ivRightArrow, the lookup returns null, and the break means tvIndex and tvRegisteredAt
    // are never looked up.
    missingId: {
      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      USparkTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvRegisteredAt;
      USparkTextView tvRegisteredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredAt == null) {
        break missingId;
      }

      // All four children are known to be non-null here. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewRegistrationLogItemBinding((ConstraintLayout) rootView, ivPlatform,
          ivRightArrow, tvIndex, tvRegisteredAt);
    }
    // The resource name of the failed id goes into a NullPointerException, so a layout missing a
    // view fails at bind time rather than at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
