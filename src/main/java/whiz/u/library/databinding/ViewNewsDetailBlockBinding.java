/*
 * Binds the news detail block layout, a ConstraintLayout root with six required child views, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the six children in order and throws naming the first absent one, so a returned binding never
 * holds a null field.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNewsDetailBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final USparkTextView tvCaption;

  @NonNull
  public final USparkTextView tvHeader;

  @NonNull
  public final USparkTextView tvHeaderSmall;

  @NonNull
  public final USparkTextView tvParagraph;

  public ViewNewsDetailBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llList, @NonNull USparkTextView tvCaption,
      @NonNull USparkTextView tvHeader, @NonNull USparkTextView tvHeaderSmall,
      @NonNull USparkTextView tvParagraph) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llList = llList;
    this.tvCaption = tvCaption;
    this.tvHeader = tvHeader;
    this.tvHeaderSmall = tvHeaderSmall;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_news_detail_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailBlockBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value from the last lookup, so on a break it names the first missing view; for
    // example, it is R.id.llList when ivImage is found but llList is not.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      USparkTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      USparkTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderSmall;
      USparkTextView tvHeaderSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSmall == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      USparkTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ViewNewsDetailBlockBinding((ConstraintLayout) rootView, ivImage, llList, tvCaption,
          tvHeader, tvHeaderSmall, tvParagraph);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
