/*
 * Gives typed access to the view_plan_item layout, whose root is a CardView, and to eight views
 * under that root. inflate builds the tree and hands its root to bind. bind finds the children by
 * id in a fixed order and calls the constructor only when all of them are present. Otherwise it
 * throws an exception that names the first missing id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPlanItemBinding implements ViewBinding {
  /**
   * The outer card; cvCredit below is a separate CardView found among the root's descendants, not
   * this root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvCredit;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final LinearLayout llCourse;

  /**
   * Required just as ivFavorite is, so a layout that keeps the icon but drops this RelativeLayout
   * still makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlFavorite;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvScheduleAmount;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the arguments as given; bind is the path that checks each view is non-null before
   * calling this.
   */
  public ViewPlanItemBinding(@NonNull CardView rootView, @NonNull CardView cvCredit,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivTrash, @NonNull LinearLayout llCourse,
      @NonNull RelativeLayout rlFavorite, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvScheduleAmount, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvCredit = cvCredit;
    this.ivFavorite = ivFavorite;
    this.ivTrash = ivTrash;
    this.llCourse = llCourse;
    this.rlFavorite = rlFavorite;
    this.tvCredit = tvCredit;
    this.tvScheduleAmount = tvScheduleAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outer view typed as CardView rather than View, so card methods need no cast.
    return rootView;
  }

  @NonNull
  public static ViewPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind receives the card rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found. Example: if
    // llCourse is absent, cvCredit, ivFavorite and ivTrash resolve, the break happens with id set
    // to R.id.llCourse, and the message names it.
    missingId: {
      id = R.id.cvCredit;
      CardView cvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvCredit == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivTrash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.rlFavorite;
      RelativeLayout rlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorite == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvScheduleAmount;
      USparkTextView tvScheduleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException here once every lookup has passed.
      return new ViewPlanItemBinding((CardView) rootView, cvCredit, ivFavorite, ivTrash, llCourse,
          rlFavorite, tvCredit, tvScheduleAmount, tvTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
