/*
 * Ties the views of layout view_vertical_bill_payment_activity to typed final fields, so callers
 * reach each one without repeated id lookups. Both inflate overloads inflate the layout and then
 * hand its root to bind. bind searches the root's subtree for 25 child ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout because bind casts it. Every field is set once in the constructor and never
 * reassigned.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Holds the root plus one reference per looked-up view. The constructor only stores what it is
 * given and checks nothing, so the guarantee that every view sits under the root comes from bind,
 * not from the constructor.
 */
public final class ViewVerticalBillPaymentActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clShowBarcode;

  /**
   * Typed as MaterialCardView, so bind's lookup for this id is checked against that type at the
   * cast.
   */
  @NonNull
  public final MaterialCardView cvBarcode;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivUniversityBackground;

  @NonNull
  public final ImageView ivUniversityLogo;

  @NonNull
  public final USparkTextView tvDivider;

  @NonNull
  public final USparkTextView tvDueDate;

  @NonNull
  public final USparkTextView tvDueDateTitle;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvPaymentRemark;

  @NonNull
  public final USparkTextView tvRef1;

  @NonNull
  public final USparkTextView tvRef1Number;

  @NonNull
  public final USparkTextView tvRef2;

  @NonNull
  public final USparkTextView tvRef2Number;

  @NonNull
  public final USparkTextView tvService;

  @NonNull
  public final USparkTextView tvServiceCode;

  @NonNull
  public final USparkTextView tvShowBarcode;

  @NonNull
  public final USparkTextView tvStudentNameText;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvTotalAmount;

  @NonNull
  public final USparkTextView tvTotalAmountTitle;

  /**
   * The only text field typed as a plain TextView rather than USparkTextView, so
   * USparkTextView-specific members are not reachable through it.
   */
  @NonNull
  public final TextView tvVerticalBar;

  /**
   * Argument order must match the call at the end of bind; since most parameters share the
   * USparkTextView type, swapping two of them would still compile and silently mislabel views.
   */
  public ViewVerticalBillPaymentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clShowBarcode,
      @NonNull MaterialCardView cvBarcode, @NonNull ImageView ivArrow, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivUniversityBackground,
      @NonNull ImageView ivUniversityLogo, @NonNull USparkTextView tvDivider,
      @NonNull USparkTextView tvDueDate, @NonNull USparkTextView tvDueDateTitle,
      @NonNull USparkTextView tvName, @NonNull USparkTextView tvPaymentRemark,
      @NonNull USparkTextView tvRef1, @NonNull USparkTextView tvRef1Number,
      @NonNull USparkTextView tvRef2, @NonNull USparkTextView tvRef2Number,
      @NonNull USparkTextView tvService, @NonNull USparkTextView tvServiceCode,
      @NonNull USparkTextView tvShowBarcode, @NonNull USparkTextView tvStudentNameText,
      @NonNull USparkTextView tvTitle, @NonNull USparkTextView tvTotalAmount,
      @NonNull USparkTextView tvTotalAmountTitle, @NonNull TextView tvVerticalBar) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clShowBarcode = clShowBarcode;
    this.cvBarcode = cvBarcode;
    this.ivArrow = ivArrow;
    this.ivBarcode = ivBarcode;
    this.ivQrCode = ivQrCode;
    this.ivUniversityBackground = ivUniversityBackground;
    this.ivUniversityLogo = ivUniversityLogo;
    this.tvDivider = tvDivider;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvName = tvName;
    this.tvPaymentRemark = tvPaymentRemark;
    this.tvRef1 = tvRef1;
    this.tvRef1Number = tvRef1Number;
    this.tvRef2 = tvRef2;
    this.tvRef2Number = tvRef2Number;
    this.tvService = tvService;
    this.tvServiceCode = tvServiceCode;
    this.tvShowBarcode = tvShowBarcode;
    this.tvStudentNameText = tvStudentNameText;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvVerticalBar = tvVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged, so each call yields the same object.
    return rootView;
  }

  @NonNull
  public static ViewVerticalBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent, LayoutInflater does not
    // generate layout params for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater on purpose: with true, inflate would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_vertical_bill_payment_activity, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // this throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches rootView's descendants.
   * Every id is assigned before its lookup, so when a search returns null, id still holds that
   * key. For example, if clHeader is found but clShowBarcode is not, the loop stops there and the
   * exception names clShowBarcode. None of the later ids are searched.
   */
  @NonNull
  public static ViewVerticalBillPaymentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Jumping out of this block skips the return, so control reaches the exception code only when
    // a lookup failed.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clShowBarcode;
      ConstraintLayout clShowBarcode = ViewBindings.findChildViewById(rootView, id);
      if (clShowBarcode == null) {
        break missingId;
      }

      id = R.id.cvBarcode;
      MaterialCardView cvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBarcode == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivUniversityBackground;
      ImageView ivUniversityBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversityBackground == null) {
        break missingId;
      }

      id = R.id.ivUniversityLogo;
      ImageView ivUniversityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversityLogo == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      USparkTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      USparkTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueDateTitle;
      USparkTextView tvDueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentRemark;
      USparkTextView tvPaymentRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRemark == null) {
        break missingId;
      }

      id = R.id.tvRef1;
      USparkTextView tvRef1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1 == null) {
        break missingId;
      }

      id = R.id.tvRef1Number;
      USparkTextView tvRef1Number = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1Number == null) {
        break missingId;
      }

      id = R.id.tvRef2;
      USparkTextView tvRef2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef2 == null) {
        break missingId;
      }

      id = R.id.tvRef2Number;
      USparkTextView tvRef2Number = ViewBindings.findChildViewById(rootView, id);
      if (tvRef2Number == null) {
        break missingId;
      }

      id = R.id.tvService;
      USparkTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceCode;
      USparkTextView tvServiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCode == null) {
        break missingId;
      }

      id = R.id.tvShowBarcode;
      USparkTextView tvShowBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBarcode == null) {
        break missingId;
      }

      id = R.id.tvStudentNameText;
      USparkTextView tvStudentNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      USparkTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      USparkTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvVerticalBar;
      TextView tvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalBar == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 25 lookups succeed; a root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view
      // exception.
      return new ViewVerticalBillPaymentActivityBinding((ConstraintLayout) rootView, clHeader,
          clShowBarcode, cvBarcode, ivArrow, ivBarcode, ivQrCode, ivUniversityBackground,
          ivUniversityLogo, tvDivider, tvDueDate, tvDueDateTitle, tvName, tvPaymentRemark, tvRef1,
          tvRef1Number, tvRef2, tvRef2Number, tvService, tvServiceCode, tvShowBarcode,
          tvStudentNameText, tvTitle, tvTotalAmount, tvTotalAmountTitle, tvVerticalBar);
    }
    // getResourceName turns the int id into its package:type/name form; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
