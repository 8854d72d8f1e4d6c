/*
 * Gives typed access to the activity_news_list layout: one required NewsListActivityView,
 * vNewsList, inside a ConstraintLayout root. Both inflate overloads funnel through bind. bind
 * finds the view by id, and if it is missing, fails with a NullPointerException carrying the id's
 * resource name.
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
import whiz.u.library.widget.news_list.NewsListActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_news_list.xml}.
 */
public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NewsListActivityView vNewsList;

  public ActivityNewsListBinding(@NonNull ConstraintLayout root,
      @NonNull NewsListActivityView vNewsList) {
    this.root = root;
    this.vNewsList = vNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vNewsList;
      NewsListActivityView vNewsList = ViewBindings.findChildViewById(rootView, id);
      if (vNewsList == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to succeed.
      return new ActivityNewsListBinding((ConstraintLayout) rootView, vNewsList);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
