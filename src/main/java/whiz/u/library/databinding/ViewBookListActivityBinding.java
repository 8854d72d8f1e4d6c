/*
 * Binds the view_book_list_activity layout, rooted at a ConstraintLayout, to five typed child
 * views. inflate creates the tree and hands it to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.SegmentTabView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewBookListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is missing the error names flContainer regardless of the other four.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final SegmentTabView vSegmentBook;

  public ViewBookListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivScanner,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle,
      @NonNull SegmentTabView vSegmentBook) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivScanner = ivScanner;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vSegmentBook = vSegmentBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction.
    return rootView;
  }

  @NonNull
  public static ViewBookListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching happens below, so the value bound is the
    // new view, not the parent.
    View root = inflater.inflate(R.layout.view_book_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // id always holds the id of the lookup under way, so on a break it names the view that failed.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivScanner;
      ImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivScanner == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSegmentBook;
      SegmentTabView vSegmentBook = ViewBindings.findChildViewById(rootView, id);
      if (vSegmentBook == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ViewBookListActivityBinding((ConstraintLayout) rootView, flContainer, ivScanner,
          tvLatestUpdated, tvTitle, vSegmentBook);
    }
    // For example, a missing vSegmentBook gives a message ending in ":id/vSegmentBook".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
