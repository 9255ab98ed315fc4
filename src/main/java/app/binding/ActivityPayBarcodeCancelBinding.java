/*
 * Holds typed references to the root and the twenty-two child views of the barcode cancel layout.
 * inflate builds the layout and passes the root to bind. bind looks up the views one by one in
 * field order and returns a binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first id it missed. The constructor is public and checks
 * nothing, so only a binding from bind is sure to have every field set to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;

/**
 * The barcode payment cancel screen: card, amounts, barcode or QR code with their expired states, and the mode switch.
 */
public final class ActivityPayBarcodeCancelBinding implements ViewBinding {

    /**
     * bind casts the received root to ConstraintLayout, so a root of any other type fails with a
     * ClassCastException rather than the missing-view exception.
     */
    public final ConstraintLayout rootView;
    public final ImageView cardImage;
    public final ImageView ivZalbenix;
    public final TextView serviceNameText;
    public final ConstraintLayout clCnvgTag;
    public final ImageView cnvgTagIcon;
    public final ImageView ivHolding;
    public final TextView totalAmountText;
    public final TextView cancelAmountText;
    public final CustomDepositAmountView depositAmountView;
    public final ConstraintLayout clBarcode;
    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility and elevation are applied to
     * the views it references, and the layout names those views, not this class.
     */
    public final Group grBarcode;
    public final ImageView barcodeImage;
    public final TextView barcodeNumber;
    /**
     * The barcode and the QR code each have a container, an expired container and a reissue image.
     * bind requires all of them, whichever mode is shown.
     */
    public final ConstraintLayout clBarcodeExpired;
    public final ImageView ivBarcodeExpiredReissue;
    public final ConstraintLayout clQRcode;
    public final ImageView ivQRcode;
    public final ConstraintLayout clQRExpired;
    public final ImageView ivQRExpiredReissue;
    public final ConstraintLayout clModeChange;
    public final ImageView modeIcon;
    public final TextView modeText;

