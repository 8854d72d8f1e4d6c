/*
 * Gathers the root and nineteen children of the view_major_declaration_activity layout into one
 * holder with final fields. The children are two AutoCompleteTextViews, a USparkEditText, three
 * ImageViews, a MaterialCardView, a CardView and eleven text views. inflate builds the tree from
 * the layout resource and passes its root to bind. bind searches for each child by id, one after
 * another, and constructs the holder only once every search has succeeded. No state is shared
 * between instances or calls.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMajorDeclarationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvDivision;

  @NonNull
  public final AutoCompleteTextView atvMajor;

  @NonNull
  public final CardView cvSubmit;

  /**
   * USparkEditText is a widget from this library. The view under R.id.etReason must be that class
   * or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final USparkEditText etReason;

  @NonNull
  public final ImageView ivDropdown1;

  @NonNull
  public final ImageView ivDropdown2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final MaterialCardView mcvStatus;

  /**
   * Typed as a plain TextView, unlike the USpark title fields, so bind accepts any TextView or
   * subclass under this id.
   */
  @NonNull
  public final TextView tvDividerLine;

  @NonNull
  public final USparkTextView tvDivisionTitle;

  @NonNull
  public final USparkTextView tvMajorTitle;

  @NonNull
  public final USparkTextView tvReasonTitle;

  @NonNull
  public final TextView tvRequired1;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final USparkTextView tvStatusTitle;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvSubmit;

  @NonNull
  public final USparkTextView tvSubmittedAt;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Parameters are positional and follow the same name-sorted order as the fields and bind's
   * lookups. Many share a type, so swapping two of the same type, such as tvRequired1 and
   * tvRequired2, still compiles and silently binds the wrong views.
   */
  public ViewMajorDeclarationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atvDivision, @NonNull AutoCompleteTextView atvMajor,
      @NonNull CardView cvSubmit, @NonNull USparkEditText etReason, @NonNull ImageView ivDropdown1,
      @NonNull ImageView ivDropdown2, @NonNull ImageView ivStatus,
      @NonNull MaterialCardView mcvStatus, @NonNull TextView tvDividerLine,
      @NonNull USparkTextView tvDivisionTitle, @NonNull USparkTextView tvMajorTitle,
      @NonNull USparkTextView tvReasonTitle, @NonNull TextView tvRequired1,
      @NonNull TextView tvRequired2, @NonNull USparkTextView tvStatusTitle,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvSubmit,
      @NonNull USparkTextView tvSubmittedAt, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.atvDivision = atvDivision;
    this.atvMajor = atvMajor;
    this.cvSubmit = cvSubmit;
    this.etReason = etReason;
    this.ivDropdown1 = ivDropdown1;
    this.ivDropdown2 = ivDropdown2;
    this.ivStatus = ivStatus;
    this.mcvStatus = mcvStatus;
    this.tvDividerLine = tvDividerLine;
    this.tvDivisionTitle = tvDivisionTitle;
    this.tvMajorTitle = tvMajorTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRequired1 = tvRequired1;
    this.tvRequired2 = tvRequired2;
    this.tvStatusTitle = tvStatusTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubmit = tvSubmit;
    this.tvSubmittedAt = tvSubmittedAt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMajorDeclarationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMajorDeclarationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_major_declaration_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMajorDeclarationActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When several children are missing, only the first in this order is reported. For example,
    // with both tvRequired1 and tvTitle absent, the break leaves id at R.id.tvRequired1, no later
    // lookup runs, and the message names tvRequired1.
    missingId: {
      id = R.id.atvDivision;
      // findChildViewById searches the descendants of rootView. The result is cast at this
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // reaching the null check.
      AutoCompleteTextView atvDivision = ViewBindings.findChildViewById(rootView, id);
      if (atvDivision == null) {
        break missingId;
      }

      id = R.id.atvMajor;
      AutoCompleteTextView atvMajor = ViewBindings.findChildViewById(rootView, id);
      if (atvMajor == null) {
        break missingId;
      }

      id = R.id.cvSubmit;
      CardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.etReason;
      USparkEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivDropdown1;
      ImageView ivDropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown1 == null) {
        break missingId;
      }

      id = R.id.ivDropdown2;
      ImageView ivDropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown2 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mcvStatus;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.tvDividerLine;
      TextView tvDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDividerLine == null) {
        break missingId;
      }

      id = R.id.tvDivisionTitle;
      USparkTextView tvDivisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionTitle == null) {
        break missingId;
      }

      id = R.id.tvMajorTitle;
      USparkTextView tvMajorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMajorTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      USparkTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvRequired1;
      TextView tvRequired1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired1 == null) {
        break missingId;
      }

      id = R.id.tvRequired2;
      TextView tvRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired2 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      USparkTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      USparkTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmittedAt;
      USparkTextView tvSubmittedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedAt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what keeps the constructor's @NonNull
      // contract. The root itself is cast, so a layout whose root is not a ConstraintLayout fails
      // here even when all nineteen children exist.
      return new ViewMajorDeclarationActivityBinding((ConstraintLayout) rootView, atvDivision,
          atvMajor, cvSubmit, etReason, ivDropdown1, ivDropdown2, ivStatus, mcvStatus,
          tvDividerLine, tvDivisionTitle, tvMajorTitle, tvReasonTitle, tvRequired1, tvRequired2,
          tvStatusTitle, tvSubTitle, tvSubmit, tvSubmittedAt, tvTitle);
    }
    // The int id left by the failed lookup becomes a package:type/entry name through Resources, so
    // the error text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
