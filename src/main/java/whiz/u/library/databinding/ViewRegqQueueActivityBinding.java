/*
 * Builds a typed holder for the view_regq_queue_activity layout, whose four required children are
 * all USparkTextViews under a ConstraintLayout root. Inflating goes through bind. bind finds
 * tvNumberPending, tvQueue, tvRegqCancel and tvServiceEnroll in that order before calling the
 * constructor. A missing child makes bind throw a NullPointerException naming it, so bind never
 * returns a partly filled binding.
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
 * Holds the views of view_regq_queue_activity. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewRegqQueueActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvNumberPending;

  @NonNull
  public final USparkTextView tvQueue;

  @NonNull
  public final USparkTextView tvRegqCancel;

  @NonNull
  public final USparkTextView tvServiceEnroll;

  /**
   * Assigns the arguments in the order bind passes them; no lookup or check happens here.
   */
  public ViewRegqQueueActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvNumberPending, @NonNull USparkTextView tvQueue,
      @NonNull USparkTextView tvRegqCancel, @NonNull USparkTextView tvServiceEnroll) {
    this.rootView = rootView;
    this.tvNumberPending = tvNumberPending;
    this.tvQueue = tvQueue;
    this.tvRegqCancel = tvRegqCancel;
    this.tvServiceEnroll = tvServiceEnroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegqQueueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegqQueueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root rather than parent. bind
    // needs that view for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.view_regq_queue_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegqQueueActivityBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tvNumberPending;
      USparkTextView tvNumberPending = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPending == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      USparkTextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tvRegqCancel;
      USparkTextView tvRegqCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegqCancel == null) {
        break missingId;
      }

      id = R.id.tvServiceEnroll;
      USparkTextView tvServiceEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEnroll == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ViewRegqQueueActivityBinding((ConstraintLayout) rootView, tvNumberPending, tvQueue,
          tvRegqCancel, tvServiceEnroll);
    }
    // Example: if tvNumberPending and tvQueue are found but tvRegqCancel is not, id is
    // R.id.tvRegqCancel. The message ends with id/tvRegqCancel, and tvServiceEnroll is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
