/*
 * Wraps the ticket-type item layout and keeps direct references to its root ConstraintLayout, a
 * card, an icon and two USparkTextView labels. Both inflate overloads pass the new view to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all four are
 * found, so callers never get a partly filled instance.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventTicketTypeItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvGetTicket;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final USparkTextView tvGetTicket;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewEventTicketTypeItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cvGetTicket, @NonNull ImageView ivIcon,
      @NonNull USparkTextView tvGetTicket, @NonNull USparkTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.cvGetTicket = cvGetTicket;
    this.ivIcon = ivIcon;
    this.tvGetTicket = tvGetTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewEventTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params
    // against parent without adding it. Attaching is done separately, so parent may be null when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_event_ticket_type_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventTicketTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out with id still naming that view. Reaching
    // the return inside the block skips the throw below.
    missingId: {
      id = R.id.cvGetTicket;
      CardView cvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvGetTicket == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGetTicket;
      USparkTextView tvGetTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewEventTicketTypeItemBinding((ConstraintLayout) rootView, cvGetTicket, ivIcon,
          tvGetTicket, tvTitle);
    }
    // Example: if ivIcon is absent, the checks stop there, id is R.id.ivIcon, and the message ends
    // in a name of the form package:id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
