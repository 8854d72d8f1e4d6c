/*
 * Wraps the dialog_menu_single_title layout so callers reach its title, description, line and
 * choice list through typed final fields instead of repeated id lookups. Callers either inflate
 * the layout, which hands the new root to bind, or pass an existing root straight to bind. bind
 * resolves every required child once and fails fast if one is absent.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class DialogMenuSingleTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoices;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final USparkTextView tvTitle;

  public DialogMenuSingleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoices, @NonNull RecyclerView rvChoice,
      @NonNull USparkTextView tvDescription, @NonNull TextView tvLine,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.llChoices = llChoices;
    this.rvChoice = rvChoice;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuSingleTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error below.
      LinearLayout llChoices = (LinearLayout) rootView;

      id = R.id.rvChoice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMenuSingleTitleBinding((LinearLayout) rootView, llChoices, rvChoice,
          tvDescription, tvLine, tvTitle);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
