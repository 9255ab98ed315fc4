/*
 * Exposes the views of item_delivery_history_detail_header as typed fields. bind casts the root to
 * ConstraintLayout first, then finds eight descendants in order, from tvDate to vEmpty, and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. inflate creates the tree from that layout, adds it to the
 * parent when asked, and then calls bind.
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
 * 배달내역 > 상세
 */
public final class ItemDeliveryHistoryDetailHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * In bindings made by bind, this is the same object as root, because bind passes its single
     * cast of the root view into both.
     */
    public final ConstraintLayout container;
    public final CustomTextView tvDate;
    public final CustomTextView tvMapBtn;
    public final CustomTextView tvMenu;
    public final CustomTextView tvMerchantName;
    public final CustomTextView tvOrderNumber;
    public final CustomTextView tvOrderNumberSeq;
    /**
     * Typed as a plain TextView, while the other text fields are CustomTextView. The lookup for
     * tvTag accepts any TextView under this id.
     */
    public final TextView tvTag;
    /**
     * A plain View, so any kind of view placed under vEmpty satisfies the lookup.
     */
    public final View vEmpty;

    public ItemDeliveryHistoryDetailHeaderBinding(ConstraintLayout root,
            ConstraintLayout container, CustomTextView tvDate, CustomTextView tvMapBtn,
            CustomTextView tvMenu, CustomTextView tvMerchantName, CustomTextView tvOrderNumber,
            CustomTextView tvOrderNumberSeq, TextView tvTag, View vEmpty) {
        this.root = root;
        this.container = container;
        this.tvDate = tvDate;
        this.tvMapBtn = tvMapBtn;
        this.tvMenu = tvMenu;
        this.tvMerchantName = tvMerchantName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberSeq = tvOrderNumberSeq;
        this.tvTag = tvTag;
        this.vEmpty = vEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDeliveryHistoryDetailHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is not attached by the inflater. The explicit addView below does that, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_delivery_history_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryHistoryDetailHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup. A root of the wrong type throws ClassCastException
            // at once, even if child ids are missing too.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tvDate;
            CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMapBtn;
            CustomTextView tvMapBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvMapBtn == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            CustomTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            CustomTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            CustomTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderNumberSeq;
            CustomTextView tvOrderNumberSeq = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumberSeq == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // vEmpty is the last of the eight lookups, so reaching the constructor below means
            // every one of them returned a view.
            id = R.id.vEmpty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            return new ItemDeliveryHistoryDetailHeaderBinding((ConstraintLayout) rootView, container, tvDate,
                tvMapBtn, tvMenu, tvMerchantName, tvOrderNumber, tvOrderNumberSeq, tvTag, vEmpty);
        }
        // id here is the first of the eight that was not found. For example, with tvMenu and tvTag
        // both absent, the message names tvMenu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
