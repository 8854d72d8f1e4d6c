/*
 * Gives typed access to the view_today_event_widget_block layout. Its CardView root contains
 * another CardView, a RelativeLayout, a LinearLayout, a RecyclerView, two images and a title.
 * Inflation hands the root to bind, which resolves those seven views by id in order and builds the
 * holder only when all are found. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

public final class ViewTodayEventWidgetBlockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found by id beneath the root, so it is a different CardView from rootView.
   */
  @NonNull
  public final CardView cvEvent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final RelativeLayout rlEventHeader;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final USparkTextView tvTitle;

  public ViewTodayEventWidgetBlockBinding(@NonNull CardView rootView, @NonNull CardView cvEvent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull LinearLayout llEvent,
      @NonNull RelativeLayout rlEventHeader, @NonNull RecyclerView rvEvent,
      @NonNull USparkTextView tvTitle) {
    this.rootView = rootView;
    this.cvEvent = cvEvent;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llEvent = llEvent;
    this.rlEventHeader = rlEventHeader;
    this.rvEvent = rvEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayEventWidgetBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayEventWidgetBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the CardView root that bind casts. Attaching,
    // if asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_today_event_widget_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayEventWidgetBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id holding the id just searched, skipping the constructor.
    missingId: {
      id = R.id.cvEvent;
      CardView cvEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvEvent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.rlEventHeader;
      RelativeLayout rlEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlEventHeader == null) {
        break missingId;
      }

      // Example: if rvEvent is missing, the five earlier lookups pass, id ends as R.id.rvEvent,
      // and tvTitle is not searched.
      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ViewTodayEventWidgetBlockBinding((CardView) rootView, cvEvent, ivArrow, ivIcon,
          llEvent, rlEventHeader, rvEvent, tvTitle);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
