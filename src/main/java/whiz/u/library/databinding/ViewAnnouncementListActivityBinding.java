/*
 * Wraps the announcement list screen: a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, two text views and a custom AnnouncementLargeBlockView, all found by ID.
 * inflate creates the tree and passes it to bind. bind returns a binding only when all five
 * children are present; otherwise it throws a NullPointerException naming the first absent ID in
 * lookup order.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.announcement.AnnouncementLargeBlockView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAnnouncementListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSmallAnnouncement;

  @NonNull
  public final SwipeRefreshLayout srlAnnouncementList;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * The generic lookup result is assigned to this custom type, so a view of another class under
   * that ID fails with ClassCastException instead of the absent-ID error.
   */
  @NonNull
  public final AnnouncementLargeBlockView vAnnouncementLargeBlock;

  /**
   * Stores the views unchecked; bind guarantees each is non-null before calling.
   */
  public ViewAnnouncementListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSmallAnnouncement,
      @NonNull SwipeRefreshLayout srlAnnouncementList,
      @NonNull USparkTextView tvLatestUpdated, @NonNull USparkTextView tvTitle,
      @NonNull AnnouncementLargeBlockView vAnnouncementLargeBlock) {
    this.rootView = rootView;
    this.rvSmallAnnouncement = rvSmallAnnouncement;
    this.srlAnnouncementList = srlAnnouncementList;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvTitle = tvTitle;
    this.vAnnouncementLargeBlock = vAnnouncementLargeBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewAnnouncementListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_announcement_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported. If both rvSmallAnnouncement and tvTitle are
    // absent, the first break leaves id equal to R.id.rvSmallAnnouncement.
    missingId: {
      id = R.id.rvSmallAnnouncement;
      RecyclerView rvSmallAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallAnnouncement == null) {
        break missingId;
      }

      id = R.id.srlAnnouncementList;
      SwipeRefreshLayout srlAnnouncementList = ViewBindings.findChildViewById(rootView, id);
      if (srlAnnouncementList == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAnnouncementLargeBlock;
      AnnouncementLargeBlockView vAnnouncementLargeBlock = ViewBindings.findChildViewById(rootView, id);
      if (vAnnouncementLargeBlock == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ViewAnnouncementListActivityBinding((ConstraintLayout) rootView, rvSmallAnnouncement,
          srlAnnouncementList, tvLatestUpdated, tvTitle, vAnnouncementLargeBlock);
    }
    // Converts the remembered ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
