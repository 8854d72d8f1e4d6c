/*
 * Binds activity_announcement_detail, whose ConstraintLayout root contains one required child, the
 * announcement detail view, and no profile header. inflate() creates the tree, and bind() finds
 * that child by id and throws if it is absent.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.announcement.AnnouncementDetailActivityView;
import whiz.uspark.pro.android.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnnouncementDetailActivityView vAnnouncementDetail;

  public ActivityAnnouncementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnouncementDetailActivityView vAnnouncementDetail) {
    this.rootView = rootView;
    this.vAnnouncementDetail = vAnnouncementDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the container without being
    // added to it. Adding happens only in the attachToParent branch.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.vAnnouncementDetail;
      // This is the only lookup, so a failure here always reports R.id.vAnnouncementDetail.
      AnnouncementDetailActivityView vAnnouncementDetail = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncementDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAnnouncementDetailBinding((ConstraintLayout) rootView, vAnnouncementDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
