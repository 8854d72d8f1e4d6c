package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * A view binding for the {@code view_post_comment} layout.
 */
public final class ViewPostCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCommentContainer;

    @NonNull
    public final CardView cvProfile;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final USparkTextView tvDate;

    @NonNull
    public final USparkTextView tvMessage;

    @NonNull
    public final USparkTextView tvName;

    public ViewPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCommentContainer, @NonNull CardView cvProfile, @NonNull ImageView ivProfile, @NonNull USparkTextView tvDate, @NonNull USparkTextView tvMessage, @NonNull USparkTextView tvName) {
        this.rootView = rootView;
        this.clCommentContainer = clCommentContainer;
        this.cvProfile = cvProfile;
        this.ivProfile = ivProfile;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ViewPostCommentBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return {@link ViewPostCommentBinding} instance.
     */
    @NonNull
    public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
        // unattached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ViewPostCommentBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent ViewGroup to attach the inflated layout to. If false, the layout will not be
     *         attached to the ViewGroup, but the LayoutParams of the parent are still used.
     * @return {@link ViewPostCommentBinding} instance.
     */
    @NonNull
    public static ViewPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies LayoutParams for
        // the root; attaching happens below through addView. Passing attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_post_comment, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link ViewPostCommentBinding} with the given root {@link View}
     * based on the supplied {@link ViewGroup param}'s view hierarchy.
     *
     * @param rootView Root view.
     * @return {@link ViewPostCommentBinding} instance.
     */
    @NonNull
    public static ViewPostCommentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the first
        // ID that was not found, and the error below names exactly that resource.
        int id;
        missingId: {
            id = R.id.clCommentContainer;
            ConstraintLayout clCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (clCommentContainer == null) {
                break missingId;
            }

            id = R.id.cvProfile;
            CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvProfile == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.tvDate;
            USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            USparkTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvName;
            USparkTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException instead of the missing-view error.
            return new ViewPostCommentBinding((ConstraintLayout) rootView, clCommentContainer, cvProfile, ivProfile, tvDate, tvMessage, tvName);
        }
        // Reached only through a break, meaning one required child was absent; every view in this
        // binding is mandatory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
