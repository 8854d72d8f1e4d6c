/*
 * Ties the views of layout view_widget_class_schedule to typed fields. The layout's root is a
 * MaterialCardView that bind also exposes as cvBackground, so a binding built by bind holds the
 * same object in rootView and cvBackground. bind looks up six children under the root in a fixed
 * order and throws, naming the first id it fails to find. Both inflate overloads inflate the
 * layout and finish in bind.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.schedule.ClassScheduleDetailSection;

public final class ViewWidgetClassScheduleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final CardView cvSchedule;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llScheduleRow;

  @NonNull
  public final RelativeLayout rlScheduleHeader;

  /**
   * Typed as ClassScheduleDetailSection; findChildViewById returns that type through its generic
   * result, so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ClassScheduleDetailSection vDetail;

  public ViewWidgetClassScheduleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBackground, @NonNull CardView cvSchedule,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull LinearLayout llScheduleRow,
      @NonNull RelativeLayout rlScheduleHeader, @NonNull ClassScheduleDetailSection vDetail) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.cvSchedule = cvSchedule;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llScheduleRow = llScheduleRow;
    this.rlScheduleHeader = rlScheduleHeader;
    this.vDetail = vDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects to cast; attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_widget_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetClassScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException even when every child exists. No id is checked for it because it is the
      // root itself.
      MaterialCardView cvBackground = (MaterialCardView) rootView;

      id = R.id.cvSchedule;
      CardView cvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvSchedule == null) {
        break missingId;
      }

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

      id = R.id.llScheduleRow;
      LinearLayout llScheduleRow = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleRow == null) {
        break missingId;
      }

      id = R.id.rlScheduleHeader;
      RelativeLayout rlScheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlScheduleHeader == null) {
        break missingId;
      }

      id = R.id.vDetail;
      ClassScheduleDetailSection vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      return new ViewWidgetClassScheduleBinding((MaterialCardView) rootView, cvBackground,
          cvSchedule, ivArrow, ivIcon, llScheduleRow, rlScheduleHeader, vDetail);
    }
    // Reached only through a break, so id holds the key of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
