/*
 * Holds typed references to the views of the view_widget_news layout: a ConstraintLayout root with
 * an ImageView, a RecyclerView and two USparkTextView labels. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and either builds the binding or throws on the
 * first id it cannot find. All fields are final and set once by the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvSmallNews;

  @NonNull
  public final USparkTextView tvSeeMore;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewWidgetNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvSmallNews, @NonNull USparkTextView tvSeeMore,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvSmallNews = rvSmallNews;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than parent, which bind needs,
    // while parent still supplies layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_widget_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing child: if
    // ivMore is found but rvSmallNews is not, id is R.id.rvSmallNews and tvSeeMore and tvTitle are
    // never searched.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvSmallNews;
      RecyclerView rvSmallNews = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallNews == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      USparkTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ViewWidgetNewsBinding((ConstraintLayout) rootView, ivMore, rvSmallNews, tvSeeMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
