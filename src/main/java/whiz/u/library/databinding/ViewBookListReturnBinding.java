/*
 * Gives typed access to the views of the returned-book list layout: a ConstraintLayout root with a
 * RecyclerView, a SwipeRefreshLayout and a text view. Both inflate overloads end in bind, which
 * resolves the three children by id in a fixed order and throws if one is missing, so a
 * constructed binding never holds an unresolved view.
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

public final class ViewBookListReturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReturnBook;

  @NonNull
  public final SwipeRefreshLayout srlReturnBook;

  @NonNull
  public final USparkTextView tvNoBook;

  public ViewBookListReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReturnBook, @NonNull SwipeRefreshLayout srlReturnBook,
      @NonNull USparkTextView tvNoBook) {
    this.rootView = rootView;
    this.rvReturnBook = rvReturnBook;
    this.srlReturnBook = srlReturnBook;
    this.tvNoBook = tvNoBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookListReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below decides whether parent.addView runs, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_book_list_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookListReturnBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the exception; e.g. if
    // rvReturnBook exists but srlReturnBook does not, id holds R.id.srlReturnBook and tvNoBook is
    // not searched.
    missingId: {
      id = R.id.rvReturnBook;
      RecyclerView rvReturnBook = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnBook == null) {
        break missingId;
      }

      id = R.id.srlReturnBook;
      SwipeRefreshLayout srlReturnBook = ViewBindings.findChildViewById(rootView, id);
      if (srlReturnBook == null) {
        break missingId;
      }

      id = R.id.tvNoBook;
      USparkTextView tvNoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBook == null) {
        break missingId;
      }

      return new ViewBookListReturnBinding((ConstraintLayout) rootView, rvReturnBook,
          srlReturnBook, tvNoBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
