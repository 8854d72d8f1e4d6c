/*
 * Binds the create-post screen layout view_create_post_activity to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up fifteen required
 * children by id and hands them, with the root, to the constructor. The resulting object holds a
 * final reference to each child, so callers reach views through fields instead of repeating
 * lookups. A binding only exists once every child was found, because bind throws on the first
 * absent one. The layout's root must be a ConstraintLayout, since bind casts it.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCreatePostActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every other field is a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final ConstraintLayout clFilePicker;

  @NonNull
  public final ConstraintLayout clImagePicker;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final USparkEditText etMessage;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivImagePicker;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final USparkTextView tvAddFileTitle;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvCreate;

  @NonNull
  public final USparkTextView tvImagePicker;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the views as given with no checks. Only bind guarantees that each argument was actually
   * found, so a direct caller must supply non-null views itself.
   */
  public ViewCreatePostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttachment, @NonNull ConstraintLayout clFilePicker,
      @NonNull ConstraintLayout clImagePicker, @NonNull ConstraintLayout clToolbar,
      @NonNull USparkEditText etMessage, @NonNull ImageView imageView5,
      @NonNull ImageView ivImagePicker, @NonNull LinearLayout llFile, @NonNull LinearLayout llImage,
      @NonNull TextView textView9, @NonNull USparkTextView tvAddFileTitle,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvCreate,
      @NonNull USparkTextView tvImagePicker, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.clAttachment = clAttachment;
    this.clFilePicker = clFilePicker;
    this.clImagePicker = clImagePicker;
    this.clToolbar = clToolbar;
    this.etMessage = etMessage;
    this.imageView5 = imageView5;
    this.ivImagePicker = ivImagePicker;
    this.llFile = llFile;
    this.llImage = llImage;
    this.textView9 = textView9;
    this.tvAddFileTitle = tvAddFileTitle;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvImagePicker = tvImagePicker;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received. A caller attaches this view to a window or parent;
   * the child fields stay reachable through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static ViewCreatePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreatePostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while attaching is left to the explicit addView below. As a result, the value
    // returned here is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.view_create_post_activity, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreatePostActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A failed lookup leaves id holding the missing resource id and jumps past the return to the
    // throw. Checks run in field order, so if both clFilePicker and tvTitle are absent, only
    // clFilePicker is reported.
    missingId: {
      id = R.id.clAttachment;
      // findChildViewById searches the views beneath the root, so a view nested inside a
      // sub-layout still matches. The result takes the local variable's type, so a view of a
      // different class under this id fails the cast.
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.clFilePicker;
      ConstraintLayout clFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (clFilePicker == null) {
        break missingId;
      }

      id = R.id.clImagePicker;
      ConstraintLayout clImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (clImagePicker == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etMessage;
      USparkEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivImagePicker;
      ImageView ivImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePicker == null) {
        break missingId;
      }

      id = R.id.llFile;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAddFileTitle;
      USparkTextView tvAddFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFileTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      USparkTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvImagePicker;
      USparkTextView tvImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all fifteen lookups have succeeded.
      return new ViewCreatePostActivityBinding((ConstraintLayout) rootView, clAttachment,
          clFilePicker, clImagePicker, clToolbar, etMessage, imageView5, ivImagePicker, llFile,
          llImage, textView9, tvAddFileTitle, tvCancel, tvCreate, tvImagePicker, tvTitle);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so the message names
    // the view. For example, if the tvTitle lookup failed, the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
