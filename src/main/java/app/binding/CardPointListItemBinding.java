/*
 * Binds one list row: bind finds five required children under a ConstraintLayout root and holds
 * them in public final fields. inflate builds the row from item_card_point_list and passes it to
 * bind, and bind can also be called on a row inflated elsewhere. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * One card point row of the amount detail dialog: point name, amount, arrow and use button.
 */
public final class CardPointListItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutCardPoint;
    public final TextView tvCardPoint;
    public final TextView tvCardPointPrice;
    public final ImageView ivArrow;
    public final TextView btnCardPointUse;

    /**
     * Public and unchecked: it stores whatever it is given, so only a binding that came through
     * bind is known to have no null fields.
     */
    public CardPointListItemBinding(ConstraintLayout rootView, ConstraintLayout layoutCardPoint, TextView tvCardPoint, TextView tvCardPointPrice, ImageView ivArrow, TextView btnCardPointUse) {
        this.rootView = rootView;
        this.layoutCardPoint = layoutCardPoint;
        this.tvCardPoint = tvCardPoint;
        this.tvCardPointPrice = tvCardPointPrice;
        this.ivArrow = ivArrow;
        this.btnCardPointUse = btnCardPointUse;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order and stop at the first miss; e.g. a row lacking both
     * tvCardPointPrice and ivArrow is reported as missing tvCardPointPrice, and ivArrow is never
     * searched.
     */
    public static CardPointListItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutCardPoint;
            ConstraintLayout layoutCardPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardPoint == null) {
                break missingId;
            }

            id = R.id.tvCardPoint;
            TextView tvCardPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPoint == null) {
                break missingId;
            }

            id = R.id.tvCardPointPrice;
            TextView tvCardPointPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPointPrice == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.btnCardPointUse;
            TextView btnCardPointUse = ViewBindings.findChildViewById(rootView, id);
            if (btnCardPointUse == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here
            // with ClassCastException after all five children were found.
            return new CardPointListItemBinding((ConstraintLayout) rootView, layoutCardPoint, tvCardPoint, tvCardPointPrice, ivArrow, btnCardPointUse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent the inflater has no ViewGroup to build LayoutParams from, so layout_
     * attributes on the row's root element are not applied; use the three-argument form when the
     * parent is known.
     */
    public static CardPointListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the inflater returns the row itself for bind; parent
     * only supplies LayoutParams. The row is added afterwards, and with attachToParent true parent
     * must not be null.
     */
    public static CardPointListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_point_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
