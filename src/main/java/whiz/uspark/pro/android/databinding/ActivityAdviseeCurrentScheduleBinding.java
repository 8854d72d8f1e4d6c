/*
 * Ties the advisee current-schedule layout to three typed fields: the class schedule view, the
 * instructor profile header and the student profile header. Every path to an instance runs through
 * bind, whether the caller inflates the layout here or supplies its root. bind looks the children
 * up in that order. It either builds the binding or throws a NullPointerException naming the first
 * ID it could not find.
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

import whiz.u.library.widget.advisee.StudentProfileHeaderView;
import whiz.u.library.widget.schedule.ClassScheduleActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_advisee_current_schedule.xml}.
 */
public final class ActivityAdviseeCurrentScheduleBinding implements ViewBinding {
    
    @NonNull
    public final ClassScheduleActivityView vClassScheduleMain;
    
    @NonNull
    public final ProfileHeaderView vInstructorProfile;
    
    @NonNull
    public final StudentProfileHeaderView vStudentProfileHeader;
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Takes the root first, then the children in the same order bind looks them up.
     */
    public ActivityAdviseeCurrentScheduleBinding(@NonNull final ConstraintLayout root,
                                                 @NonNull final ClassScheduleActivityView vClassScheduleMain,
                                                 @NonNull final ProfileHeaderView vInstructorProfile,
                                                 @NonNull final StudentProfileHeaderView vStudentProfileHeader) {
        this.root = root;
        this.vClassScheduleMain = vClassScheduleMain;
        this.vInstructorProfile = vInstructorProfile;
        this.vStudentProfileHeader = vStudentProfileHeader;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAdviseeCurrentScheduleBinding bind(@NonNull final View rootView) {
        int id;
        // The block exits either by returning a finished binding or by a break, so the code after
        // it runs only when a view is missing.
        missingId:
        {
            id = R.id.vClassScheduleMain;
            final ClassScheduleActivityView vClassScheduleMain = ViewBindings.findChildViewById(rootView, id);
            if (vClassScheduleMain == null) {
                break missingId;
            }
            
            id = R.id.vInstructorProfile;
            final ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
            if (vInstructorProfile == null) {
                break missingId;
            }
            
            // Checked last; if the schedule and instructor views exist but this one does not, the
            // exception below names vStudentProfileHeader's resource.
            id = R.id.vStudentProfileHeader;
            final StudentProfileHeaderView vStudentProfileHeader = ViewBindings.findChildViewById(rootView, id);
            if (vStudentProfileHeader == null) {
                break missingId;
            }
            
            return new ActivityAdviseeCurrentScheduleBinding((ConstraintLayout) rootView, vClassScheduleMain, vInstructorProfile,
                    vStudentProfileHeader);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAdviseeCurrentScheduleBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means the parent is never touched.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAdviseeCurrentScheduleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                                final boolean attachToParent) {
        // Inflated without attaching, so bind always receives the layout's own root. When
        // attachToParent is true, the parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.activity_advisee_current_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