    /**
     * Takes the root first, then the views in the same order as the fields and as bind looks them
     * up. With 23 parameters of repeating types, a swapped argument of the same type still
     * compiles and binds the wrong view.
     */
    public ActivityPayBarcodeCancelBinding(ConstraintLayout rootView, ImageView cardImage, ImageView ivZalbenix, TextView serviceNameText, ConstraintLayout clCnvgTag, ImageView cnvgTagIcon, ImageView ivHolding, TextView totalAmountText, TextView cancelAmountText, CustomDepositAmountView depositAmountView, ConstraintLayout clBarcode, Group grBarcode, ImageView barcodeImage, TextView barcodeNumber, ConstraintLayout clBarcodeExpired, ImageView ivBarcodeExpiredReissue, ConstraintLayout clQRcode, ImageView ivQRcode, ConstraintLayout clQRExpired, ImageView ivQRExpiredReissue, ConstraintLayout clModeChange, ImageView modeIcon, TextView modeText) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.ivZalbenix = ivZalbenix;
        this.serviceNameText = serviceNameText;
        this.clCnvgTag = clCnvgTag;
        this.cnvgTagIcon = cnvgTagIcon;
        this.ivHolding = ivHolding;
        this.totalAmountText = totalAmountText;
        this.cancelAmountText = cancelAmountText;
        this.depositAmountView = depositAmountView;
        this.clBarcode = clBarcode;
        this.grBarcode = grBarcode;
        this.barcodeImage = barcodeImage;
        this.barcodeNumber = barcodeNumber;
        this.clBarcodeExpired = clBarcodeExpired;
        this.ivBarcodeExpiredReissue = ivBarcodeExpiredReissue;
        this.clQRcode = clQRcode;
        this.ivQRcode = ivQRcode;
        this.clQRExpired = clQRExpired;
        this.ivQRExpiredReissue = ivQRExpiredReissue;
        this.clModeChange = clModeChange;
        this.modeIcon = modeIcon;
        this.modeText = modeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each failed lookup breaks out of the labeled block to the throw below, with id still on the
     * failed lookup, and later views are not looked up. For example, a layout without clQRExpired
     * gets a message naming clQRExpired even if views after it are missing too.
     */
    public static ActivityPayBarcodeCancelBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardImage;
            // findChildViewById returns null, not an exception, when no view under the root has
            // this id. A view of another type with that id fails the cast with a
            // ClassCastException instead.
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.serviceNameText;
            TextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameText == null) {
                break missingId;
            }

            id = R.id.clCnvgTag;
            ConstraintLayout clCnvgTag = ViewBindings.findChildViewById(rootView, id);
            if (clCnvgTag == null) {
                break missingId;
            }

            id = R.id.cnvgTagIcon;
            ImageView cnvgTagIcon = ViewBindings.findChildViewById(rootView, id);
            if (cnvgTagIcon == null) {
                break missingId;
            }

            id = R.id.ivHolding;
            ImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
            if (ivHolding == null) {
                break missingId;
            }

            id = R.id.totalAmountText;
            TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }

            id = R.id.cancelAmountText;
            TextView cancelAmountText = ViewBindings.findChildViewById(rootView, id);
            if (cancelAmountText == null) {
                break missingId;
            }

            id = R.id.depositAmountView;
            CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
            if (depositAmountView == null) {
                break missingId;
            }

            id = R.id.clBarcode;
            ConstraintLayout clBarcode = ViewBindings.findChildViewById(rootView, id);
            if (clBarcode == null) {
                break missingId;
            }

            // The Group is found by id like the other views, so it too must be in the layout.
            id = R.id.grBarcode;
            Group grBarcode = ViewBindings.findChildViewById(rootView, id);
            if (grBarcode == null) {
                break missingId;
            }

            id = R.id.barcodeImage;
            ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barcodeImage == null) {
                break missingId;
            }

            id = R.id.barcodeNumber;
            TextView barcodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (barcodeNumber == null) {
                break missingId;
            }

            id = R.id.clBarcodeExpired;
            ConstraintLayout clBarcodeExpired = ViewBindings.findChildViewById(rootView, id);
            if (clBarcodeExpired == null) {
                break missingId;
            }

            id = R.id.ivBarcodeExpiredReissue;
            ImageView ivBarcodeExpiredReissue = ViewBindings.findChildViewById(rootView, id);
            if (ivBarcodeExpiredReissue == null) {
                break missingId;
            }

            id = R.id.clQRcode;
            ConstraintLayout clQRcode = ViewBindings.findChildViewById(rootView, id);
            if (clQRcode == null) {
                break missingId;
            }

            id = R.id.ivQRcode;
            ImageView ivQRcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRcode == null) {
                break missingId;
            }

            id = R.id.clQRExpired;
            ConstraintLayout clQRExpired = ViewBindings.findChildViewById(rootView, id);
            if (clQRExpired == null) {
                break missingId;
            }

            id = R.id.ivQRExpiredReissue;
            ImageView ivQRExpiredReissue = ViewBindings.findChildViewById(rootView, id);
            if (ivQRExpiredReissue == null) {
                break missingId;
            }

            // The mode switch container, its icon and its text close the list. If any of them is
            // missing, that is reported before any binding exists.
            id = R.id.clModeChange;
            ConstraintLayout clModeChange = ViewBindings.findChildViewById(rootView, id);
            if (clModeChange == null) {
                break missingId;
            }

            id = R.id.modeIcon;
            ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
            if (modeIcon == null) {
                break missingId;
            }

            id = R.id.modeText;
            TextView modeText = ViewBindings.findChildViewById(rootView, id);
            if (modeText == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view. The arguments follow the
            // constructor's order.
            return new ActivityPayBarcodeCancelBinding((ConstraintLayout) rootView, cardImage, ivZalbenix, serviceNameText, clCnvgTag, cnvgTagIcon, ivHolding, totalAmountText, cancelAmountText, depositAmountView, clBarcode, grBarcode, barcodeImage, barcodeNumber, clBarcodeExpired, ivBarcodeExpiredReissue, clQRcode, ivQRcode, clQRExpired, ivQRExpiredReissue, clModeChange, modeIcon, modeText);
        }
        // getResourceName gives package:type/entry, so the message reads like "Missing required
        // view with ID: com.dorletec.konamoney:id/barcodeImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityPayBarcodeCancelBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, the root's layout attributes
        // are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPayBarcodeCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. addView below attaches it, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_barcode_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
