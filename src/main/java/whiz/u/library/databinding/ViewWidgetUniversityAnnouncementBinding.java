/*
 * Binds the view_widget_university_announcement layout, whose root is a MaterialCardView rather
 * than a ConstraintLayout. Inside it are two ImageViews, a RelativeLayout header, a RecyclerView,
 * a header label and an AnnouncementLargeBlockView. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds the six children by id in a fixed order and builds the binding
 * only when all are present, otherwise it throws a NullPointerException naming the first missing
 * id. Each view is then exposed as a final, non-null field.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.announcement.AnnouncementLargeBlockView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewWidgetUniversityAnnouncementBinding implements ViewBinding {
  /**
   * The layout root, typed as MaterialCardView; bind casts the root view to this type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlAnnouncementHeader;

  @NonNull
  public final RecyclerView rvSmallAnnouncement;

  @NonNull
  public final USparkTextView tvHeaderTitle;

  @NonNull
  public final AnnouncementLargeBlockView vAnnouncementLargeBlock;

  public ViewWidgetUniversityAnnouncementBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlAnnouncementHeader, @NonNull RecyclerView rvSmallAnnouncement,
      @NonNull USparkTextView tvHeaderTitle,
      @NonNull AnnouncementLargeBlockView vAnnouncementLargeBlock) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.rlAnnouncementHeader = rlAnnouncementHeader;
    this.rvSmallAnnouncement = rvSmallAnnouncement;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vAnnouncementLargeBlock = vAnnouncementLargeBlock;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the MaterialCardView type rather than plain View, so callers can use card methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ViewWidgetUniversityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetUniversityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated card rather than parent, which bind needs;
    // if attachToParent is true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.view_widget_university_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetUniversityAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivArrow, ivIcon, rlAnnouncementHeader, rvSmallAnnouncement, tvHeaderTitle,
    // vAnnouncementLargeBlock; if the RecyclerView is missing, id is R.id.rvSmallAnnouncement at
    // the break and the last two are not searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlAnnouncementHeader;
      RelativeLayout rlAnnouncementHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncementHeader == null) {
        break missingId;
      }

      id = R.id.rvSmallAnnouncement;
      RecyclerView rvSmallAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      USparkTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vAnnouncementLargeBlock;
      // The result is typed as AnnouncementLargeBlockView; the view found under this id must be of
      // that type for the assignment to hold.
      AnnouncementLargeBlockView vAnnouncementLargeBlock = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncementLargeBlock == null) {
        break missingId;
      }

      // Runs only once all six children are found; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new ViewWidgetUniversityAnnouncementBinding((MaterialCardView) rootView, ivArrow,
          ivIcon, rlAnnouncementHeader, rvSmallAnnouncement, tvHeaderTitle,
          vAnnouncementLargeBlock);
    }
    // id holds the value set before the failed lookup, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
