/*
 * Binds the view_event_organization_event_list_activity layout under a root ConstraintLayout,
 * exposing an add icon, a container, a swipe-refresh layout, three text views, an event list block
 * and a segment view. Callers inflate it, optionally into a parent, or bind an existing root. bind
 * checks eight children by id in declaration order and either builds the holder with all of them
 * or throws. The holder keeps only references to the views and adds no behaviour of its own.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.event.organization.EventOrganizationEventListBlockView;
import whiz.u.library.widget.general.EventSegmentView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventOrganizationEventListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Resolved by the linearLayout id into a ConstraintLayout variable, so the view with that id
   * must be a ConstraintLayout or subclass; any other class fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout srlEvents;

  @NonNull
  public final USparkTextView tvNoEvents;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final EventOrganizationEventListBlockView vEventListBlockView;

  @NonNull
  public final EventSegmentView vSegment;

  public ViewEventOrganizationEventListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ConstraintLayout linearLayout,
      @NonNull SwipeRefreshLayout srlEvents, @NonNull USparkTextView tvNoEvents,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle,
      @NonNull EventOrganizationEventListBlockView vEventListBlockView,
      @NonNull EventSegmentView vSegment) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.linearLayout = linearLayout;
    this.srlEvents = srlEvents;
    this.tvNoEvents = tvNoEvents;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vEventListBlockView = vEventListBlockView;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganizationEventListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganizationEventListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params. Attachment, if asked for,
    // happens through addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_event_organization_event_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganizationEventListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.srlEvents;
      SwipeRefreshLayout srlEvents = ViewBindings.findChildViewById(rootView, id);
      if (srlEvents == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      USparkTextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      USparkTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vEventListBlockView;
      // Custom views are resolved the same way as platform ones; the variable's declared type
      // fixes which class the found view must have.
      EventOrganizationEventListBlockView vEventListBlockView = ViewBindings.findChildViewById(rootView, id);
      if (vEventListBlockView == null) {
        break missingId;
      }

      id = R.id.vSegment;
      EventSegmentView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point, so the unchecked cast of the root to
      // ConstraintLayout is the last step that can fail.
      return new ViewEventOrganizationEventListActivityBinding((ConstraintLayout) rootView, ivAdd,
          linearLayout, srlEvents, tvNoEvents, tvSubTitle, tvTitle, vEventListBlockView, vSegment);
    }
    // id holds the first id that returned null. For example, if ivAdd and vSegment are both
    // absent, ivAdd is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
