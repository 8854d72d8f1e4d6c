/*
 * Wraps the view tree of view_plan_schedule_item, whose root is a CardView. inflate creates the
 * tree and passes it to bind, which finds eleven child views and keeps them with the root in final
 * fields. Callers use inflate for a new tree or bind for one already inflated, then work with the
 * fields. bind either returns an instance with every one of those views found or throws.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.schedule.ScheduleView;

public final class ViewPlanScheduleItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and typed as CardView, so bind requires the inflated
   * root to be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvRegister;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llExam;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final HorizontalScrollView svSeat;

  @NonNull
  public final USparkTextView tvScheduleButton;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final ScheduleView vSchedule;

  public ViewPlanScheduleItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvRegister, @NonNull ImageView ivExam,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivMore, @NonNull LinearLayout llExam,
      @NonNull LinearLayout llSeat, @NonNull HorizontalScrollView svSeat,
      @NonNull USparkTextView tvScheduleButton, @NonNull USparkTextView tvTitle,
      @NonNull ScheduleView vSchedule) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvRegister = cvRegister;
    this.ivExam = ivExam;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.llExam = llExam;
    this.llSeat = llSeat;
    this.svSeat = svSeat;
    this.tvScheduleButton = tvScheduleButton;
    this.tvTitle = tvTitle;
    this.vSchedule = vSchedule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params. Attachment
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_plan_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvRegister;
      CardView cvRegister = ViewBindings.findChildViewById(rootView, id);
      if (cvRegister == null) {
        break missingId;
      }

      id = R.id.ivExam;
      ImageView ivExam = ViewBindings.findChildViewById(rootView, id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llExam;
      LinearLayout llExam = ViewBindings.findChildViewById(rootView, id);
      if (llExam == null) {
        break missingId;
      }

      id = R.id.llSeat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.svSeat;
      HorizontalScrollView svSeat = ViewBindings.findChildViewById(rootView, id);
      if (svSeat == null) {
        break missingId;
      }

      id = R.id.tvScheduleButton;
      USparkTextView tvScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSchedule;
      ScheduleView vSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vSchedule == null) {
        break missingId;
      }

      // Every lookup succeeded when this line is reached, so each argument is non-null. The cast
      // throws ClassCastException if the root is not a CardView.
      return new ViewPlanScheduleItemBinding((CardView) rootView, clHeader, cvRegister, ivExam,
          ivFavorite, ivMore, llExam, llSeat, svSeat, tvScheduleButton, tvTitle, vSchedule);
    }
    // Turns the numeric ID into its resource name for the message. For example, if ivExam is
    // missing, the lookups for clHeader and cvRegister succeed, the break leaves id at
    // R.id.ivExam, and the message reads Missing required view with ID: followed by
    // package:id/ivExam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
