/*
 * Wraps the view_university_event_item layout and keeps references to its root ConstraintLayout,
 * an ImageView and a USparkTextView. bind looks up the two children by id, ivAnnounce first, and
 * builds the binding only when both are present.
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

public final class ViewUniversityEventItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnnounce;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewUniversityEventItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnnounce, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivAnnounce = ivAnnounce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUniversityEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it is returned unattached and without LayoutParams
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUniversityEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_university_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUniversityEventItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAnnounce;
      ImageView ivAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top element of the bound tree to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after both lookups succeed.
      return new ViewUniversityEventItemBinding((ConstraintLayout) rootView, ivAnnounce, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example naming tvTitle when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
