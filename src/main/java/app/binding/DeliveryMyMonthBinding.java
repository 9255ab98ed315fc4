/*
 * Binds a monthly-summary layout made of a month Spinner, several ConstraintLayout groups, two
 * images and nine text views, and keeps each as a final public field. inflate creates the tree
 * from its layout resource and calls bind. bind resolves sixteen child IDs in the same order as
 * the constructor parameters and returns a binding only when every one of them is found. A missing
 * ID causes a labeled break to a single throw that reports the resource name, so callers never
 * receive a binding with null fields. getRoot hands back the top-level ConstraintLayout so the
 * caller can attach it to a parent or use it as a list row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMyMonthBinding implements ViewBinding {
    /**
     * rootView is the view passed to bind, not something found by ID, so it always exists whenever
     * the binding does.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ConstraintLayout layoutMonthBenefit;

    /**
     * Only a reference is held here; the caller must supply the Spinner's adapter and selection
     * listener.
     */
    @NonNull
    public final Spinner spMonth;

    @NonNull
    public final TextView tvInfoText1;

    @NonNull
    public final TextView tvInfoText2;

    @NonNull
    public final TextView tvInfoText3;

    /**
     * The five text fields from here to tvUserAvg share one type and appear in alphabetical order
     * by name, which is also the order used by the constructor and by bind.
     */
    @NonNull
    public final TextView tvMaxBenefit;

    @NonNull
    public final TextView tvMonthBenefitAmt;

    @NonNull
    public final TextView tvMyBenefit;

    @NonNull
    public final TextView tvToBenefit;

    @NonNull
    public final TextView tvUserAvg;

    /**
     * Sixteen views of only five types are passed positionally, so same-typed parameters such as
     * the nine TextViews can be swapped by mistake without a compile error; bind is the one place
     * that calls this with looked-up views.
     */
    public DeliveryMyMonthBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInfo,
            @NonNull ImageView ivLine,
            @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3,
            @NonNull ConstraintLayout layoutMain,
            @NonNull ConstraintLayout layoutMonthBenefit,
            @NonNull Spinner spMonth,
            @NonNull TextView tvInfoText1,
            @NonNull TextView tvInfoText2,
            @NonNull TextView tvInfoText3,
            @NonNull TextView tvMaxBenefit,
            @NonNull TextView tvMonthBenefitAmt,
            @NonNull TextView tvMyBenefit,
            @NonNull TextView tvToBenefit,
            @NonNull TextView tvUserAvg) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.ivLine = ivLine;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutMain = layoutMain;
        this.layoutMonthBenefit = layoutMonthBenefit;
        this.spMonth = spMonth;
        this.tvInfoText1 = tvInfoText1;
        this.tvInfoText2 = tvInfoText2;
        this.tvInfoText3 = tvInfoText3;
        this.tvMaxBenefit = tvMaxBenefit;
        this.tvMonthBenefitAmt = tvMonthBenefitAmt;
        this.tvMyBenefit = tvMyBenefit;
        this.tvToBenefit = tvToBenefit;
        this.tvUserAvg = tvUserAvg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryMyMonthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching the view while parent still
        // supplies the layout params; the addView below performs the attachment when it is
        // requested.
        View root = inflater.inflate(R.layout.item_delivery_my_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryMyMonthBinding bind(@NonNull View rootView) {
        // id is updated before every lookup and read after the block, so it names the lookup that
        // failed.
        int id;
        // The labeled block gives one shared failure path in place of sixteen copies of the throw
        // statement.
        missingId:
        {
            // The first missing view stops the search. For example, if ivInfo and ivLine exist but
            // layout1 is absent, the break fires with id set to R.id.layout1 and the eleven later
            // lookups never run.
            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layoutMonthBenefit;
            ConstraintLayout layoutMonthBenefit = ViewBindings.findChildViewById(rootView, id);
            if (layoutMonthBenefit == null) {
                break missingId;
            }

            id = R.id.spMonth;
            // The assignment casts the result to Spinner; a different widget class under
            // R.id.spMonth raises ClassCastException here instead of taking the missing-view path.
            Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
            if (spMonth == null) {
                break missingId;
            }

            id = R.id.tvInfoText1;
            TextView tvInfoText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText1 == null) {
                break missingId;
            }

            id = R.id.tvInfoText2;
            TextView tvInfoText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText2 == null) {
                break missingId;
            }

            id = R.id.tvInfoText3;
            TextView tvInfoText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText3 == null) {
                break missingId;
            }

            id = R.id.tvMaxBenefit;
            TextView tvMaxBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxBenefit == null) {
                break missingId;
            }

            id = R.id.tvMonthBenefitAmt;
            TextView tvMonthBenefitAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthBenefitAmt == null) {
                break missingId;
            }

            id = R.id.tvMyBenefit;
            TextView tvMyBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvMyBenefit == null) {
                break missingId;
            }

            id = R.id.tvToBenefit;
            TextView tvToBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvToBenefit == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds, every local variable is non-null and the
            // return below is reached.
            id = R.id.tvUserAvg;
            TextView tvUserAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAvg == null) {
                break missingId;
            }

            // Arguments follow the same order as the parameters; keep bind, the constructor and
            // the fields in step when a view is added or removed.
            return new DeliveryMyMonthBinding((ConstraintLayout) rootView, ivInfo, ivLine, layout1,
                    layout2, layout3, layoutMain, layoutMonthBenefit, spMonth, tvInfoText1,
                    tvInfoText2, tvInfoText3, tvMaxBenefit, tvMonthBenefitAmt, tvMyBenefit,
                    tvToBenefit, tvUserAvg);
        }
        // This line is reachable only through a break, so id is the ID that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
