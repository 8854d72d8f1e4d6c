/*
 * Binds the view_profile_update_fragment layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds a RecyclerView and two USparkTextView children by id. bind
 * then passes them, with the root cast to LinearLayoutCompat, to the constructor. A binding object
 * exists only once every required child was found, so callers can use its fields without null
 * checks. A missing child ends bind with a NullPointerException naming that id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewProfileUpdateFragmentBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts whatever view it is given to this type, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewProfileUpdateFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvInfo, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent, so the root gets no layout parameters from a
    // container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below, so the root is already in the tree
    // when bind runs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_profile_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileUpdateFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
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

      // The cast comes only after all three lookups succeed, so a missing child is reported before
      // a root of the wrong type would raise ClassCastException.
      return new ViewProfileUpdateFragmentBinding((LinearLayoutCompat) rootView, rvInfo, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
