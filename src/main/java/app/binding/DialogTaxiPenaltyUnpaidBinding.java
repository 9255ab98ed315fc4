/*
 * Binds the views of the dialog_taxi_penalty_unpaid layout to typed, final fields: four nested
 * containers, five ImageViews and eleven TextViews, plus the root. The inflate overloads create
 * the tree and pass its root to bind. bind looks up every required child by id, one after another,
 * with each lookup nested inside the success of the one before. It builds the binding only if all
 * twenty are found. Otherwise it throws a NullPointerException naming the first id that was
 * absent. Callers then read the fields; the object has no other state or behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One instance per inflated tree; its references never change after construction, so it must not
 * be reused for another inflation.
 */
public final class DialogTaxiPenaltyUnpaidBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; it is separate from the four layout
     * fields, which are found below it by id.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Although named like a button, it is looked up and cast as an ImageView. The layout must
     * declare an ImageView, or a subclass, under this id, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnSnackbarClose;
    @NonNull
    public final ImageView ivEndLine;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivUnpaidAmtError;
    @NonNull
    public final ConstraintLayout layoutAmount;
    @NonNull
    public final ConstraintLayout layoutContents;
    @NonNull
    public final ConstraintLayout layoutSnackbar;
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateLabel;
    @NonNull
    public final TextView tvDesc;
    /**
     * tvOutstandingTypValue and tvOutstandingType differ only in their endings. Both are
     * TextViews, so mixing them up in the constructor call would compile and silently bind the
     * wrong view.
     */
    @NonNull
    public final TextView tvOutstandingTypValue;
    @NonNull
    public final TextView tvOutstandingType;
    @NonNull
    public final TextView tvSnackbar;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTaxiInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnpaidAmt;
    @NonNull
    public final TextView tvUnpaidAmtLabel;

    /**
     * Takes twenty-one views by position: the root, five ImageViews, four ConstraintLayouts and
     * eleven TextViews. Arguments of the same type can be swapped without a compile error, so new
     * parameters must be kept in the same order here, in the field list and in bind's final call.
     */
    public DialogTaxiPenaltyUnpaidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnSnackbarClose, @NonNull ImageView ivEndLine, @NonNull ImageView ivLine,
            @NonNull ImageView ivUnpaidAmtError, @NonNull ConstraintLayout layoutAmount,
            @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutSnackbar,
            @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
            @NonNull TextView tvDesc, @NonNull TextView tvOutstandingTypValue, @NonNull TextView tvOutstandingType,
            @NonNull TextView tvSnackbar, @NonNull TextView tvSubTitle, @NonNull TextView tvTaxiInfo,
            @NonNull TextView tvTitle, @NonNull TextView tvUnpaidAmt, @NonNull TextView tvUnpaidAmtLabel) {
        // The constructor does no null checks of its own. bind reaches it only after every lookup
        // succeeded, but a direct caller could still pass nulls despite the annotations.
        this.root = rootView;
        this.btnBack = btnBack;
        this.btnSnackbarClose = btnSnackbarClose;
        this.ivEndLine = ivEndLine;
        this.ivLine = ivLine;
        this.ivUnpaidAmtError = ivUnpaidAmtError;
        this.layoutAmount = layoutAmount;
        this.layoutContents = layoutContents;
        this.layoutSnackbar = layoutSnackbar;
        this.layoutTitle = layoutTitle;
        this.tvDate = tvDate;
        this.tvDateLabel = tvDateLabel;
        this.tvDesc = tvDesc;
        this.tvOutstandingTypValue = tvOutstandingTypValue;
        this.tvOutstandingType = tvOutstandingType;
        this.tvSnackbar = tvSnackbar;
        this.tvSubTitle = tvSubTitle;
        this.tvTaxiInfo = tvTaxiInfo;
        this.tvTitle = tvTitle;
        this.tvUnpaidAmt = tvUnpaidAmt;
        this.tvUnpaidAmtLabel = tvUnpaidAmtLabel;
    }

    /**
     * Returns the root typed as ConstraintLayout, which narrows the View return type the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogTaxiPenaltyUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: same as the three-argument form with a
        // null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaxiPenaltyUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create fitting layout params; attachToRoot
        // stays false, so the view is not yet in the parent.
        View root = inflater.inflate(R.layout.dialog_taxi_penalty_unpaid, parent, false);
        // Attaching is done by hand after inflation. A true flag needs a non-null parent, because
        // addView is called on it directly.
        if (attachToParent) parent.addView(root);
        // bind runs after any attaching, so the returned binding wraps the same root that now sits
        // in the parent.
        return bind(root);
    }

    @NonNull
    public static DialogTaxiPenaltyUnpaidBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it always names the view currently being sought.
        // The final throw relies on this to report the right missing id.
        int id = R.id.btnBack;
        // findChildViewById searches only below rootView, through its children and their subtrees.
        // If rootView is not a ViewGroup, every lookup returns null, so the first check fails and
        // the message names btnBack.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btnSnackbarClose;
            ImageView btnSnackbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSnackbarClose != null) {
                id = R.id.ivEndLine;
                ImageView ivEndLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivEndLine != null) {
                    id = R.id.ivLine;
                    ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLine != null) {
                        id = R.id.ivUnpaidAmtError;
                        ImageView ivUnpaidAmtError = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivUnpaidAmtError != null) {
                            id = R.id.layoutAmount;
                            // The cast accepts ConstraintLayout or any subclass; a different view
                            // type under this id throws ClassCastException instead of reaching the
                            // missing-view error.
                            ConstraintLayout layoutAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutAmount != null) {
                                id = R.id.layoutContents;
                                ConstraintLayout layoutContents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutContents != null) {
                                    id = R.id.layoutSnackbar;
                                    ConstraintLayout layoutSnackbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutSnackbar != null) {
                                        id = R.id.layoutTitle;
                                        ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutTitle != null) {
                                            id = R.id.tvDate;
                                            // From here on, all eleven remaining lookups are
                                            // TextViews, checked in the same order as the
                                            // constructor's TextView parameters.
                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDate != null) {
                                                id = R.id.tvDateLabel;
                                                TextView tvDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDateLabel != null) {
                                                    id = R.id.tvDesc;
                                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDesc != null) {
                                                        id = R.id.tvOutstandingTypValue;
                                                        TextView tvOutstandingTypValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOutstandingTypValue != null) {
                                                            id = R.id.tvOutstandingType;
                                                            TextView tvOutstandingType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvOutstandingType != null) {
                                                                id = R.id.tvSnackbar;
                                                                // If two children of rootView both contain this id,
                                                                // the first match found in child order is the one
                                                                // bound.
                                                                TextView tvSnackbar = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSnackbar != null) {
                                                                    id = R.id.tvSubTitle;
                                                                    TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSubTitle != null) {
                                                                        id = R.id.tvTaxiInfo;
                                                                        TextView tvTaxiInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTaxiInfo != null) {
                                                                            id = R.id.tvTitle;
                                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitle != null) {
                                                                                id = R.id.tvUnpaidAmt;
                                                                                TextView tvUnpaidAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvUnpaidAmt != null) {
                                                                                    id = R.id.tvUnpaidAmtLabel;
                                                                                    TextView tvUnpaidAmtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvUnpaidAmtLabel != null) {
                                                                                        // At this point every lookup above returned
                                                                                        // non-null, so all twenty children and the cast root
                                                                                        // are passed in constructor order.
                                                                                        return new DialogTaxiPenaltyUnpaidBinding((ConstraintLayout) rootView, btnBack,
                                                                                                btnSnackbarClose, ivEndLine, ivLine, ivUnpaidAmtError,
                                                                                                layoutAmount, layoutContents, layoutSnackbar,
                                                                                                layoutTitle, tvDate, tvDateLabel,
                                                                                                tvDesc, tvOutstandingTypValue, tvOutstandingType,
                                                                                                tvSnackbar, tvSubTitle, tvTaxiInfo,
                                                                                                tvTitle, tvUnpaidAmt, tvUnpaidAmtLabel);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: if tvDate and tvDesc are both absent,
        // tvDate is tried first, so only tvDate's resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
