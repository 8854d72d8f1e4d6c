/*
 * Wraps a layout whose root is a single LinearLayout, exposed twice: as the binding root and as
 * llLargeAnnouncement. bind does no ID lookups, so it never fails on an absent child; it only
 * rejects a null root and casts it.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import whiz.u.library.R;

public final class ViewAnnouncementLargeBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llLargeAnnouncement;

  public ViewAnnouncementLargeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLargeAnnouncement) {
    this.rootView = rootView;
    this.llLargeAnnouncement = llLargeAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementLargeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ViewAnnouncementLargeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_announcement_large_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnnouncementLargeBlockBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout llLargeAnnouncement = (LinearLayout) rootView;

    return new ViewAnnouncementLargeBlockBinding((LinearLayout) rootView, llLargeAnnouncement);
  }
}
