/*
 * Holds typed references to the views of the view_feature_preview_activity layout: a ScrollView
 * root plus sixteen descendants, which are four ConstraintLayouts, one CardView, three ImageViews
 * and eight USparkTextViews. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves every required view and only then calls the constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every reference is final and set once, so a binding stays
 * tied to the tree it was built from. A missing view makes bind throw rather than return a
 * partially filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewFeaturePreviewActivityBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, so the layout's top element must be a
   * ScrollView or the cast throws ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clFeaturePreviewApplicationPinCode;

  @NonNull
  public final ConstraintLayout clFeaturePreviewChangePassword;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final CardView cvGetStarted;

  @NonNull
  public final ImageView ivFeaturePreviewChangePassword;

  @NonNull
  public final ImageView ivFeaturePreviewPinCode;

  @NonNull
  public final ImageView ivFeaturePreviewTitle;

  @NonNull
  public final USparkTextView tvFeaturePreviewApplicationPinCodeMessage;

  @NonNull
  public final USparkTextView tvFeaturePreviewApplicationPinCodeTitle;

  @NonNull
  public final USparkTextView tvFeaturePreviewChangePasswordMessage;

  @NonNull
  public final USparkTextView tvFeaturePreviewChangePasswordTitle;

  @NonNull
  public final USparkTextView tvFeaturePreviewFooter;

  @NonNull
  public final USparkTextView tvFeaturePreviewMessage;

  @NonNull
  public final USparkTextView tvFeaturePreviewTitle;

  @NonNull
  public final USparkTextView tvGetStarted;

  /**
   * Stores each argument as given, with no checks of its own. bind is the path in this class that
   * calls it only after all sixteen lookups have returned non-null views.
   */
  public ViewFeaturePreviewActivityBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clFeaturePreviewApplicationPinCode,
      @NonNull ConstraintLayout clFeaturePreviewChangePassword,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clIntroduction,
      @NonNull CardView cvGetStarted, @NonNull ImageView ivFeaturePreviewChangePassword,
      @NonNull ImageView ivFeaturePreviewPinCode, @NonNull ImageView ivFeaturePreviewTitle,
      @NonNull USparkTextView tvFeaturePreviewApplicationPinCodeMessage,
      @NonNull USparkTextView tvFeaturePreviewApplicationPinCodeTitle,
      @NonNull USparkTextView tvFeaturePreviewChangePasswordMessage,
      @NonNull USparkTextView tvFeaturePreviewChangePasswordTitle,
      @NonNull USparkTextView tvFeaturePreviewFooter, @NonNull USparkTextView tvFeaturePreviewMessage,
      @NonNull USparkTextView tvFeaturePreviewTitle, @NonNull USparkTextView tvGetStarted) {
    this.rootView = rootView;
    this.clFeaturePreviewApplicationPinCode = clFeaturePreviewApplicationPinCode;
    this.clFeaturePreviewChangePassword = clFeaturePreviewChangePassword;
    this.clHeader = clHeader;
    this.clIntroduction = clIntroduction;
    this.cvGetStarted = cvGetStarted;
    this.ivFeaturePreviewChangePassword = ivFeaturePreviewChangePassword;
    this.ivFeaturePreviewPinCode = ivFeaturePreviewPinCode;
    this.ivFeaturePreviewTitle = ivFeaturePreviewTitle;
    this.tvFeaturePreviewApplicationPinCodeMessage = tvFeaturePreviewApplicationPinCodeMessage;
    this.tvFeaturePreviewApplicationPinCodeTitle = tvFeaturePreviewApplicationPinCodeTitle;
    this.tvFeaturePreviewChangePasswordMessage = tvFeaturePreviewChangePasswordMessage;
    this.tvFeaturePreviewChangePasswordTitle = tvFeaturePreviewChangePasswordTitle;
    this.tvFeaturePreviewFooter = tvFeaturePreviewFooter;
    this.tvFeaturePreviewMessage = tvFeaturePreviewMessage;
    this.tvFeaturePreviewTitle = tvFeaturePreviewTitle;
    this.tvGetStarted = tvGetStarted;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewFeaturePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false stops it
    // from attaching. Because of that, the returned view is always the layout root rather than the
    // parent, and the layout root is what bind expects.
    View root = inflater.inflate(R.layout.view_feature_preview_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturePreviewActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after any break it
    // still holds the ID of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block. The return inside the block runs only when all
    // sixteen views are found, so reaching the code after the block always means one lookup
    // returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // reported. For example, if clHeader is absent, the two layouts before it are found, id
      // becomes R.id.clHeader, and the thirteen lookups after it never run.
      id = R.id.clFeaturePreviewApplicationPinCode;
      // findChildViewById searches the tree below rootView for the ID and returns null when
      // nothing matches. The result is assigned to the declared subclass type without an explicit
      // cast.
      ConstraintLayout clFeaturePreviewApplicationPinCode = ViewBindings.findChildViewById(rootView, id);
      if (clFeaturePreviewApplicationPinCode == null) {
        break missingId;
      }

      id = R.id.clFeaturePreviewChangePassword;
      ConstraintLayout clFeaturePreviewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clFeaturePreviewChangePassword == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clIntroduction;
      ConstraintLayout clIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduction == null) {
        break missingId;
      }

      id = R.id.cvGetStarted;
      CardView cvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (cvGetStarted == null) {
        break missingId;
      }

      id = R.id.ivFeaturePreviewChangePassword;
      ImageView ivFeaturePreviewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturePreviewChangePassword == null) {
        break missingId;
      }

      id = R.id.ivFeaturePreviewPinCode;
      ImageView ivFeaturePreviewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturePreviewPinCode == null) {
        break missingId;
      }

      id = R.id.ivFeaturePreviewTitle;
      ImageView ivFeaturePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturePreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewApplicationPinCodeMessage;
      USparkTextView tvFeaturePreviewApplicationPinCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewApplicationPinCodeMessage == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewApplicationPinCodeTitle;
      USparkTextView tvFeaturePreviewApplicationPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewApplicationPinCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewChangePasswordMessage;
      USparkTextView tvFeaturePreviewChangePasswordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewChangePasswordMessage == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewChangePasswordTitle;
      USparkTextView tvFeaturePreviewChangePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewChangePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewFooter;
      USparkTextView tvFeaturePreviewFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewFooter == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewMessage;
      USparkTextView tvFeaturePreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewMessage == null) {
        break missingId;
      }

      id = R.id.tvFeaturePreviewTitle;
      USparkTextView tvFeaturePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      USparkTextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      // All sixteen views are non-null at this point. The root cast is the only check that the top
      // element has the type getRoot promises.
      return new ViewFeaturePreviewActivityBinding((ScrollView) rootView,
          clFeaturePreviewApplicationPinCode, clFeaturePreviewChangePassword, clHeader,
          clIntroduction, cvGetStarted, ivFeaturePreviewChangePassword, ivFeaturePreviewPinCode,
          ivFeaturePreviewTitle, tvFeaturePreviewApplicationPinCodeMessage,
          tvFeaturePreviewApplicationPinCodeTitle, tvFeaturePreviewChangePasswordMessage,
          tvFeaturePreviewChangePasswordTitle, tvFeaturePreviewFooter, tvFeaturePreviewMessage,
          tvFeaturePreviewTitle, tvGetStarted);
    }
    // Converts the numeric ID saved in id into its package:type/entry resource name, so the
    // message names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports that a field declared @NonNull could not be filled. The message
    // ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
