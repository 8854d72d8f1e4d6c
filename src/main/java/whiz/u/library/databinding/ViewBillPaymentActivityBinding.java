/*
 * Ties the views of the view_bill_payment_activity layout, whose root is a ScrollView, to typed
 * final fields so callers can reach them without their own lookups. Both inflate overloads end in
 * bind, which finds each of the twenty-one child views by id in a fixed order. It stops at the
 * first one that is absent and throws a NullPointerException naming it. Only when all are present
 * does it build the object through the constructor, and since the fields never change afterwards,
 * a binding stays tied to the one view tree it came from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewBillPaymentActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the view it is given to ScrollView, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Barrier and Guideline are layout helpers rather than visible content, yet bind still requires
   * them to be found like every other field.
   */
  @NonNull
  public final Barrier bHeader;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivUniversityLogo;

  @NonNull
  public final USparkTextView tvBarcodeContent;

  @NonNull
  public final USparkTextView tvBarcodePayment;

  @NonNull
  public final USparkTextView tvDueDate;

  @NonNull
  public final USparkTextView tvDueDateTitle;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvRef1;

  @NonNull
  public final USparkTextView tvRef1Title;

  @NonNull
  public final USparkTextView tvRef2;

  @NonNull
  public final USparkTextView tvRef2Title;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvStudentCode;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTotal;

  @NonNull
  public final USparkTextView tvTotalTitle;

  /**
   * Stores the views as given with no checks of its own; bind is the path that proves each one
   * exists before calling this.
   */
  public ViewBillPaymentActivityBinding(@NonNull ScrollView rootView, @NonNull Barrier bHeader,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvProfile,
      @NonNull Guideline guideline7, @NonNull ImageView ivBarcode, @NonNull ImageView ivProfile,
      @NonNull ImageView ivUniversityLogo, @NonNull USparkTextView tvBarcodeContent,
      @NonNull USparkTextView tvBarcodePayment, @NonNull USparkTextView tvDueDate,
      @NonNull USparkTextView tvDueDateTitle, @NonNull USparkTextView tvName,
      @NonNull USparkTextView tvRef1, @NonNull USparkTextView tvRef1Title,
      @NonNull USparkTextView tvRef2, @NonNull USparkTextView tvRef2Title,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvStudentCode,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTotal,
      @NonNull USparkTextView tvTotalTitle) {
    this.rootView = rootView;
    this.bHeader = bHeader;
    this.constraintLayout = constraintLayout;
    this.cvProfile = cvProfile;
    this.guideline7 = guideline7;
    this.ivBarcode = ivBarcode;
    this.ivProfile = ivProfile;
    this.ivUniversityLogo = ivUniversityLogo;
    this.tvBarcodeContent = tvBarcodeContent;
    this.tvBarcodePayment = tvBarcodePayment;
    this.tvDueDate = tvDueDate;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvName = tvName;
    this.tvRef1 = tvRef1;
    this.tvRef1Title = tvRef1Title;
    this.tvRef2 = tvRef2;
    this.tvRef2Title = tvRef2Title;
    this.tvRemark = tvRemark;
    this.tvStudentCode = tvStudentCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction; through bind it is the same view the other
    // fields were looked up in.
    return rootView;
  }

  @NonNull
  public static ViewBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // rather than the new view that bind must search; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_bill_payment_activity, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, adding the new root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillPaymentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Each step writes the resource id to id before its lookup, so the statement after the block
    // can report exactly which view was missing; views after the first missing one are never
    // looked up at all.
    missingId: {
      id = R.id.bHeader;
      // findChildViewById searches inside rootView for the id and returns null when nothing
      // matches, which is the only case that breaks out of the block.
      Barrier bHeader = ViewBindings.findChildViewById(rootView, id);
      if (bHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUniversityLogo;
      ImageView ivUniversityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUniversityLogo == null) {
        break missingId;
      }

      id = R.id.tvBarcodeContent;
      USparkTextView tvBarcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeContent == null) {
        break missingId;
      }

      id = R.id.tvBarcodePayment;
      USparkTextView tvBarcodePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodePayment == null) {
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

      id = R.id.tvRef1;
      USparkTextView tvRef1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1 == null) {
        break missingId;
      }

      id = R.id.tvRef1Title;
      USparkTextView tvRef1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1Title == null) {
        break missingId;
      }

      id = R.id.tvRef2;
      USparkTextView tvRef2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef2 == null) {
        break missingId;
      }

      id = R.id.tvRef2Title;
      USparkTextView tvRef2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvRef2Title == null) {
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

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      USparkTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      USparkTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ViewBillPaymentActivityBinding((ScrollView) rootView, bHeader, constraintLayout,
          cvProfile, guideline7, ivBarcode, ivProfile, ivUniversityLogo, tvBarcodeContent,
          tvBarcodePayment, tvDueDate, tvDueDateTitle, tvName, tvRef1, tvRef1Title, tvRef2,
          tvRef2Title, tvRemark, tvStudentCode, tvSubTitle, tvTotal, tvTotalTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tvTotal yields a message ending in ":id/tvTotal".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half-built: either every field is set or this exception leaves bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
