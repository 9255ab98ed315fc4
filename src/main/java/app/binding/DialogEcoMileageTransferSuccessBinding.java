/*
 * Binds a dialog layout to final fields: seven text views, one of them used as a button, an image,
 * a container layout and a plain View. inflate creates the tree, and bind resolves ten children by
 * id in a fixed chain. It builds the binding only when all ten are found. Any missing child stops
 * the chain, and an exception names its id. Fields carry spelled-out names, while constructor
 * parameters keep the names of the layout ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEcoMileageTransferSuccessBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Typed as TextView though filled from id btnDonate. The cast in bind needs a TextView or a
     * subclass there; a Button also passes, since Button extends TextView.
     */
    public final TextView donateButton;

    public final ImageView successImage;

    public final ConstraintLayout donateLayout;

    public final TextView cardNameText;

    public final TextView confirmText;

    public final TextView donateTitleText;

    public final TextView successText;

    public final TextView successAmountText;

    public final TextView successMessageText;

    /**
     * Typed only as View, so any view class under viewDottedLine satisfies bind.
     */
    public final View dottedLineView;

    /**
     * Parameter order must match bind's call. Six TextView parameters in a row mean a swap
     * compiles silently and wires the wrong views.
     */
    public DialogEcoMileageTransferSuccessBinding(
            ConstraintLayout root,
            TextView btnDonate,
            ImageView ivSuccess,
            ConstraintLayout layoutDonate,
            TextView tvCardName,
            TextView tvConfirm,
            TextView tvDonateTitle,
            TextView tvSuccess,
            TextView tvSuccessAmount,
            TextView tvSuccessMsg,
            View viewDottedLine
    ) {
        this.root = root;
        this.donateButton = btnDonate;
        this.successImage = ivSuccess;
        this.donateLayout = layoutDonate;
        this.cardNameText = tvCardName;
        this.confirmText = tvConfirm;
        this.donateTitleText = tvDonateTitle;
        this.successText = tvSuccess;
        this.successAmountText = tvSuccessAmount;
        this.successMessageText = tvSuccessMsg;
        this.dottedLineView = viewDottedLine;
    }

    /**
     * Ten lookups run, from btnDonate to viewDottedLine. A layout without tvSuccessAmount finds
     * seven children, fails on the eighth, and never looks up tvSuccessMsg or viewDottedLine.
     */
    public static DialogEcoMileageTransferSuccessBinding bind(View view) {
        // id is updated before each lookup and left untouched on failure, which is how the
        // exception below names the right id.
        int id = R.id.btnDonate;
        TextView donateButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (donateButton != null) {
            id = R.id.ivSuccess;
            ImageView successImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (successImage != null) {
                id = R.id.layoutDonate;
                ConstraintLayout donateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (donateLayout != null) {
                    id = R.id.tvCardName;
                    TextView cardNameText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (cardNameText != null) {
                        id = R.id.tvConfirm;
                        TextView confirmText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (confirmText != null) {
                            id = R.id.tvDonateTitle;
                            TextView donateTitleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (donateTitleText != null) {
                                id = R.id.tvSuccess;
                                TextView successText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (successText != null) {
                                    id = R.id.tvSuccessAmount;
                                    TextView successAmountText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (successAmountText != null) {
                                        id = R.id.tvSuccessMsg;
                                        TextView successMessageText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (successMessageText != null) {
                                            id = R.id.viewDottedLine;
                                            View dottedLineView = ViewBindings.findChildViewById(view, id);
                                            if (dottedLineView != null) {
                                                // The root cast happens last. A root that is not a
                                                // ConstraintLayout therefore surfaces as
                                                // ClassCastException only after a full set of
                                                // children has been found.
                                                return new DialogEcoMileageTransferSuccessBinding(
                                                        (ConstraintLayout) view,
                                                        donateButton,
                                                        successImage,
                                                        donateLayout,
                                                        cardNameText,
                                                        confirmText,
                                                        donateTitleText,
                                                        successText,
                                                        successAmountText,
                                                        successMessageText,
                                                        dottedLineView
                                                );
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
        // The name is in package:type/entry form; for the case above it ends in
        // id/tvSuccessAmount. An unknown id makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogEcoMileageTransferSuccessBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root, so the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static DialogEcoMileageTransferSuccessBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, parent only supplies layout parameters. The next line adds the
        // root when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_eco_mileage_transfer_success, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
