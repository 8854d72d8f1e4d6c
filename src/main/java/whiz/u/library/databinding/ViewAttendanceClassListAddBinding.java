/*
 * Wraps R.layout.view_attendance_class_list_add, a ConstraintLayout root holding a card, an image
 * and a title. bind uses the root itself as clContainer and finds the other three views by ID, in
 * order. It throws a NullPointerException naming the first missing one, so a returned instance has
 * every field set.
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

public final class ViewAttendanceClassListAddBinding implements ViewBinding {
  /**
   * The root view that bind received; the same object as clContainer.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAttendanceClassListAddBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvAdd, @NonNull ImageView ivAdd,
      @NonNull USparkTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.clContainer = clContainer;
    this.cvAdd = cvAdd;
    this.ivAdd = ivAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewAttendanceClassListAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendanceClassListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; with attachToParent true, the
    // root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_attendance_class_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendanceClassListAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clContainer; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // If cvAdd is missing, id stays R.id.cvAdd and neither ivAdd nor tvTitle is searched.
      id = R.id.cvAdd;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView fills both rootLayout and
      // clContainer.
      return new ViewAttendanceClassListAddBinding((ConstraintLayout) rootView, clContainer, cvAdd,
          ivAdd, tvTitle);
    }
    // Looks up the resource name of the failing ID to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
