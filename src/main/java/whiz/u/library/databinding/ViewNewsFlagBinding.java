/*
 * Binds the news flag layout, whose root is a CardView, to typed fields for its detail area,
 * author card, background image and three text views. inflate builds the layout and passes the
 * root to bind. bind resolves six children by id, reuses the root for cvContent, and throws naming
 * the first id it cannot find. getRoot returns the same card that cvContent holds.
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

public final class ViewNewsFlagBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final CardView cvAuthor;

  /**
   * Holds the same object as rootView, so changes made through either field act on one card.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final USparkTextView tvAuthor;

  @NonNull
  public final USparkTextView tvDate;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewNewsFlagBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clDetail,
      @NonNull CardView cvAuthor, @NonNull CardView cvContent, @NonNull ImageView ivBackground,
      @NonNull USparkTextView tvAuthor, @NonNull USparkTextView tvDate,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.cvAuthor = cvAuthor;
    this.cvContent = cvContent;
    this.ivBackground = ivBackground;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_news_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsFlagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was missing;
    // cvContent takes no id, so it is never the one reported.
    missingId: {
      id = R.id.clDetail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cvAuthor;
      CardView cvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cvAuthor == null) {
        break missingId;
      }

      // The root card is also the content card.
      CardView cvContent = (CardView) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      USparkTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView was already cast once for cvContent, so by this point a root that is not a
      // CardView has already failed with a ClassCastException.
      return new ViewNewsFlagBinding((CardView) rootView, clDetail, cvAuthor, cvContent,
          ivBackground, tvAuthor, tvDate, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
