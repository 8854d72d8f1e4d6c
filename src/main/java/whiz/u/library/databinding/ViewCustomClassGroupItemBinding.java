/*
 * Binds one custom class group list item to typed fields: a selection checkbox icon, a more icon,
 * class code, name and section labels, and a main-class card with its label. inflate creates the
 * layout and passes its root to bind, which resolves all eight children by ID in declaration
 * order. The first child that cannot be found aborts binding with a NullPointerException naming
 * its ID. The finished binding keeps final references, so it can be reused for the item's lifetime
 * without repeating lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCustomClassGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint helper rather than a visible widget, but it still has an ID in the layout and
   * must be found like every other child, or bind throws.
   */
  @NonNull
  public final Barrier bAction;

  @NonNull
  public final CardView cvMainClass;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final USparkTextView tvClassCode;

  @NonNull
  public final USparkTextView tvClassName;

  @NonNull
  public final USparkTextView tvMainClass;

  @NonNull
  public final USparkTextView tvSection;

  public ViewCustomClassGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bAction, @NonNull CardView cvMainClass, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivMore, @NonNull USparkTextView tvClassCode,
      @NonNull USparkTextView tvClassName, @NonNull USparkTextView tvMainClass,
      @NonNull USparkTextView tvSection) {
    this.rootView = rootView;
    this.bAction = bAction;
    this.cvMainClass = cvMainClass;
    this.ivCheckBox = ivCheckBox;
    this.ivMore = ivMore;
    this.tvClassCode = tvClassCode;
    this.tvClassName = tvClassName;
    this.tvMainClass = tvMainClass;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomClassGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomClassGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is added to it manually below, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.view_custom_class_group_item, parent, false);
    // Passing true with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomClassGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id first, so a break leaves id pointing at the first missing
    // view. Lookups are ordered bAction through tvSection, and later ones are skipped once one
    // fails. If both ivMore and tvSection are absent, only ivMore is reported.
    missingId: {
      id = R.id.bAction;
      Barrier bAction = ViewBindings.findChildViewById(rootView, id);
      if (bAction == null) {
        break missingId;
      }

      id = R.id.cvMainClass;
      CardView cvMainClass = ViewBindings.findChildViewById(rootView, id);
      if (cvMainClass == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvClassCode;
      USparkTextView tvClassCode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCode == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      USparkTextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvMainClass;
      USparkTextView tvMainClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMainClass == null) {
        break missingId;
      }

      id = R.id.tvSection;
      USparkTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null values. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewCustomClassGroupItemBinding((ConstraintLayout) rootView, bAction, cvMainClass,
          ivCheckBox, ivMore, tvClassCode, tvClassName, tvMainClass, tvSection);
    }
    // Resolves the recorded ID to its package:id/name resource name so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
