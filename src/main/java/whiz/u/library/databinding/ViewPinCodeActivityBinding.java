/*
 * Binds the views of the view_pin_code_activity layout into one object of final, non-null fields,
 * so callers reach each view without repeated lookups. Both inflate methods build the tree and end
 * in bind; a caller that already has the tree can call bind directly. bind looks up each required
 * child by resource id in a fixed order and passes them all to the constructor. The first child it
 * cannot find stops the lookups and raises an exception that names it. The layout root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Instances only hold views: every field is assigned once in the constructor and never changed, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class ViewPinCodeActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind puts the same ConstraintLayout
   * object in both this field and clContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, unlike the ten bt fields that follow, which are USparkTextView, so text
   * methods are not available on it without a cast.
   */
  @NonNull
  public final ImageView btDelete;

  @NonNull
  public final USparkTextView btEight;

  @NonNull
  public final USparkTextView btFive;

  @NonNull
  public final USparkTextView btFour;

  @NonNull
  public final USparkTextView btNine;

  @NonNull
  public final USparkTextView btOne;

  @NonNull
  public final USparkTextView btSeven;

  @NonNull
  public final USparkTextView btSix;

  @NonNull
  public final USparkTextView btThree;

  @NonNull
  public final USparkTextView btTwo;

  @NonNull
  public final USparkTextView btZero;

  /**
   * Refers to the same object as rootView rather than to a child, so bind runs no id lookup for
   * it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvProfilePinCode;

  /**
   * The six Guideline fields are required like every other child: a layout that lacks any one of
   * them makes bind throw, just as a missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  /**
   * The ivPin fields appear in alphabetical rather than numeric order here, in the constructor and
   * in bind, so keep all three lists in step when adding or removing one.
   */
  @NonNull
  public final ImageView ivPinFive;

  @NonNull
  public final ImageView ivPinFour;

  @NonNull
  public final ImageView ivPinOne;

  @NonNull
  public final ImageView ivPinSix;

  @NonNull
  public final ImageView ivPinThree;

  @NonNull
  public final ImageView ivPinTwo;

  @NonNull
  public final ImageView ivProfilePinCode;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final USparkTextView tvNotYou;

  @NonNull
  public final USparkTextView tvPassCodeInstruction;

  @NonNull
  public final USparkTextView tvPasscodeWarningMessage;

  public ViewPinCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btDelete, @NonNull USparkTextView btEight, @NonNull USparkTextView btFive,
      @NonNull USparkTextView btFour, @NonNull USparkTextView btNine, @NonNull USparkTextView btOne,
      @NonNull USparkTextView btSeven, @NonNull USparkTextView btSix, @NonNull USparkTextView btThree,
      @NonNull USparkTextView btTwo, @NonNull USparkTextView btZero,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvProfilePinCode,
      @NonNull Guideline guideline, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull ImageView ivPinFive, @NonNull ImageView ivPinFour, @NonNull ImageView ivPinOne,
      @NonNull ImageView ivPinSix, @NonNull ImageView ivPinThree, @NonNull ImageView ivPinTwo,
      @NonNull ImageView ivProfilePinCode, @NonNull LinearLayout linearLayout3,
      @NonNull USparkTextView tvNotYou, @NonNull USparkTextView tvPassCodeInstruction,
      @NonNull USparkTextView tvPasscodeWarningMessage) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEight = btEight;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btNine = btNine;
    this.btOne = btOne;
    this.btSeven = btSeven;
    this.btSix = btSix;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.btZero = btZero;
    this.clContainer = clContainer;
    this.cvProfilePinCode = cvProfilePinCode;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.ivPinFive = ivPinFive;
    this.ivPinFour = ivPinFour;
    this.ivPinOne = ivPinOne;
    this.ivPinSix = ivPinSix;
    this.ivPinThree = ivPinThree;
    this.ivPinTwo = ivPinTwo;
    this.ivProfilePinCode = ivProfilePinCode;
    this.linearLayout3 = linearLayout3;
    this.tvNotYou = tvNotYou;
    this.tvPassCodeInstruction = tvPassCodeInstruction;
    this.tvPasscodeWarningMessage = tvPasscodeWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which clContainer also holds.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent, so layout params
   * that a parent would supply are not applied and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ViewPinCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards. The parent
   * still supplies layout params during inflation, and bind receives the layout root rather than
   * the parent that an attaching inflate would return.
   */
  @NonNull
  public static ViewPinCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pin_code_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up and breaks out of the labelled block on a null
   * result, so at the throw, id holds the first required view that was missing. Example: if only
   * tvNotYou is absent, all earlier lookups succeed, id becomes R.id.tvNotYou, the break skips the
   * return, and the message names that id.
   */
  @NonNull
  public static ViewPinCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; completing every
    // lookup returns from inside it.
    missingId: {
      id = R.id.btDelete;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEight;
      USparkTextView btEight = ViewBindings.findChildViewById(rootView, id);
      if (btEight == null) {
        break missingId;
      }

      id = R.id.btFive;
      USparkTextView btFive = ViewBindings.findChildViewById(rootView, id);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.btFour;
      USparkTextView btFour = ViewBindings.findChildViewById(rootView, id);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.btNine;
      USparkTextView btNine = ViewBindings.findChildViewById(rootView, id);
      if (btNine == null) {
        break missingId;
      }

      id = R.id.btOne;
      USparkTextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btSeven;
      USparkTextView btSeven = ViewBindings.findChildViewById(rootView, id);
      if (btSeven == null) {
        break missingId;
      }

      id = R.id.btSix;
      USparkTextView btSix = ViewBindings.findChildViewById(rootView, id);
      if (btSix == null) {
        break missingId;
      }

      id = R.id.btThree;
      USparkTextView btThree = ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.btTwo;
      USparkTextView btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.btZero;
      USparkTextView btZero = ViewBindings.findChildViewById(rootView, id);
      if (btZero == null) {
        break missingId;
      }

      // The root view itself is the clContainer layout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cvProfilePinCode;
      CardView cvProfilePinCode = ViewBindings.findChildViewById(rootView, id);
      if (cvProfilePinCode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.ivPinFive;
      ImageView ivPinFive = ViewBindings.findChildViewById(rootView, id);
      if (ivPinFive == null) {
        break missingId;
      }

      id = R.id.ivPinFour;
      ImageView ivPinFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPinFour == null) {
        break missingId;
      }

      id = R.id.ivPinOne;
      ImageView ivPinOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPinOne == null) {
        break missingId;
      }

      id = R.id.ivPinSix;
      ImageView ivPinSix = ViewBindings.findChildViewById(rootView, id);
      if (ivPinSix == null) {
        break missingId;
      }

      id = R.id.ivPinThree;
      ImageView ivPinThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPinThree == null) {
        break missingId;
      }

      id = R.id.ivPinTwo;
      ImageView ivPinTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPinTwo == null) {
        break missingId;
      }

      id = R.id.ivProfilePinCode;
      ImageView ivProfilePinCode = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePinCode == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvNotYou;
      USparkTextView tvNotYou = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYou == null) {
        break missingId;
      }

      id = R.id.tvPassCodeInstruction;
      USparkTextView tvPassCodeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCodeInstruction == null) {
        break missingId;
      }

      id = R.id.tvPasscodeWarningMessage;
      USparkTextView tvPasscodeWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscodeWarningMessage == null) {
        break missingId;
      }

      // Casts rootView again; a root that is not a ConstraintLayout has already failed the
      // clContainer cast with a ClassCastException.
      return new ViewPinCodeActivityBinding((ConstraintLayout) rootView, btDelete, btEight, btFive,
          btFour, btNine, btOne, btSeven, btSix, btThree, btTwo, btZero, clContainer,
          cvProfilePinCode, guideline, guideline10, guideline11, guideline12, guideline13,
          guideline14, ivPinFive, ivPinFour, ivPinOne, ivPinSix, ivPinThree, ivPinTwo,
          ivProfilePinCode, linearLayout3, tvNotYou, tvPassCodeInstruction, tvPasscodeWarningMessage);
    }
    // id still holds the lookup that failed; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so it either returns a binding with every view
    // field set or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
