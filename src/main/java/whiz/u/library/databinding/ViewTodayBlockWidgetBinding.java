/*
 * Gives typed access to the view_today_block_widget layout, whose root is a CardView rather than a
 * ConstraintLayout, so getRoot and rootView are typed as CardView. Inflation delegates to bind,
 * which resolves six required views under the root in order, clHeader first and tvTitle last. It
 * throws a NullPointerException naming the first view it cannot find, so a returned holder has
 * every field set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewTodayBlockWidgetBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * A second CardView, looked up by id beneath the root and separate from rootView.
   */
  @NonNull
  public final CardView cvTodayBlock;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewTodayBlockWidgetBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvTodayBlock,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvTodayBlock = cvTodayBlock;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayBlockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's own layout parameters from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayBlockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the CardView root itself.
    // Attaching is left to addView when the flag is true.
    View root = inflater.inflate(R.layout.view_today_block_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayBlockWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null, so when several ids are absent
    // only the earliest is reported.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvTodayBlock;
      CardView cvTodayBlock = ViewBindings.findChildViewById(rootView, id);
      if (cvTodayBlock == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a CardView.
      return new ViewTodayBlockWidgetBinding((CardView) rootView, clHeader, cvTodayBlock, ivArrow,
          ivIcon, llContent, tvTitle);
    }
    // Example: a layout lacking llContent leaves id as R.id.llContent here, and tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
