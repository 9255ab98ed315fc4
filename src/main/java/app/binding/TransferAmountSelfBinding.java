/*
 * Binds the views of the activity_transfer_amount_self layout to typed final fields: the root plus
 * thirty children, among them several buttons, text fields and containers. Both inflate methods
 * finish in bind, and a caller that inflated the tree itself can call bind directly. bind checks
 * every required id in one fixed order and either returns a binding whose every field is non-null
 * or throws, naming the first id it could not find. Nothing is shared between instances; each
 * binding refers only to the tree it was built from, so one tree can back several bindings that
 * all see the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Binding the same tree twice yields two objects over the same views, so a listener or text set
 * through one shows through the other.
 */
public final class TransferAmountSelfBinding implements ViewBinding {
    /**
     * Value returned by getRoot; bind casts the bound view to ConstraintLayout, so a top element
     * of another type fails during binding.
     */
    public final ConstraintLayout rootView;

    /**
     * Declared and looked up as a ConstraintLayout, like btnNumberBack, so code must treat both as
     * containers rather than text views.
     */
    public final ConstraintLayout btnInputDelete;

    public final TextView btnMax;

    public final TextView btnNumber0;

    public final TextView btnNumber00;

    public final TextView btnNumber1;

    public final TextView btnNumber2;

    public final TextView btnNumber3;

    public final TextView btnNumber4;

    public final TextView btnNumber5;

    public final TextView btnNumber6;

    public final TextView btnNumber7;

    public final TextView btnNumber8;

    public final TextView btnNumber9;

    public final ConstraintLayout btnNumberBack;

    public final TextView btnPlus1;

    public final TextView btnPlus2;

    public final TextView btnPlus3;

    public final CustomTextView btnSwitch;

    public final ConstraintLayout clBackBtn;

    public final ConstraintLayout clBarLayout;

    public final ConstraintLayout clInputPrice;

    public final ConstraintLayout layoutBottom;

    public final TextView tvFromCardBalance;

    public final TextView tvFromCardName;

    public final TextView tvInput;

    public final TextView tvPriceStatus;

    public final TextView tvSwitchAvailablePrice;

    public final TextView tvToCardName;

    /**
     * Plain View, as is vInputPriceTop, so only View methods such as visibility or background are
     * available without a cast.
     */
    public final View vInputPriceBottom;

    public final View vInputPriceTop;

    /**
     * Copies the 31 references into final fields with no checks; bind is the path that guarantees
     * each one is non-null and taken from the same tree, so a direct caller must keep both
     * conditions.
     */
    public TransferAmountSelfBinding(ConstraintLayout rootView, ConstraintLayout btnInputDelete,
            TextView btnMax, TextView btnNumber0, TextView btnNumber00, TextView btnNumber1,
            TextView btnNumber2, TextView btnNumber3, TextView btnNumber4, TextView btnNumber5,
            TextView btnNumber6, TextView btnNumber7, TextView btnNumber8, TextView btnNumber9,
            ConstraintLayout btnNumberBack, TextView btnPlus1, TextView btnPlus2, TextView btnPlus3,
            CustomTextView btnSwitch, ConstraintLayout clBackBtn, ConstraintLayout clBarLayout,
            ConstraintLayout clInputPrice, ConstraintLayout layoutBottom, TextView tvFromCardBalance,
            TextView tvFromCardName, TextView tvInput, TextView tvPriceStatus,
            TextView tvSwitchAvailablePrice, TextView tvToCardName, View vInputPriceBottom,
            View vInputPriceTop) {
        this.rootView = rootView;
        this.btnInputDelete = btnInputDelete;
        this.btnMax = btnMax;
        this.btnNumber0 = btnNumber0;
        this.btnNumber00 = btnNumber00;
        this.btnNumber1 = btnNumber1;
        this.btnNumber2 = btnNumber2;
        this.btnNumber3 = btnNumber3;
        this.btnNumber4 = btnNumber4;
        this.btnNumber5 = btnNumber5;
        this.btnNumber6 = btnNumber6;
        this.btnNumber7 = btnNumber7;
        this.btnNumber8 = btnNumber8;
        this.btnNumber9 = btnNumber9;
        this.btnNumberBack = btnNumberBack;
        this.btnPlus1 = btnPlus1;
        this.btnPlus2 = btnPlus2;
        this.btnPlus3 = btnPlus3;
        this.btnSwitch = btnSwitch;
        this.clBackBtn = clBackBtn;
        this.clBarLayout = clBarLayout;
        this.clInputPrice = clInputPrice;
        this.layoutBottom = layoutBottom;
        this.tvFromCardBalance = tvFromCardBalance;
        this.tvFromCardName = tvFromCardName;
        this.tvInput = tvInput;
        this.tvPriceStatus = tvPriceStatus;
        this.tvSwitchAvailablePrice = tvSwitchAvailablePrice;
        this.tvToCardName = tvToCardName;
        this.vInputPriceBottom = vInputPriceBottom;
        this.vInputPriceTop = vInputPriceTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Overrides the interface method with the narrower ConstraintLayout type, so callers need
        // no cast to use layout methods on the root.
        return rootView;
    }

    public static TransferAmountSelfBinding inflate(LayoutInflater inflater) {
        // No parent means no container layout params and no attaching; the caller must place
        // getRoot() in a window or view itself.
        return inflate(inflater, null, false);
    }

