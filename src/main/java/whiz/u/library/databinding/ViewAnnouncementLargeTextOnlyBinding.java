/*
 * Wraps the large text-only announcement layout. Its root CardView doubles as cvContent, alongside
 * a LinearLayout and three text views found by ID. inflate creates the tree and delegates to bind.
 * bind checks each child in turn and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID.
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

public final class ViewAnnouncementLargeTextOnlyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same CardView as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final USparkTextView tvAnnouncementLargeTextOnlyAuthor;

  @NonNull
  public final USparkTextView tvAnnouncementLargeTextOnlyDate;

  @NonNull
  public final USparkTextView tvAnnouncementLargeTextOnlyText;

  /**
   * Stores the views unchecked; callers that skip bind must supply non-null views themselves.
   */
  public ViewAnnouncementLargeTextOnlyBinding(@NonNull CardView rootView,
      @NonNull CardView cvContent, @NonNull LinearLayout llContent,
      @NonNull USparkTextView tvAnnouncementLargeTextOnlyAuthor,
      @NonNull USparkTextView tvAnnouncementLargeTextOnlyDate,
      @NonNull USparkTextView tvAnnouncementLargeTextOnlyText) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.llContent = llContent;
    this.tvAnnouncementLargeTextOnlyAuthor = tvAnnouncementLargeTextOnlyAuthor;
    this.tvAnnouncementLargeTextOnlyDate = tvAnnouncementLargeTextOnlyDate;
    this.tvAnnouncementLargeTextOnlyText = tvAnnouncementLargeTextOnlyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementLargeTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewAnnouncementLargeTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_announcement_large_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementLargeTextOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any assignment to id, but it never breaks out of the block. A root
      // that is not a CardView throws ClassCastException here.
      CardView cvContent = (CardView) rootView;

      // This is the first lookup, so if llContent is absent, the error names it before any text
      // view is checked.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLargeTextOnlyAuthor;
      USparkTextView tvAnnouncementLargeTextOnlyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLargeTextOnlyAuthor == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLargeTextOnlyDate;
      USparkTextView tvAnnouncementLargeTextOnlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLargeTextOnlyDate == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementLargeTextOnlyText;
      USparkTextView tvAnnouncementLargeTextOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementLargeTextOnlyText == null) {
        break missingId;
      }

      return new ViewAnnouncementLargeTextOnlyBinding((CardView) rootView, cvContent, llContent,
          tvAnnouncementLargeTextOnlyAuthor, tvAnnouncementLargeTextOnlyDate,
          tvAnnouncementLargeTextOnlyText);
    }
    // Reached only by a break, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
