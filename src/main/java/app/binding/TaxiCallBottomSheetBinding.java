/*
 * Binds the views of an existing bottom-sheet view tree to typed fields. Only bind is offered, so
 * the caller must inflate or obtain the root first and pass it in. bind checks 23 child ids in
 * field declaration order, constructs the binding once all are found and throws on the first one
 * missing. The root must be a ConstraintLayout. The child types include two location views,
 * TaxiCustomCallLocationMaxView and TaxiCustomCallLocationMinView, which are bound like any other
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

/**
 * The fields are public final and set once by the constructor. getRoot gives interface-level
 * access to the root, and every other view is read straight from its field.
 */
public final class TaxiCallBottomSheetBinding implements ViewBinding {
    /**
     * btnCallCancel is declared and cast as a TextView. The view under that id must be a TextView
     * or a subclass, or bind throws ClassCastException.
     */
    public final TextView btnCallCancel;
    /**
     * ivBottomLine is declared and cast as a ConstraintLayout, not an ImageView. The layout must
     * hold a ConstraintLayout under this id for bind to succeed.
     */
    public final ConstraintLayout ivBottomLine;
    public final ImageView ivCarLine;
    public final ImageView ivCredit;
    public final ImageView ivLine;
    public final ImageView ivWallet;
    public final ConstraintLayout layoutBottomSheet;
    public final LinearLayout layoutButton;
    /**
     * The two location fields have their own view classes. bind casts to exactly these types, so
     * the layout must use them or a subclass under these ids.
     */
    public final TaxiCustomCallLocationMaxView layoutCallLocationMax;
    public final TaxiCustomCallLocationMinView layoutCallLocationMin;
    public final ConstraintLayout layoutComing;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutCredit;
    public final ConstraintLayout layoutDriver;
    /**
     * rootLayout is the view handed to bind, not a child found by id.
     */
    public final ConstraintLayout rootLayout;
    public final TextView tvBadgeName;
    public final TextView tvCarName;
    public final TextView tvCarNumber;
    public final TextView tvComingTitle;
    public final TextView tvDriverName;
    public final TextView tvDrivingType;
    public final TextView tvExpectedFee;
    public final TextView tvPaymentMessage;
    public final TextView tvSnackbar;

