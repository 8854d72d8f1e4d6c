/*
 * Exposes the activity_terms_and_condition layout, whose root is a ScrollView, along with four of
 * its children: llAction, a LinearLayout, and the USparkTextViews tvAccept, tvCancel and
 * tvTermsAndCondition. Inflate builds the tree and passes it to bind. Bind looks the four children
 * up in that order and returns a binding only when all of them are present; otherwise it throws,
 * naming the first one missing.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.general.USparkTextView;
import whiz.uspark.pro.android.R;

public final class ActivityTermsAndConditionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final USparkTextView tvAccept;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvTermsAndCondition;

  public ActivityTermsAndConditionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llAction, @NonNull USparkTextView tvAccept,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvTermsAndCondition) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false defers the adding
    // step to the flag below.
    View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first gap. If llAction and tvAccept are found but tvCancel is not, id
      // holds R.id.tvCancel and tvTermsAndCondition is never searched.
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      USparkTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCondition;
      USparkTextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other type throws
      // ClassCastException.
      return new ActivityTermsAndConditionBinding((ScrollView) rootView, llAction, tvAccept,
          tvCancel, tvTermsAndCondition);
    }
    // The failing id's full resource name, in package:type/entry form, is joined to the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
