/*
 * Binds the view_profile_update_input_field layout to typed fields. inflate builds the tree, and
 * bind looks up one USparkEditText and two USparkTextView children by id, in the order etInfo,
 * tvRequireField, tvTitle. The constructor just stores what bind found, with the root cast to
 * ConstraintLayout. getRoot hands that root back for callers to place in their own hierarchy.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileUpdateInputFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkEditText etInfo;

  @NonNull
  public final USparkTextView tvRequireField;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewProfileUpdateInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkEditText etInfo, @NonNull USparkTextView tvRequireField,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.tvRequireField = tvRequireField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUpdateInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a container and is left unattached, so the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUpdateInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_update_input_field, parent, false);
    // A true flag with a null parent is not allowed, since addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUpdateInputFieldBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etInfo;
      USparkEditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.tvRequireField;
      USparkTextView tvRequireField = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewProfileUpdateInputFieldBinding((ConstraintLayout) rootView, etInfo,
          tvRequireField, tvTitle);
    }
    // This is reached only through a break, when id holds the first lookup that came back null.
    // For example, with etInfo present and tvRequireField absent, the message names tvRequireField
    // and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
