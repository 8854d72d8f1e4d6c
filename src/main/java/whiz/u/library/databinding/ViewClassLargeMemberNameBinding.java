/*
 * Binds a layout whose root is itself a single USparkTextView, so bind does no child lookups. It
 * never reports a missing id. It fails only on a null root or a root of another type.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewClassLargeMemberNameBinding implements ViewBinding {
  @NonNull
  public final USparkTextView rootView;

  @NonNull
  public final USparkTextView tvName;

  public ViewClassLargeMemberNameBinding(@NonNull USparkTextView rootView,
      @NonNull USparkTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public USparkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassLargeMemberNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassLargeMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_class_large_member_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassLargeMemberNameBinding bind(@NonNull View rootView) {
    // Explicit null check, because no findChildViewById call here would otherwise touch rootView
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself, so rootView and tvName hold the same object.
    USparkTextView tvName = (USparkTextView) rootView;

    return new ViewClassLargeMemberNameBinding((USparkTextView) rootView, tvName);
  }
}
