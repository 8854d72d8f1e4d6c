/*
 * Gives typed access to the activity_news_detail layout, a ConstraintLayout root holding one
 * required NewsDetailActivityView. The inflate overloads build the tree and call bind, which
 * returns a binding or throws an exception naming vNewsDetail when that view is absent.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import whiz.u.library.widget.news.NewsDetailActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_news_detail.xml}.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NewsDetailActivityView vNewsDetail;

  /**
   * Public, and unlike bind it takes the views as given and checks nothing about the layout.
   */
  public ActivityNewsDetailBinding(@NonNull ConstraintLayout root,
      @NonNull NewsDetailActivityView vNewsDetail) {
    this.root = root;
    this.vNewsDetail = vNewsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vNewsDetail;
      // Null when no view below rootView carries the id; the break then reaches the throw.
      NewsDetailActivityView vNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vNewsDetail == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, vNewsDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
