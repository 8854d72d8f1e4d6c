/*
 * Binds a sheet dialog layout whose root is a SwipeRefreshLayout. It inflates the layout, finds a
 * RecyclerView and three text views by required ID, and keeps them in final fields. The root is
 * exposed twice, as rootView and as srlOnlineClasses. Both inflate overloads hand off to bind.
 * bind throws on the first missing child, so every field of a returned instance is set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAllOnlineClassSheetDialogBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final SwipeRefreshLayout srlOnlineClasses;

  @NonNull
  public final USparkTextView tvClose;

  @NonNull
  public final USparkTextView tvOnlineClassTitle;

  @NonNull
  public final USparkTextView tvPlatformTitle;

  public ViewAllOnlineClassSheetDialogBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvPlatform, @NonNull SwipeRefreshLayout srlOnlineClasses,
      @NonNull USparkTextView tvClose, @NonNull USparkTextView tvOnlineClassTitle,
      @NonNull USparkTextView tvPlatformTitle) {
    this.rootView = rootView;
    this.rvPlatform = rvPlatform;
    this.srlOnlineClasses = srlOnlineClasses;
    this.tvClose = tvClose;
    this.tvOnlineClassTitle = tvOnlineClassTitle;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllOnlineClassSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllOnlineClassSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this root rather than parent, which bind needs;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.view_all_online_class_sheet_dialog, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws here, so a container is required when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllOnlineClassSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the failing view's ID. The order is
    // rvPlatform, tvClose, tvOnlineClassTitle, then tvPlatformTitle.
    missingId: {
      id = R.id.rvPlatform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID lookup, so it cannot be missing. It does
      // throw ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlOnlineClasses = (SwipeRefreshLayout) rootView;

      id = R.id.tvClose;
      USparkTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvOnlineClassTitle;
      USparkTextView tvOnlineClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineClassTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformTitle;
      USparkTextView tvPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // rootView and srlOnlineClasses are the same object, so refreshing through either field
      // affects one view.
      return new ViewAllOnlineClassSheetDialogBinding((SwipeRefreshLayout) rootView, rvPlatform,
          srlOnlineClasses, tvClose, tvOnlineClassTitle, tvPlatformTitle);
    }
    // Names the missing view by resource name; for example, an absent tvClose is reported as
    // tvClose rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