    /**
     * Assigns each argument unchanged with no checks. Many parameters share a type, so a swapped
     * argument compiles but binds a field to the wrong view. The order here must match the
     * construction call in bind: the root first, then the children in declaration order.
     */
    public TaxiCallBottomSheetBinding(ConstraintLayout rootLayout, TextView btnCallCancel, ConstraintLayout ivBottomLine, ImageView ivCarLine, ImageView ivCredit, ImageView ivLine, ImageView ivWallet, ConstraintLayout layoutBottomSheet, LinearLayout layoutButton, TaxiCustomCallLocationMaxView layoutCallLocationMax, TaxiCustomCallLocationMinView layoutCallLocationMin, ConstraintLayout layoutComing, ConstraintLayout layoutContents, ConstraintLayout layoutCredit, ConstraintLayout layoutDriver, TextView tvBadgeName, TextView tvCarName, TextView tvCarNumber, TextView tvComingTitle, TextView tvDriverName, TextView tvDrivingType, TextView tvExpectedFee, TextView tvPaymentMessage, TextView tvSnackbar) {
        this.rootLayout = rootLayout;
        this.btnCallCancel = btnCallCancel;
        this.ivBottomLine = ivBottomLine;
        this.ivCarLine = ivCarLine;
        this.ivCredit = ivCredit;
        this.ivLine = ivLine;
        this.ivWallet = ivWallet;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutButton = layoutButton;
        this.layoutCallLocationMax = layoutCallLocationMax;
        this.layoutCallLocationMin = layoutCallLocationMin;
        this.layoutComing = layoutComing;
        this.layoutContents = layoutContents;
        this.layoutCredit = layoutCredit;
        this.layoutDriver = layoutDriver;
        this.tvBadgeName = tvBadgeName;
        this.tvCarName = tvCarName;
        this.tvCarNumber = tvCarNumber;
        this.tvComingTitle = tvComingTitle;
        this.tvDriverName = tvDriverName;
        this.tvDrivingType = tvDrivingType;
        this.tvExpectedFee = tvExpectedFee;
        this.tvPaymentMessage = tvPaymentMessage;
        this.tvSnackbar = tvSnackbar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout. It returns the same root object
     * that bind received on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Runs 23 nested lookups, from btnCallCancel through tvSnackbar, each inside the previous
     * one's success. Example: if both tvCarName and tvSnackbar are absent, the chain stops at
     * tvCarName, so the message names it and tvSnackbar is never looked up. No view is added or
     * removed, so a throw leaves the tree unchanged.
     */
    public static TaxiCallBottomSheetBinding bind(View view) {
        // id is overwritten before each lookup and read only on failure. At the throw it therefore
        // holds the id of the first missing view.
        int id = R.id.btnCallCancel;
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when the id is absent.
        TextView btnCallCancel = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnCallCancel != null) {
            id = R.id.ivBottomLine;
            // The result is cast to ConstraintLayout, so a view of another class under this id
            // throws ClassCastException instead of the missing-view exception.
            ConstraintLayout ivBottomLine = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (ivBottomLine != null) {
                id = R.id.ivCarLine;
                ImageView ivCarLine = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivCarLine != null) {
                    id = R.id.ivCredit;
                    ImageView ivCredit = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivCredit != null) {
                        id = R.id.ivLine;
                        ImageView ivLine = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivLine != null) {
                            id = R.id.ivWallet;
                            ImageView ivWallet = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivWallet != null) {
                                id = R.id.layoutBottomSheet;
                                ConstraintLayout layoutBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutBottomSheet != null) {
                                    id = R.id.layoutButton;
                                    LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (layoutButton != null) {
                                        id = R.id.layoutCallLocationMax;
                                        // This cast, and the one for the min view below, require
                                        // the exact custom type or a subclass at these ids.
                                        TaxiCustomCallLocationMaxView layoutCallLocationMax = (TaxiCustomCallLocationMaxView) ViewBindings.findChildViewById(view, id);
                                        if (layoutCallLocationMax != null) {
                                            id = R.id.layoutCallLocationMin;
                                            TaxiCustomCallLocationMinView layoutCallLocationMin = (TaxiCustomCallLocationMinView) ViewBindings.findChildViewById(view, id);
                                            if (layoutCallLocationMin != null) {
                                                id = R.id.layoutComing;
                                                ConstraintLayout layoutComing = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutComing != null) {
                                                    id = R.id.layoutContents;
                                                    ConstraintLayout layoutContents = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutContents != null) {
                                                        id = R.id.layoutCredit;
                                                        ConstraintLayout layoutCredit = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (layoutCredit != null) {
                                                            id = R.id.layoutDriver;
                                                            ConstraintLayout layoutDriver = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (layoutDriver != null) {
                                                                // From here every remaining lookup is a TextView,
                                                                // checked in field declaration order through
                                                                // tvSnackbar.
                                                                id = R.id.tvBadgeName;
                                                                TextView tvBadgeName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvBadgeName != null) {
                                                                    id = R.id.tvCarName;
                                                                    TextView tvCarName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvCarName != null) {
                                                                        id = R.id.tvCarNumber;
                                                                        TextView tvCarNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvCarNumber != null) {
                                                                            id = R.id.tvComingTitle;
                                                                            TextView tvComingTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvComingTitle != null) {
                                                                                id = R.id.tvDriverName;
                                                                                TextView tvDriverName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvDriverName != null) {
                                                                                    id = R.id.tvDrivingType;
                                                                                    TextView tvDrivingType = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvDrivingType != null) {
                                                                                        id = R.id.tvExpectedFee;
                                                                                        TextView tvExpectedFee = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvExpectedFee != null) {
                                                                                            id = R.id.tvPaymentMessage;
                                                                                            TextView tvPaymentMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvPaymentMessage != null) {
                                                                                                id = R.id.tvSnackbar;
                                                                                                TextView tvSnackbar = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvSnackbar != null) {
                                                                                                    // Reached only when every lookup above returned
                                                                                                    // non-null. The cast of view to ConstraintLayout is
                                                                                                    // the last step that can fail, and it throws
                                                                                                    // ClassCastException for any other root type.
                                                                                                    return new TaxiCallBottomSheetBinding((ConstraintLayout) view, btnCallCancel, ivBottomLine, ivCarLine, ivCredit, ivLine, ivWallet, layoutBottomSheet, layoutButton, layoutCallLocationMax, layoutCallLocationMin, layoutComing, layoutContents, layoutCredit, layoutDriver, tvBadgeName, tvCarName, tvCarNumber, tvComingTitle, tvDriverName, tvDrivingType, tvExpectedFee, tvPaymentMessage, tvSnackbar);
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
                }
            }
        }
        // Reached from any failed check, because the nesting skips all the later lookups.
        // getResourceName turns the numeric id into its full resource name for the message. If
        // that id has no name, getResourceName throws Resources.NotFoundException in place of this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
