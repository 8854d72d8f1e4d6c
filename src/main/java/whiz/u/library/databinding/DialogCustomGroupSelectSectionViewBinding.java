/*
 * Binds the dialog_custom_group_select_section_view layout, with its LinearLayout root, to final
 * fields for a card, a RecyclerView and three text views. The inflate overloads inflate the layout
 * and hand its root to bind. bind finds cvConfirm, rvClass, tvClose, tvConfirm and tvTitle in that
 * order, and throws naming the first one it cannot find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogCustomGroupSelectSectionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvConfirm;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogCustomGroupSelectSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvConfirm, @NonNull RecyclerView rvClass, @NonNull USparkTextView tvClose,
      @NonNull USparkTextView tvConfirm, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.rvClass = rvClass;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupSelectSectionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGroupSelectSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so that the inflater returns the layout root
    // itself; when attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_custom_group_select_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGroupSelectSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the view that was not found; for
    // example, if rvClass is absent, cvConfirm is found, the block breaks with id equal to
    // R.id.rvClass, and the message names rvClass.
    missingId: {
      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      USparkTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogCustomGroupSelectSectionViewBinding((LinearLayout) rootView, cvConfirm,
          rvClass, tvClose, tvConfirm, tvTitle);
    }
    // Converts the failing id into its resource name for the exception text, so the error points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
