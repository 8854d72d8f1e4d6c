/*
 * Binds the guardian status header layout, whose single required child is one USparkTextView, and
 * exposes it with the ConstraintLayout root. inflate builds the layout and passes it to bind,
 * which can also wrap a view inflated elsewhere.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewGuardianStatusHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final USparkTextView tvGuardianStatusHeader;

  public ViewGuardianStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull USparkTextView tvGuardianStatusHeader) {
    this.rootView = rootView;
    this.tvGuardianStatusHeader = tvGuardianStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuardianStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuardianStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guardian_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuardianStatusHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tvGuardianStatusHeader;
    USparkTextView tvGuardianStatusHeader = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, no labeled block is used. A missing tvGuardianStatusHeader
    // throws at once, naming it like package:id/tvGuardianStatusHeader.
    if (tvGuardianStatusHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewGuardianStatusHeaderBinding((ConstraintLayout) rootView, tvGuardianStatusHeader);
  }
}
