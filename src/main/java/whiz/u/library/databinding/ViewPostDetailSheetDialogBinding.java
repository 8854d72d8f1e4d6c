package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkEditText;

/**
 * A view binding for the {@code view_post_detail_sheet_dialog} layout.
 */
public final class ViewPostDetailSheetDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMessageField;

    @NonNull
    public final USparkEditText etMessage;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final RecyclerView rvPostComment;

    @NonNull
    public final TextView tvMessageFieldDivider;

    public ViewPostDetailSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMessageField, @NonNull USparkEditText etMessage, @NonNull ImageView ivSend, @NonNull RecyclerView rvPostComment, @NonNull TextView tvMessageFieldDivider) {
        this.rootView = rootView;
        this.clMessageField = clMessageField;
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.rvPostComment = rvPostComment;
        this.tvMessageFieldDivider = tvMessageFieldDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ViewPostDetailSheetDialogBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return {@link ViewPostDetailSheetDialogBinding} instance.
     */
    @NonNull
    public static ViewPostDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams
        // and the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ViewPostDetailSheetDialogBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent ViewGroup to attach the inflated layout to. If false, the layout will not be
     *         attached to the ViewGroup, but the LayoutParams of the parent are still used.
     * @return {@link ViewPostDetailSheetDialogBinding} instance.
     */
    @NonNull
    public static ViewPostDetailSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so that bind always receives the inflated root
        // itself rather than the parent. A true attachToParent needs a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_post_detail_sheet_dialog, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link ViewPostDetailSheetDialogBinding} with the given root {@link View}
     * based on the supplied {@link ViewGroup param}'s view hierarchy.
     *
     * @param rootView Root view.
     * @return {@link ViewPostDetailSheetDialogBinding} instance.
     */
    @NonNull
    public static ViewPostDetailSheetDialogBinding bind(@NonNull View rootView) {
        // Each step writes its ID into id before searching, so after a break the value identifies
        // the first required view that could not be found.
        int id;
        missingId: {
            id = R.id.clMessageField;
            ConstraintLayout clMessageField = ViewBindings.findChildViewById(rootView, id);
            if (clMessageField == null) {
                break missingId;
            }

            id = R.id.etMessage;
            USparkEditText etMessage = ViewBindings.findChildViewById(rootView, id);
            if (etMessage == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.rvPostComment;
            RecyclerView rvPostComment = ViewBindings.findChildViewById(rootView, id);
            if (rvPostComment == null) {
                break missingId;
            }

            id = R.id.tvMessageFieldDivider;
            TextView tvMessageFieldDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageFieldDivider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root has another type throws
            // ClassCastException here after all children were found.
            return new ViewPostDetailSheetDialogBinding((LinearLayout) rootView, clMessageField, etMessage, ivSend, rvPostComment, tvMessageFieldDivider);
        }
        // Only reached by breaking out of the block above; getResourceName turns the numeric ID
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
