/*
 * Wraps the view tree from R.layout.view_profile_minor_detail, whose ConstraintLayout root holds
 * two USparkTextViews. inflate builds the tree and then calls bind, which finds both children by
 * id or throws with the missing one's resource name.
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

public final class ViewProfileMinorDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvCode;

  @NonNull
  public final USparkTextView tvName;

  public ViewProfileMinorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvCode, @NonNull USparkTextView tvName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileMinorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileMinorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only sets layout params; addView below attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_minor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileMinorDetailBinding bind(@NonNull View rootView) {
    int id;
    // tvCode is looked up first, so if both views are missing, the error names tvCode.
    missingId: {
      id = R.id.tvCode;
      USparkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // class throws ClassCastException.
      return new ViewProfileMinorDetailBinding((ConstraintLayout) rootView, tvCode, tvName);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
