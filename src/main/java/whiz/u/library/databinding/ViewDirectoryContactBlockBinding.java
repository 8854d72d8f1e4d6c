/*
 * Binds the view_directory_contact_block layout, a ConstraintLayout root holding two ImageViews
 * and two text views. Callers use inflate, or bind on an existing tree, and get back either a
 * binding whose fields all hold found views or a NullPointerException for the first missing ID.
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

public final class ViewDirectoryContactBlockBinding implements ViewBinding {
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

  public ViewDirectoryContactBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContact, @NonNull ImageView ivDirection,
      @NonNull USparkTextView tvContactInformation, @NonNull USparkTextView tvContactTitle) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivDirection = ivDirection;
    this.tvContactInformation = tvContactInformation;
    // Every field is final, so one binding stays tied to a single inflated tree for its whole
    // life.
    this.tvContactTitle = tvContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDirectoryContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDirectoryContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // the addView call below does the attaching.
    View root = inflater.inflate(R.layout.view_directory_contact_block, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDirectoryContactBlockBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivContact, ivDirection, tvContactInformation, tvContactTitle;
    // for example, if the first two are found and tvContactInformation is not, id ends as
    // R.id.tvContactInformation and tvContactTitle is never checked.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewDirectoryContactBlockBinding((ConstraintLayout) rootView, ivContact,
          ivDirection, tvContactInformation, tvContactTitle);
    }
    // Builds the message from the resource name of whichever ID broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
