/*
 * Builds a typed holder for the view_regq_queue_history_item layout: an ImageView, a LinearLayout
 * and three USparkTextViews under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up ivArrow, llHistory, tvRegqDate, tvServiceTitle and tvStatus in that order and only
 * then constructs the binding. The first view not found stops the lookups and is reported in a
 * NullPointerException.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_regq_queue_history_item. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewRegqQueueHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final USparkTextView tvRegqDate;

  @NonNull
  public final USparkTextView tvServiceTitle;

  @NonNull
  public final USparkTextView tvStatus;

  public ViewRegqQueueHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llHistory,
      @NonNull USparkTextView tvRegqDate, @NonNull USparkTextView tvServiceTitle,
      @NonNull USparkTextView tvStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llHistory = llHistory;
    this.tvRegqDate = tvRegqDate;
    this.tvServiceTitle = tvServiceTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the ConstraintLayout handed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegqQueueHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegqQueueHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root rather than parent.
    // The ConstraintLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.view_regq_queue_history_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegqQueueHistoryItemBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // A break from this block skips the return and lands on the throw after it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.tvRegqDate;
      USparkTextView tvRegqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegqDate == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      USparkTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewRegqQueueHistoryItemBinding((ConstraintLayout) rootView, ivArrow, llHistory,
          tvRegqDate, tvServiceTitle, tvStatus);
    }
    // Example: if ivArrow and llHistory are found but tvRegqDate is not, id is R.id.tvRegqDate.
    // The message names package:id/tvRegqDate, and tvServiceTitle and tvStatus go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
