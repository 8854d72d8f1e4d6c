/*
 * Connects the advisee list layout to typed references for its list view and profile header.
 * inflate creates the view tree from the layout resource and passes its root to bind. Callers can
 * also call bind on a root they inflated themselves. bind succeeds only when both children are
 * found; otherwise it reports the first missing ID in a NullPointerException.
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

import whiz.u.library.widget.advisee.list.AdviseeListActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_advisee_list.xml}.
 */
public final class ActivityAdviseeListBinding implements ViewBinding {
    
    /**
     * Sure to be non-null only for instances made by bind; the constructor stores whatever it
     * receives.
     */
    @NonNull
    public final AdviseeListActivityView vAdviseeList;
    
    @NonNull
    public final ProfileHeaderView vProfile;
    @NonNull
    public final ConstraintLayout root;
    
    public ActivityAdviseeListBinding(@NonNull final ConstraintLayout root,
                                      @NonNull final AdviseeListActivityView vAdviseeList,
                                      @NonNull final ProfileHeaderView vProfile) {
        this.root = root;
        this.vAdviseeList = vAdviseeList;
        this.vProfile = vProfile;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAdviseeListBinding bind(@NonNull final View rootView) {
        int id;
        // Each failed lookup jumps past the return to the single throw below. The lookup order,
        // vAdviseeList then vProfile, decides which ID is reported when both are missing.
        missingId:
        {
            id = R.id.vAdviseeList;
            final AdviseeListActivityView vAdviseeList = ViewBindings.findChildViewById(rootView, id);
            if (vAdviseeList == null) {
                break missingId;
            }
            
            id = R.id.vProfile;
            final ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
            if (vProfile == null) {
                break missingId;
            }
            
            return new ActivityAdviseeListBinding((ConstraintLayout) rootView, vAdviseeList, vProfile);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAdviseeListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflate with no parent and no attaching; the root then has no layout parameters
        // taken from a parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAdviseeListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_advisee_list, parent, false);
        // attachToParent true with a null parent fails here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
