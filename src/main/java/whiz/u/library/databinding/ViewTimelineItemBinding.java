/*
 * Gives typed access to the five required views of the view_timeline_item layout, whose root is a
 * ConstraintLayout. The inflate overloads produce the root and delegate to bind. bind resolves
 * cvIcon, flBody, ivIcon, tvEndTime and tvStartTime by id in that order and builds the holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewTimelineItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvEndTime;

  @NonNull
  public final USparkTextView tvStartTime;

  public ViewTimelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
      @NonNull FrameLayout flBody, @NonNull ImageView ivIcon, @NonNull USparkTextView tvEndTime,
      @NonNull USparkTextView tvStartTime) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.flBody = flBody;
    this.ivIcon = ivIcon;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned view is the inflated root
    // itself, not the parent. addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor, with id left at that lookup's id.
    missingId: {
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.flBody;
      FrameLayout flBody = ViewBindings.findChildViewById(rootView, id);
      if (flBody == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      USparkTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // Example: if only tvStartTime is absent, the four earlier lookups succeed, id ends as
      // R.id.tvStartTime, and the message names it.
      id = R.id.tvStartTime;
      USparkTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ViewTimelineItemBinding((ConstraintLayout) rootView, cvIcon, flBody, ivIcon,
          tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
