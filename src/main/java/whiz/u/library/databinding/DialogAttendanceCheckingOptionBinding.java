/*
 * Provides typed access to the dialog_attendance_checking_option layout: a LinearLayout, one plain
 * TextView and seven USparkTextView children inside a ConstraintLayout root. Callers either
 * inflate the layout through the inflate methods or pass an existing root to bind. bind resolves
 * all nine child IDs one after another and then calls the constructor. If any lookup fails, bind
 * throws at once, naming the first missing ID. The binding never returns with unset fields.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogAttendanceCheckingOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOption;

  /**
   * textView and textView15 are separate IDs and separate types. textView must be a
   * USparkTextView, while textView15 accepts any TextView.
   */
  @NonNull
  public final USparkTextView textView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final USparkTextView tvAbsent;

  @NonNull
  public final USparkTextView tvCancel;

  @NonNull
  public final USparkTextView tvLate;

  @NonNull
  public final USparkTextView tvPresent;

  @NonNull
  public final USparkTextView tvSubTitle;

  @NonNull
  public final USparkTextView tvTitle;

  /**
   * Stores the ten references as given. Argument order matches the field order, which bind relies
   * on when it calls this.
   */
  public DialogAttendanceCheckingOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOption, @NonNull USparkTextView textView,
      @NonNull TextView textView15, @NonNull USparkTextView tvAbsent,
      @NonNull USparkTextView tvCancel, @NonNull USparkTextView tvLate,
      @NonNull USparkTextView tvPresent, @NonNull USparkTextView tvSubTitle,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.llOption = llOption;
    this.textView = textView;
    this.textView15 = textView15;
    this.tvAbsent = tvAbsent;
    this.tvCancel = tvCancel;
    this.tvLate = tvLate;
    this.tvPresent = tvPresent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceCheckingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // root is left unattached for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceCheckingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the flag. When the flag is set, the root is added
    // to parent in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_attendance_checking_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceCheckingOptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this block. A null result breaks out to the throw below, with id still
    // holding the ID just tried.
    missingId: {
      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.textView;
      USparkTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      USparkTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      USparkTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLate;
      USparkTextView tvLate = ViewBindings.findChildViewById(rootView, id);
      if (tvLate == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      USparkTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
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

      // Reached only after all nine lookups succeed. The ConstraintLayout cast requires the
      // layout's root element to be of that type.
      return new DialogAttendanceCheckingOptionBinding((ConstraintLayout) rootView, llOption,
          textView, textView15, tvAbsent, tvCancel, tvLate, tvPresent, tvSubTitle, tvTitle);
    }
    // Example: if only tvSubTitle is missing, the first seven lookups succeed and the eighth
    // breaks out. The message then ends with tvSubTitle's resource name, and tvTitle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
