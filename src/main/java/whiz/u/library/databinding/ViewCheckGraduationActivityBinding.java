/*
 * Holds typed references to the views of the view_check_graduation_activity layout, so callers
 * need no lookups of their own. The inflate overloads build the layout from resources and pass the
 * new root to bind. bind finds eighteen child views by ID in a fixed order and stops with a
 * NullPointerException naming the first one absent. Callers may also call bind directly on a root
 * they inflated themselves, as long as that root is a ConstraintLayout. Every field is final and
 * set once in the constructor, so a binding refers to the views found when it was bound.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCheckGraduationActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view passed to it to this
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpectTerm;

  @NonNull
  public final CardView cvStart;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final MaterialCardView cvTerm;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together;
   * bind looks it up like any other child and requires it to be present.
   */
  @NonNull
  public final Group gSubmit;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ScrollView svTermsAndConditions;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvDetail;

  @NonNull
  public final USparkTextView tvDetailTitle;

  @NonNull
  public final USparkTextView tvExpectTermTitle;

  @NonNull
  public final USparkTextView tvLastUpdated;

  @NonNull
  public final USparkTextView tvStatus;

  @NonNull
  public final USparkTextView tvTerm;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Stores each view as given without checking it; bind is the path that ensures none is null.
   */
  public ViewCheckGraduationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpectTerm, @NonNull CardView cvStart,
      @NonNull MaterialCardView cvStatus, @NonNull CardView cvSubmit,
      @NonNull MaterialCardView cvTerm, @NonNull Group gSubmit, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivStatus, @NonNull ScrollView svTermsAndConditions,
      @NonNull USparkTextView tvDescription, @NonNull USparkTextView tvDetail,
      @NonNull USparkTextView tvDetailTitle, @NonNull USparkTextView tvExpectTermTitle,
      @NonNull USparkTextView tvLastUpdated, @NonNull USparkTextView tvStatus,
      @NonNull USparkTextView tvTerm, @NonNull USparkTextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clExpectTerm = clExpectTerm;
    this.cvStart = cvStart;
    this.cvStatus = cvStatus;
    this.cvSubmit = cvSubmit;
    this.cvTerm = cvTerm;
    this.gSubmit = gSubmit;
    this.ivArrowDown = ivArrowDown;
    this.ivStatus = ivStatus;
    this.svTermsAndConditions = svTermsAndConditions;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvExpectTermTitle = tvExpectTermTitle;
    this.tvLastUpdated = tvLastUpdated;
    this.tvStatus = tvStatus;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the same ConstraintLayout handed to the constructor, the top of the layout's view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewCheckGraduationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but told not to attach. That lets it build layout params for
   * parent while still returning the inflated root rather than parent. The root is then added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCheckGraduationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_graduation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by ID. Any lookup that returns null stops the search
   * and ends in an exception, so a returned binding holds only non-null views.
   */
  @NonNull
  public static ViewCheckGraduationActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a failed lookup can name it.
    int id;
    // Leaving this labeled block with break is the failure path; its last step returns, so control
    // never falls off the end. Checks run in field order. For example, if tvDetail and tvTitle
    // were both missing, the block exits at tvDetail, and the message names tvDetail.
    missingId: {
      id = R.id.clExpectTerm;
      ConstraintLayout clExpectTerm = ViewBindings.findChildViewById(rootView, id);
      if (clExpectTerm == null) {
        break missingId;
      }

      id = R.id.cvStart;
      CardView cvStart = ViewBindings.findChildViewById(rootView, id);
      if (cvStart == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.cvSubmit;
      CardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.cvTerm;
      MaterialCardView cvTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvTerm == null) {
        break missingId;
      }

      id = R.id.gSubmit;
      Group gSubmit = ViewBindings.findChildViewById(rootView, id);
      if (gSubmit == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.svTermsAndConditions;
      ScrollView svTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (svTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      USparkTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      USparkTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvExpectTermTitle;
      USparkTextView tvExpectTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectTermTitle == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      USparkTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      USparkTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      USparkTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All eighteen children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewCheckGraduationActivityBinding((ConstraintLayout) rootView, clExpectTerm,
          cvStart, cvStatus, cvSubmit, cvTerm, gSubmit, ivArrowDown, ivStatus, svTermsAndConditions,
          tvDescription, tvDetail, tvDetailTitle, tvExpectTermTitle, tvLastUpdated, tvStatus,
          tvTerm, tvTitle, vSeparator);
    }
    // Turns the failed numeric ID into its resource name, so the error shows a layout ID instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
