/*
 * Wraps the inflated announcement-detail layout. It exposes the root ScrollView and eight child
 * views as final fields, so callers avoid repeated view lookups. Either inflate overload builds
 * the view tree and passes it to bind, which finds each child by resource ID and constructs the
 * holder; bind can also be called directly on a tree inflated elsewhere. If a child is absent,
 * binding stops with a NullPointerException naming that ID, so any returned binding has every
 * field set.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * Every field is final and set once in the constructor, so an instance never points at different
 * views later.
 */
public final class ViewAnnouncementDetailActivityBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ScrollView; getRoot hands back this reference.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final USparkTextView tvAuthor;

  @NonNull
  public final USparkTextView tvDescription;

  @NonNull
  public final USparkTextView tvTime;

  @NonNull
  public final USparkTextView tvTitle;

  @NonNull
  public final WebView wvDetail;

  /**
   * Stores the given views as they are; bind checks each one for null before it calls this
   * constructor.
   */
  public ViewAnnouncementDetailActivityBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvBack, @NonNull ImageView ivAnnouncement, @NonNull ImageView ivBack,
      @NonNull USparkTextView tvAuthor, @NonNull USparkTextView tvDescription,
      @NonNull USparkTextView tvTime, @NonNull USparkTextView tvTitle, @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivAnnouncement = ivAnnouncement;
    this.ivBack = ivBack;
    this.tvAuthor = tvAuthor;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewAnnouncementDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the explicit addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.view_announcement_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ScrollView, since the root is cast only after
   * all eight lookups succeed.
   */
  @NonNull
  public static ViewAnnouncementDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is written just before each lookup, so a null result breaks out with id still holding
    // that view's ID. For example, if tvTime is absent, id equals R.id.tvTime and the error names
    // it.
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.ivAnnouncement;
      ImageView ivAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      USparkTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      USparkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      USparkTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDetail == null) {
        break missingId;
      }

      return new ViewAnnouncementDetailActivityBinding((ScrollView) rootView, cvBack,
          ivAnnouncement, ivBack, tvAuthor, tvDescription, tvTime, tvTitle, wvDetail);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
