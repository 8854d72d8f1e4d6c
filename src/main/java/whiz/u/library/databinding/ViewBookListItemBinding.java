/*
 * Gives typed access to the views of the book list item layout: a ConstraintLayout root holding a
 * card, an image and four text views. inflate builds the layout from its resource and passes the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind finds each child by
 * id once and throws if any is absent, so every field of a built instance refers to a found view.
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

public final class ViewBookListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final USparkTextView tvBookTitle;

  @NonNull
  public final USparkTextView tvBorrowDate;

  @NonNull
  public final USparkTextView tvRenewBook;

  @NonNull
  public final USparkTextView tvReturnDate;

  public ViewBookListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBook,
      @NonNull ImageView ivBook, @NonNull USparkTextView tvBookTitle,
      @NonNull USparkTextView tvBorrowDate, @NonNull USparkTextView tvRenewBook,
      @NonNull USparkTextView tvReturnDate) {
    this.rootView = rootView;
    this.cvBook = cvBook;
    this.ivBook = ivBook;
    this.tvBookTitle = tvBookTitle;
    this.tvBorrowDate = tvBorrowDate;
    this.tvRenewBook = tvRenewBook;
    this.tvReturnDate = tvReturnDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always left to the check below.
    View root = inflater.inflate(R.layout.view_book_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cvBook;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      USparkTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvBorrowDate;
      USparkTextView tvBorrowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowDate == null) {
        break missingId;
      }

      id = R.id.tvRenewBook;
      USparkTextView tvRenewBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewBook == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      USparkTextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewBookListItemBinding((ConstraintLayout) rootView, cvBook, ivBook, tvBookTitle,
          tvBorrowDate, tvRenewBook, tvReturnDate);
    }
    // Turns the id into its resource name for the message; e.g. if cvBook is found but ivBook is
    // not, the message names ivBook and the later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
