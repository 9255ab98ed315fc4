/*
 * Binds a dialog layout to final fields: two container layouts and eight text views. inflate
 * creates the views and bind finds each required child by id in a fixed order. It returns a
 * binding only when all ten children are present. A missing child stops the search and raises an
 * exception naming its id. Fields take shortened names, while constructor parameters keep names
 * that match the layout ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCardBusinessInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout businessInfoLayout;

    public final ConstraintLayout infoLayout;

    /**
     * Each of the three value texts has a separate tag text, bound from an id with the tvTag
     * prefix; the two are distinct views.
     */
    public final TextView businessActText;

    public final TextView businessDateText;

    public final TextView cardNoText;

    public final TextView confirmText;

    public final TextView businessActTagText;

    public final TextView businessDateTagText;

    public final TextView cardNoTagText;

    public final TextView titleText;

    /**
     * Parameters are positional and eight share the TextView type, so their order must match the
     * call in bind or fields silently point at the wrong views.
     */
    public DialogCardBusinessInfoBinding(
            ConstraintLayout root,
            ConstraintLayout layoutBusinessInfo,
            ConstraintLayout layoutInfo,
            TextView tvBusinessAct,
            TextView tvBusinessDate,
            TextView tvCardNo,
            TextView tvConfirm,
            TextView tvTagBusinessAct,
            TextView tvTagBusinessDate,
            TextView tvTagCardNo,
            TextView tvTitle
    ) {
        this.root = root;
        this.businessInfoLayout = layoutBusinessInfo;
        this.infoLayout = layoutInfo;
        this.businessActText = tvBusinessAct;
        this.businessDateText = tvBusinessDate;
        this.cardNoText = tvCardNo;
        this.confirmText = tvConfirm;
        this.businessActTagText = tvTagBusinessAct;
        this.businessDateTagText = tvTagBusinessDate;
        this.cardNoTagText = tvTagCardNo;
        this.titleText = tvTitle;
    }

    /**
     * Ten lookups run, from layoutBusinessInfo first to tvTitle last. For example, a layout
     * lacking tvCardNo finds the first four children, fails on the fifth, and skips the remaining
     * five.
     */
    public static DialogCardBusinessInfoBinding bind(View view) {
        // id carries the id of the latest lookup, so the message after the nested ifs names exactly
        // the view that was missing.
        int id = R.id.layoutBusinessInfo;
        ConstraintLayout layoutBusinessInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (layoutBusinessInfo != null) {
            id = R.id.layoutInfo;
            ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutInfo != null) {
                id = R.id.tvBusinessAct;
                TextView tvBusinessAct = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvBusinessAct != null) {
                    id = R.id.tvBusinessDate;
                    TextView tvBusinessDate = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBusinessDate != null) {
                        id = R.id.tvCardNo;
                        TextView tvCardNo = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvCardNo != null) {
                            id = R.id.tvConfirm;
                            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvConfirm != null) {
                                id = R.id.tvTagBusinessAct;
                                TextView tvTagBusinessAct = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvTagBusinessAct != null) {
                                    id = R.id.tvTagBusinessDate;
                                    TextView tvTagBusinessDate = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvTagBusinessDate != null) {
                                        id = R.id.tvTagCardNo;
                                        TextView tvTagCardNo = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTagCardNo != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                // The cast of view happens only after all ten
                                                // children resolve. A root of another type is
                                                // therefore reported by ClassCastException, not by
                                                // the missing-view message.
                                                return new DialogCardBusinessInfoBinding(
                                                        (ConstraintLayout) view,
                                                        layoutBusinessInfo,
                                                        layoutInfo,
                                                        tvBusinessAct,
                                                        tvBusinessDate,
                                                        tvCardNo,
                                                        tvConfirm,
                                                        tvTagBusinessAct,
                                                        tvTagBusinessDate,
                                                        tvTagCardNo,
                                                        tvTitle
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
        // The name comes back as package:type/entry; for the case traced above it ends in
        // id/tvCardNo. An id unknown to the resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogCardBusinessInfoBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static DialogCardBusinessInfoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false inflates without adding the view. The add on the next line runs only
        // when attachToParent is true, and then it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_card_business_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
