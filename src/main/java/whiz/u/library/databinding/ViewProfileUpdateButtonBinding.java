/*
 * Wraps the view tree from R.layout.view_profile_update_button: a FrameLayout root holding a
 * CardView and a USparkTextView. inflate creates the tree and hands it to bind, which finds
 * cvButton and then tvTitle by id. It builds the instance only if both exist, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileUpdateButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvButton;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewProfileUpdateButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvButton, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUpdateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUpdateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent to layout params only; the addView below attaches the root
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_update_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUpdateButtonBinding bind(@NonNull View rootView) {
    int id;
    // If cvButton is missing, the block breaks at once with id set to R.id.cvButton, and tvTitle
    // is never looked up.
    missingId: {
      id = R.id.cvButton;
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another class throws ClassCastException here, after both
      // lookups have passed.
      return new ViewProfileUpdateButtonBinding((FrameLayout) rootView, cvButton, tvTitle);
    }
    // Example: a tree with cvButton but no tvTitle leaves id at R.id.tvTitle, so the message ends
    // in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
