/*
 * Binds the view_widget_news_flag layout, whose ConstraintLayout root holds a NewsIndicator, a
 * title label and a ViewPager2. The inflate overloads delegate to bind, which resolves the
 * children by id in order and throws on the first one that is absent, naming it by resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.news.NewsIndicator;

public final class ViewWidgetNewsFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewsIndicator newsIndicator;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Same object as rootView: bind fills it from the cast root rather than from a child search, so
   * changing its constraints, padding or visibility changes the whole widget.
   */
  @NonNull
  public final ConstraintLayout vNewsLargeBlock;

  @NonNull
  public final ViewPager2 vpNews;

  public ViewWidgetNewsFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewsIndicator newsIndicator, @NonNull USparkTextView tvTitle,
      @NonNull ConstraintLayout vNewsLargeBlock, @NonNull ViewPager2 vpNews) {
    this.rootView = rootView;
    this.newsIndicator = newsIndicator;
    this.tvTitle = tvTitle;
    this.vNewsLargeBlock = vNewsLargeBlock;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetNewsFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetNewsFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent, which is what bind
    // expects; attaching happens afterwards via addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_widget_news_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetNewsFlagBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: if newsIndicator
    // exists but tvTitle does not, id is R.id.tvTitle at the break and vpNews is never looked up.
    missingId: {
      id = R.id.newsIndicator;
      NewsIndicator newsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No null check is needed because this is the passed-in root; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vNewsLargeBlock = (ConstraintLayout) rootView;

      id = R.id.vpNews;
      ViewPager2 vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      return new ViewWidgetNewsFlagBinding((ConstraintLayout) rootView, newsIndicator, tvTitle,
          vNewsLargeBlock, vpNews);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
