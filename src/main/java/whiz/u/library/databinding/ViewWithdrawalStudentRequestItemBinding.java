/*
 * Binds the withdrawal student request item layout to two cards, a profile image and four text
 * views. inflate creates the tree and then calls bind. bind looks up the seven children by id in a
 * fixed order and constructs the binding only when each is found. A missing view stops the lookup
 * and is reported by its resource name in a NullPointerException.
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

/**
 * Holds the views of view_withdrawal_student_request_item. Every field is final and set once,
 * so binding a different view tree needs a new instance.
 */
public final class ViewWithdrawalStudentRequestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final ImageView ivStudentProfile;

  @NonNull
  public final USparkTextView tvActionAt;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvStudentName;

  public ViewWithdrawalStudentRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAction, @NonNull CardView cvRemark, @NonNull ImageView ivStudentProfile,
      @NonNull USparkTextView tvActionAt, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvStudentCode, @NonNull USparkTextView tvStudentName) {
    this.rootView = rootView;
    this.cvAction = cvAction;
    this.cvRemark = cvRemark;
    this.ivStudentProfile = ivStudentProfile;
    this.tvActionAt = tvActionAt;
    this.tvRemark = tvRemark;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawalStudentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container-specific layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawalStudentRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself. The parent only
    // shapes its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_withdrawal_student_request_item, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawalStudentRequestItemBinding bind(@NonNull View rootView) {
    // After each step this holds the id just looked up, so after a break it names the view that
    // was not found.
    int id;
    // On a null lookup, each step breaks out of this block, leaving id set to the missing view.
    // The return at the end of the block means the code after it runs only after such a break.
    missingId: {
      // The lookup order decides which view is reported: if cvRemark and tvStudentName are both
      // missing, cvAction is found, the cvRemark lookup fails first, and only cvRemark is named.
      id = R.id.cvAction;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvRemark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.ivStudentProfile;
      ImageView ivStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentProfile == null) {
        break missingId;
      }

      id = R.id.tvActionAt;
      USparkTextView tvActionAt = ViewBindings.findChildViewById(rootView, id);
      if (tvActionAt == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Runs only after all seven lookups succeed. The root is cast to ConstraintLayout here, so a
      // different root type fails with ClassCastException, not with the missing-view error.
      return new ViewWithdrawalStudentRequestItemBinding((ConstraintLayout) rootView, cvAction,
          cvRemark, ivStudentProfile, tvActionAt, tvRemark, tvStudentCode, tvStudentName);
    }
    // getResourceName gives a package:type/entry name for the failed id, for example one ending in
    // id/tvActionAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
