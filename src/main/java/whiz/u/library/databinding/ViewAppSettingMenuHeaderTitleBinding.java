/*
 * Holds a typed reference to the single header title text view of the
 * view_app_setting_menu_header_title layout, whose root is a ConstraintLayout. inflate builds the
 * layout unattached through the inflater and passes its root to bind, which finds the title by ID
 * or throws a NullPointerException naming it.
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
import whiz.u.library.widget.general.USparkTextView;

public final class ViewAppSettingMenuHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvHeaderTitle;

  public ViewAppSettingMenuHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSettingMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppSettingMenuHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_app_setting_menu_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppSettingMenuHeaderTitleBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check replaces the labelled block used for
    // several lookups.
    int id = R.id.tvHeaderTitle;
    USparkTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the title is found, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view message.
    return new ViewAppSettingMenuHeaderTitleBinding((ConstraintLayout) rootView, tvHeaderTitle);
  }
}