    public static TransferAmountSelfBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: a non-null parent still supplies layout
        // params, and the returned view stays the layout's own root, which bind expects, instead
        // of the parent.
        View root = inflater.inflate(R.layout.activity_transfer_amount_self, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here before any lookup, so both
            // arguments must agree.
            parent.addView(root);
        }
        // Binding follows attaching, so on a missing view the exception leaves the root already
        // inside parent.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches only beneath rootView, never
     * rootView itself, so every listed id must belong to a descendant.
     */
    public static TransferAmountSelfBinding bind(View rootView) {
        // Leaves the block at the first missing view and reports its id below.
        int id;
        // id is overwritten before each lookup, so when a null result breaks out, id already holds
        // the id of the view that was missing.
        missingId: {
            id = R.id.btnInputDelete;
            ConstraintLayout btnInputDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnInputDelete == null) {
                break missingId;
            }

            id = R.id.btnMax;
            TextView btnMax = ViewBindings.findChildViewById(rootView, id);
            if (btnMax == null) {
                break missingId;
            }

            id = R.id.btnNumber0;
            TextView btnNumber0 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber0 == null) {
                break missingId;
            }

            // Lookup order decides which missing view is reported. If btnNumber00 and btnNumber5
            // are both absent, btnInputDelete, btnMax and btnNumber0 pass, the break happens here
            // with id set to R.id.btnNumber00, and btnNumber1 to btnNumber9 are never checked, so
            // only btnNumber00 is named.
            id = R.id.btnNumber00;
            TextView btnNumber00 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber00 == null) {
                break missingId;
            }

            id = R.id.btnNumber1;
            TextView btnNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber1 == null) {
                break missingId;
            }

            id = R.id.btnNumber2;
            TextView btnNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber2 == null) {
                break missingId;
            }

            id = R.id.btnNumber3;
            TextView btnNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber3 == null) {
                break missingId;
            }

            id = R.id.btnNumber4;
            TextView btnNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber4 == null) {
                break missingId;
            }

            id = R.id.btnNumber5;
            TextView btnNumber5 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber5 == null) {
                break missingId;
            }

            id = R.id.btnNumber6;
            TextView btnNumber6 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber6 == null) {
                break missingId;
            }

            id = R.id.btnNumber7;
            TextView btnNumber7 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber7 == null) {
                break missingId;
            }

            id = R.id.btnNumber8;
            TextView btnNumber8 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber8 == null) {
                break missingId;
            }

            id = R.id.btnNumber9;
            TextView btnNumber9 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber9 == null) {
                break missingId;
            }

            id = R.id.btnNumberBack;
            ConstraintLayout btnNumberBack = ViewBindings.findChildViewById(rootView, id);
            if (btnNumberBack == null) {
                break missingId;
            }

            id = R.id.btnPlus1;
            TextView btnPlus1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus1 == null) {
                break missingId;
            }

            id = R.id.btnPlus2;
            TextView btnPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus2 == null) {
                break missingId;
            }

            id = R.id.btnPlus3;
            TextView btnPlus3 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus3 == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            // The lookup returns the declared type through an unchecked cast, so a view with this
            // id of a class other than CustomTextView raises ClassCastException on assignment
            // rather than the missing-view exception; every other lookup here behaves the same
            // way.
            CustomTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.clBackBtn;
            ConstraintLayout clBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBackBtn == null) {
                break missingId;
            }

            id = R.id.clBarLayout;
            ConstraintLayout clBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBarLayout == null) {
                break missingId;
            }

            id = R.id.clInputPrice;
            ConstraintLayout clInputPrice = ViewBindings.findChildViewById(rootView, id);
            if (clInputPrice == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.tvFromCardBalance;
            TextView tvFromCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvFromCardBalance == null) {
                break missingId;
            }

            id = R.id.tvFromCardName;
            TextView tvFromCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvFromCardName == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvPriceStatus;
            TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceStatus == null) {
                break missingId;
            }

            id = R.id.tvSwitchAvailablePrice;
            TextView tvSwitchAvailablePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchAvailablePrice == null) {
                break missingId;
            }

            id = R.id.tvToCardName;
            TextView tvToCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvToCardName == null) {
                break missingId;
            }

            id = R.id.vInputPriceBottom;
            View vInputPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (vInputPriceBottom == null) {
                break missingId;
            }

            id = R.id.vInputPriceTop;
            View vInputPriceTop = ViewBindings.findChildViewById(rootView, id);
            if (vInputPriceTop == null) {
                break missingId;
            }

            // Reached only after all 30 lookups returned non-null. The argument order must mirror
            // the constructor exactly, because many are TextViews, and swapping two, such as
            // btnNumber1 and btnNumber2, would compile yet leave the fields bound to the wrong
            // views.
            return new TransferAmountSelfBinding((ConstraintLayout) rootView, btnInputDelete,
                    btnMax, btnNumber0, btnNumber00, btnNumber1, btnNumber2, btnNumber3, btnNumber4,
                    btnNumber5, btnNumber6, btnNumber7, btnNumber8, btnNumber9, btnNumberBack,
                    btnPlus1, btnPlus2, btnPlus3, btnSwitch, clBackBtn, clBarLayout, clInputPrice,
                    layoutBottom, tvFromCardBalance, tvFromCardName, tvInput, tvPriceStatus,
                    tvSwitchAvailablePrice, tvToCardName, vInputPriceBottom, vInputPriceTop);
        }
        // Converts the numeric id into its package:id/entry name for the message. For example,
        // with tvInput absent and every earlier view present, id holds R.id.tvInput, and the text
        // ends in id/tvInput.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout missing a required view fail as soon as it is bound,
        // instead of surfacing later as a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
