/*
 * Binds an already inflated view tree into typed references to its root ConstraintLayout and
 * fifteen children, including two views of custom types. Only bind is offered, so the caller
 * inflates or includes the layout itself and passes its root. bind resolves each child by resource
 * ID in a fixed order and builds the holder only when all fifteen are found; the first absent one
 * aborts with a NullPointerException naming its ID. The fields are public and final, set once by
 * the constructor and read directly afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

/**
 * Holds no state beyond the sixteen final view references, so binding the same root twice gives
 * two holders pointing at the same views.
 */
public final class TaxiAutoCallBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAutoCall;

    /**
     * Declared as ConstraintLayout despite the iv prefix, and bind looks it up as that type. If
     * the view under this ID is of another class, the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ivBottomLine;

    @NonNull
    public final ImageView ivCredit;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ConstraintLayout layoutAutoCall;

    @NonNull
    public final ConstraintLayout layoutBottomSheet;

    @NonNull
    public final ConstraintLayout layoutButton;

    /**
     * Custom view types. bind returns them as these classes, so the layout must declare matching
     * views under these IDs.
     */
    @NonNull
    public final TaxiCustomCallLocationMaxView layoutCallLocationMax;

    @NonNull
    public final TaxiCustomCallLocationMinView layoutCallLocationMin;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutCredit;

    @NonNull
    public final TextView tvAutoCallTitle;

    @NonNull
    public final TextView tvAutoCallType;

    @NonNull
    public final TextView tvExpectedFee;

    @NonNull
    public final TextView tvPaymentMessage;

    /**
     * Takes the sixteen views in field order and assigns them unchanged. It checks nothing, so
     * direct callers must supply non-null views themselves.
     */
    public TaxiAutoCallBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnAutoCall,
            @NonNull ConstraintLayout ivBottomLine, @NonNull ImageView ivCredit,
            @NonNull ImageView ivLine, @NonNull ConstraintLayout layoutAutoCall,
            @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutButton,
            @NonNull TaxiCustomCallLocationMaxView layoutCallLocationMax,
            @NonNull TaxiCustomCallLocationMinView layoutCallLocationMin,
            @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCredit,
            @NonNull TextView tvAutoCallTitle, @NonNull TextView tvAutoCallType,
            @NonNull TextView tvExpectedFee, @NonNull TextView tvPaymentMessage) {
        this.rootView = rootView;
        this.btnAutoCall = btnAutoCall;
        this.ivBottomLine = ivBottomLine;
        this.ivCredit = ivCredit;
        this.ivLine = ivLine;
        this.layoutAutoCall = layoutAutoCall;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutButton = layoutButton;
        this.layoutCallLocationMax = layoutCallLocationMax;
        this.layoutCallLocationMin = layoutCallLocationMin;
        this.layoutContents = layoutContents;
        this.layoutCredit = layoutCredit;
        this.tvAutoCallTitle = tvAutoCallTitle;
        this.tvAutoCallType = tvAutoCallType;
        this.tvExpectedFee = tvExpectedFee;
        this.tvPaymentMessage = tvPaymentMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Entry point for an existing tree: rootView must be a ConstraintLayout with all fifteen IDs
     * among its descendants.
     */
    @NonNull
    public static TaxiAutoCallBinding2 bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Labelled block: a null lookup breaks out to the throw below with id still holding the
        // searched ID. When every lookup succeeds, the method returns from inside.
        missingId: {
            // Lookups run in field order, btnAutoCall first and tvPaymentMessage last, which
            // decides the reported ID when more than one child is absent.
            id = R.id.btnAutoCall;
            TextView btnAutoCall = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoCall == null) {
                break missingId;
            }

            id = R.id.ivBottomLine;
            ConstraintLayout ivBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLine == null) {
                break missingId;
            }

            id = R.id.ivCredit;
            ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
            if (ivCredit == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layoutAutoCall;
            ConstraintLayout layoutAutoCall = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoCall == null) {
                break missingId;
            }

            id = R.id.layoutBottomSheet;
            ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomSheet == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutCallLocationMax;
            // The generic lookup returns the requested custom type directly, so no explicit cast
            // is written here.
            TaxiCustomCallLocationMaxView layoutCallLocationMax = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallLocationMax == null) {
                break missingId;
            }

            id = R.id.layoutCallLocationMin;
            TaxiCustomCallLocationMinView layoutCallLocationMin = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallLocationMin == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutCredit;
            ConstraintLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredit == null) {
                break missingId;
            }

            id = R.id.tvAutoCallTitle;
            TextView tvAutoCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoCallTitle == null) {
                break missingId;
            }

            id = R.id.tvAutoCallType;
            TextView tvAutoCallType = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoCallType == null) {
                break missingId;
            }

            id = R.id.tvExpectedFee;
            TextView tvExpectedFee = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedFee == null) {
                break missingId;
            }

            id = R.id.tvPaymentMessage;
            TextView tvPaymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMessage == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null. The root cast then throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new TaxiAutoCallBinding2((ConstraintLayout) rootView, btnAutoCall, ivBottomLine,
                    ivCredit, ivLine, layoutAutoCall, layoutBottomSheet, layoutButton,
                    layoutCallLocationMax, layoutCallLocationMin, layoutContents, layoutCredit,
                    tvAutoCallTitle, tvAutoCallType, tvExpectedFee, tvPaymentMessage);
        }
        // Example: a root whose tree has every child but layoutCredit sets id to
        // R.id.layoutCredit, giving a message ending in id/layoutCredit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
