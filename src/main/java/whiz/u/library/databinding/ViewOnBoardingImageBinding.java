/*
 * Binds the view_on_boarding_image layout, which holds fifteen child views: three nested
 * ConstraintLayouts, a CardView, five ImageViews, a SwitchCompat and five USparkTextViews. The
 * inflate overloads build the tree and pass its root to bind. bind looks up every child by id in a
 * fixed order and builds the holder only when all are found. The first child that is missing
 * aborts the search and is named in a NullPointerException. The root itself is kept as rootView
 * and returned by getRoot.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Every field is final and non-null once construction succeeds, so callers can use any view
 * without null checks.
 */
public final class ViewOnBoardingImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDarkModeToggle;

  @NonNull
  public final ConstraintLayout clGreetingMessages;

  @NonNull
  public final ConstraintLayout clLastPage;

  @NonNull
  public final CardView cvGetStarted;

  @NonNull
  public final ImageView ivArrowLeft1;

  @NonNull
  public final ImageView ivArrowLeft2;

  @NonNull
  public final ImageView ivFeaturePreview;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final SwitchCompat tbDarkMode;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvFirstName;

  @NonNull
  public final USparkTextView tvHi;

  @NonNull
  public final USparkTextView tvSwipeRight;

  @NonNull
  public final USparkTextView tvSwipeToDarkMode;

  /**
   * The sixteen arguments are positional and many share a type; reordering two ImageView or two
   * USparkTextView arguments still compiles but binds views to the wrong fields.
   */
  public ViewOnBoardingImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDarkModeToggle, @NonNull ConstraintLayout clGreetingMessages,
      @NonNull ConstraintLayout clLastPage, @NonNull CardView cvGetStarted,
      @NonNull ImageView ivArrowLeft1, @NonNull ImageView ivArrowLeft2,
      @NonNull ImageView ivFeaturePreview, @NonNull ImageView ivLogo, @NonNull ImageView ivSponsor,
      @NonNull SwitchCompat tbDarkMode, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvFirstName, @NonNull USparkTextView tvHi,
      @NonNull USparkTextView tvSwipeRight, @NonNull USparkTextView tvSwipeToDarkMode) {
    this.rootView = rootView;
    this.clDarkModeToggle = clDarkModeToggle;
    this.clGreetingMessages = clGreetingMessages;
    this.clLastPage = clLastPage;
    this.cvGetStarted = cvGetStarted;
    this.ivArrowLeft1 = ivArrowLeft1;
    this.ivArrowLeft2 = ivArrowLeft2;
    this.ivFeaturePreview = ivFeaturePreview;
    this.ivLogo = ivLogo;
    this.ivSponsor = ivSponsor;
    this.tbDarkMode = tbDarkMode;
    this.tvDescription = tvDescription;
    this.tvFirstName = tvFirstName;
    this.tvHi = tvHi;
    this.tvSwipeRight = tvSwipeRight;
    this.tvSwipeToDarkMode = tvSwipeToDarkMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      // The lookups run in field order, from clDarkModeToggle to tvSwipeToDarkMode. For example,
      // if cvGetStarted is absent, the three ConstraintLayouts are found first, then the break
      // leaves id at R.id.cvGetStarted, and the remaining eleven lookups are skipped.
      id = R.id.clDarkModeToggle;
      ConstraintLayout clDarkModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (clDarkModeToggle == null) {
        break missingId;
      }

      id = R.id.clGreetingMessages;
      ConstraintLayout clGreetingMessages = ViewBindings.findChildViewById(rootView, id);
      if (clGreetingMessages == null) {
        break missingId;
      }

      id = R.id.clLastPage;
      ConstraintLayout clLastPage = ViewBindings.findChildViewById(rootView, id);
      if (clLastPage == null) {
        break missingId;
      }

      id = R.id.cvGetStarted;
      CardView cvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cvGetStarted == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft1;
      ImageView ivArrowLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft1 == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft2;
      ImageView ivArrowLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft2 == null) {
        break missingId;
      }

      id = R.id.ivFeaturePreview;
      ImageView ivFeaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturePreview == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.tbDarkMode;
      // tbDarkMode is typed as SwitchCompat; if the view under this id is of another class, the
      // assignment fails with ClassCastException instead of returning null.
      SwitchCompat tbDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tbDarkMode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      USparkTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvHi;
      USparkTextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvSwipeRight;
      USparkTextView tvSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeRight == null) {
        break missingId;
      }

      id = R.id.tvSwipeToDarkMode;
      USparkTextView tvSwipeToDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeToDarkMode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ViewOnBoardingImageBinding((ConstraintLayout) rootView, clDarkModeToggle,
          clGreetingMessages, clLastPage, cvGetStarted, ivArrowLeft1, ivArrowLeft2, ivFeaturePreview,
          ivLogo, ivSponsor, tbDarkMode, tvDescription, tvFirstName, tvHi, tvSwipeRight,
          tvSwipeToDarkMode);
    }
    // Reached only by a break, so id always names the first child in lookup order that was not
    // found, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOnBoardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_on_boarding_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
