/*
 * Wraps the notification inbox screen layout in typed fields for a progress bar, a RecyclerView, a
 * swipe-refresh layout and title and subtitle text views. inflate produces the view tree and bind
 * fills the fields. bind searches the root's descendants for five ids in order and constructs the
 * binding only after all five are found. The first absent id ends the search and is reported by
 * name in a NullPointerException. The root must be a ConstraintLayout; the cast runs after the
 * lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNotificationInboxActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cpiProgressIndicator;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout srlNotificationInbox;

  @NonNull
  public final USparkTextView tvInboxSubTitle;

  @NonNull
  public final USparkTextView tvInboxTitle;

  public ViewNotificationInboxActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cpiProgressIndicator, @NonNull RecyclerView rvNotification,
      @NonNull SwipeRefreshLayout srlNotificationInbox, @NonNull USparkTextView tvInboxSubTitle,
      @NonNull USparkTextView tvInboxTitle) {
    this.rootView = rootView;
    this.cpiProgressIndicator = cpiProgressIndicator;
    this.rvNotification = rvNotification;
    this.srlNotificationInbox = srlNotificationInbox;
    this.tvInboxSubTitle = tvInboxSubTitle;
    this.tvInboxTitle = tvInboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds manually when requested. parent then must be non-null, since
    // addView is invoked on it directly.
    View root = inflater.inflate(R.layout.view_notification_inbox_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationInboxActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup; on a break it names exactly the view that came back
      // null.
      id = R.id.cpiProgressIndicator;
      ProgressBar cpiProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cpiProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      // The target type is inferred from this declaration, so a view of another class registered
      // under this id throws ClassCastException.
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.srlNotificationInbox;
      SwipeRefreshLayout srlNotificationInbox = ViewBindings.findChildViewById(rootView, id);
      if (srlNotificationInbox == null) {
        break missingId;
      }

      id = R.id.tvInboxSubTitle;
      USparkTextView tvInboxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxSubTitle == null) {
        break missingId;
      }

      id = R.id.tvInboxTitle;
      USparkTextView tvInboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInboxTitle == null) {
        break missingId;
      }

      // Reached only with all five views non-null. A root of another layout class fails this cast
      // even when every child exists.
      return new ViewNotificationInboxActivityBinding((ConstraintLayout) rootView,
          cpiProgressIndicator, rvNotification, srlNotificationInbox, tvInboxSubTitle,
          tvInboxTitle);
    }
    // Example: if rvNotification is missing, id holds R.id.rvNotification. The swipe-refresh and
    // text views are not looked up, and the message ends with the RecyclerView id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
