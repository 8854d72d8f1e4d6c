/*
 * Gives typed access to the advisee menu layout's menu view and instructor profile header. The
 * usual route is inflate, which turns the layout resource into views and hands the root to bind.
 * bind fetches both children by ID. If either is missing, it throws a NullPointerException naming
 * it instead of returning a partly filled binding.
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

import whiz.u.library.widget.advisee.menu.AdviseeMenuActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_advisee_menu.xml}.
 */
public final class ActivityAdviseeMenuBinding implements ViewBinding {
    
    @NonNull
    public final AdviseeMenuActivityView vAdviseeMenu;
    
    @NonNull
    public final ProfileHeaderView vInstructorProfile;
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Field order matches bind's lookups: the menu view first, then the instructor profile.
     */
    public ActivityAdviseeMenuBinding(@NonNull final ConstraintLayout root,
                                      @NonNull final AdviseeMenuActivityView vAdviseeMenu,
                                      @NonNull final ProfileHeaderView vInstructorProfile) {
        this.root = root;
        this.vAdviseeMenu = vAdviseeMenu;
        this.vInstructorProfile = vInstructorProfile;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAdviseeMenuBinding bind(@NonNull final View rootView) {
        int id;
        // Breaking out of this labeled block is the only way to reach the error code below; a
        // successful pass always returns from inside it.
        missingId:
        {
            id = R.id.vAdviseeMenu;
            final AdviseeMenuActivityView vAdviseeMenu = ViewBindings.findChildViewById(rootView, id);
            if (vAdviseeMenu == null) {
                break missingId;
            }
            
            // Only reached when vAdviseeMenu was found, so a failure here reports
            // vInstructorProfile.
            id = R.id.vInstructorProfile;
            final ProfileHeaderView vInstructorProfile = ViewBindings.findChildViewById(rootView, id);
            if (vInstructorProfile == null) {
                break missingId;
            }
            
            return new ActivityAdviseeMenuBinding((ConstraintLayout) rootView, vAdviseeMenu, vInstructorProfile);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAdviseeMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAdviseeMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used here only for layout parameters. attachToParent is honoured by the
        // explicit addView call, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_advisee_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
