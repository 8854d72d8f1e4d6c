/*
 * Inflates the view_profile_header layout and binds its ConstraintLayout root to five required
 * children: a RelativeLayout, an ImageView, two USparkTextViews and a TextView. The inflate
 * overloads pass the fresh tree to bind, and bind can also wrap a tree inflated elsewhere. bind
 * finds the children by id in a fixed order, and the first absent one aborts construction with an
 * error naming that id. Every field is therefore non-null once a binding exists.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.general.USparkTextView;
import whiz.uspark.pro.android.R;

public final class ViewProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed RelativeLayout, so the view carrying this id in the layout must be a RelativeLayout or a
   * subclass for the lookup assignment to succeed.
   */
  @NonNull
  public final RelativeLayout cvProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvPosition;

  @NonNull
  public final TextView tvVerticalBar;

  /**
   * Assigns fields with no checks; bind guarantees non-null arguments, and the argument order here
   * must match bind's call.
   */
  public ViewProfileHeaderBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout cvProfile,
      @NonNull ImageView ivProfile, @NonNull USparkTextView tvName,
      @NonNull USparkTextView tvPosition, @NonNull TextView tvVerticalBar) {
    this.root = root;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvVerticalBar = tvVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the header comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup first sets id, so the error path knows which one failed. For example, if
      // tvName is missing, the break leaves id as R.id.tvName, and tvPosition and tvVerticalBar
      // are never looked up.
      id = R.id.cvProfile;
      RelativeLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvName;
      // A view found under this id but of a different class throws ClassCastException at this
      // assignment, not the missing-view exception.
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      USparkTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvVerticalBar;
      TextView tvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalBar == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. Casting the root to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ViewProfileHeaderBinding((ConstraintLayout) rootView, cvProfile, ivProfile, tvName,
          tvPosition, tvVerticalBar);
    }
    // getResourceName formats the failing id as package:type/entry, and that name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
