/*
 * Binds the large text-and-image news layout to typed fields for its background and image cards,
 * the image, and the author, date and title texts. inflate builds the layout and forwards the root
 * to bind. bind resolves six children by id, reuses the root as rlContent, and throws naming the
 * first id it cannot find. A returned binding therefore has every field set, and rootView and
 * rlContent are the same ConstraintLayout.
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

public final class ViewNewsLargeTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivNewsLargeTextImageView;

  /**
   * Same object as rootView, so changes through either field act on the root layout.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final USparkTextView tvNewsLargeTextImageAuthor;

  @NonNull
  public final USparkTextView tvNewsLargeTextImageDate;

  @NonNull
  public final USparkTextView tvNewsLargeTextImageTitle;

  public ViewNewsLargeTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBackground, @NonNull CardView cvImage,
      @NonNull ImageView ivNewsLargeTextImageView, @NonNull ConstraintLayout rlContent,
      @NonNull USparkTextView tvNewsLargeTextImageAuthor,
      @NonNull USparkTextView tvNewsLargeTextImageDate,
      @NonNull USparkTextView tvNewsLargeTextImageTitle) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.cvImage = cvImage;
    this.ivNewsLargeTextImageView = ivNewsLargeTextImageView;
    this.rlContent = rlContent;
    this.tvNewsLargeTextImageAuthor = tvNewsLargeTextImageAuthor;
    this.tvNewsLargeTextImageDate = tvNewsLargeTextImageDate;
    this.tvNewsLargeTextImageTitle = tvNewsLargeTextImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsLargeTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsLargeTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when asked, is done by addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_news_large_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsLargeTextImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break reports that view; for example, if the
    // date text is missing, the author lookup has succeeded and R.id.tvNewsLargeTextImageDate is
    // the name in the message.
    missingId: {
      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivNewsLargeTextImageView;
      ImageView ivNewsLargeTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLargeTextImageView == null) {
        break missingId;
      }

      // The root layout is also the content layout.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      // Reached only after the root was cast for rlContent, so a root that is not a
      // ConstraintLayout has already failed with a ClassCastException, even if later views are
      // missing.
      id = R.id.tvNewsLargeTextImageAuthor;
      USparkTextView tvNewsLargeTextImageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextImageAuthor == null) {
        break missingId;
      }

      id = R.id.tvNewsLargeTextImageDate;
      USparkTextView tvNewsLargeTextImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextImageDate == null) {
        break missingId;
      }

      id = R.id.tvNewsLargeTextImageTitle;
      USparkTextView tvNewsLargeTextImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLargeTextImageTitle == null) {
        break missingId;
      }

      // Runs only once all six lookups have returned views.
      return new ViewNewsLargeTextImageBinding((ConstraintLayout) rootView, cvBackground, cvImage,
          ivNewsLargeTextImageView, rlContent, tvNewsLargeTextImageAuthor, tvNewsLargeTextImageDate,
          tvNewsLargeTextImageTitle);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
