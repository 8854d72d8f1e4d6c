/*
 * Maps the dialog_select_audience layout onto typed fields: a RecyclerView of audiences, a confirm
 * action and a text label under a ConstraintLayout root. inflate creates the view tree and hands
 * it to bind. bind checks the three required children in turn and throws for the first one that is
 * absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogSelectAudienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAudiences;

  @NonNull
  public final USparkTextView tvConfirm;

  @NonNull
  public final USparkTextView tvText1;

  public DialogSelectAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAudiences, @NonNull USparkTextView tvConfirm,
      @NonNull USparkTextView tvText1) {
    this.rootView = rootView;
    this.rvAudiences = rvAudiences;
    this.tvConfirm = tvConfirm;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the inflated
    // root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_select_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup. When a lookup fails, break leaves id on that value, and
      // the code after the block converts it to a resource name.
      id = R.id.rvAudiences;
      RecyclerView rvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (rvAudiences == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      USparkTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvText1;
      USparkTextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here, after all the children were found.
      return new DialogSelectAudienceBinding((ConstraintLayout) rootView, rvAudiences, tvConfirm,
          tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
