/*
 * Exposes the advisee examination screen's two views, the examination view and the instructor
 * profile header, as non-null fields. Instances come from bind, reached directly or through
 * inflate. bind returns only after both lookups succeed; otherwise it throws a
 * NullPointerException with the missing view's resource name.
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

import whiz.u.library.widget.advisee.exam_advisee.AdviseeExaminationActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_advisee_examination.xml}.
 */
public final class ActivityAdviseeExaminationBinding implements ViewBinding {

    @NonNull
    public final AdviseeExaminationActivityView vAdviseeExamination;

    @NonNull
    public final ProfileHeaderView vInstructorProfile;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Public so bind can construct it, but callers passing views in directly skip the presence
     * checks that bind performs.
     */
    public ActivityAdviseeExaminationBinding(@NonNull final ConstraintLayout root,
                                             @NonNull final AdviseeExaminationActivityView vAdviseeExamination,
                                             @NonNull final ProfileHeaderView vInstructorProfile) {
        this.root = root;
        this.vAdviseeExamination = vAdviseeExamination;
        this.vInstructorProfile = vInstructorProfile;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAdviseeExaminationBinding bind(@NonNull final View rootView) {
        // Starts unassigned but is always set before any break, so the error path always has a
        // valid ID.
        int id;
        missingId:
        {
            id = R.id.vAdviseeExamination;
            final AdviseeExaminationActivityView vAdviseeExamination = ViewBindings.findChildViewById(rootView, id);
            if (vAdviseeExamination == null) {
                break missingId;
            }

            id = R.id.vInstructorProfile;
            final ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
            if (vInstructorProfile == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails here with ClassCastException,
            // after the lookups have succeeded.
            return new ActivityAdviseeExaminationBinding((ConstraintLayout) rootView, vAdviseeExamination,
                    vInstructorProfile);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAdviseeExaminationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdviseeExaminationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                            final boolean attachToParent) {
        // The parent supplies layout parameters for the root. Attaching, if wanted, happens
        // separately, so the returned binding wraps the layout root rather than the parent.
        final View root = inflater.inflate(R.layout.activity_advisee_examination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
