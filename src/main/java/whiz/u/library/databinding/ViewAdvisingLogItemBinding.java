/*
 * Binds one advising log list item by inflating its layout and resolving five required child views
 * by ID. It stores them in final fields next to the root ConstraintLayout. Inflation always passes
 * through bind, so the inflate overloads and a direct bind call produce the same fully checked
 * instance. If any view is missing, construction stops with an exception naming it.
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

public final class ViewAdvisingLogItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivAdvisor;

  @NonNull
  public final USparkTextView tvAdvisingLogDate;

  @NonNull
  public final USparkTextView tvAdvisorName;

  @NonNull
  public final USparkTextView tvMessage;

  public ViewAdvisingLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivAdvisor,
      @NonNull USparkTextView tvAdvisingLogDate, @NonNull USparkTextView tvAdvisorName,
      @NonNull USparkTextView tvMessage) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAdvisor = ivAdvisor;
    this.tvAdvisingLogDate = tvAdvisingLogDate;
    this.tvAdvisorName = tvAdvisorName;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisingLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisingLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually returns the item's own root rather than the parent,
    // while still using parent to size layout params.
    View root = inflater.inflate(R.layout.view_advising_log_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisingLogItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the five null checks jump straight to the error path. The id variable
    // then still holds the ID of the view that failed.
    missingId: {
      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivAdvisor;
      ImageView ivAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvisor == null) {
        break missingId;
      }

      id = R.id.tvAdvisingLogDate;
      USparkTextView tvAdvisingLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisingLogDate == null) {
        break missingId;
      }

      id = R.id.tvAdvisorName;
      USparkTextView tvAdvisorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      USparkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root in the layout has a
      // different type.
      return new ViewAdvisingLogItemBinding((ConstraintLayout) rootView, cvImage, ivAdvisor,
          tvAdvisingLogDate, tvAdvisorName, tvMessage);
    }
    // A missing tvMessage, for example, is reported by its resource name, because id is left at
    // that view's ID when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
