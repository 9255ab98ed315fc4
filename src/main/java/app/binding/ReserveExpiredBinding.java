/*
 * Binds the views of the dialog_reserve_expired layout to typed fields. inflate builds the layout
 * and passes the new root to bind, which checks six child ids in order. It constructs the binding
 * only if all six exist and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ReserveExpiredBinding implements ViewBinding {
    public final ImageView accumulationImageView;
    public final CustomTextView orderPayTv;
    public final CustomTextView positiveTextView;
    public final CustomTextView prevMonthPointLabelTextView;
    public final CustomTextView prevMonthPointTextView;
    public final LinearLayout rootLayout;
    public final CustomTextView titleTextView;

    /**
     * Stores the root first and then the six child views. It does no checks, so fields are
     * non-null only when the instance comes from bind.
     */
    public ReserveExpiredBinding(LinearLayout rootLayout, ImageView accumulationImageView, CustomTextView orderPayTv, CustomTextView positiveTextView, CustomTextView prevMonthPointLabelTextView, CustomTextView prevMonthPointTextView, CustomTextView titleTextView) {
        this.rootLayout = rootLayout;
        this.accumulationImageView = accumulationImageView;
        this.orderPayTv = orderPayTv;
        this.positiveTextView = positiveTextView;
        this.prevMonthPointLabelTextView = prevMonthPointLabelTextView;
        this.prevMonthPointTextView = prevMonthPointTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and leaves the root detached for the caller to attach or show.
     */
    public static ReserveExpiredBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static ReserveExpiredBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, which bind needs. The root is
        // added to the parent separately just below.
        View root = layoutInflater.inflate(R.layout.dialog_reserve_expired, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up accumulationImageView, orderPayTv, positiveTextView, prevMonthPointLabelTextView,
     * prevMonthPointTextView and titleTextView in that order. The first null stops the chain, and
     * id still holds that view's id for the message. The root must be a LinearLayout, or the cast
     * at construction throws ClassCastException.
     */
    public static ReserveExpiredBinding bind(View view) {
        int id = R.id.accumulationImageView;
        ImageView accumulationImageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (accumulationImageView != null) {
            id = R.id.orderPayTv;
            // A found view that is not a CustomTextView makes this cast throw ClassCastException
            // rather than reaching the missing-view exception.
            CustomTextView orderPayTv = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (orderPayTv != null) {
                id = R.id.positiveTextView;
                CustomTextView positiveTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (positiveTextView != null) {
                    id = R.id.prevMonthPointLabelTextView;
                    CustomTextView prevMonthPointLabelTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                    if (prevMonthPointLabelTextView != null) {
                        id = R.id.prevMonthPointTextView;
                        CustomTextView prevMonthPointTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                        if (prevMonthPointTextView != null) {
                            id = R.id.titleTextView;
                            CustomTextView titleTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                            if (titleTextView != null) {
                                return new ReserveExpiredBinding((LinearLayout) view, accumulationImageView, orderPayTv, positiveTextView, prevMonthPointLabelTextView, prevMonthPointTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
