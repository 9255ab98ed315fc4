/*
 * Binds a layout whose ConstraintLayout root holds thirty-one required child views: a custom
 * confirm button, a Lottie animation, a CardView, a constraint Group, several plain Views and
 * containers, and many text fields. inflate builds the tree and hands it to bind. bind resolves
 * every child by id in a fixed order and either returns a binding holding them all or throws,
 * naming the first one it could not find. Callers then read the public final fields directly. No
 * field is reassigned after construction, so a binding stays tied to the one view tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.pay.custom.OnlinePayReserveButton;

public final class EmvQrCompleteBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind fills it by casting the view it was given, so the
     * layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as the app's own button class, so the view under this id must be that class or bind
     * throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final OnlinePayReserveButton btnConfirm;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final CardView cvSiteDiscount;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility changes every view it
     * references in the layout, so those views are shown or hidden together through this one
     * field.
     */
    @NonNull
    public final Group groupExpAmt;

    /**
     * ivDotDiscount, ivLineDot, ivLineDot2, ivMargin1 and ivMargin2 are held as plain View. bind
     * accepts any view class under those ids, and callers get only View methods on them.
     */
    @NonNull
    public final View ivDotDiscount;

    /**
     * A Lottie animation view. Nothing here sets or starts its animation, so that is left to the
     * layout or to callers.
     */
    @NonNull
    public final LottieAnimationView ivIcon;

    @NonNull
    public final View ivLineDot;

    @NonNull
    public final View ivLineDot2;

    @NonNull
    public final View ivMargin1;

    @NonNull
    public final View ivMargin2;

    /**
     * Held as a ConstraintLayout, not an image view, so callers get container methods on it and
     * the layout must use that class under this id.
     */
    @NonNull
    public final ConstraintLayout ivSingleUse;

    @NonNull
    public final ImageView ivWon;

    @NonNull
    public final ConstraintLayout layoutDiscount;

    @NonNull
    public final LinearLayout layoutDiscountInfo;

    @NonNull
    public final LinearLayout layoutTotalInfo;

    /**
     * Each text field from here on is required. Removing any one of them from the layout makes
     * bind throw, even if no caller ever touches that field.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvExpAmt;

    @NonNull
    public final TextView tvExpAmtHeader;

    @NonNull
    public final TextView tvExpAmtLabel;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvPaymentLabel;

    @NonNull
    public final TextView tvProductAmount;

    @NonNull
    public final TextView tvProductHeader;

    @NonNull
    public final TextView tvRequestAmount;

    @NonNull
    public final TextView tvRequestAmountLabel;

    /**
     * The only text field typed as CustomTextView; the rest are plain TextView. Code that needs
     * CustomTextView members must go through this field, and the layout must use that class under
     * this id.
     */
    @NonNull
    public final CustomTextView tvSiteDiscount;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountLabel;

    @NonNull
    public final TextView tvTotalDiscountAmount;

    @NonNull
    public final TextView tvTotalDiscountAmountLabel;

    public EmvQrCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull OnlinePayReserveButton btnConfirm, @NonNull LinearLayout btnLayout,
            @NonNull CardView cvSiteDiscount, @NonNull Group groupExpAmt,
            @NonNull View ivDotDiscount, @NonNull LottieAnimationView ivIcon,
            @NonNull View ivLineDot, @NonNull View ivLineDot2, @NonNull View ivMargin1,
            @NonNull View ivMargin2, @NonNull ConstraintLayout ivSingleUse, @NonNull ImageView ivWon,
            @NonNull ConstraintLayout layoutDiscount, @NonNull LinearLayout layoutDiscountInfo,
            @NonNull LinearLayout layoutTotalInfo, @NonNull TextView tvAmount,
            @NonNull TextView tvDateTime, @NonNull TextView tvExpAmt,
            @NonNull TextView tvExpAmtHeader, @NonNull TextView tvExpAmtLabel,
            @NonNull TextView tvMerchantName, @NonNull TextView tvPaymentLabel,
            @NonNull TextView tvProductAmount, @NonNull TextView tvProductHeader,
            @NonNull TextView tvRequestAmount, @NonNull TextView tvRequestAmountLabel,
            @NonNull CustomTextView tvSiteDiscount, @NonNull TextView tvTotalAmount,
            @NonNull TextView tvTotalAmountLabel, @NonNull TextView tvTotalDiscountAmount,
            @NonNull TextView tvTotalDiscountAmountLabel) {
        this.root = rootView;
        this.btnConfirm = btnConfirm;
        this.btnLayout = btnLayout;
        this.cvSiteDiscount = cvSiteDiscount;
        this.groupExpAmt = groupExpAmt;
        this.ivDotDiscount = ivDotDiscount;
        this.ivIcon = ivIcon;
        this.ivLineDot = ivLineDot;
        this.ivLineDot2 = ivLineDot2;
        this.ivMargin1 = ivMargin1;
        this.ivMargin2 = ivMargin2;
        this.ivSingleUse = ivSingleUse;
        this.ivWon = ivWon;
        this.layoutDiscount = layoutDiscount;
        this.layoutDiscountInfo = layoutDiscountInfo;
        this.layoutTotalInfo = layoutTotalInfo;
        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvExpAmt = tvExpAmt;
        this.tvExpAmtHeader = tvExpAmtHeader;
        this.tvExpAmtLabel = tvExpAmtLabel;
        this.tvMerchantName = tvMerchantName;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvProductAmount = tvProductAmount;
        this.tvProductHeader = tvProductHeader;
        this.tvRequestAmount = tvRequestAmount;
        this.tvRequestAmountLabel = tvRequestAmountLabel;
        this.tvSiteDiscount = tvSiteDiscount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountLabel = tvTotalAmountLabel;
        this.tvTotalDiscountAmount = tvTotalDiscountAmount;
        this.tvTotalDiscountAmountLabel = tvTotalDiscountAmountLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmvQrCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching. Without a parent,
        // LayoutInflater builds no layout params from the root's layout attributes, so the root
        // has none until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmvQrCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so its layout params apply to the root, but uses attachToRoot false so the
        // root itself comes back. Attaching happens below, so attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.activity_emv_qr_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmvQrCompleteBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the break leaves id
        // on that child. For example, if every view up to ivWon exists but layoutDiscount does
        // not, the message names layoutDiscount, and no later id is looked up.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById is generic, so each assignment to a typed local casts the result.
            // A view of the wrong class under an id throws ClassCastException here rather than the
            // missing-view exception below.
            OnlinePayReserveButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnLayout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.cvSiteDiscount;
            CardView cvSiteDiscount = ViewBindings.findChildViewById(rootView, id);
            if (cvSiteDiscount == null) {
                break missingId;
            }

            id = R.id.groupExpAmt;
            Group groupExpAmt = ViewBindings.findChildViewById(rootView, id);
            if (groupExpAmt == null) {
                break missingId;
            }

            id = R.id.ivDotDiscount;
            View ivDotDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivDotDiscount == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLineDot;
            View ivLineDot = ViewBindings.findChildViewById(rootView, id);
            if (ivLineDot == null) {
                break missingId;
            }

            id = R.id.ivLineDot2;
            View ivLineDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLineDot2 == null) {
                break missingId;
            }

            id = R.id.ivMargin1;
            View ivMargin1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMargin1 == null) {
                break missingId;
            }

            id = R.id.ivMargin2;
            View ivMargin2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMargin2 == null) {
                break missingId;
            }

            id = R.id.ivSingleUse;
            ConstraintLayout ivSingleUse = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleUse == null) {
                break missingId;
            }

            id = R.id.ivWon;
            ImageView ivWon = ViewBindings.findChildViewById(rootView, id);
            if (ivWon == null) {
                break missingId;
            }

            id = R.id.layoutDiscount;
            ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscount == null) {
                break missingId;
            }

            id = R.id.layoutDiscountInfo;
            LinearLayout layoutDiscountInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscountInfo == null) {
                break missingId;
            }

            id = R.id.layoutTotalInfo;
            LinearLayout layoutTotalInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTotalInfo == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvExpAmt;
            TextView tvExpAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvExpAmt == null) {
                break missingId;
            }

            id = R.id.tvExpAmtHeader;
            TextView tvExpAmtHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvExpAmtHeader == null) {
                break missingId;
            }

            id = R.id.tvExpAmtLabel;
            TextView tvExpAmtLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpAmtLabel == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tvPaymentLabel;
            TextView tvPaymentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentLabel == null) {
                break missingId;
            }

            id = R.id.tvProductAmount;
            TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvProductAmount == null) {
                break missingId;
            }

            id = R.id.tvProductHeader;
            TextView tvProductHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvProductHeader == null) {
                break missingId;
            }

            id = R.id.tvRequestAmount;
            TextView tvRequestAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAmount == null) {
                break missingId;
            }

            id = R.id.tvRequestAmountLabel;
            TextView tvRequestAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvSiteDiscount;
            CustomTextView tvSiteDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteDiscount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountLabel;
            TextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalDiscountAmount;
            TextView tvTotalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalDiscountAmountLabel;
            TextView tvTotalDiscountAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscountAmountLabel == null) {
                break missingId;
            }

            // Every local is non-null here. The root cast runs only after all thirty-one lookups
            // succeed, so a root of the wrong class is reported last, as a ClassCastException.
            return new EmvQrCompleteBinding((ConstraintLayout) rootView, btnConfirm, btnLayout,
                    cvSiteDiscount, groupExpAmt, ivDotDiscount, ivIcon, ivLineDot, ivLineDot2,
                    ivMargin1, ivMargin2, ivSingleUse, ivWon, layoutDiscount, layoutDiscountInfo,
                    layoutTotalInfo, tvAmount, tvDateTime, tvExpAmt, tvExpAmtHeader, tvExpAmtLabel,
                    tvMerchantName, tvPaymentLabel, tvProductAmount, tvProductHeader, tvRequestAmount,
                    tvRequestAmountLabel, tvSiteDiscount, tvTotalAmount, tvTotalAmountLabel,
                    tvTotalDiscountAmount, tvTotalDiscountAmountLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message, and it throws itself if the id has no name in the view's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
