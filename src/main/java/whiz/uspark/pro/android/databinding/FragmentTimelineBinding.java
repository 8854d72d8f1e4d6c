/*
 * Inflates the fragment_timeline layout and binds its ConstraintLayout root plus one
 * TodayTimelineView child located by id. Both inflate overloads hand the new tree to bind. bind
 * validates that the child exists before building the binding. When the child is missing, the
 * result is a NullPointerException naming the id, not a binding holding null.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.today.TodayTimelineView;
import whiz.uspark.pro.android.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TodayTimelineView vTimeline;

  public FragmentTimelineBinding(@NonNull ConstraintLayout root,
      @NonNull TodayTimelineView vTimeline) {
    this.root = root;
    this.vTimeline = vTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attaching is done manually afterwards,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vTimeline;
      // A null result means the id is not under rootView and exits the labeled block.
      TodayTimelineView vTimeline = ViewBindings.findChildViewById(rootView, id);
      if (vTimeline == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root has another type.
      return new FragmentTimelineBinding((ConstraintLayout) rootView, vTimeline);
    }
    // Converts id, here always R.id.vTimeline, to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
