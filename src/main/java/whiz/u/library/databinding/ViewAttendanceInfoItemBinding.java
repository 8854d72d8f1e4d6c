/*
 * Binds an attendance info item whose root is a CardView and holds its fifteen required
 * descendants as final fields. These are two ConstraintLayouts, a RelativeLayout, three
 * Guidelines, an ImageView and eight USparkTextViews for present, late and absent values with
 * their titles, and for the student code and name. inflate creates the tree and passes the root to
 * bind. bind finds each child by ID in field order and builds the binding only after all fifteen
 * resolve. The first absent child ends the lookup with a NullPointerException naming its resource.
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

public final class ViewAttendanceInfoItemBinding implements ViewBinding {
  /**
   * The top view is a CardView here rather than a ConstraintLayout, and bind casts the given root
   * to this type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Whatever its prefix suggests, this field is typed RelativeLayout, and bind looks it up as one.
   */
  @NonNull
  public final RelativeLayout cvProfile;

  /**
   * Guidelines only position other views, yet bind still requires each of the three, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * Holds the image view found by R.id.ivProfile inside the item.
   */
  @NonNull
  public final ImageView ivProfile;

  /**
   * The value and title text views come in pairs for absent, late and present, each pair bound as
   * two separate required views.
   */
  @NonNull
  public final USparkTextView tvAbsent;

  @NonNull
  public final USparkTextView tvAbsentTitle;

  @NonNull
  public final USparkTextView tvLate;

  @NonNull
  public final USparkTextView tvLateTitle;

  @NonNull
  public final USparkTextView tvPresent;

  @NonNull
  public final USparkTextView tvPresentTitle;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvStudentName;

  /**
   * Assigns the references without checks; bind is the path that ensures none is null.
   */
  public ViewAttendanceInfoItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout3,
      @NonNull RelativeLayout cvProfile, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull ImageView ivProfile,
      @NonNull USparkTextView tvAbsent, @NonNull USparkTextView tvAbsentTitle,
      @NonNull USparkTextView tvLate, @NonNull USparkTextView tvLateTitle,
      @NonNull USparkTextView tvPresent, @NonNull USparkTextView tvPresentTitle,
      @NonNull USparkTextView tvStudentCode, @NonNull USparkTextView tvStudentName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.constraintLayout3 = constraintLayout3;
    this.cvProfile = cvProfile;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivProfile = ivProfile;
    this.tvAbsent = tvAbsent;
    this.tvAbsentTitle = tvAbsentTitle;
    this.tvLate = tvLate;
    this.tvLateTitle = tvLateTitle;
    this.tvPresent = tvPresent;
    this.tvPresentTitle = tvPresentTitle;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttendanceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView root carries no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CardView root that bind casts; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_attendance_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceInfoItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID kept for the error below.
    int id;
    // Fifteen lookups follow in field order. If both tvLate and tvStudentName are absent, only
    // tvLate is named, because the break happens there first.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      RelativeLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      USparkTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsentTitle;
      USparkTextView tvAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentTitle == null) {
        break missingId;
      }

      id = R.id.tvLate;
      USparkTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tvLateTitle;
      USparkTextView tvLateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLateTitle == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      USparkTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresentTitle;
      USparkTextView tvPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      USparkTextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      USparkTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException, though
      // only after all fifteen lookups succeed.
      return new ViewAttendanceInfoItemBinding((CardView) rootView, clContainer, constraintLayout3,
          cvProfile, guideline6, guideline7, guideline8, ivProfile, tvAbsent, tvAbsentTitle, tvLate,
          tvLateTitle, tvPresent, tvPresentTitle, tvStudentCode, tvStudentName);
    }
    // id still holds the ID that triggered the break, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
