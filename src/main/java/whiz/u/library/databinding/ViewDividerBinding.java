/*
 * Binds the view_divider layout, whose root is a single TextView exposed both as rootView and as
 * textView2; bind only checks for null and casts.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final TextView textView2;

  public ViewDividerBinding(@NonNull TextView rootView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for addView below.
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so a null root is the only case reported by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView divider = (TextView) rootView;
    return new ViewDividerBinding((TextView) rootView, divider);
  }
}
