/*
 * Wraps the notification inbox item layout in typed fields for its content, content title and time
 * text views. The inflate overloads create the tree and pass it to bind, which resolves the three
 * views by id in a fixed order. It builds the binding when all are present, otherwise it throws
 * naming the first missing id.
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

public final class ViewNotificationInboxItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvInboxContent;

  @NonNull
  public final USparkTextView tvInboxContentTitle;

  @NonNull
  public final USparkTextView tvInboxTime;

  public ViewNotificationInboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvInboxContent, @NonNull USparkTextView tvInboxContentTitle,
      @NonNull USparkTextView tvInboxTime) {
    this.rootView = rootView;
    this.tvInboxContent = tvInboxContent;
    this.tvInboxContentTitle = tvInboxContentTitle;
    this.tvInboxTime = tvInboxTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_notification_inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationInboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.tvInboxContent;
      USparkTextView tvInboxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxContent == null) {
        break missingId;
      }

      id = R.id.tvInboxContentTitle;
      USparkTextView tvInboxContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxContentTitle == null) {
        break missingId;
      }

      id = R.id.tvInboxTime;
      USparkTextView tvInboxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTime == null) {
        break missingId;
      }

      // Cast of the root runs last; a non-ConstraintLayout root fails with ClassCastException, not
      // the missing-view exception.
      return new ViewNotificationInboxItemBinding((ConstraintLayout) rootView, tvInboxContent,
          tvInboxContentTitle, tvInboxTime);
    }
    // Example: if only tvInboxTime is absent, the first two lookups succeed, id ends as
    // R.id.tvInboxTime, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
