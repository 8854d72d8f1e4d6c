/*
 * Binds the view_notification_menu_single_title_toggle layout and exposes a SwitchCompat, a title
 * and a subtitle text view, with the root under two names. Inflation goes through the
 * two-argument-form overload and ends in bind. bind looks up the three children in order and
 * throws on the first one it cannot find. clNotificationSingleToggleRoot is assigned the root
 * view, so it and rootView are the same object.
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

public final class ViewNotificationMenuSingleTitleToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets this to the root view, so it is identical to rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout clNotificationSingleToggleRoot;

  @NonNull
  public final SwitchCompat sNotificationMenuToggle;

  /**
   * Subtitle and title share the USparkTextView type, so only argument position tells them apart
   * in the constructor.
   */
  @NonNull
  public final USparkTextView tvNotificationMenuSingleToggleSubtitle;

  @NonNull
  public final USparkTextView tvNotificationMenuSingleToggleTitle;

  /**
   * Arguments are positional and two share a type; swapping the two text views compiles but binds
   * them the wrong way round.
   */
  public ViewNotificationMenuSingleTitleToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotificationSingleToggleRoot,
      @NonNull SwitchCompat sNotificationMenuToggle,
      @NonNull USparkTextView tvNotificationMenuSingleToggleSubtitle,
      @NonNull USparkTextView tvNotificationMenuSingleToggleTitle) {
    this.rootView = rootView;
    this.clNotificationSingleToggleRoot = clNotificationSingleToggleRoot;
    this.sNotificationMenuToggle = sNotificationMenuToggle;
    this.tvNotificationMenuSingleToggleSubtitle = tvNotificationMenuSingleToggleSubtitle;
    this.tvNotificationMenuSingleToggleTitle = tvNotificationMenuSingleToggleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleToggleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout clNotificationSingleToggleRoot = (ConstraintLayout) rootView;

      // The order is switch, then subtitle, then title. If the switch and subtitle are found but
      // the title is absent, id is R.id.tvNotificationMenuSingleToggleTitle at the break, and that
      // name goes into the message.
      id = R.id.sNotificationMenuToggle;
      SwitchCompat sNotificationMenuToggle = ViewBindings.findChildViewById(rootView, id);
      if (sNotificationMenuToggle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMenuSingleToggleSubtitle;
      USparkTextView tvNotificationMenuSingleToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMenuSingleToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationMenuSingleToggleTitle;
      USparkTextView tvNotificationMenuSingleToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMenuSingleToggleTitle == null) {
        break missingId;
      }

      return new ViewNotificationMenuSingleTitleToggleBinding((ConstraintLayout) rootView,
          clNotificationSingleToggleRoot, sNotificationMenuToggle, tvNotificationMenuSingleToggleSubtitle,
          tvNotificationMenuSingleToggleTitle);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationMenuSingleTitleToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_notification_menu_single_title_toggle, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
