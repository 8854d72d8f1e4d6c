/*
 * Binds the withdrawal request item layout, whose root is a FrameLayout, to a count card, an arrow
 * image, a container card and a count text. inflate creates the tree and passes it to bind, which
 * looks up the four children by id. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the views of view_withdrawal_request_item; bind fails rather than leave any of them null.
 */
public final class ViewWithdrawalRequestItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvRequestCount;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final USparkTextView tvRequestCount;

  public ViewWithdrawalRequestItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cvRequestCount, @NonNull ImageView ivArrowRight, @NonNull MaterialCardView mcvContainer, @NonNull USparkTextView tvRequestCount) {
    this.rootView = rootView;
    this.cvRequestCount = cvRequestCount;
    this.ivArrowRight = ivArrowRight;
    this.mcvContainer = mcvContainer;
    this.tvRequestCount = tvRequestCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root. The parent only supplies
    // layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.view_withdrawal_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalRequestItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it is the id of the view that was not
    // found.
    int id;
    // Each step breaks out of this block on a null lookup. The block ends in a return, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.cvRequestCount;
      CardView cvRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (cvRequestCount == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.mcvContainer;
      MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      id = R.id.tvRequestCount;
      USparkTextView tvRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The FrameLayout cast is last, so a missing
      // child is reported before a wrong root type would be.
      return new ViewWithdrawalRequestItemBinding((FrameLayout) rootView, cvRequestCount, ivArrowRight, mcvContainer, tvRequestCount);
    }
    // For example, if tvRequestCount is absent, the first three lookups succeed and the resolved
    // name ends in id/tvRequestCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
