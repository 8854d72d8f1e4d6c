/*
 * Binds the view_widget_option_online_class layout: a ConstraintLayout root holding an ImageView,
 * a RecyclerView and a title label. The inflate overloads inflate the layout and pass the root to
 * bind, which casts the root, then checks the three children in order and throws on the first one
 * missing.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetOptionOnlineClassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the cast root instead of a
   * child lookup; it has no separate view of its own.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RecyclerView rvPlatformOnline;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewWidgetOptionOnlineClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivOption,
      @NonNull RecyclerView rvPlatformOnline, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivOption = ivOption;
    this.rvPlatformOnline = rvPlatformOnline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetOptionOnlineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetOptionOnlineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent; when
    // attachToParent is true the root is added with addView, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.view_widget_option_online_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetOptionOnlineClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivOption;
      // If ivOption is missing the block exits with id still R.id.ivOption, so rvPlatformOnline
      // and tvTitle are not searched and the message names ivOption.
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.rvPlatformOnline;
      RecyclerView rvPlatformOnline = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformOnline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewWidgetOptionOnlineClassBinding((ConstraintLayout) rootView, clRoot, ivOption,
          rvPlatformOnline, tvTitle);
    }
    // Reached only through a break, when id holds the first child not found; its resource name is
    // put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
