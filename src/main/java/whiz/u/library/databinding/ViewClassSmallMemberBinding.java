/*
 * Binds the view_class_small_member layout, where the root CardView also serves as
 * cvBackgroundMember and contains an inner card, cvMember, and an ImageView, ivMember. inflate
 * creates the tree and calls bind. bind requires both inner views and otherwise throws with the
 * missing view's resource name.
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

public final class ViewClassSmallMemberBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final CardView cvBackgroundMember;

  @NonNull
  public final CardView cvMember;

  @NonNull
  public final ImageView ivMember;

  public ViewClassSmallMemberBinding(@NonNull CardView rootView,
      @NonNull CardView cvBackgroundMember, @NonNull CardView cvMember,
      @NonNull ImageView ivMember) {
    this.rootView = rootView;
    this.cvBackgroundMember = cvBackgroundMember;
    this.cvMember = cvMember;
    this.ivMember = ivMember;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassSmallMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassSmallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_class_small_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassSmallMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView cvBackgroundMember = (CardView) rootView;

      // The id is stored before each lookup, so a failed lookup leaves it in place for the error
      // message. cvMember is checked before ivMember, so if both are absent only cvMember is
      // reported.
      id = R.id.cvMember;
      CardView cvMember = ViewBindings.findChildViewById(rootView, id);
      if (cvMember == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      return new ViewClassSmallMemberBinding((CardView) rootView, cvBackgroundMember, cvMember,
          ivMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
