/*
 * Wraps the card layout for a small text-only news entry in typed fields for an author holder row
 * and the author, date and title text views. Both inflate overloads finish in bind, the only path
 * that constructs a binding besides the public constructor. bind treats the root itself as the
 * block card and resolves the remaining four views by id. It throws an exception naming the first
 * id not found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNewsSmallTextOnlyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root to fill it instead of looking up a child.
   */
  @NonNull
  public final CardView cvBlock;

  @NonNull
  public final LinearLayout llAuthorHolder;

  @NonNull
  public final USparkTextView tvNewsSmallTextOnlyAuthor;

  @NonNull
  public final USparkTextView tvNewsSmallTextOnlyDate;

  @NonNull
  public final USparkTextView tvNewsSmallTextOnlyTitle;

  public ViewNewsSmallTextOnlyBinding(@NonNull CardView rootView, @NonNull CardView cvBlock,
      @NonNull LinearLayout llAuthorHolder, @NonNull USparkTextView tvNewsSmallTextOnlyAuthor,
      @NonNull USparkTextView tvNewsSmallTextOnlyDate,
      @NonNull USparkTextView tvNewsSmallTextOnlyTitle) {
    this.rootView = rootView;
    this.cvBlock = cvBlock;
    this.llAuthorHolder = llAuthorHolder;
    this.tvNewsSmallTextOnlyAuthor = tvNewsSmallTextOnlyAuthor;
    this.tvNewsSmallTextOnlyDate = tvNewsSmallTextOnlyDate;
    this.tvNewsSmallTextOnlyTitle = tvNewsSmallTextOnlyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsSmallTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes have no container to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsSmallTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is added at most once. A
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_news_small_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsSmallTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before any child lookup.
      CardView cvBlock = (CardView) rootView;

      // Order of lookups decides which id is reported when more than one is absent, starting with
      // llAuthorHolder.
      id = R.id.llAuthorHolder;
      LinearLayout llAuthorHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorHolder == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextOnlyAuthor;
      USparkTextView tvNewsSmallTextOnlyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextOnlyAuthor == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextOnlyDate;
      USparkTextView tvNewsSmallTextOnlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextOnlyDate == null) {
        break missingId;
      }

      id = R.id.tvNewsSmallTextOnlyTitle;
      USparkTextView tvNewsSmallTextOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSmallTextOnlyTitle == null) {
        break missingId;
      }

      // The second cast repeats the first for the rootView field; both yield the same reference.
      return new ViewNewsSmallTextOnlyBinding((CardView) rootView, cvBlock, llAuthorHolder,
          tvNewsSmallTextOnlyAuthor, tvNewsSmallTextOnlyDate, tvNewsSmallTextOnlyTitle);
    }
    // Example: with the title view absent, id is R.id.tvNewsSmallTextOnlyTitle at the break, and
    // the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
