/*
 * Wraps the view_event_segment layout, whose root is a CardView, with a typed reference to its
 * single required RadioGroup. inflate creates the views and calls bind, which looks up rgSegment
 * and either builds the binding or throws if the group is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewEventSegmentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RadioGroup rgSegment;

  public ViewEventSegmentBinding(@NonNull CardView rootView, @NonNull RadioGroup rgSegment) {
    this.rootView = rootView;
    this.rgSegment = rgSegment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attachment happens below, so the returned root
    // is the CardView rather than the parent.
    View root = inflater.inflate(R.layout.view_event_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventSegmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rgSegment;
      RadioGroup rgSegment = ViewBindings.findChildViewById(rootView, id);
      if (rgSegment == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException.
      return new ViewEventSegmentBinding((CardView) rootView, rgSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
