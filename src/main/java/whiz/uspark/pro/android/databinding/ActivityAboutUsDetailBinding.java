/*
 * Gives the about-us detail screen typed access to its title text, detail text and profile header.
 * A root view reaches bind either directly or through the inflate overloads. bind checks the three
 * children in the order details, title, profile. The first one missing ends the block and raises a
 * NullPointerException carrying that ID's resource name, so no binding is built with a null field.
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

import whiz.u.library.widget.general.USparkTextView;
import whiz.uspark.pro.android.R;
import whiz.uspark.pro.android.widget.ProfileHeaderView;

/**
 * A {@link ViewBinding} for {@code activity_about_us_detail.xml}.
 */
public final class ActivityAboutUsDetailBinding implements ViewBinding {
    
    @NonNull
    public final USparkTextView tvDetails;
    
    @NonNull
    public final USparkTextView tvTitle;
    
    @NonNull
    public final ProfileHeaderView vProfile;
    @NonNull
    public final ConstraintLayout root;
    
    /**
     * No checks here: the fields are only sure to be non-null when the instance comes from bind.
     */
    public ActivityAboutUsDetailBinding(@NonNull final ConstraintLayout root,
                                        @NonNull final USparkTextView tvDetails,
                                        @NonNull final USparkTextView tvTitle,
                                        @NonNull final ProfileHeaderView vProfile) {
        this.root = root;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
        this.vProfile = vProfile;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAboutUsDetailBinding bind(@NonNull final View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the shared error path below instead of
        // repeating the throw for each view. Execution cannot fall through past the end of the
        // block without a break, because its last statement returns.
        missingId:
        {
            id = R.id.tvDetails;
            final USparkTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }
            
            id = R.id.tvTitle;
            final USparkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            
            id = R.id.vProfile;
            final ProfileHeaderView vProfile = ViewBindings.findChildViewById(rootView, id);
            if (vProfile == null) {
                break missingId;
            }
            
            return new ActivityAboutUsDetailBinding((ConstraintLayout) rootView, tvDetails, tvTitle, vProfile);
        }
        // For example, if tvTitle is absent, id still holds R.id.tvTitle here, so the message
        // names that view even though tvDetails was found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAboutUsDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent, so the root gets no parent layout parameters and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAboutUsDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_about_us_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
