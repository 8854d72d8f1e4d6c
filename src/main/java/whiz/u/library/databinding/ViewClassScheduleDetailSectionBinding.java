/*
 * Wraps the view_class_schedule_detail_section layout, whose RelativeLayout root holds one
 * LinearLayout, llDetailHolder. inflate creates the layout and passes it to bind, which looks up
 * that single child and throws a NullPointerException naming it if it is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewClassScheduleDetailSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDetailHolder;

  public ViewClassScheduleDetailSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDetailHolder) {
    this.rootView = rootView;
    this.llDetailHolder = llDetailHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassScheduleDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassScheduleDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false here. The optional addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_class_schedule_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassScheduleDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it. With only one child to
      // find, any failure here means llDetailHolder is missing.
      id = R.id.llDetailHolder;
      LinearLayout llDetailHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDetailHolder == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewClassScheduleDetailSectionBinding((RelativeLayout) rootView, llDetailHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
