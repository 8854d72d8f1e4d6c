/*
 * Binds a day card in the course search section: a CardView root with morning and afternoon cards
 * below it. bind finds the two children and reuses the root as the day card, so rootView and cvDay
 * are one object.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;

public final class ViewCourseSearchSectionDayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cvAfternoon;

  @NonNull
  public final CardView cvDay;

  @NonNull
  public final CardView cvMorning;

  public ViewCourseSearchSectionDayBinding(@NonNull CardView rootView,
      @NonNull CardView cvAfternoon, @NonNull CardView cvDay, @NonNull CardView cvMorning) {
    this.rootView = rootView;
    this.cvAfternoon = cvAfternoon;
    this.cvDay = cvDay;
    this.cvMorning = cvMorning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseSearchSectionDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseSearchSectionDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_course_search_section_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseSearchSectionDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cvAfternoon is looked up before the root is cast, so a layout without it throws a
      // NullPointerException naming that id even if the root is not a CardView.
      id = R.id.cvAfternoon;
      CardView cvAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (cvAfternoon == null) {
        break missingId;
      }

      // The root card itself serves as the day card.
      CardView cvDay = (CardView) rootView;

      // If cvMorning is missing, the root cast has already succeeded and the throw names
      // cvMorning.
      id = R.id.cvMorning;
      CardView cvMorning = ViewBindings.findChildViewById(rootView, id);
      if (cvMorning == null) {
        break missingId;
      }

      // The same reference fills both rootView and cvDay, so getRoot and cvDay return one view.
      return new ViewCourseSearchSectionDayBinding(cvDay, cvAfternoon, cvDay, cvMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
