/*
 * Wraps one staff entry layout in a holder of typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up each required child by ID and fails
 * fast if any is absent. The result exposes the root, a card, a profile image and two text views
 * as final fields.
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

public final class ViewEventStaffItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final USparkTextView tvStaffCount;

  @NonNull
  public final USparkTextView tvStaffFullName;

  public ViewEventStaffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull ImageView ivProfile, @NonNull USparkTextView tvStaffCount,
      @NonNull USparkTextView tvStaffFullName) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.ivProfile = ivProfile;
    this.tvStaffCount = tvStaffCount;
    this.tvStaffFullName = tvStaffFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventStaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventStaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters, while false keeps it from attaching.
    // Attaching is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_event_staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventStaffItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, checked in the order cardView6, ivProfile, tvStaffCount,
    // tvStaffFullName. Breaking out of the labelled block therefore leaves the ID of the first
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvStaffCount;
      USparkTextView tvStaffCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffCount == null) {
        break missingId;
      }

      id = R.id.tvStaffFullName;
      USparkTextView tvStaffFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffFullName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewEventStaffItemBinding((ConstraintLayout) rootView, cardView6, ivProfile,
          tvStaffCount, tvStaffFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
