/*
 * Binds the view_timeline_content layout: a ConstraintLayout root with an ImageView and a
 * USparkTextView. inflate builds the view tree and optionally adds it to a parent before handing
 * it to bind. bind looks up both children by id and returns the binding, or throws on the first
 * missing one.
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

/**
 * <p>View Binding for the view_timeline_content layout.</p>
 */
public final class ViewTimelineContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewTimelineContentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull USparkTextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTimelineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is returned detached, and its root-level layout_ attributes
    // are not resolved into parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_timeline_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // ivIcon is checked before tvTitle. If both are missing, only ivIcon's id is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewTimelineContentBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // The message carries the id's package:id/name form. A layout without tvTitle yields "Missing
    // required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
