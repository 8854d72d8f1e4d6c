/*
 * Inflates the fragment_today layout and binds its ConstraintLayout root to eleven required child
 * views. The children are two cards, a frame container, a guideline, three images, a segment tab
 * view and three text views. bind looks the children up one by one in a fixed order and stops at
 * the first one that is missing. Either inflate overload routes through bind, so a binding exists
 * only when every lookup has succeeded. The constructor's parameter order must match the argument
 * order bind uses.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.general.SegmentTabPrimaryColorView;
import whiz.u.library.widget.general.USparkTextView;
import whiz.uspark.pro.android.R;

public final class FragmentTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cvAqi;

  @NonNull
  public final CardView cvWeather;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A Guideline is a ConstraintLayout helper used to position sibling views; it is still an
   * ordinary child view, so it is looked up like the others.
   */
  @NonNull
  public final Guideline glSegment;

  @NonNull
  public final ImageView ivAqi;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final SegmentTabPrimaryColorView stvPage;

  @NonNull
  public final USparkTextView tvAppName;

  @NonNull
  public final USparkTextView tvAqi;

  @NonNull
  public final TextView tvLine;

  /**
   * Stores each view as given; no checks happen here, because bind has already rejected nulls
   * before calling.
   */
  public FragmentTodayBinding(@NonNull ConstraintLayout root, @NonNull CardView cvAqi,
      @NonNull CardView cvWeather, @NonNull FrameLayout flContainer, @NonNull Guideline glSegment,
      @NonNull ImageView ivAqi, @NonNull ImageView ivBackground, @NonNull ImageView ivWeatherIcon,
      @NonNull SegmentTabPrimaryColorView stvPage, @NonNull USparkTextView tvAppName,
      @NonNull USparkTextView tvAqi, @NonNull TextView tvLine) {
    this.root = root;
    this.cvAqi = cvAqi;
    this.cvWeather = cvWeather;
    this.flContainer = flContainer;
    this.glSegment = glSegment;
    this.ivAqi = ivAqi;
    this.ivBackground = ivBackground;
    this.ivWeatherIcon = ivWeatherIcon;
    this.stvPage = stvPage;
    this.tvAppName = tvAppName;
    this.tvAqi = tvAqi;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done by addView below. Passing attachToParent true
    // with a null parent therefore cannot work.
    View root = inflater.inflate(R.layout.fragment_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is overwritten before each one. For example, if
      // cvAqi and cvWeather exist but flContainer is missing, the break happens while id is
      // R.id.flContainer. The message then names flContainer, even if later views such as tvLine
      // are missing too.
      id = R.id.cvAqi;
      CardView cvAqi = ViewBindings.findChildViewById(rootView, id);
      if (cvAqi == null) {
        break missingId;
      }

      id = R.id.cvWeather;
      CardView cvWeather = ViewBindings.findChildViewById(rootView, id);
      if (cvWeather == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.glSegment;
      Guideline glSegment = ViewBindings.findChildViewById(rootView, id);
      if (glSegment == null) {
        break missingId;
      }

      id = R.id.ivAqi;
      ImageView ivAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivAqi == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.stvPage;
      // findChildViewById is generic, so the type comes from the assignment. A view with id
      // stvPage that is not a SegmentTabPrimaryColorView would throw ClassCastException rather
      // than take the missing-view path.
      SegmentTabPrimaryColorView stvPage = ViewBindings.findChildViewById(rootView, id);
      if (stvPage == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      USparkTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAqi;
      USparkTextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root cast still requires a
      // ConstraintLayout.
      return new FragmentTodayBinding((ConstraintLayout) rootView, cvAqi, cvWeather, flContainer,
          glSegment, ivAqi, ivBackground, ivWeatherIcon, stvPage, tvAppName, tvAqi, tvLine);
    }
    // Names only the first missing id; later ids are never tried once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
