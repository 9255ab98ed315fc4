/*
 * Holds typed references to 16 children of the activity_pay_qr_reader layout under a
 * ConstraintLayout root. The children are six TextViews, two ImageViews, three ConstraintLayouts,
 * a custom deposit amount view, a LinearLayout and three views typed only as View. inflate creates
 * the tree and calls bind. bind resolves each child by id in a fixed sequence, casts it to the
 * declared type, and returns the binding only when all are found. On the first missing id it
 * throws a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_pay_qr_reader} layout.
 */
public final class PayQrReaderBinding implements ViewBinding {
    /**
     * Root of the layout. It is the view passed to bind, cast to ConstraintLayout, and it is also
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final TextView barcodePaymentTv;
    /**
     * These two fields are held as plain View. Callers get no type-specific methods on them
     * without their own cast, and the Iv suffix does not make the second one an ImageView here.
     */
    @NonNull public final View cnvgTagCursor;
    @NonNull public final View cnvgTagIv;
    @NonNull public final ConstraintLayout cnvgTagLL;
    @NonNull public final TextView cnvgTagTv;
    @NonNull public final CustomDepositAmountView depositAmountView;
    /**
     * The field name differs from its id: bind looks this view up with R.id.fragment_frame.
     */
    @NonNull public final LinearLayout fragmentFrame;
    @NonNull public final TextView guideTv;
    @NonNull public final ImageView ivCard;
    @NonNull public final ImageView ivZalbenix;
    /**
     * Held as a plain View despite its prefix, like the two cnvgTag views above.
     */
    @NonNull public final View ivHolding;
    @NonNull public final ConstraintLayout layoutCardInfo;
    @NonNull public final ConstraintLayout tagLl;
    @NonNull public final TextView tvAutoRecharge;
    @NonNull public final TextView tvCardBalance;
    @NonNull public final TextView tvCardName;

    /**
     * The children come in field order and are matched by position from bind. Several parameters
     * share a type, so their order must stay in step with bind.
     */
    public PayQrReaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView barcodePaymentTv,
            @NonNull View cnvgTagCursor,
            @NonNull View cnvgTagIv,
            @NonNull ConstraintLayout cnvgTagLL,
            @NonNull TextView cnvgTagTv,
            @NonNull CustomDepositAmountView depositAmountView,
            @NonNull LinearLayout fragmentFrame,
            @NonNull TextView guideTv,
            @NonNull ImageView ivCard,
            @NonNull ImageView ivZalbenix,
            @NonNull View ivHolding,
            @NonNull ConstraintLayout layoutCardInfo,
            @NonNull ConstraintLayout tagLl,
            @NonNull TextView tvAutoRecharge,
            @NonNull TextView tvCardBalance,
            @NonNull TextView tvCardName) {
        this.root = root;
        this.barcodePaymentTv = barcodePaymentTv;
        this.cnvgTagCursor = cnvgTagCursor;
        this.cnvgTagIv = cnvgTagIv;
        this.cnvgTagLL = cnvgTagLL;
        this.cnvgTagTv = cnvgTagTv;
        this.depositAmountView = depositAmountView;
        this.fragmentFrame = fragmentFrame;
        this.guideTv = guideTv;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivHolding = ivHolding;
        this.layoutCardInfo = layoutCardInfo;
        this.tagLl = tagLl;
        this.tvAutoRecharge = tvAutoRecharge;
        this.tvCardBalance = tvCardBalance;
        this.tvCardName = tvCardName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout parameters and is left detached.
     */
    @NonNull
    public static PayQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayQrReaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflater hands back the layout root. When attaching is requested
        // it happens by hand afterwards, and bind always works on that root.
        View view = inflater.inflate(R.layout.activity_pay_qr_reader, parent, false);
        // A true attachToParent relies on parent being non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PayQrReaderBinding bind(@NonNull View view) {
        // id tracks the lookup in progress through the whole chain. For example, if only guideTv
        // is absent, seven lookups succeed and the message ends with guideTv's resource name.
        int id = R.id.barcodePaymentTv;
        TextView barcodePaymentTv = (TextView) ViewBindings.findChildViewById(view, id);
        if (barcodePaymentTv != null) {
            id = R.id.cnvgTagCursor;
            // No cast is needed because findChildViewById already returns View. This lookup can
            // fail only by a missing id, never by a ClassCastException.
            View cnvgTagCursor = ViewBindings.findChildViewById(view, id);
            if (cnvgTagCursor != null) {
                id = R.id.cnvgTagIv;
                View cnvgTagIv = ViewBindings.findChildViewById(view, id);
                if (cnvgTagIv != null) {
                    id = R.id.cnvgTagLL;
                    ConstraintLayout cnvgTagLL = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (cnvgTagLL != null) {
                        id = R.id.cnvgTagTv;
                        TextView cnvgTagTv = (TextView) ViewBindings.findChildViewById(view, id);
                        if (cnvgTagTv != null) {
                            id = R.id.depositAmountView;
                            // Cast to the custom deposit view class. A view of another type under
                            // this id throws a ClassCastException here rather than producing the
                            // missing-view message.
                            CustomDepositAmountView depositAmountView = (CustomDepositAmountView) ViewBindings.findChildViewById(view, id);
                            if (depositAmountView != null) {
                                // id becomes fragment_frame here, so a missing frame is reported
                                // under that snake-case resource name, not under the field name.
                                id = R.id.fragment_frame;
                                LinearLayout fragmentFrame = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (fragmentFrame != null) {
                                    id = R.id.guideTv;
                                    TextView guideTv = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (guideTv != null) {
                                        id = R.id.ivCard;
                                        ImageView ivCard = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivCard != null) {
                                            id = R.id.ivZalbenix;
                                            ImageView ivZalbenix = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (ivZalbenix != null) {
                                                id = R.id.ivHolding;
                                                // Another uncast lookup, so only absence can stop
                                                // the chain at this step.
                                                View ivHolding = ViewBindings.findChildViewById(view, id);
                                                if (ivHolding != null) {
                                                    id = R.id.layoutCardInfo;
                                                    ConstraintLayout layoutCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (layoutCardInfo != null) {
                                                        id = R.id.tagLl;
                                                        ConstraintLayout tagLl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (tagLl != null) {
                                                            id = R.id.tvAutoRecharge;
                                                            TextView tvAutoRecharge = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvAutoRecharge != null) {
                                                                id = R.id.tvCardBalance;
                                                                TextView tvCardBalance = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvCardBalance != null) {
                                                                    // Last lookup. Reaching its success branch means all
                                                                    // 16 children are non-null.
                                                                    id = R.id.tvCardName;
                                                                    TextView tvCardName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvCardName != null) {
                                                                        // The root is cast here, after every child was
                                                                        // found. A wrong root type is therefore seen only in
                                                                        // a layout that otherwise binds fully.
                                                                        return new PayQrReaderBinding(
                                                                                (ConstraintLayout) view,
                                                                                barcodePaymentTv,
                                                                                cnvgTagCursor,
                                                                                cnvgTagIv,
                                                                                cnvgTagLL,
                                                                                cnvgTagTv,
                                                                                depositAmountView,
                                                                                fragmentFrame,
                                                                                guideTv,
                                                                                ivCard,
                                                                                ivZalbenix,
                                                                                ivHolding,
                                                                                layoutCardInfo,
                                                                                tagLl,
                                                                                tvAutoRecharge,
                                                                                tvCardBalance,
                                                                                tvCardName);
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
        // Reached from any failed lookup. The text is fixed and only the resource name appended to
        // it varies.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
