/*
 * Gives typed access to the slot dialog layout: a close card with its label, a title, and a
 * RecyclerView. inflate builds the view tree detached, optionally attaches it to the given parent,
 * and passes the root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * resolves four children in a fixed order and fails on the first absent one with a
 * NullPointerException that carries its resource name. The root here is a LinearLayout, so getRoot
 * returns that type.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationSlotDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final RecyclerView rvRegistrationSlot;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewRegistrationSlotDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvClose, @NonNull RecyclerView rvRegistrationSlot,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.rvRegistrationSlot = rvRegistrationSlot;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegistrationSlotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegistrationSlotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_slot_dialog, parent, false);
    // attachToParent true with a null parent fails here, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationSlotDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.rvRegistrationSlot;
      // bind only finds the RecyclerView; it sets no adapter or layout manager, so the code
      // holding the binding must configure it.
      RecyclerView rvRegistrationSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistrationSlot == null) {
        break missingId;
      }

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ViewRegistrationSlotDialogBinding((LinearLayout) rootView, cvClose,
          rvRegistrationSlot, tvClose, tvTitle);
    }
    // Reached only through a break; id then names the first of cvClose, rvRegistrationSlot,
    // tvClose and tvTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
