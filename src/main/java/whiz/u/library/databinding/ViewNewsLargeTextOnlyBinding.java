/*
 * Wraps the card layout for a large text-only news entry in typed view fields, so callers reach
 * its author, date and body text views without repeated id lookups. Both inflate overloads end in
 * bind. bind looks up each required child by id and either builds the binding or throws an
 * exception naming the first id it could not find. The root card also serves as the content card,
 * so rootView and cvContent refer to the same object.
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

public final class ViewNewsLargeTextOnlyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same reference as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final USparkTextView tvNewsLargeTextOnlyAuthor;

  @NonNull
  public final USparkTextView tvNewsLargeTextOnlyDate;

  @NonNull
  public final USparkTextView tvNewsLargeTextOnlyText;

  public ViewNewsLargeTextOnlyBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull LinearLayout llContent, @NonNull USparkTextView tvNewsLargeTextOnlyAuthor,
      @NonNull USparkTextView tvNewsLargeTextOnlyDate,
      @NonNull USparkTextView tvNewsLargeTextOnlyText) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.llContent = llContent;
    this.tvNewsLargeTextOnlyAuthor = tvNewsLargeTextOnlyAuthor;
    this.tvNewsLargeTextOnlyDate = tvNewsLargeTextOnlyDate;
    this.tvNewsLargeTextOnlyText = tvNewsLargeTextOnlyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsLargeTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsLargeTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and, if asked, adds the root afterwards; parent is still passed
    // so it can supply LayoutParams. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_news_large_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsLargeTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view exception, if the given root is not a
      // CardView.
      CardView cvContent = (CardView) rootView;

      // id is reassigned before each lookup, so after a break it still holds the id whose lookup
      // returned null.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvNewsLargeTextOnlyAuthor;
      USparkTextView tvNewsLargeTextOnlyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextOnlyAuthor == null) {
        break missingId;
      }

      id = R.id.tvNewsLargeTextOnlyDate;
      USparkTextView tvNewsLargeTextOnlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextOnlyDate == null) {
        break missingId;
      }

      id = R.id.tvNewsLargeTextOnlyText;
      USparkTextView tvNewsLargeTextOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextOnlyText == null) {
        break missingId;
      }

      return new ViewNewsLargeTextOnlyBinding((CardView) rootView, cvContent, llContent,
          tvNewsLargeTextOnlyAuthor, tvNewsLargeTextOnlyDate, tvNewsLargeTextOnlyText);
    }
    // Example: if only the date view is absent, the break comes with id equal to
    // R.id.tvNewsLargeTextOnlyDate, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
