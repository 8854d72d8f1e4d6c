/*
 * Binds the view_class_activity_fragment layout, exposing seven child views as typed final fields,
 * among them a RecyclerView and a SwipeRefreshLayout. The inflate overloads create the tree and
 * call bind. bind looks up every child by ID in declaration order and throws a
 * NullPointerException naming the first absent ID; the root must be a ConstraintLayout.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassActivityFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreatePost;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * A SwipeRefreshLayout, the AndroidX container that provides pull-to-refresh; bind only checks
   * that it exists, not what it wraps.
   */
  @NonNull
  public final SwipeRefreshLayout srlContainer;

  /**
   * Typed as a plain TextView, so the lookup result is cast to TextView, and a view of another
   * type at this ID throws ClassCastException.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final USparkTextView tvActivity;

  @NonNull
  public final USparkTextView tvNoPost;

  /**
   * Stores the views as given; presence is checked only in bind.
   */
  public ViewClassActivityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreatePost, @NonNull ImageView ivActivity,
      @NonNull RecyclerView rvPost, @NonNull SwipeRefreshLayout srlContainer,
      @NonNull TextView textView10, @NonNull USparkTextView tvActivity,
      @NonNull USparkTextView tvNoPost) {
    this.rootView = rootView;
    this.clCreatePost = clCreatePost;
    this.ivActivity = ivActivity;
    this.rvPost = rvPost;
    this.srlContainer = srlContainer;
    this.textView10 = textView10;
    this.tvActivity = tvActivity;
    this.tvNoPost = tvNoPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ViewClassActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root itself while still giving it layout
   * params built for parent. When attachToParent is true, the root is added to parent afterwards,
   * so parent must be non-null.
   */
  @NonNull
  public static ViewClassActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_class_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassActivityFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a failed lookup can name it.
    int id;
    // Each failed lookup breaks out here with id left on that view. For example, if rvPost is
    // missing, clCreatePost and ivActivity are found first and the message names rvPost.
    missingId: {
      id = R.id.clCreatePost;
      ConstraintLayout clCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (clCreatePost == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.srlContainer;
      SwipeRefreshLayout srlContainer = ViewBindings.findChildViewById(rootView, id);
      if (srlContainer == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      USparkTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvNoPost;
      USparkTextView tvNoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPost == null) {
        break missingId;
      }

      return new ViewClassActivityFragmentBinding((ConstraintLayout) rootView, clCreatePost,
          ivActivity, rvPost, srlContainer, textView10, tvActivity, tvNoPost);
    }
    // Maps the failed ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
