/*
 * Binds the view_book_borrowing layout, whose root is a ScrollView, to thirteen typed fields for
 * its child views. Callers go through inflate, which creates the tree and passes it to bind, or
 * call bind directly on a tree they already hold. bind looks the views up in a fixed order. It
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewBookBorrowingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CardView cvBook;

  /**
   * Typed as plain View, so whatever kind of view carries this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final USparkTextView tvAgreementBody;

  @NonNull
  public final USparkTextView tvAgreementHeader;

  @NonNull
  public final USparkTextView tvBookLendingHeaderText;

  @NonNull
  public final USparkTextView tvBookTitle;

  @NonNull
  public final USparkTextView tvBorrowBookButton;

  @NonNull
  public final USparkTextView tvCancelButton;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvReturnDate;

  /**
   * Assigns each argument to its final field without checks; fields are set once here and never
   * reassigned.
   */
  public ViewBookBorrowingBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgreement,
      @NonNull CardView cvBook, @NonNull View divider, @NonNull ImageView ivBookImage,
      @NonNull LinearLayout llAgreement, @NonNull USparkTextView tvAgreementBody,
      @NonNull USparkTextView tvAgreementHeader,
      @NonNull USparkTextView tvBookLendingHeaderText, @NonNull USparkTextView tvBookTitle,
      @NonNull USparkTextView tvBorrowBookButton, @NonNull USparkTextView tvCancelButton,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvReturnDate) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cvBook = cvBook;
    this.divider = divider;
    this.ivBookImage = ivBookImage;
    this.llAgreement = llAgreement;
    this.tvAgreementBody = tvAgreementBody;
    this.tvAgreementHeader = tvAgreementHeader;
    this.tvBookLendingHeaderText = tvBookLendingHeaderText;
    this.tvBookTitle = tvBookTitle;
    this.tvBorrowBookButton = tvBorrowBookButton;
    this.tvCancelButton = tvCancelButton;
    this.tvRemark = tvRemark;
    this.tvReturnDate = tvReturnDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given at construction.
    return rootView;
  }

  @NonNull
  public static ViewBookBorrowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookBorrowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, since inflate would otherwise return
    // the parent instead of the new root that bind must search.
    View root = inflater.inflate(R.layout.view_book_borrowing, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookBorrowingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // A view of the wrong class under one of these ids is not caught by the null checks; the typed
    // assignment from findChildViewById fails with ClassCastException instead.
    missingId: {
      id = R.id.cbAgreement;
      // Lookups run in field order; if cbAgreement is absent, bind stops here and reports it even
      // when other views are missing too.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cvBook;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBookImage;
      ImageView ivBookImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImage == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementBody;
      USparkTextView tvAgreementBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBody == null) {
        break missingId;
      }

      id = R.id.tvAgreementHeader;
      USparkTextView tvAgreementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementHeader == null) {
        break missingId;
      }

      id = R.id.tvBookLendingHeaderText;
      USparkTextView tvBookLendingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLendingHeaderText == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      USparkTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvBorrowBookButton;
      USparkTextView tvBorrowBookButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowBookButton == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      USparkTextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      USparkTextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ScrollView; the remaining arguments follow the
      // constructor's parameter order.
      return new ViewBookBorrowingBinding((ScrollView) rootView, cbAgreement, cvBook, divider,
          ivBookImage, llAgreement, tvAgreementBody, tvAgreementHeader, tvBookLendingHeaderText,
          tvBookTitle, tvBorrowBookButton, tvCancelButton, tvRemark, tvReturnDate);
    }
    // Converts the id saved before the failed lookup into its resource name, for example one
    // ending in ":id/tvReturnDate" when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
