/*
 * Turns the view_event_organiztion_activity layout into a view tree and holds typed references to
 * its linear layout, swipe-refresh container, two text views and an
 * EventOrganizationItemBlockView. The inflate overloads feed the inflated root to bind, which
 * resolves the five children in a fixed order and stops at the first one it cannot find. The
 * resulting object exposes the ConstraintLayout root via getRoot and each child as a public final
 * field set once in the constructor.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.event.organization.EventOrganizationItemBlockView;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventOrganiztionActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout srlOrganization;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final EventOrganizationItemBlockView vOrganization;

  public ViewEventOrganiztionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull SwipeRefreshLayout srlOrganization,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle,
      @NonNull EventOrganizationItemBlockView vOrganization) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.srlOrganization = srlOrganization;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vOrganization = vOrganization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganiztionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must place it in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganiztionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_organiztion_activity, parent, false);
    // Attaching is done here by hand after inflation; with attachToParent true and a null parent
    // this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganiztionActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break skips the return and id still holds the id that failed; if only
    // vOrganization is absent, all four earlier lookups pass and the exception names
    // vOrganization.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.srlOrganization;
      SwipeRefreshLayout srlOrganization = ViewBindings.findChildViewById(rootView, id);
      if (srlOrganization == null) {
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

      id = R.id.vOrganization;
      EventOrganizationItemBlockView vOrganization = ViewBindings.findChildViewById(rootView, id);
      if (vOrganization == null) {
        break missingId;
      }

      return new ViewEventOrganiztionActivityBinding((ConstraintLayout) rootView, linearLayout,
          srlOrganization, tvSubTitle, tvTitle, vOrganization);
    }
    // getResourceName turns the integer id into its package:type/name form so the message reads as
    // a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
