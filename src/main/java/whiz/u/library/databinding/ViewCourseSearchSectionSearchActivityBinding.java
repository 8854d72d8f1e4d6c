/*
 * Binds the course section search layout. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up twelve required child views by ID and packs them, with the
 * ConstraintLayout root, into one holder of public final fields. Callers reach each widget through
 * those fields and get the top view back from getRoot. Every field is set once in the constructor,
 * so a holder stays tied to the single tree it was built from.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkRadioButton;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewCourseSearchSectionSearchActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts the view it receives to ConstraintLayout and
   * stores it here, and getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final USparkRadioButton rbAll;

  @NonNull
  public final USparkRadioButton rbAvailable;

  @NonNull
  public final RadioGroup rgSection;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final SwipeRefreshLayout srlSection;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final USparkTextView tvCredit;

  @NonNull
  public final USparkTextView tvPrerequisite;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the views exactly as given, with no null checks of its own; bind calls it only after
   * every lookup has returned a view.
   */
  public ViewCourseSearchSectionSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull USparkRadioButton rbAll, @NonNull USparkRadioButton rbAvailable,
      @NonNull RadioGroup rgSection, @NonNull RecyclerView rvSection,
      @NonNull SwipeRefreshLayout srlSection, @NonNull TextView textView13,
      @NonNull USparkTextView tvCredit, @NonNull USparkTextView tvPrerequisite,
      @NonNull USparkTextView tvSubTitle, @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llSelectAll = llSelectAll;
    this.rbAll = rbAll;
    this.rbAvailable = rbAvailable;
    this.rgSection = rgSection;
    this.rvSection = rvSection;
    this.srlSection = srlSection;
    this.textView13 = textView13;
    this.tvCredit = tvCredit;
    this.tvPrerequisite = tvPrerequisite;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the root is not attached anywhere.
   */
  @NonNull
  public static ViewCourseSearchSectionSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchSectionSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attachToRoot is
    // always false. The inflater therefore returns the layout's own root rather than the parent,
    // which is the view bind expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_course_search_section_search_activity, parent, false);
    // addView is called on parent directly, so attachToParent may only be true when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSearchSectionSearchActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup and is not reset on break, so after a failed lookup it still
    // holds the ID of the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if
    // cbSelectAll, llSelectAll and rbAll exist but rbAvailable does not, the break leaves id as
    // R.id.rbAvailable and the later views are never searched.
    missingId: {
      id = R.id.cbSelectAll;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rbAll;
      USparkRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbAvailable;
      USparkRadioButton rbAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rbAvailable == null) {
        break missingId;
      }

      id = R.id.rgSection;
      RadioGroup rgSection = ViewBindings.findChildViewById(rootView, id);
      if (rgSection == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.srlSection;
      SwipeRefreshLayout srlSection = ViewBindings.findChildViewById(rootView, id);
      if (srlSection == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      USparkTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvPrerequisite;
      USparkTextView tvPrerequisite = ViewBindings.findChildViewById(rootView, id);
      if (tvPrerequisite == null) {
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewCourseSearchSectionSearchActivityBinding((ConstraintLayout) rootView,
          cbSelectAll, llSelectAll, rbAll, rbAvailable, rgSection, rvSection, srlSection,
          textView13, tvCredit, tvPrerequisite, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. The message
    // then reads like Missing required view with ID: <package>:id/rbAvailable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
