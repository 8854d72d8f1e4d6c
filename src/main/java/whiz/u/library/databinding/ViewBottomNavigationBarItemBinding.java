/*
 * Gives typed access to the views of a bottom navigation bar item layout: a ConstraintLayout root
 * with a material card, two image views and a title text view. inflate builds the layout and hands
 * its root to bind. bind looks up the four children by id in field order and throws at the first
 * one that is absent, so no partial binding is ever returned.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewBottomNavigationBarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImageUrl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconUrl;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewBottomNavigationBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImageUrl, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconUrl, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvImageUrl = cvImageUrl;
    this.ivIcon = ivIcon;
    this.ivIconUrl = ivIconUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params given to the root; this call does not attach the
    // root.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can report which id was not found.
    int id;
    missingId: {
      id = R.id.cvImageUrl;
      MaterialCardView cvImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (cvImageUrl == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconUrl;
      ImageView ivIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUrl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ViewBottomNavigationBarItemBinding((ConstraintLayout) rootView, cvImageUrl, ivIcon,
          ivIconUrl, tvTitle);
    }
    // For example, with ivIcon present and ivIconUrl absent, id is R.id.ivIconUrl and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
