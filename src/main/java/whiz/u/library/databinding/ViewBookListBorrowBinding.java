/*
 * Binds the view_book_list_borrow layout, rooted at a ConstraintLayout, to a RecyclerView, a
 * SwipeRefreshLayout and a USparkTextView. inflate builds the tree and passes it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewBookListBorrowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBorrowBook;

  @NonNull
  public final SwipeRefreshLayout srlBorrowBook;

  @NonNull
  public final USparkTextView tvNoBook;

  /**
   * Takes the views as found; there is no check here, so bind is where their presence is enforced.
   */
  public ViewBookListBorrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBorrowBook, @NonNull SwipeRefreshLayout srlBorrowBook,
      @NonNull USparkTextView tvNoBook) {
    this.rootView = rootView;
    this.rvBorrowBook = rvBorrowBook;
    this.srlBorrowBook = srlBorrowBook;
    this.tvNoBook = tvNoBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookListBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookListBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; the optional addView then attaches
    // it to the parent.
    View root = inflater.inflate(R.layout.view_book_list_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookListBorrowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Lookups go rvBorrowBook, srlBorrowBook, tvNoBook; if both the first and the last are
    // missing, only rvBorrowBook is reported.
    missingId: {
      id = R.id.rvBorrowBook;
      RecyclerView rvBorrowBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBorrowBook == null) {
        break missingId;
      }

      id = R.id.srlBorrowBook;
      SwipeRefreshLayout srlBorrowBook = ViewBindings.findChildViewById(rootView, id);
      if (srlBorrowBook == null) {
        break missingId;
      }

      id = R.id.tvNoBook;
      USparkTextView tvNoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBook == null) {
        break missingId;
      }

      return new ViewBookListBorrowBinding((ConstraintLayout) rootView, rvBorrowBook, srlBorrowBook,
          tvNoBook);
    }
    // The saved id becomes a name such as one ending in ":id/tvNoBook" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
