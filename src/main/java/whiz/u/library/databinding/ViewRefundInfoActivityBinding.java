/*
 * Binds the view_refund_info_activity layout, whose root is a ScrollView, to thirty-one typed
 * child fields. These are an AutoCompleteTextView, two ConstraintLayouts, a MaterialCardView and a
 * CardView, seven USparkEditText inputs, an ImageView, thirteen USparkTextView views and five
 * plain TextView views. inflate builds the tree and passes its root to bind, which looks up every
 * child by id in the order the fields are declared and only then calls the constructor. A binding
 * therefore exists only when all thirty-one children were found. The first absent one stops bind
 * with a NullPointerException that names its id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRefundInfoActivityBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot. bind casts whatever view it
   * receives to ScrollView, so binding a view of another type fails with ClassCastException once
   * the lookups pass.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * This is the only AutoCompleteTextView in the layout. The binding stores the reference only,
   * and no adapter or text is set here.
   */
  @NonNull
  public final AutoCompleteTextView atvBanks;

  /**
   * clApply and clForm are ConstraintLayout containers found by id inside the ScrollView. The
   * root, by contrast, is cast rather than searched.
   */
  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ConstraintLayout clForm;

  /**
   * cvAcceptTermAndCondition is a MaterialCardView while cvApply is a plain CardView. Code that
   * handles both alike must use the common CardView type.
   */
  @NonNull
  public final MaterialCardView cvAcceptTermAndCondition;

  @NonNull
  public final CardView cvApply;

  /**
   * This is the first of seven USparkEditText fields, etAccountName through etStudentName, which
   * bind looks up in alphabetical order of their ids.
   */
  @NonNull
  public final USparkEditText etAccountName;

  @NonNull
  public final USparkEditText etAccountNumber;

  @NonNull
  public final USparkEditText etDepartment;

  @NonNull
  public final USparkEditText etFaculty;

  @NonNull
  public final USparkEditText etPhoneNumber;

  @NonNull
  public final USparkEditText etStudentID;

  @NonNull
  public final USparkEditText etStudentName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final USparkTextView tvAcceptedAt;

  @NonNull
  public final USparkTextView tvAccountNameTitle;

  @NonNull
  public final USparkTextView tvAccountNumberTitle;

  @NonNull
  public final USparkTextView tvApply;

  @NonNull
  public final USparkTextView tvBankNameTitle;

  @NonNull
  public final USparkTextView tvDepartmentTitle;

  /**
   * tvDivider and the four tvRequired fields are typed as plain TextView rather than
   * USparkTextView, so only TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final USparkTextView tvFacultyTitle;

  @NonNull
  public final USparkTextView tvPhoneNumberTitle;

  @NonNull
  public final USparkTextView tvRemark;

  /**
   * tvRequired1 to tvRequired4 are separate ids looked up one by one. Adding a fifth needs a new
   * field, constructor parameter, lookup and constructor argument, all kept in the same order.
   */
  @NonNull
  public final TextView tvRequired1;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired3;

  @NonNull
  public final TextView tvRequired4;

  @NonNull
  public final USparkTextView tvStudentIDTitle;

  @NonNull
  public final USparkTextView tvStudentNameTitle;

  @NonNull
  public final USparkTextView tvTermAndConditionMessage;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Parameters follow the field order, and bind passes its locals in that order. Since many share
   * a type (thirteen USparkTextView, seven USparkEditText), swapping two arguments still compiles
   * but binds the wrong view to a field. Nothing is checked here.
   */
  public ViewRefundInfoActivityBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView atvBanks, @NonNull ConstraintLayout clApply,
      @NonNull ConstraintLayout clForm, @NonNull MaterialCardView cvAcceptTermAndCondition,
      @NonNull CardView cvApply, @NonNull USparkEditText etAccountName,
      @NonNull USparkEditText etAccountNumber, @NonNull USparkEditText etDepartment,
      @NonNull USparkEditText etFaculty, @NonNull USparkEditText etPhoneNumber,
      @NonNull USparkEditText etStudentID, @NonNull USparkEditText etStudentName,
      @NonNull ImageView ivCheck, @NonNull USparkTextView tvAcceptedAt,
      @NonNull USparkTextView tvAccountNameTitle, @NonNull USparkTextView tvAccountNumberTitle,
      @NonNull USparkTextView tvApply, @NonNull USparkTextView tvBankNameTitle,
      @NonNull USparkTextView tvDepartmentTitle, @NonNull TextView tvDivider,
      @NonNull USparkTextView tvFacultyTitle, @NonNull USparkTextView tvPhoneNumberTitle,
      @NonNull USparkTextView tvRemark, @NonNull TextView tvRequired1, @NonNull TextView tvRequired2,
      @NonNull TextView tvRequired3, @NonNull TextView tvRequired4,
      @NonNull USparkTextView tvStudentIDTitle, @NonNull USparkTextView tvStudentNameTitle,
      @NonNull USparkTextView tvTermAndConditionMessage, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.atvBanks = atvBanks;
    this.clApply = clApply;
    this.clForm = clForm;
    this.cvAcceptTermAndCondition = cvAcceptTermAndCondition;
    this.cvApply = cvApply;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etDepartment = etDepartment;
    this.etFaculty = etFaculty;
    this.etPhoneNumber = etPhoneNumber;
    this.etStudentID = etStudentID;
    this.etStudentName = etStudentName;
    this.ivCheck = ivCheck;
    this.tvAcceptedAt = tvAcceptedAt;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvApply = tvApply;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvDivider = tvDivider;
    this.tvFacultyTitle = tvFacultyTitle;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvRemark = tvRemark;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvRequired3 = tvRequired3;
    this.tvRequired4 = tvRequired4;
    this.tvStudentIDTitle = tvStudentIDTitle;
    this.tvStudentNameTitle = tvStudentNameTitle;
    this.tvTermAndConditionMessage = tvTermAndConditionMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ScrollView stored by the constructor, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root ScrollView gets no layout parameters from a container
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it is honoured by addView after inflation,
    // so the parent's layout parameters are applied either way. A true flag with a null parent is
    // not allowed.
    View root = inflater.inflate(R.layout.view_refund_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirty-one lookups succeed; otherwise no partial binding is
   * returned and the caller gets an exception. Each lookup searches below rootView, so the root's
   * own id is not among them.
   */
  @NonNull
  public static ViewRefundInfoActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it holds exactly the id that
      // failed.
      id = R.id.atvBanks;
      AutoCompleteTextView atvBanks = ViewBindings.findChildViewById(rootView, id);
      if (atvBanks == null) {
        break missingId;
      }

      id = R.id.clApply;
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.cvAcceptTermAndCondition;
      MaterialCardView cvAcceptTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cvAcceptTermAndCondition == null) {
        break missingId;
      }

      id = R.id.cvApply;
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      USparkEditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      USparkEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etDepartment;
      USparkEditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.etFaculty;
      USparkEditText etFaculty = ViewBindings.findChildViewById(rootView, id);
      if (etFaculty == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      USparkEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etStudentID;
      USparkEditText etStudentID = ViewBindings.findChildViewById(rootView, id);
      if (etStudentID == null) {
        break missingId;
      }

      id = R.id.etStudentName;
      USparkEditText etStudentName = ViewBindings.findChildViewById(rootView, id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvAcceptedAt;
      USparkTextView tvAcceptedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptedAt == null) {
        break missingId;
      }

      id = R.id.tvAccountNameTitle;
      USparkTextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      USparkTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvApply;
      USparkTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBankNameTitle;
      USparkTextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartmentTitle;
      USparkTextView tvDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvFacultyTitle;
      USparkTextView tvFacultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      USparkTextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tvRemark, the twenty-two lookups before it succeed and id
      // becomes R.id.tvRemark. This lookup then returns null, and the break skips the remaining
      // eight lookups, so later missing views are not reported in the same run.
      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRequired1;
      TextView tvRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      TextView tvRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvRequired3;
      TextView tvRequired3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired3 == null) {
        break missingId;
      }

      id = R.id.tvRequired4;
      TextView tvRequired4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired4 == null) {
        break missingId;
      }

      id = R.id.tvStudentIDTitle;
      USparkTextView tvStudentIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentIDTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentNameTitle;
      USparkTextView tvStudentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndConditionMessage;
      USparkTextView tvTermAndConditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConditionMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every lookup, and the argument list mirrors
      // the constructor's parameter order.
      return new ViewRefundInfoActivityBinding((ScrollView) rootView, atvBanks, clApply, clForm,
          cvAcceptTermAndCondition, cvApply, etAccountName, etAccountNumber, etDepartment,
          etFaculty, etPhoneNumber, etStudentID, etStudentName, ivCheck, tvAcceptedAt,
          tvAccountNameTitle, tvAccountNumberTitle, tvApply, tvBankNameTitle, tvDepartmentTitle,
          tvDivider, tvFacultyTitle, tvPhoneNumberTitle, tvRemark, tvRequired1, tvRequired2,
          tvRequired3, tvRequired4, tvStudentIDTitle, tvStudentNameTitle, tvTermAndConditionMessage,
          tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. The message
    // therefore shows, for example, an entry of tvRemark rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
