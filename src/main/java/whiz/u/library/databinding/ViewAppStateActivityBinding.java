/*
 * Holds typed references to the views of the view_app_state_activity layout: a ConstraintLayout
 * root with two card views, two images and four text views for status, remark, action and app
 * version. inflate builds the layout unattached through the inflater and passes its root to bind.
 * bind finds the eight children by ID in a fixed order and throws a NullPointerException naming
 * the first one missing, so a returned binding has every field non-null.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAppStateActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final USparkTextView tvAction;

  @NonNull
  public final USparkTextView tvAppVersion;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvStatus;

  public ViewAppStateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAction, @NonNull CardView cvClose, @NonNull ImageView ivClose,
      @NonNull ImageView ivStatus, @NonNull USparkTextView tvAction,
      @NonNull USparkTextView tvAppVersion, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvStatus) {
    this.rootView = rootView;
    this.cvAction = cvAction;
    this.cvClose = cvClose;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvAction = tvAction;
    this.tvAppVersion = tvAppVersion;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppStateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppStateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root itself, which bind needs, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_app_state_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppStateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order of checks is cvAction, cvClose, ivClose, ivStatus, tvAction, tvAppVersion, tvRemark,
      // tvStatus; with ivClose and tvRemark both missing, the error names ivClose.
      id = R.id.cvAction;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvClose;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAction;
      USparkTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      USparkTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as the missing-view error.
      return new ViewAppStateActivityBinding((ConstraintLayout) rootView, cvAction, cvClose,
          ivClose, ivStatus, tvAction, tvAppVersion, tvRemark, tvStatus);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
