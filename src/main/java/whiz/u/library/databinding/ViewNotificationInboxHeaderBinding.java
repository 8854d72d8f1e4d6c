/*
 * Wraps the notification inbox header layout, a ConstraintLayout root with one title text view, in
 * typed fields. inflate creates the tree and bind resolves the single child by id. bind either
 * returns the binding or throws an exception with that id's resource name.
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

public final class ViewNotificationInboxHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvInboxItemTitle;

  public ViewNotificationInboxHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvInboxItemTitle) {
    this.rootView = rootView;
    this.tvInboxItemTitle = tvInboxItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationInboxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationInboxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent true requires a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_notification_inbox_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationInboxHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure message can name only this id.
      id = R.id.tvInboxItemTitle;
      USparkTextView tvInboxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after the title is
      // found.
      return new ViewNotificationInboxHeaderBinding((ConstraintLayout) rootView, tvInboxItemTitle);
    }
    // Converts the numeric id into its resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
