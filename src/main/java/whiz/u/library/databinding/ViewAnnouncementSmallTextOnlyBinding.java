/*
 * Holds typed references to the views of the view_announcement_small_text_only layout, whose root
 * is a CardView holding an author holder and text views for author, date and title. An instance
 * comes either from inflate, which builds the layout and hands its root to bind, or from bind on
 * an already inflated root. bind looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned binding is non-null.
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

public final class ViewAnnouncementSmallTextOnlyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind casts the layout root and passes it for both fields.
   */
  @NonNull
  public final CardView cvBlock;

  @NonNull
  public final LinearLayout llAuthorHolder;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextOnlyAuthor;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextOnlyDate;

  @NonNull
  public final USparkTextView tvAnnouncementSmallTextOnlyTitle;

  public ViewAnnouncementSmallTextOnlyBinding(@NonNull CardView rootView,
      @NonNull CardView cvBlock, @NonNull LinearLayout llAuthorHolder,
      @NonNull USparkTextView tvAnnouncementSmallTextOnlyAuthor,
      @NonNull USparkTextView tvAnnouncementSmallTextOnlyDate,
      @NonNull USparkTextView tvAnnouncementSmallTextOnlyTitle) {
    this.rootView = rootView;
    this.cvBlock = cvBlock;
    this.llAuthorHolder = llAuthorHolder;
    this.tvAnnouncementSmallTextOnlyAuthor = tvAnnouncementSmallTextOnlyAuthor;
    this.tvAnnouncementSmallTextOnlyDate = tvAnnouncementSmallTextOnlyDate;
    this.tvAnnouncementSmallTextOnlyTitle = tvAnnouncementSmallTextOnlyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementSmallTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes and the view is left
    // unattached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnnouncementSmallTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_announcement_small_text_only, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementSmallTextOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a CardView, before any child lookup
      // runs.
      CardView cvBlock = (CardView) rootView;

      id = R.id.llAuthorHolder;
      // The checks run in a fixed order, so if both the author holder and the title are missing,
      // only the author holder's ID is reported.
      LinearLayout llAuthorHolder = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorHolder == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextOnlyAuthor;
      USparkTextView tvAnnouncementSmallTextOnlyAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextOnlyAuthor == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextOnlyDate;
      USparkTextView tvAnnouncementSmallTextOnlyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextOnlyDate == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementSmallTextOnlyTitle;
      USparkTextView tvAnnouncementSmallTextOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementSmallTextOnlyTitle == null) {
        break missingId;
      }

      return new ViewAnnouncementSmallTextOnlyBinding((CardView) rootView, cvBlock, llAuthorHolder,
          tvAnnouncementSmallTextOnlyAuthor, tvAnnouncementSmallTextOnlyDate,
          tvAnnouncementSmallTextOnlyTitle);
    }
    // Turns the integer ID into its package:type/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
