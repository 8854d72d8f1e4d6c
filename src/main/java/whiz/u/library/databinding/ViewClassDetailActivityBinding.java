/*
 * Binds the class detail screen layout, whose root is a ConstraintLayout, to typed fields for its
 * header, shared-section views, content container and bottom navigation bar. inflate builds the
 * view tree and hands the root to bind. bind finds each child by id and returns an instance only
 * when all of them are present. On the first missing child it throws a NullPointerException
 * carrying that id's resource name. The root also serves as clContainer, so that field needs no
 * lookup.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.bottom_navigation_bar.BottomNavigationBarView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassDetailActivityBinding implements ViewBinding {
  /**
   * Same object as clContainer, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a layout helper with no drawing of its own, but bind still requires it to be
   * present by id.
   */
  @NonNull
  public final Barrier bTop;

  @NonNull
  public final BottomNavigationBarView bnvActivity;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvSharedSectionCount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvIcon;

  @NonNull
  public final USparkTextView tvSectionNumber;

  @NonNull
  public final USparkTextView tvSharedSections;

  /**
   * Looked up as a plain View, so a child of any view type with this id satisfies bind.
   */
  @NonNull
  public final View vOverTop;

  /**
   * Assigns fields as given without checks; use bind or inflate to get the presence checks.
   */
  public ViewClassDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bTop,
      @NonNull BottomNavigationBarView bnvActivity, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvSharedSectionCount,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivShared,
      @NonNull USparkTextView tvCourseCode, @NonNull USparkTextView tvCourseName,
      @NonNull USparkTextView tvIcon, @NonNull USparkTextView tvSectionNumber,
      @NonNull USparkTextView tvSharedSections, @NonNull View vOverTop) {
    this.rootView = rootView;
    this.bTop = bTop;
    this.bnvActivity = bnvActivity;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.cvSharedSectionCount = cvSharedSectionCount;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.ivShared = ivShared;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvIcon = tvIcon;
    this.tvSectionNumber = tvSectionNumber;
    this.tvSharedSections = tvSharedSections;
    this.vOverTop = vOverTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root against the container while
    // attaching is decided on the next line.
    View root = inflater.inflate(R.layout.view_class_detail_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null; id is reassigned before each lookup so the
    // code after the block can report exactly which view was missing.
    missingId: {
      id = R.id.bTop;
      Barrier bTop = ViewBindings.findChildViewById(rootView, id);
      if (bTop == null) {
        break missingId;
      }

      id = R.id.bnvActivity;
      BottomNavigationBarView bnvActivity = ViewBindings.findChildViewById(rootView, id);
      if (bnvActivity == null) {
        break missingId;
      }

      // clContainer is the root cast to ConstraintLayout rather than a child lookup, so a root of
      // another type fails here with ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvSharedSectionCount;
      CardView cvSharedSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (cvSharedSectionCount == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivShared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      USparkTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      id = R.id.tvSharedSections;
      USparkTextView tvSharedSections = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedSections == null) {
        break missingId;
      }

      id = R.id.vOverTop;
      View vOverTop = ViewBindings.findChildViewById(rootView, id);
      if (vOverTop == null) {
        break missingId;
      }

      // The root is cast again for rootView; both rootView and clContainer end up referring to it.
      return new ViewClassDetailActivityBinding((ConstraintLayout) rootView, bTop, bnvActivity,
          clContainer, clHeader, cvSharedSectionCount, flContainer, ivArrow, ivShared, tvCourseCode,
          tvCourseName, tvIcon, tvSectionNumber, tvSharedSections, vOverTop);
    }
    // Reached only through a break, so id is the first id whose lookup returned null; the message
    // is "Missing required view with ID: " followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
