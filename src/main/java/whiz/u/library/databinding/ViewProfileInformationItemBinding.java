/*
 * Wraps the view tree from R.layout.view_profile_information_item: a ConstraintLayout root holding
 * a CardView, a Guideline, an ImageView, a RelativeLayout and three USparkTextViews. inflate
 * builds the tree and calls bind, which looks up each child by id and builds the instance only if
 * all seven are found; otherwise it throws with the missing view's resource name.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileInformationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCount;

  /**
   * A Guideline is held as a View like the other children, so the layout must give it this id even
   * if callers only read its position.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final USparkTextView tvCount;

  @NonNull
  public final USparkTextView tvItemDescription;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the references as given; it does no checks, so only instances made by bind are sure to
   * be complete.
   */
  public ViewProfileInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCount, @NonNull Guideline guideline9, @NonNull ImageView ivItem,
      @NonNull RelativeLayout relativeLayout, @NonNull USparkTextView tvCount,
      @NonNull USparkTextView tvItemDescription, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvCount = cvCount;
    this.guideline9 = guideline9;
    this.ivItem = ivItem;
    this.relativeLayout = relativeLayout;
    this.tvCount = tvCount;
    this.tvItemDescription = tvItemDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileInformationItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, cvCount first and tvTitle last, and the first null lookup breaks
    // out with id set to that view, skipping the rest.
    missingId: {
      id = R.id.cvCount;
      CardView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      USparkTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      USparkTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another class.
      return new ViewProfileInformationItemBinding((ConstraintLayout) rootView, cvCount, guideline9,
          ivItem, relativeLayout, tvCount, tvItemDescription, tvTitle);
    }
    // Example: a tree with every child but ivItem breaks at the third lookup, so the message ends
    // with "id/ivItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
