/*
 * Binds a layout whose ConstraintLayout root holds fourteen required children: eight TextViews,
 * five ConstraintLayouts and one plain View. inflate creates the tree and hands it to bind. bind
 * checks each child in a fixed order through nested ifs and either builds the binding or throws,
 * naming the first child not found. The root is exposed twice, as rootView and rootContainer, and
 * bind makes both fields point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class NewPaymentAvailablePointBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Held as a ConstraintLayout, like cancelUsageIv, availablePointBtn, availablePointLayout and
     * usePointLayout. The layout must use that class under each of these ids, and callers get
     * container methods on them.
     */
    @NonNull
    public final ConstraintLayout autoUseHelpIv;
    @NonNull
    public final TextView autoUseTv;
    @NonNull
    public final TextView availablePointBalanceTv;
    @NonNull
    public final ConstraintLayout availablePointBtn;
    @NonNull
    public final ConstraintLayout availablePointLayout;
    @NonNull
    public final TextView availablePointNameTv;
    @NonNull
    public final TextView availablePointTv;
    @NonNull
    public final ConstraintLayout cancelUsageIv;
    @NonNull
    public final TextView disableAmtTv;
    /**
     * A plain View, so bind accepts any view class under this id and callers get only View
     * methods.
     */
    @NonNull
    public final View ivDot;
    /**
     * Same object as rootView, because bind passes its single cast for both constructor arguments.
     * A change made through either field affects the same view.
     */
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final TextView pointBalanceTv;
    @NonNull
    public final TextView pointNameTv;
    @NonNull
    public final TextView pointPriceTv;
    @NonNull
    public final ConstraintLayout usePointLayout;

    /**
     * Assigns the arguments to fields unchanged. bind passes the root twice, but a direct caller
     * could pass different views for rootView and rootContainer, and getRoot returns only
     * rootView.
     */
    public NewPaymentAvailablePointBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout autoUseHelpIv, @NonNull TextView autoUseTv, @NonNull TextView availablePointBalanceTv, @NonNull ConstraintLayout availablePointBtn, @NonNull ConstraintLayout availablePointLayout, @NonNull TextView availablePointNameTv, @NonNull TextView availablePointTv, @NonNull ConstraintLayout cancelUsageIv, @NonNull TextView disableAmtTv, @NonNull View ivDot, @NonNull ConstraintLayout rootContainer, @NonNull TextView pointBalanceTv, @NonNull TextView pointNameTv, @NonNull TextView pointPriceTv, @NonNull ConstraintLayout usePointLayout) {
        this.rootView = rootView;
        this.autoUseHelpIv = autoUseHelpIv;
        this.autoUseTv = autoUseTv;
        this.availablePointBalanceTv = availablePointBalanceTv;
        this.availablePointBtn = availablePointBtn;
        this.availablePointLayout = availablePointLayout;
        this.availablePointNameTv = availablePointNameTv;
        this.availablePointTv = availablePointTv;
        this.cancelUsageIv = cancelUsageIv;
        this.disableAmtTv = disableAmtTv;
        this.ivDot = ivDot;
        this.rootContainer = rootContainer;
        this.pointBalanceTv = pointBalanceTv;
        this.pointNameTv = pointNameTv;
        this.pointPriceTv = pointPriceTv;
        this.usePointLayout = usePointLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewPaymentAvailablePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true with
        // a null parent throws from addView below.
        View root = inflater.inflate(R.layout.view_new_payment_available_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static NewPaymentAvailablePointBinding bind(@NonNull View rootView) {
        int id;
        // Each nested if proceeds only when its lookup succeeded. On a null result, control drops
        // to the nearest break or off the end of the block, with id still set to the failed
        // lookup. For example, if pointBalanceTv exists but pointNameTv does not, control reaches
        // the break after the pointBalanceTv check and the message names pointNameTv.
        missingId:
        {
            id = R.id.autoUseHelpIv;
            // Each typed assignment casts the found view, so a wrong class under an id throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout autoUseHelpIv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (autoUseHelpIv != null) {
                id = R.id.autoUseTv;
                TextView autoUseTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (autoUseTv != null) {
                    id = R.id.availablePointBalanceTv;
                    TextView availablePointBalanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (availablePointBalanceTv != null) {
                        id = R.id.availablePointBtn;
                        ConstraintLayout availablePointBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (availablePointBtn != null) {
                            id = R.id.availablePointLayout;
                            ConstraintLayout availablePointLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (availablePointLayout != null) {
                                id = R.id.availablePointNameTv;
                                TextView availablePointNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (availablePointNameTv != null) {
                                    id = R.id.availablePointTv;
                                    TextView availablePointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (availablePointTv != null) {
                                        id = R.id.cancelUsageIv;
                                        ConstraintLayout cancelUsageIv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (cancelUsageIv != null) {
                                            id = R.id.disableAmtTv;
                                            TextView disableAmtTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (disableAmtTv != null) {
                                                id = R.id.ivDot;
                                                View ivDot = ViewBindings.findChildViewById(rootView, id);
                                                if (ivDot != null) {
                                                    // The root cast runs only after the first ten
                                                    // lookups succeed. A root that is not a
                                                    // ConstraintLayout is therefore reported only at
                                                    // that point, and as a ClassCastException.
                                                    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                                                    id = R.id.pointBalanceTv;
                                                    TextView pointBalanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (pointBalanceTv != null) {
                                                        id = R.id.pointNameTv;
                                                        TextView pointNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pointNameTv != null) {
                                                            id = R.id.pointPriceTv;
                                                            TextView pointPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (pointPriceTv != null) {
                                                                id = R.id.usePointLayout;
                                                                ConstraintLayout usePointLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (usePointLayout != null) {
                                                                    // rootContainer fills both the rootView and
                                                                    // rootContainer slots.
                                                                    return new NewPaymentAvailablePointBinding(rootContainer, autoUseHelpIv, autoUseTv, availablePointBalanceTv, availablePointBtn, availablePointLayout, availablePointNameTv, availablePointTv, cancelUsageIv, disableAmtTv, ivDot, rootContainer, pointBalanceTv, pointNameTv, pointPriceTv, usePointLayout);
                                                                }
                                                                break missingId;
                                                            }
                                                        }
                                                        break missingId;
                                                    }
                                                }
                                                break missingId;
                                            }
                                        }
                                        break missingId;
                                    }
                                }
                                break missingId;
                            }
                        }
                        break missingId;
                    }
                }
                break missingId;
            }
        }

        // Shared by every missing-child path. The name comes from the view's resources, so the
        // message shows a resource name rather than a number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
