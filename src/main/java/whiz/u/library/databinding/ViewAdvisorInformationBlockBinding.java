/*
 * Binds the advisor information layout by inflating it and finding three required children: a
 * circular image and two text views. These are stored next to the root ConstraintLayout. The
 * inflate overloads route through bind. bind does the lookups in order and throws on the first
 * missing view, so fields are never null.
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

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAdvisorInformationBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAdvisor;

  @NonNull
  public final USparkTextView tvAdvisorFullName;

  @NonNull
  public final USparkTextView tvOfficeRoom;

  public ViewAdvisorInformationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAdvisor, @NonNull USparkTextView tvAdvisorFullName,
      @NonNull USparkTextView tvOfficeRoom) {
    this.rootView = rootView;
    this.ivAdvisor = ivAdvisor;
    this.tvAdvisorFullName = tvAdvisorFullName;
    this.tvOfficeRoom = tvOfficeRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvisorInformationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a standalone root with no container and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvisorInformationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns this layout's root, which bind needs; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_advisor_information_block, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvisorInformationBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path with id still holding the ID being looked up. The
    // image is checked first, then the two texts.
    missingId: {
      id = R.id.ivAdvisor;
      CircleImageView ivAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvisor == null) {
        break missingId;
      }

      id = R.id.tvAdvisorFullName;
      USparkTextView tvAdvisorFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorFullName == null) {
        break missingId;
      }

      id = R.id.tvOfficeRoom;
      USparkTextView tvOfficeRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeRoom == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewAdvisorInformationBlockBinding((ConstraintLayout) rootView, ivAdvisor,
          tvAdvisorFullName, tvOfficeRoom);
    }
    // Reports the failing view by resource name instead of by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
