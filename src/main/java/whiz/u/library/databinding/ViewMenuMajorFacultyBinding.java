/*
 * Holds direct references to the views of the view_menu_major_faculty layout, whose root is a
 * CardView. Both inflate overloads build the tree and pass it to bind. bind finds four children by
 * ID in order and either returns a binding or throws, naming the first one it cannot find. The
 * root CardView fills both rootView and cvContainer, so the two fields hold the same object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewMenuMajorFacultyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. When built through bind, this is the same object as
   * cvContainer.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivFaculty;

  @NonNull
  public final USparkTextView tvDepartment;

  @NonNull
  public final USparkTextView tvFaculty;

  /**
   * Stores the references as given and checks nothing. bind is where each view is confirmed
   * present.
   */
  public ViewMenuMajorFacultyBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivFaculty,
      @NonNull USparkTextView tvDepartment, @NonNull USparkTextView tvFaculty) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivArrowRight = ivArrowRight;
    this.ivFaculty = ivFaculty;
    this.tvDepartment = tvDepartment;
    this.tvFaculty = tvFaculty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuMajorFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuMajorFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. A true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_menu_major_faculty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuMajorFacultyBinding bind(@NonNull View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as cvContainer. If the root is not a CardView, this throws
      // ClassCastException before any child lookup.
      CardView cvContainer = (CardView) rootView;

      // Lookups run in this order, and the first missing view stops the block.
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivFaculty;
      ImageView ivFaculty = ViewBindings.findChildViewById(rootView, id);
      if (ivFaculty == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      USparkTextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvFaculty;
      USparkTextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
      if (tvFaculty == null) {
        break missingId;
      }

      return new ViewMenuMajorFacultyBinding((CardView) rootView, cvContainer, ivArrowRight,
          ivFaculty, tvDepartment, tvFaculty);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if both images
    // are found but tvDepartment is not, the message names tvDepartment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
