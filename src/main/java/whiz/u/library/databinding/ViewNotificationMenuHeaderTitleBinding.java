/*
 * Wraps the view_notification_menu_header_title layout so callers reach its one text child through
 * a typed field instead of looking it up by id each time. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves the child and builds the holder; bind can also
 * be called on a root that is already inflated.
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

/**
 * Both references are final and set once in the constructor, so a binding always points at the
 * views it was built with.
 */
public final class ViewNotificationMenuHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvNotificationMenuHeaderTitle;

  public ViewNotificationMenuHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvNotificationMenuHeaderTitle) {
    this.rootView = rootView;
    this.tvNotificationMenuHeaderTitle = tvNotificationMenuHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after the child is found, so a root of another type
   * fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ViewNotificationMenuHeaderTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      id = R.id.tvNotificationMenuHeaderTitle;
      USparkTextView tvNotificationMenuHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMenuHeaderTitle == null) {
        break missingId;
      }

      return new ViewNotificationMenuHeaderTitleBinding((ConstraintLayout) rootView,
          tvNotificationMenuHeaderTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // layout's id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNotificationMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take the parent's layout
    // params but leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.view_notification_menu_header_title, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
