/*
 * Holds direct references to the views of the view_menu_registration_times_left layout. Both
 * inflate overloads build the tree and pass it to bind. bind finds four children by ID in order,
 * including a nested CardView and three text views. It either returns a binding or throws, naming
 * the first view it cannot find. The root ConstraintLayout fills both rootView and clBackground,
 * so the two fields hold the same object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuRegistrationTimesLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot. When built through bind, this is the same object as clBackground.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * Found by ID under the root. Unlike clBackground, it is a separate child view.
   */
  @NonNull
  public final CardView cvRegistrationTimesLeft;

  @NonNull
  public final USparkTextView tvRegistrationTimesLeft;

  @NonNull
  public final USparkTextView tvRegistrationTimesLeftTitle;

  @NonNull
  public final USparkTextView tvRegistrationTitle;

  /**
   * Stores the references as given and checks nothing. bind is what ensures none of them are
   * missing.
   */
  public ViewMenuRegistrationTimesLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull CardView cvRegistrationTimesLeft,
      @NonNull USparkTextView tvRegistrationTimesLeft,
      @NonNull USparkTextView tvRegistrationTimesLeftTitle,
      @NonNull USparkTextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.cvRegistrationTimesLeft = cvRegistrationTimesLeft;
    this.tvRegistrationTimesLeft = tvRegistrationTimesLeft;
    this.tvRegistrationTimesLeftTitle = tvRegistrationTimesLeftTitle;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuRegistrationTimesLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuRegistrationTimesLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_menu_registration_times_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuRegistrationTimesLeftBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as clBackground. If the root is not a ConstraintLayout, this throws
      // ClassCastException before any lookup.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // The four lookups run in this order, and only the first missing view is reported.
      id = R.id.cvRegistrationTimesLeft;
      CardView cvRegistrationTimesLeft = ViewBindings.findChildViewById(rootView, id);
      if (cvRegistrationTimesLeft == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimesLeft;
      USparkTextView tvRegistrationTimesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTimesLeft == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimesLeftTitle;
      USparkTextView tvRegistrationTimesLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTimesLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTitle;
      USparkTextView tvRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      return new ViewMenuRegistrationTimesLeftBinding((ConstraintLayout) rootView, clBackground,
          cvRegistrationTimesLeft, tvRegistrationTimesLeft, tvRegistrationTimesLeftTitle,
          tvRegistrationTitle);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if the card and
    // tvRegistrationTimesLeft are found but tvRegistrationTimesLeftTitle is not, the message names
    // tvRegistrationTimesLeftTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
