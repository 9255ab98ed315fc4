/*
 * Binds the item_delivery_home_brand layout. bind casts the root once and stores it in both root
 * and container. It then finds nine required children by id in a fixed order and passes them to
 * the constructor by position. inflate builds the tree, can attach it to a parent, and delegates
 * to bind. Any missing child stops the lookups and causes an exception naming that view.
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

public final class DeliveryHomeBrandBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Refers to the same object as root, because bind passes the cast root view for both
     * parameters. Changes made through either field affect the same view.
     */
    public final ConstraintLayout container;
    /**
     * clMerchant and clMore come from the constructor parameters merchantLayout and moreLayout,
     * filled from R.id.clMerchant and R.id.clMore.
     */
    public final ConstraintLayout clMerchant;
    public final ConstraintLayout clMore;
    public final ImageView iconImage;
    public final ImageView moreImage;
    /**
     * Filled from R.id.ivNew through the parameter named newImage.
     */
    public final ImageView ivNew;
    /**
     * tvDiscount and tvEndDate come from the parameters discountText and endDateText, filled from
     * R.id.tvDiscount and R.id.tvEndDate.
     */
    public final TextView tvDiscount;
    public final TextView tvEndDate;
    /**
     * moreText and nameText come from R.id.tvMore and R.id.tvName.
     */
    public final TextView moreText;
    public final TextView nameText;

    /**
     * Stores all eleven views without checks. Four TextViews sit at the end of the list, so their
     * order must match bind's call exactly.
     */
    public DeliveryHomeBrandBinding(
            ConstraintLayout root,
            ConstraintLayout container,
            ConstraintLayout merchantLayout,
            ConstraintLayout moreLayout,
            ImageView iconImage,
            ImageView moreImage,
            ImageView newImage,
            TextView discountText,
            TextView endDateText,
            TextView moreText,
            TextView nameText) {

        this.root = root;
        this.container = container;
        this.clMerchant = merchantLayout;
        this.clMore = moreLayout;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.ivNew = newImage;
        this.tvDiscount = discountText;
        this.tvEndDate = endDateText;
        this.moreText = moreText;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DeliveryHomeBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the returned view is the layout root. The parent only
        // supplies layout parameters unless attachToParent asks for addView.
        View view = inflater.inflate(R.layout.item_delivery_home_brand, parent, false);
        if (attachToParent) parent.addView(view);
        return DeliveryHomeBrandBinding.bind(view);
    }

    /**
     * The lookups run in the order clMerchant, clMore, ivIcon, ivMore, ivNew, tvDiscount,
     * tvEndDate, tvMore, tvName. Each runs only if the previous one found its view.
     */
    public static DeliveryHomeBrandBinding bind(View view) {
        int id;
        // The cast comes before any lookup. A layout whose root is not a ConstraintLayout
        // therefore fails with ClassCastException before missing children are even checked.
        ConstraintLayout container = (ConstraintLayout) view;
        id = R.id.clMerchant;
        ConstraintLayout clMerchant = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clMerchant != null) {
            id = R.id.clMore;
            ConstraintLayout clMore = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clMore != null) {
                id = R.id.ivIcon;
                ImageView iv_icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iv_icon != null) {
                    id = R.id.ivMore;
                    ImageView iv_more = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iv_more != null) {
                        id = R.id.ivNew;
                        ImageView iv_new = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (iv_new != null) {
                            id = R.id.tvDiscount;
                            TextView tv_discount = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tv_discount != null) {
                                id = R.id.tvEndDate;
                                TextView tv_end_date = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tv_end_date != null) {
                                    id = R.id.tvMore;
                                    TextView tv_more = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tv_more != null) {
                                        id = R.id.tvName;
                                        TextView tv_name = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tv_name != null) {
                                            // container is passed twice because the root doubles
                                            // as the container; no separate container view is
                                            // looked up.
                                            return new DeliveryHomeBrandBinding(
                                                    container,
                                                    container,
                                                    clMerchant,
                                                    clMore,
                                                    iv_icon,
                                                    iv_more,
                                                    iv_new,
                                                    tv_discount,
                                                    tv_end_date,
                                                    tv_more,
                                                    tv_name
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

        // Reached with id set to the first missing view. For example, without ivMore, id is
        // R.id.ivMore and the later lookups from ivNew onward never run.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
