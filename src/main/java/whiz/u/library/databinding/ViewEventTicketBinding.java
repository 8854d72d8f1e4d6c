/*
 * Binds the event ticket layout to typed references for a background layout, two CardViews, two
 * RelativeLayouts, two guidelines, four images, six text views and a plain View. inflate builds
 * the view tree, and bind resolves seventeen required children by ID, stopping at the first one
 * missing. The root view is also exposed as clBackground, so the holder carries the same
 * ConstraintLayout under two fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final CardView cvHoleLeft;

  @NonNull
  public final CardView cvHoleRight;

  @NonNull
  public final RelativeLayout cvProfile;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final USparkTextView tvCode;

  @NonNull
  public final USparkTextView tvName;

  @NonNull
  public final USparkTextView tvRegisteredAt;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvSequence;

  @NonNull
  public final USparkTextView tvTicketType;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vBlank1;

  /**
   * Takes the root and clBackground as separate parameters. bind passes the same view for both,
   * but a direct caller could pass different ones.
   */
  public ViewEventTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvHoleLeft,
      @NonNull CardView cvHoleRight, @NonNull RelativeLayout cvProfile,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView ivBackground,
      @NonNull ImageView ivDivider, @NonNull ImageView ivProfile, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout rlQrCode, @NonNull USparkTextView tvCode,
      @NonNull USparkTextView tvName, @NonNull USparkTextView tvRegisteredAt,
      @NonNull USparkTextView tvRemark, @NonNull USparkTextView tvSequence,
      @NonNull USparkTextView tvTicketType, @NonNull View vBlank1) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvHoleLeft = cvHoleLeft;
    this.cvHoleRight = cvHoleRight;
    this.cvProfile = cvProfile;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBackground = ivBackground;
    this.ivDivider = ivDivider;
    this.ivProfile = ivProfile;
    this.ivQrCode = ivQrCode;
    this.rlQrCode = rlQrCode;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRegisteredAt = tvRegisteredAt;
    this.tvRemark = tvRemark;
    this.tvSequence = tvSequence;
    this.tvTicketType = tvTicketType;
    this.vBlank1 = vBlank1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ticket root instead of the parent, which is what bind
    // expects. addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_event_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTicketBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if every child exists. In that case the missing-view message is
    // never reached.
    ConstraintLayout clBackground = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before searching the root's descendants, so a break leaves id on the first
    // missing view. For example, with all earlier lookups present and tvRemark absent, the
    // exception names tvRemark's resource.
    missingId: {
      id = R.id.cvHoleLeft;
      CardView cvHoleLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvHoleLeft == null) {
        break missingId;
      }

      id = R.id.cvHoleRight;
      CardView cvHoleRight = ViewBindings.findChildViewById(rootView, id);
      if (cvHoleRight == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      RelativeLayout cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // A guideline is found like any other child; if the layout lacks one, bind fails here even
      // though nothing drawn is missing.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      USparkTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegisteredAt;
      USparkTextView tvRegisteredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredAt == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSequence;
      USparkTextView tvSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvSequence == null) {
        break missingId;
      }

      id = R.id.tvTicketType;
      USparkTextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.vBlank1;
      // This is the last lookup; a null here still leaves id on vBlank1, so the error names it
      // even after the sixteen other checks pass.
      View vBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (vBlank1 == null) {
        break missingId;
      }

      // Only reached once all seventeen lookups returned non-null, so every field of the new
      // holder is set.
      return new ViewEventTicketBinding((ConstraintLayout) rootView, clBackground, cvHoleLeft,
          cvHoleRight, cvProfile, guideline5, guideline6, ivBackground, ivDivider, ivProfile,
          ivQrCode, rlQrCode, tvCode, tvName, tvRegisteredAt, tvRemark, tvSequence, tvTicketType,
          vBlank1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
