/*
 * Binds the view_timeline_body layout: a ConstraintLayout root holding a CardView, an ImageView, a
 * CircleImageView, a LinearLayout and a TextView. Callers create it through inflate, optionally
 * added to a parent, or wrap an existing view with bind. bind resolves the five children in a
 * fixed order and returns a fully filled binding, or throws naming the first absent id.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import whiz.u.library.R;

/**
 * <p>View Binding for the view_timeline_body layout.</p>
 */
public final class ViewTimelineBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivProfile must be a CircleImageView, or a subclass of it, in the layout. A plain ImageView
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llTimelineContent;

  /**
   * This field is typed as TextView, not as the USparkTextView class used elsewhere, so the layout
   * only needs some TextView under this id.
   */
  @NonNull
  public final TextView tvVerticalLine;

  public ViewTimelineBodyBinding(@NonNull ConstraintLayout root, @NonNull CardView cvBody,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llTimelineContent, @NonNull TextView tvVerticalLine) {
    this.root = root;
    this.cvBody = cvBody;
    this.ivArrow = ivArrow;
    this.ivProfile = ivProfile;
    this.llTimelineContent = llTimelineContent;
    this.tvVerticalLine = tvVerticalLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTimelineBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching. Attaching is done on
    // the next line only when requested, and it throws if parent is null.
    View root = inflater.inflate(R.layout.view_timeline_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineBodyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in the order cvBody, ivArrow, ivProfile, llTimelineContent,
    // tvVerticalLine. The first one missing is the only one reported, because the block exits
    // there.
    missingId: {
      id = R.id.cvBody;
      CardView cvBody = ViewBindings.findChildViewById(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llTimelineContent;
      LinearLayout llTimelineContent = ViewBindings.findChildViewById(rootView, id);
      if (llTimelineContent == null) {
        break missingId;
      }

      id = R.id.tvVerticalLine;
      TextView tvVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type fails this cast with
      // ClassCastException after all five lookups succeed.
      return new ViewTimelineBodyBinding((ConstraintLayout) rootView, cvBody, ivArrow, ivProfile,
          llTimelineContent, tvVerticalLine);
    }
    // The exception is a NullPointerException carrying the id's package:id/name form, for example
    // "<package>:id/llTimelineContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
