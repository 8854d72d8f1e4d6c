/*
 * Binds the view_online_class_team_toggle layout and exposes a SwitchCompat, a text view and a
 * TodayOnlineClassWidgetView as final fields. Both inflate overloads end in bind. bind looks up
 * the three children in turn and either builds the holder or throws, naming the first id that was
 * not found.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView;

public final class ViewOnlineClassTeamToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat sEnable;

  @NonNull
  public final USparkTextView tvEnable;

  /**
   * vOnlineClass is held as the widget class itself, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final TodayOnlineClassWidgetView vOnlineClass;

  public ViewOnlineClassTeamToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat sEnable, @NonNull USparkTextView tvEnable,
      @NonNull TodayOnlineClassWidgetView vOnlineClass) {
    this.rootView = rootView;
    this.sEnable = sEnable;
    this.tvEnable = tvEnable;
    this.vOnlineClass = vOnlineClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineClassTeamToggleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      // Lookups run switch, label, widget. If the switch and label exist but the widget does not,
      // id is R.id.vOnlineClass at the break, and the message names it.
      id = R.id.sEnable;
      SwitchCompat sEnable = ViewBindings.findChildViewById(rootView, id);
      if (sEnable == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      USparkTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.vOnlineClass;
      // findChildViewById is generic, so the assignment casts to TodayOnlineClassWidgetView; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      TodayOnlineClassWidgetView vOnlineClass = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineClass == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ViewOnlineClassTeamToggleBinding((ConstraintLayout) rootView, sEnable, tvEnable,
          vOnlineClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOnlineClassTeamToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineClassTeamToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_online_class_team_toggle, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
