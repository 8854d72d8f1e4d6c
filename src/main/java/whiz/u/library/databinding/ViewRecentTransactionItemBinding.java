/*
 * Binds the view_recent_transaction_item layout to typed fields: a CardView, an ImageView and
 * three USparkTextView children are found by id under a ConstraintLayout root. Here the root view
 * itself also fills clTransactionContainer, so no lookup is made for that field, and it and
 * rootView refer to the same object. As in the other bindings, inflate feeds bind. bind either
 * returns a fully filled binding or throws on the first child it cannot find.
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

public final class ViewRecentTransactionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not searched by id: bind sets it to the root view, so it is identical to rootView and to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTransactionContainer;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvTransactionReference;

  @NonNull
  public final USparkTextView tvTransactionTitle;

  @NonNull
  public final USparkTextView tvTransactionType;

  /**
   * Takes the root and the container as separate arguments, even though bind passes the same view
   * for both.
   */
  public ViewRecentTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransactionContainer, @NonNull CardView cvProfile,
      @NonNull ImageView ivProfile, @NonNull USparkTextView tvTransactionReference,
      @NonNull USparkTextView tvTransactionTitle, @NonNull USparkTextView tvTransactionType) {
    this.rootView = rootView;
    this.clTransactionContainer = clTransactionContainer;
    this.cvProfile = cvProfile;
    this.ivProfile = ivProfile;
    this.tvTransactionReference = tvTransactionReference;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView so the
    // flag is honoured after inflation.
    View root = inflater.inflate(R.layout.view_recent_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentTransactionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported. id is not yet assigned,
      // which is allowed because no break can happen before the next line sets it.
      ConstraintLayout clTransactionContainer = (ConstraintLayout) rootView;

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvTransactionReference;
      USparkTextView tvTransactionReference = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionReference == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      USparkTextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // This is the last of five lookups. If cvProfile through tvTransactionTitle were found but
      // this view is absent, the exception names tvTransactionType.
      id = R.id.tvTransactionType;
      USparkTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // The root is cast a second time here and the already cast container is passed beside it, so
      // both fields hold the same reference.
      return new ViewRecentTransactionItemBinding((ConstraintLayout) rootView,
          clTransactionContainer, cvProfile, ivProfile, tvTransactionReference, tvTransactionTitle,
          tvTransactionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
