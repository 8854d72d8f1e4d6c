/*
 * Gives typed access to the view_today_class_schedule_detail layout. Its ConstraintLayout root
 * holds a CardView, nine USparkTextView fields and one TodayOnlineClassWidgetView. Both inflate
 * overloads delegate to bind, which resolves those eleven views by id in a fixed order and builds
 * the holder only after every lookup returns a view. A missing id stops the search at once and
 * raises a NullPointerException carrying that id's resource name, so callers never receive a
 * partly filled holder.
 */
package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView;

public final class ViewTodayClassScheduleDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to this type only after all eleven lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDivider;

  @NonNull
  public final USparkTextView tvCourseCode;

  @NonNull
  public final USparkTextView tvCourseName;

  @NonNull
  public final USparkTextView tvEndTime;

  @NonNull
  public final USparkTextView tvInstructor;

  @NonNull
  public final USparkTextView tvRemark;

  @NonNull
  public final USparkTextView tvRoom;

  @NonNull
  public final USparkTextView tvSectionNumber;

  @NonNull
  public final USparkTextView tvStartTime;

  @NonNull
  public final USparkTextView tvVerticalBar;

  /**
   * Custom view resolved last, so its absence is detected only after the ten earlier lookups
   * succeed.
   */
  @NonNull
  public final TodayOnlineClassWidgetView vTodayOnlineClass;

  public ViewTodayClassScheduleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDivider, @NonNull USparkTextView tvCourseCode,
      @NonNull USparkTextView tvCourseName, @NonNull USparkTextView tvEndTime,
      @NonNull USparkTextView tvInstructor, @NonNull USparkTextView tvRemark,
      @NonNull USparkTextView tvRoom, @NonNull USparkTextView tvSectionNumber,
      @NonNull USparkTextView tvStartTime, @NonNull USparkTextView tvVerticalBar,
      @NonNull TodayOnlineClassWidgetView vTodayOnlineClass) {
    this.rootView = rootView;
    this.cvDivider = cvDivider;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvEndTime = tvEndTime;
    this.tvInstructor = tvInstructor;
    this.tvRemark = tvRemark;
    this.tvRoom = tvRoom;
    this.tvSectionNumber = tvSectionNumber;
    this.tvStartTime = tvStartTime;
    this.tvVerticalBar = tvVerticalBar;
    this.vTodayOnlineClass = vTodayOnlineClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayClassScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back free of any container and without its XML
    // layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayClassScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while the returned
    // view stays the layout root, which bind needs. addView then attaches it if requested, and
    // that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_today_class_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayClassScheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to the id just searched, and the throw
    // after the block uses it.
    missingId: {
      id = R.id.cvDivider;
      CardView cvDivider = ViewBindings.findChildViewById(rootView, id);
      if (cvDivider == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      USparkTextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      USparkTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      USparkTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvInstructor;
      USparkTextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      // Example: if tvRemark is absent, id is R.id.tvRemark when the break happens. The lookups
      // from tvRoom onward are skipped, and the message names tvRemark.
      id = R.id.tvRemark;
      USparkTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      USparkTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvSectionNumber;
      USparkTextView tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNumber == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      USparkTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvVerticalBar;
      USparkTextView tvVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalBar == null) {
        break missingId;
      }

      id = R.id.vTodayOnlineClass;
      TodayOnlineClassWidgetView vTodayOnlineClass = ViewBindings.findChildViewById(rootView, id);
      if (vTodayOnlineClass == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewTodayClassScheduleDetailBinding((ConstraintLayout) rootView, cvDivider,
          tvCourseCode, tvCourseName, tvEndTime, tvInstructor, tvRemark, tvRoom, tvSectionNumber,
          tvStartTime, tvVerticalBar, vTodayOnlineClass);
    }
    // getResourceName maps the numeric id to its package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
