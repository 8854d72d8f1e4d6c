/*
 * Holds the university news widget's root card and direct references to nine views inside it, so
 * callers use fields instead of repeated id lookups. Both inflate methods inflate the layout and
 * pass the new root to bind. bind looks up each required view under that root in a fixed order,
 * then either builds the binding or throws on the first missing one. The fields are final and set
 * only by the constructor, so a binding keeps pointing at one view tree.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.news.NewsIndicator;

public final class ViewWidgetUniversityNewsBinding implements ViewBinding {
  /**
   * Outer card of the layout; bind casts the root to this type, so the layout's root element must
   * be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NewsIndicator newsIndicator;

  @NonNull
  public final RelativeLayout rlonNewsClickedHeader;

  @NonNull
  public final RecyclerView rvSmallNews;

  @NonNull
  public final USparkTextView tvHeaderTitle;

  @NonNull
  public final ConstraintLayout vNewsLargeBlock;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * Stores the references as given, with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public ViewWidgetUniversityNewsBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline7, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull NewsIndicator newsIndicator, @NonNull RelativeLayout rlonNewsClickedHeader,
      @NonNull RecyclerView rvSmallNews, @NonNull USparkTextView tvHeaderTitle,
      @NonNull ConstraintLayout vNewsLargeBlock, @NonNull ViewPager2 vpNews) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.newsIndicator = newsIndicator;
    this.rlonNewsClickedHeader = rlonNewsClickedHeader;
    this.rvSmallNews = rvSmallNews;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vNewsLargeBlock = vNewsLargeBlock;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewWidgetUniversityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetUniversityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false stops the
    // inflater from attaching, so both branches hand bind the layout's own root.
    View root = inflater.inflate(R.layout.view_widget_university_news, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetUniversityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. If
    // guideline7 and ivArrow are found but ivIcon is not, the block exits with id equal to
    // R.id.ivIcon and the six later lookups never run.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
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

      id = R.id.newsIndicator;
      NewsIndicator newsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      id = R.id.rlonNewsClickedHeader;
      RelativeLayout rlonNewsClickedHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlonNewsClickedHeader == null) {
        break missingId;
      }

      id = R.id.rvSmallNews;
      RecyclerView rvSmallNews = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallNews == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      USparkTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vNewsLargeBlock;
      ConstraintLayout vNewsLargeBlock = ViewBindings.findChildViewById(rootView, id);
      if (vNewsLargeBlock == null) {
        break missingId;
      }

      id = R.id.vpNews;
      ViewPager2 vpNews = ViewBindings.findChildViewById(rootView, id);
      if (vpNews == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new ViewWidgetUniversityNewsBinding((MaterialCardView) rootView, guideline7, ivArrow,
          ivIcon, newsIndicator, rlonNewsClickedHeader, rvSmallNews, tvHeaderTitle,
          vNewsLargeBlock, vpNews);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
