/*
 * Binds the view_class_member_fragment layout and exposes its views as fields: a search area with
 * a USparkEditText and two icons, a RadioGroup with four USparkRadioButton filters, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads lead into bind, and callers can also pass bind
 * a root that was inflated elsewhere. bind finds all twelve children before it builds the object,
 * so a returned binding has all thirteen fields set. A missing child instead ends in an exception
 * that names the absent ID, so no partly filled binding is ever built.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;
import whiz.u.library.widget.general.USparkRadioButton;

public final class ViewClassMemberFragmentBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind obtains it by casting the view it receives, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final USparkEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final USparkRadioButton rbAll;

  @NonNull
  public final USparkRadioButton rbByBatch;

  @NonNull
  public final USparkRadioButton rbByFaculty;

  @NonNull
  public final USparkRadioButton rbSection;

  @NonNull
  public final RadioGroup rgMemberFilter;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SwipeRefreshLayout srlClassMember;

  /**
   * Stores the views exactly as given, with no null checks. bind is the path that guarantees none
   * of them is null.
   */
  public ViewClassMemberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clSearch,
      @NonNull USparkEditText etSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull USparkRadioButton rbAll, @NonNull USparkRadioButton rbByBatch,
      @NonNull USparkRadioButton rbByFaculty, @NonNull USparkRadioButton rbSection,
      @NonNull RadioGroup rgMemberFilter, @NonNull RecyclerView rvMember,
      @NonNull SwipeRefreshLayout srlClassMember) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.rbAll = rbAll;
    this.rbByBatch = rbByBatch;
    this.rbByFaculty = rbByFaculty;
    this.rbSection = rbSection;
    this.rgMemberFilter = rgMemberFilter;
    this.rvMember = rvMember;
    this.srlClassMember = srlClassMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassMemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element have no container to be
    // resolved against, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassMemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. attachToRoot stays
    // false so inflate returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_class_member_fragment, parent, false);
    // attachToParent set to true needs a non-null parent. The root is added here, after inflation,
    // with the params resolved above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassMemberFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id holds the ID that
    // was not found. For example, if rvMember is absent, the ten lookups before it succeed and id
    // is R.id.rvMember on exit.
    missingId: {
      id = R.id.clMember;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null when the root is not a ViewGroup.
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      USparkEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rbAll;
      USparkRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbByBatch;
      USparkRadioButton rbByBatch = ViewBindings.findChildViewById(rootView, id);
      if (rbByBatch == null) {
        break missingId;
      }

      id = R.id.rbByFaculty;
      USparkRadioButton rbByFaculty = ViewBindings.findChildViewById(rootView, id);
      if (rbByFaculty == null) {
        break missingId;
      }

      id = R.id.rbSection;
      USparkRadioButton rbSection = ViewBindings.findChildViewById(rootView, id);
      if (rbSection == null) {
        break missingId;
      }

      id = R.id.rgMemberFilter;
      RadioGroup rgMemberFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgMemberFilter == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.srlClassMember;
      SwipeRefreshLayout srlClassMember = ViewBindings.findChildViewById(rootView, id);
      if (srlClassMember == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewClassMemberFragmentBinding((ConstraintLayout) rootView, clMember, clSearch,
          etSearch, ivDelete, ivSearch, rbAll, rbByBatch, rbByFaculty, rbSection, rgMemberFilter,
          rvMember, srlClassMember);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
