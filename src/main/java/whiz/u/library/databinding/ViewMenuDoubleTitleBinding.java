/*
 * Holds direct references to the views of the view_menu_double_title layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID in a fixed order. It either returns a binding over the found views
 * or throws, naming the first view that is missing. The root ConstraintLayout fills both rootView
 * and clDoubleRoot, so the two fields hold the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuDoubleTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind, this is the same object as clDoubleRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDoubleRoot;

  @NonNull
  public final CircleImageView ivDoubleIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final USparkTextView tvDoubleSubTitle;

  @NonNull
  public final USparkTextView tvDoubleTitle;

  /**
   * Stores the references as given and checks nothing. The bind path is what ensures every view
   * was found before this runs.
   */
  public ViewMenuDoubleTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDoubleRoot, @NonNull CircleImageView ivDoubleIcon,
      @NonNull ImageView ivRightArrow, @NonNull USparkTextView tvDoubleSubTitle,
      @NonNull USparkTextView tvDoubleTitle) {
    this.rootView = rootView;
    this.clDoubleRoot = clDoubleRoot;
    this.ivDoubleIcon = ivDoubleIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvDoubleSubTitle = tvDoubleSubTitle;
    this.tvDoubleTitle = tvDoubleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuDoubleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuDoubleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params, and
    // attaching happens afterwards through addView. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_menu_double_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuDoubleTitleBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the clDoubleRoot view. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before any lookup runs.
      ConstraintLayout clDoubleRoot = (ConstraintLayout) rootView;

      id = R.id.ivDoubleIcon;
      CircleImageView ivDoubleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleIcon == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvDoubleSubTitle;
      USparkTextView tvDoubleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDoubleTitle;
      USparkTextView tvDoubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleTitle == null) {
        break missingId;
      }

      return new ViewMenuDoubleTitleBinding((ConstraintLayout) rootView, clDoubleRoot,
          ivDoubleIcon, ivRightArrow, tvDoubleSubTitle, tvDoubleTitle);
    }
    // This is reached only through a break, so id holds the ID that failed. For example, if the
    // icon is found but the arrow is not, the message names ivRightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
