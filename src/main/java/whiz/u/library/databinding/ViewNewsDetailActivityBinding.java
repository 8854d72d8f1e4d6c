/*
 * Binds the news detail activity layout to typed fields, so callers can reach its fifteen child
 * views without repeated lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or calls bind directly on a root it already has.
 * bind resolves each child by id in a fixed order and either builds the binding or throws on the
 * first id it cannot find, so a constructed instance never holds a null view. getRoot then returns
 * the inflated ConstraintLayout for the caller to display or attach.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewNewsDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablExamination;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvAuthor;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvDownFontScale;

  @NonNull
  public final USparkTextView tvLine;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final USparkTextView tvUpFontScale;

  @NonNull
  public final USparkTextView tvVerticalLine;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found before this runs.
   */
  public ViewNewsDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablExamination, @NonNull ConstraintLayout clImage,
      @NonNull CardView cvBack, @NonNull ImageView ivBack, @NonNull ImageView ivNews,
      @NonNull RecyclerView rvNews, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull USparkTextView tvAuthor, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvDownFontScale, @NonNull USparkTextView tvLine,
      @NonNull USparkTextView tvTime, @NonNull USparkTextView tvTitle,
      @NonNull USparkTextView tvUpFontScale, @NonNull USparkTextView tvVerticalLine) {
    this.rootView = rootView;
    this.ablExamination = ablExamination;
    this.clImage = clImage;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.ivNews = ivNews;
    this.rvNews = rvNews;
    this.srlContainer = srlContainer;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvDownFontScale = tvDownFontScale;
    this.tvLine = tvLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpFontScale = tvUpFontScale;
    this.tvVerticalLine = tvVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach it.
   */
  @NonNull
  public static ViewNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step rather than to the inflater.
    View root = inflater.inflate(R.layout.view_news_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the view may
    // already sit in the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding only when every lookup
   * succeeds.
   */
  @NonNull
  public static ViewNewsDetailActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; for
    // example, if ivNews is absent, the lookups for ablExamination through ivBack succeed, id is
    // R.id.ivNews at the break, and the message names that id.
    missingId: {
      id = R.id.ablExamination;
      AppBarLayout ablExamination = ViewBindings.findChildViewById(rootView, id);
      if (ablExamination == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      USparkTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownFontScale;
      USparkTextView tvDownFontScale = ViewBindings.findChildViewById(rootView, id);
      if (tvDownFontScale == null) {
        break missingId;
      }

      id = R.id.tvLine;
      USparkTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpFontScale;
      USparkTextView tvUpFontScale = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFontScale == null) {
        break missingId;
      }

      id = R.id.tvVerticalLine;
      USparkTextView tvVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewNewsDetailActivityBinding((ConstraintLayout) rootView, ablExamination, clImage,
          cvBack, ivBack, ivNews, rvNews, srlContainer, tvAuthor, tvDescription, tvDownFontScale,
          tvLine, tvTime, tvTitle, tvUpFontScale, tvVerticalLine);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // rather than a number; it throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
