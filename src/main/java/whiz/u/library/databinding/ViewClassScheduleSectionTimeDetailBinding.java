/*
 * Binds the view_class_schedule_section_time_detail layout: a ConstraintLayout holding an
 * ImageView and text views for day, instructor, room and time. The inflate overloads build the
 * tree and delegate to bind, which must find all five children before it creates the holder. The
 * first child it cannot find is reported by resource name in a NullPointerException.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassScheduleSectionTimeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final USparkTextView tvDay;

  @NonNull
  public final USparkTextView tvInstructor;

  @NonNull
  public final USparkTextView tvRoom;

  @NonNull
  public final USparkTextView tvTime;

  public ViewClassScheduleSectionTimeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoom, @NonNull USparkTextView tvDay,
      @NonNull USparkTextView tvInstructor, @NonNull USparkTextView tvRoom,
      @NonNull USparkTextView tvTime) {
    this.rootView = rootView;
    this.ivRoom = ivRoom;
    this.tvDay = tvDay;
    this.tvInstructor = tvInstructor;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleSectionTimeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleSectionTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching yields layout params suited to that parent. The branch
    // below attaches only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_class_schedule_section_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleSectionTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block carries the missing view's id to
    // the message below. Lookups stop at the first miss.
    missingId: {
      id = R.id.ivRoom;
      ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.tvDay;
      USparkTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      USparkTextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      USparkTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewClassScheduleSectionTimeDetailBinding((ConstraintLayout) rootView, ivRoom,
          tvDay, tvInstructor, tvRoom, tvTime);
    }
    // getResourceName gives the full package:type/name string, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
