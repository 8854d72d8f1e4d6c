/*
 * Binds view_registration_log_detail_fragment, a ConstraintLayout holding a platform image, a
 * registered-courses RecyclerView and three text views. Every inflate call ends in bind. bind
 * checks the five children by id in field order and throws a NullPointerException naming the first
 * one not found. When all are present, the views are kept as final fields for direct access.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationLogDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final RecyclerView rvRegisteredCourses;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvIndex;

  @NonNull
  public final USparkTextView tvRegisteredAt;

  public ViewRegistrationLogDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlatform, @NonNull RecyclerView rvRegisteredCourses,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvIndex,
      @NonNull USparkTextView tvRegisteredAt) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.rvRegisteredCourses = rvRegisteredCourses;
    this.tvClose = tvClose;
    this.tvIndex = tvIndex;
    this.tvRegisteredAt = tvRegisteredAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationLogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached afterwards only on request, so with attachToParent
   * true a null parent fails at addView.
   */
  @NonNull
  public static ViewRegistrationLogDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_log_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationLogDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // If tvClose is missing, ivPlatform and rvRegisteredCourses are found first, id is set to
    // R.id.tvClose, and the break skips tvIndex and tvRegisteredAt entirely.
    missingId: {
      id = R.id.ivPlatform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.rvRegisteredCourses;
      RecyclerView rvRegisteredCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisteredCourses == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      USparkTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvRegisteredAt;
      USparkTextView tvRegisteredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredAt == null) {
        break missingId;
      }

      // This line runs only after all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewRegistrationLogDetailFragmentBinding((ConstraintLayout) rootView, ivPlatform,
          rvRegisteredCourses, tvClose, tvIndex, tvRegisteredAt);
    }
    // The id left from the failed step is turned into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
