/*
 * Gives typed access to the activity_notification_inbox layout, where a ConstraintLayout root
 * holds the required NotificationInboxActivityView vNotificationInbox. inflate(inflater) forwards
 * to the three-argument overload with no parent. That overload inflates, optionally attaches, and
 * hands the root to bind, which either wraps the found view or throws with the id's name.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import whiz.u.library.widget.notification_inbox.NotificationInboxActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_notification_inbox.xml}.
 */
public final class ActivityNotificationInboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NotificationInboxActivityView vNotificationInbox;

  public ActivityNotificationInboxBinding(@NonNull ConstraintLayout root,
      @NonNull NotificationInboxActivityView vNotificationInbox) {
    this.root = root;
    this.vNotificationInbox = vNotificationInbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false keeps its layout params without attaching; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vNotificationInbox;
      // Null when the layout has no such view, which sends control past the return to the throw.
      NotificationInboxActivityView vNotificationInbox = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationInbox == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a ConstraintLayout.
      return new ActivityNotificationInboxBinding((ConstraintLayout) rootView, vNotificationInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
