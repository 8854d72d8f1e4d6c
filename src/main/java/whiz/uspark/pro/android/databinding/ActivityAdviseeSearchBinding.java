/*
 * Wraps the advisee search layout, whose only required child is the search view, in a binding
 * holding that view and the root. bind either returns the binding or throws a NullPointerException
 * naming the search view's ID. Both inflate overloads finish by calling bind.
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

import whiz.u.library.widget.advisee.list.search.AdviseeSearchActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_advisee_search.xml}.
 */
public final class ActivityAdviseeSearchBinding implements ViewBinding {
    
    @NonNull
    public final AdviseeSearchActivityView vAdviseeSearch;
    @NonNull
    public final ConstraintLayout root;
    
    public ActivityAdviseeSearchBinding(@NonNull final ConstraintLayout root, @NonNull final AdviseeSearchActivityView vAdviseeSearch) {
        this.root = root;
        this.vAdviseeSearch = vAdviseeSearch;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static ActivityAdviseeSearchBinding bind(@NonNull final View rootView) {
        int id;
        // With a single lookup, the labeled block still routes a missing view to the shared throw
        // below.
        missingId:
        {
            id = R.id.vAdviseeSearch;
            final AdviseeSearchActivityView vAdviseeSearch = ViewBindings.findChildViewById(rootView, id);
            if (vAdviseeSearch == null) {
                break missingId;
            }
            
            // The cast needs the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityAdviseeSearchBinding((ConstraintLayout) rootView, vAdviseeSearch);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @NonNull
    public static ActivityAdviseeSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityAdviseeSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives the layout's root. When attachToParent is true, the
        // view is then added to the parent, which must be non-null.
        final View root = inflater.inflate(R.layout.activity_advisee_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
