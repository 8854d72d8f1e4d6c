/*
 * Wraps the view tree of view_planned_course_item, a CardView root holding two ImageViews and
 * seven USparkTextViews. inflate builds the tree and delegates to bind, which looks each child up
 * by ID in a fixed order. bind either returns an instance holding all of them with the root, or
 * throws naming the first ID it could not find. Callers then reach each view through its public
 * field without further lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewPlannedCourseItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. Its CardView type means bind only accepts a tree whose
   * root is a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvPaidStatus;

  @NonNull
  public final USparkTextView tvRegrade;

  @NonNull
  public final USparkTextView tvSection;

  @NonNull
  public final USparkTextView tvStatusDescription;

  public ViewPlannedCourseItemBinding(@NonNull CardView rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTrash, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvCredit,
      @NonNull USparkTextView tvPaidStatus, @NonNull USparkTextView tvRegrade,
      @NonNull USparkTextView tvSection, @NonNull USparkTextView tvStatusDescription) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTrash = ivTrash;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCredit = tvCredit;
    this.tvPaidStatus = tvPaidStatus;
    this.tvRegrade = tvRegrade;
    this.tvSection = tvSection;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlannedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlannedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control, while a non-null parent still
    // supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_planned_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlannedCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID of the current lookup. A break jumps past the return to the code below the
    // block, with id still naming the view that was missing.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivTrash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvPaidStatus;
      USparkTextView tvPaidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidStatus == null) {
        break missingId;
      }

      id = R.id.tvRegrade;
      USparkTextView tvRegrade = ViewBindings.findChildViewById(rootView, id);
      if (tvRegrade == null) {
        break missingId;
      }

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      USparkTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      return new ViewPlannedCourseItemBinding((CardView) rootView, ivStatus, ivTrash, tvCourseCode,
          tvCourseName, tvCredit, tvPaidStatus, tvRegrade, tvSection, tvStatusDescription);
    }
    // Builds the message from the resource name. For example, if tvRegrade alone is missing, the
    // first six lookups pass and id is left at R.id.tvRegrade, so the message ends with
    // package:id/tvRegrade. tvSection and tvStatusDescription are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
