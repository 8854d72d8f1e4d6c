package whiz.u.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import whiz.u.library.R;
import whiz.u.library.widget.general.USparkTextView;

/**
 * A view binding for the {@code view_present_timeline_segment} layout.
 */
public final class ViewPresentTimelineSegmentBinding implements ViewBinding {
    /**
     * rootView and cvBackground hold the same CardView object; changes made through either field
     * affect the one view.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout clDate;

    @NonNull
    public final CardView cvBackground;

    @NonNull
    public final CardView cvLine;

    @NonNull
    public final MaterialCardView mcvContainer;

    @NonNull
    public final USparkTextView tvDate;

    @NonNull
    public final USparkTextView tvDay;

    @NonNull
    public final USparkTextView tvSegmentTodayTitle;

    public ViewPresentTimelineSegmentBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clDate, @NonNull CardView cvBackground, @NonNull CardView cvLine, @NonNull MaterialCardView mcvContainer, @NonNull USparkTextView tvDate, @NonNull USparkTextView tvDay, @NonNull USparkTextView tvSegmentTodayTitle) {
        this.rootView = rootView;
        this.clDate = clDate;
        this.cvBackground = cvBackground;
        this.cvLine = cvLine;
        this.mcvContainer = mcvContainer;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvSegmentTodayTitle = tvSegmentTodayTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link ViewPresentTimelineSegmentBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @return {@link ViewPresentTimelineSegmentBinding} instance.
     */
    @NonNull
    public static ViewPresentTimelineSegmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied as LayoutParams, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link ViewPresentTimelineSegmentBinding} from a layout resource defined
     * in the parameters' {@link LayoutInflater inflater}'s context.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param parent ViewGroup to attach the inflated layout to. If false, the layout will not be
     *         attached to the ViewGroup, but the LayoutParams of the parent are still used.
     * @return {@link ViewPresentTimelineSegmentBinding} instance.
     */
    @NonNull
    public static ViewPresentTimelineSegmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent only supplies LayoutParams, and
        // addView below performs the attach. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_present_timeline_segment, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds {@link ViewPresentTimelineSegmentBinding} with the given root {@link View}
     * based on the supplied {@link ViewGroup param}'s view hierarchy.
     *
     * @param rootView Root view.
     * @return {@link ViewPresentTimelineSegmentBinding} instance.
     */
    @NonNull
    public static ViewPresentTimelineSegmentBinding bind(@NonNull View rootView) {
        // id is assigned before each search, so after a break it holds the ID of the first missing
        // view and the message below names it.
        int id;
        missingId: {
            id = R.id.clDate;
            ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
            if (clDate == null) {
                break missingId;
            }

            // cvBackground is not searched by ID; it is the root itself, so it can never be
            // reported missing. A root that is not a CardView throws ClassCastException here,
            // after clDate was found but before the remaining lookups.
            CardView cvBackground = (CardView) rootView;

            id = R.id.cvLine;
            CardView cvLine = ViewBindings.findChildViewById(rootView, id);
            if (cvLine == null) {
                break missingId;
            }

            id = R.id.mcvContainer;
            MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
            if (mcvContainer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            USparkTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            USparkTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvSegmentTodayTitle;
            USparkTextView tvSegmentTodayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSegmentTodayTitle == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and cvBackground.
            return new ViewPresentTimelineSegmentBinding(cvBackground, clDate, cvBackground, cvLine, mcvContainer, tvDate, tvDay, tvSegmentTodayTitle);
        }
        // Only reached by a break, so id names a required child view that is absent, never
        // cvBackground.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
