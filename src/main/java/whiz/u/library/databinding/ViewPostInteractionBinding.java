package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * A view binding for the {@code view_post_interaction} layout.
 */
public final class ViewPostInteractionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final ConstraintLayout clLike;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final USparkTextView tvComment;

    @NonNull
    public final USparkTextView tvLike;

    public ViewPostInteractionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clLike, @NonNull Guideline guideline2, @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull USparkTextView tvComment, @NonNull USparkTextView tvLike) {
        this.rootView = rootView;
        this.clComment = clComment;
        this.clLike = clLike;
        this.guideline2 = guideline2;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ViewPostInteractionBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return {@link ViewPostInteractionBinding} instance.
     */
    @NonNull
    public static ViewPostInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so layout_ attributes on the root have no LayoutParams to
        // fill and the view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ViewPostInteractionBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent ViewGroup to attach the inflated layout to. If false, the layout will not be
     *         attached to the ViewGroup, but the LayoutParams of the parent are still used.
     * @return {@link ViewPostInteractionBinding} instance.
     */
    @NonNull
    public static ViewPostInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only provides LayoutParams, and
        // addView below attaches when asked. attachToParent true with a null parent ends in
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_post_interaction, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link ViewPostInteractionBinding} with the given root {@link View}
     * based on the supplied {@link ViewGroup param}'s view hierarchy.
     *
     * @param rootView Root view.
     * @return {@link ViewPostInteractionBinding} instance.
     */
    @NonNull
    public static ViewPostInteractionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after any break it names the first
        // view that was missing.
        int id;
        missingId: {
            id = R.id.clComment;
            ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
            if (clComment == null) {
                break missingId;
            }

            id = R.id.clLike;
            ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
            if (clLike == null) {
                break missingId;
            }

            // The guideline is required like the visible views; a layout without guideline2 makes
            // bind throw.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivComment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tvComment;
            USparkTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvLike;
            USparkTextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here rather than the missing-view error below.
            return new ViewPostInteractionBinding((ConstraintLayout) rootView, clComment, clLike, guideline2, ivComment, ivLike, tvComment, tvLike);
        }
        // Reached only through a break, so id is the first required view not present under
        // rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
