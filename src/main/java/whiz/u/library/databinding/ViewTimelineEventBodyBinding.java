/*
 * Gives typed access to the views of the view_timeline_event_body layout, so callers do not repeat
 * id lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * eight required views beneath that root by id in a fixed order and builds the holder only after
 * all of them are found. bind can also be called on a root inflated elsewhere. The first id that
 * cannot be found ends the search with a NullPointerException naming it, so every returned
 * instance has all fields non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewTimelineEventBodyBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout only after the child lookups
   * pass, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final Guideline glQrCode;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivVerticalDash;

  @NonNull
  public final LinearLayout llTimelineContent;

  @NonNull
  public final TextView tvPadding;

  @NonNull
  public final TextView tvVerticalLine;

  public ViewTimelineEventBodyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBody,
      @NonNull Guideline glQrCode, @NonNull ImageView ivArrow, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivVerticalDash, @NonNull LinearLayout llTimelineContent,
      @NonNull TextView tvPadding, @NonNull TextView tvVerticalLine) {
    this.rootView = rootView;
    this.cvBody = cvBody;
    this.glQrCode = glQrCode;
    this.ivArrow = ivArrow;
    this.ivQrCode = ivQrCode;
    this.ivVerticalDash = ivVerticalDash;
    this.llTimelineContent = llTimelineContent;
    this.tvPadding = tvPadding;
    this.tvVerticalLine = tvVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineEventBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineEventBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies layout parameters, and
    // addView below does the optional attach. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_timeline_event_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineEventBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so one shared throw can report it.
    missingId: {
      id = R.id.cvBody;
      CardView cvBody = ViewBindings.findChildViewById(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      // Example: if cvBody is found but this returns null, id stays R.id.glQrCode. The message
      // then names glQrCode, and the six later ids are never checked.
      id = R.id.glQrCode;
      Guideline glQrCode = ViewBindings.findChildViewById(rootView, id);
      if (glQrCode == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivVerticalDash;
      ImageView ivVerticalDash = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalDash == null) {
        break missingId;
      }

      id = R.id.llTimelineContent;
      LinearLayout llTimelineContent = ViewBindings.findChildViewById(rootView, id);
      if (llTimelineContent == null) {
        break missingId;
      }

      id = R.id.tvPadding;
      TextView tvPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tvVerticalLine;
      TextView tvVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      return new ViewTimelineEventBodyBinding((ConstraintLayout) rootView, cvBody, glQrCode,
          ivArrow, ivQrCode, ivVerticalDash, llTimelineContent, tvPadding, tvVerticalLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
