/*
 * Gives typed access to the activity_payment layout, a ConstraintLayout root holding the required
 * PaymentActivityView vPayment. The inflate overloads create the tree and delegate to bind. bind
 * checks the single id directly rather than through a labeled block, and throws a
 * NullPointerException naming it when the view is missing.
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

import whiz.u.library.widget.payment.PaymentActivityView;
import whiz.uspark.pro.android.R;

/**
 * A {@link ViewBinding} for {@code activity_payment.xml}.
 */
public final class ActivityPaymentBinding implements ViewBinding {

    @NonNull
    public final PaymentActivityView vPayment;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Public, and takes the views as given without the lookup that bind performs.
     */
    public ActivityPaymentBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final PaymentActivityView vPayment) {
        this.root = root;
        this.vPayment = vPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull final View rootView) {
        final int id = R.id.vPayment;
        final PaymentActivityView vPayment = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view under rootView carries R.id.vPayment; the message then gives
        // that id's resource name.
        if (vPayment == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the top element is not a ConstraintLayout.
        return new ActivityPaymentBinding((ConstraintLayout) rootView, vPayment);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached; the addView below needs a non-null parent when attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
