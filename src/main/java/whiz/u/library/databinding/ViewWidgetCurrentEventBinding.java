/*
 * Ties layout view_widget_current_event to a binding with a MaterialCardView root and one child
 * container. bind reuses the root as cvRoot, so both fields point to the same card, and only
 * llTodayEvent needs an id lookup. If that lookup fails, bind throws, naming that id. The inflate
 * overloads inflate the layout without attaching it and then call bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;

public final class ViewWidgetCurrentEventBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvRoot;

  /**
   * The only view bind searches for; it is required, so a layout without this id cannot produce a
   * binding.
   */
  @NonNull
  public final LinearLayout llTodayEvent;

  public ViewWidgetCurrentEventBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRoot, @NonNull LinearLayout llTodayEvent) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.llTodayEvent = llTodayEvent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetCurrentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetCurrentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the card root; attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_widget_current_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetCurrentEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as cvRoot, so there is nothing to look up and no id to record for it.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      id = R.id.llTodayEvent;
      LinearLayout llTodayEvent = ViewBindings.findChildViewById(rootView, id);
      if (llTodayEvent == null) {
        break missingId;
      }

      return new ViewWidgetCurrentEventBinding((MaterialCardView) rootView, cvRoot, llTodayEvent);
    }
    // Only llTodayEvent can fail here, so the message always names that id when reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
