/*
 * Turns the view_event_organizer_nationality_graph layout into a view tree and keeps typed
 * references to its bar chart, recycler list and three text views. Both inflate overloads end in
 * bind, which finds each required child by id and either builds the binding or throws naming the
 * first id it could not find. Callers read the ConstraintLayout root through getRoot and the
 * children through the public final fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewEventOrganizerNationalityGraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcNationalityGraph;

  @NonNull
  public final RecyclerView rvNationalityQuantity;

  @NonNull
  public final USparkTextView tvNoInformation;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Takes views that are already resolved and does no checking of its own; bind is the path that
   * verifies each one exists first.
   */
  public ViewEventOrganizerNationalityGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bcNationalityGraph, @NonNull RecyclerView rvNationalityQuantity,
      @NonNull USparkTextView tvNoInformation, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.bcNationalityGraph = bcNationalityGraph;
    this.rvNationalityQuantity = rvNationalityQuantity;
    this.tvNoInformation = tvNoInformation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventOrganizerNationalityGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventOrganizerNationalityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns the inflated root rather than
    // parent; when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.view_event_organizer_nationality_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventOrganizerNationalityGraphBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a missing view breaks out of this block to the exception
    // below; with both tvNoInformation and tvTitle absent, the message names tvNoInformation
    // because it is tried first.
    missingId: {
      id = R.id.bcNationalityGraph;
      BarChart bcNationalityGraph = ViewBindings.findChildViewById(rootView, id);
      if (bcNationalityGraph == null) {
        break missingId;
      }

      id = R.id.rvNationalityQuantity;
      RecyclerView rvNationalityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rvNationalityQuantity == null) {
        break missingId;
      }

      id = R.id.tvNoInformation;
      USparkTextView tvNoInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInformation == null) {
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

      // Casts the root to ConstraintLayout, so a root of another type fails here with
      // ClassCastException even when every child is found.
      return new ViewEventOrganizerNationalityGraphBinding((ConstraintLayout) rootView,
          bcNationalityGraph, rvNationalityQuantity, tvNoInformation, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
