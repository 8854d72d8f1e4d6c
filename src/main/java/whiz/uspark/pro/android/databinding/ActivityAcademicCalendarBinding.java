/*
 * Binds the academic calendar screen layout to typed fields for its calendar view and profile
 * header. Callers get an instance from inflate, which inflates the layout and delegates to bind,
 * or from bind on an existing root. Either way both children must exist, or a NullPointerException
 * naming the missing ID is thrown.
 */
package whiz.uspark.pro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.widget.calendar.AcademicCalendarActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_academic_calendar.xml}.
 */
public final class ActivityAcademicCalendarBinding implements ViewBinding {
    
    /**
     * Looked up under the root view during bind; never null in an instance that bind returned.
     */
    @NonNull
    public final AcademicCalendarActivityView vAcademicCalendar;
    
    @NonNull
    public final ProfileHeaderView vProfile;
    @NonNull
    public final ConstraintLayout root;
    
    public ActivityAcademicCalendarBinding(@NonNull final ConstraintLayout root,
                                           @NonNull final AcademicCalendarActivityView vAcademicCalendar,
                                           @NonNull final ProfileHeaderView vProfile) {
        this.root = root;
        this.vAcademicCalendar = vAcademicCalendar;
        this.vProfile = vProfile;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, which is the view that was given to bind.
        return root;
    }
    
    @NonNull
    public static ActivityAcademicCalendarBinding bind(@NonNull final View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so when both views are missing only the calendar's ID
            // is reported.
            id = R.id.vAcademicCalendar;
            final AcademicCalendarActivityView vAcademicCalendar = ViewBindings.findChildViewById(rootView, id);
            if (vAcademicCalendar == null) {
                break missingId;
            }
            
            id = R.id.vProfile;
            final ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
            if (vProfile == null) {
                break missingId;
            }
            
            return new ActivityAcademicCalendarBinding((ConstraintLayout) rootView, vAcademicCalendar, vProfile);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAcademicCalendarBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAcademicCalendarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The third argument is false even when attaching, so the inflater returns the layout root
        // itself rather than the parent; addView then does the attaching.
        final View root = inflater.inflate(R.layout.activity_academic_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
