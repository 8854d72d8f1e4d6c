/*
 * Binds view_about_us_activity, whose ScrollView root contains two ImageViews for the app and
 * USpark icons, a RecyclerView menu, and text views for app version, description and title.
 * inflate creates the tree, and bind resolves the six children by id, returning an instance that
 * exposes them as final fields alongside the root. Any missing child makes bind throw a
 * NullPointerException naming the first absent id in lookup order.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAboutUsActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivUSparkIcon;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final USparkTextView tvAppVersion;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewAboutUsActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivUSparkIcon, @NonNull RecyclerView rvMenu,
      @NonNull USparkTextView tvAppVersion, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivUSparkIcon = ivUSparkIcon;
    this.rvMenu = rvMenu;
    this.tvAppVersion = tvAppVersion;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself rather than a plain View, so callers can use ScrollView
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ViewAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so bind always
    // receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.view_about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAboutUsActivityBinding bind(@NonNull View rootView) {
    int id;
    // When all views are present the block ends in the return, and the error path after it is
    // skipped. For example, if only tvTitle is absent, five lookups succeed and the sixth breaks
    // with id set to R.id.tvTitle.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivUSparkIcon;
      ImageView ivUSparkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUSparkIcon == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      USparkTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise a ClassCastException
      // follows the successful lookups.
      return new ViewAboutUsActivityBinding((ScrollView) rootView, ivAppIcon, ivUSparkIcon, rvMenu,
          tvAppVersion, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
