/*
 * Binds a contact row layout holding two images and two text views. It inflates the layout,
 * resolves all four children by required ID and stores them beside the root ConstraintLayout.
 * Every inflate path ends in bind. bind checks the children in declaration order and throws on the
 * first missing one, so a returned binding always has every view set.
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

public final class ViewAdvisorContactBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final USparkTextView tvContactInformation;

  @NonNull
  public final USparkTextView tvContactTitle;

  public ViewAdvisorContactBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContact, @NonNull ImageView ivDirection,
      @NonNull USparkTextView tvContactInformation, @NonNull USparkTextView tvContactTitle) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivDirection = ivDirection;
    this.tvContactInformation = tvContactInformation;
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisorContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisorContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive layout params; false keeps the inflater returning this root
    // instead of parent.
    View root = inflater.inflate(R.layout.view_advisor_contact_block, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, so attaching requires a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisorContactBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the exception below. Because id is updated before
    // each lookup, it names the exact view that was absent.
    missingId: {
      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      USparkTextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      USparkTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for a layout with
      // another root type.
      return new ViewAdvisorContactBlockBinding((ConstraintLayout) rootView, ivContact, ivDirection,
          tvContactInformation, tvContactTitle);
    }
    // Converts the failing ID to its resource name, so a missing ivDirection is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
