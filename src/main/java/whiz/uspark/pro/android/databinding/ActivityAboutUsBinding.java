/*
 * Holds typed references to the views of the about-us screen layout. Both inflate overloads end in
 * bind, which can also take a root view that was already inflated. bind looks up each required
 * child by ID and builds the binding only when all of them are present. Otherwise it fails with
 * the name of the first missing ID.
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

import whiz.u.library.widget.about_us.AboutUsActivityView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_about_us.xml}.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    
    @NonNull
    public final AboutUsActivityView vAboutUs;
    
    @NonNull
    public final ProfileHeaderView vProfile;
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * Stores the views exactly as given; bind is the path that makes sure they all come from the
     * same inflated layout.
     */
    public ActivityAboutUsBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final AboutUsActivityView vAboutUs,
                                  @NonNull final ProfileHeaderView vProfile) {
        this.root = root;
        this.vAboutUs = vAboutUs;
        this.vProfile = vProfile;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress, so after a break out of the block it names the
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.vAboutUs;
            final AboutUsActivityView vAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (vAboutUs == null) {
                break missingId;
            }
            
            id = R.id.vProfile;
            final ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
            if (vProfile == null) {
                break missingId;
            }
            
            // The root must itself be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new ActivityAboutUsBinding((ConstraintLayout) rootView, vAboutUs, vProfile);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout parameters
        // from the parent. Attaching happens separately below, and attachToParent true needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
