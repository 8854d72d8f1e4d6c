/*
 * Binds the view_registration_log_activity layout, rooted at a ConstraintLayout, to typed fields:
 * a card, a RecyclerView, a SwipeRefreshLayout and four text views. inflate creates the view tree
 * and delegates to bind. bind resolves each child by id in a fixed order and either builds the
 * binding or throws with the name of the first id not found. After that, the views are read
 * through the final fields with no further lookups.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewRegistrationLogActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTerm;

  @NonNull
  public final RecyclerView rvRegistrationLog;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final USparkTextView tvLatestUpdated;

  @NonNull
  public final USparkTextView tvNoRecords;

  @NonNull
  public final USparkTextView tvTerm;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * The constructor only stores references and does no lookup or check. When it is called directly
   * instead of through bind, the caller is responsible for passing views that belong to one tree.
   */
  public ViewRegistrationLogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvTerm, @NonNull RecyclerView rvRegistrationLog,
      @NonNull SwipeRefreshLayout srlContainer, @NonNull USparkTextView tvLatestUpdated,
      @NonNull USparkTextView tvNoRecords, @NonNull USparkTextView tvTerm,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvTerm = cvTerm;
    this.rvRegistrationLog = rvRegistrationLog;
    this.srlContainer = srlContainer;
    this.tvLatestUpdated = tvLatestUpdated;
    this.tvNoRecords = tvNoRecords;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as passing a null parent and false: the root gets no parent layout params and
   * is left unattached.
   */
  @NonNull
  public static ViewRegistrationLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached, but passing the parent still lets LayoutInflater build the
   * root's layout params from it. When attachToParent is true, addView is called on parent, so
   * parent must not be null.
   */
  @NonNull
  public static ViewRegistrationLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_registration_log_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegistrationLogActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed. The check order decides which id is reported when several are missing: with both
    // srlContainer and tvTerm absent, only srlContainer is named.
    missingId: {
      id = R.id.cvTerm;
      CardView cvTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvTerm == null) {
        break missingId;
      }

      id = R.id.rvRegistrationLog;
      RecyclerView rvRegistrationLog = ViewBindings.findChildViewById(rootView, id);
      if (rvRegistrationLog == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdated;
      USparkTextView tvLatestUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdated == null) {
        break missingId;
      }

      id = R.id.tvNoRecords;
      USparkTextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      USparkTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven children were found.
      return new ViewRegistrationLogActivityBinding((ConstraintLayout) rootView, cvTerm,
          rvRegistrationLog, srlContainer, tvLatestUpdated, tvNoRecords, tvTerm, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
