/*
 * Binds the news indicator layout, a ConstraintLayout root holding a single IndicatorView, to a
 * typed field. inflate creates the layout and passes the root to bind, which checks for that one
 * view and throws if it is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.news.IndicatorView;

public final class ViewNewsIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView vpiNews;

  public ViewNewsIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView vpiNews) {
    this.rootView = rootView;
    this.vpiNews = vpiNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_news_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsIndicatorBinding bind(@NonNull View rootView) {
    // With only one required view there is nothing to fall through, so the check throws directly
    // instead of using a labeled block.
    int id = R.id.vpiNews;
    IndicatorView vpiNews = ViewBindings.findChildViewById(rootView, id);
    if (vpiNews == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
    return new ViewNewsIndicatorBinding((ConstraintLayout) rootView, vpiNews);
  }
}
