/*
 * Binds R.layout.item_delivery_merchant_list_chain_title to a ConstraintLayout root and five
 * children found by id. bind checks them in the order clCategory, ivChainCategory,
 * tvChainCategoryTitle, tvChainTitle, vBottomArea. Each else branch records which one was missing
 * before the single throw.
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

public final class DeliveryMerchantListChainTitleBinding implements ViewBinding {
    public final View bottomArea;
    public final ConstraintLayout categoryLayout;
    public final ImageView categoryIcon;
    public final TextView categoryTitleText;
    public final TextView chainTitleText;
    /**
     * This holds the same object as rootView, because bind passes the root for both. It is not
     * found by id, so anything done through container acts on the root view.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;

    public DeliveryMerchantListChainTitleBinding(ConstraintLayout rootView, ConstraintLayout categoryLayout, ConstraintLayout container, ImageView categoryIcon, TextView categoryTitleText, TextView chainTitleText, View bottomArea) {
        this.rootView = rootView;
        this.categoryLayout = categoryLayout;
        this.container = container;
        this.categoryIcon = categoryIcon;
        this.categoryTitleText = categoryTitleText;
        this.chainTitleText = chainTitleText;
        this.bottomArea = bottomArea;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToParent true adds the view to viewGroup, which must then not be null.
     */
    public static DeliveryMerchantListChainTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_delivery_merchant_list_chain_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DeliveryMerchantListChainTitleBinding bind(View view) {
        // id is assigned only in the failing branch. For example, a missing tvChainTitle sets it
        // to R.id.tvChainTitle, and vBottomArea is never looked up.
        int id;
        ConstraintLayout categoryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCategory);
        if (categoryLayout != null) {
            // The root is cast right after clCategory is found, before the remaining lookups. A
            // root that is not a ConstraintLayout therefore throws ClassCastException even if
            // later children are missing, while a missing clCategory still yields the
            // NullPointerException first.
            ConstraintLayout rootView = (ConstraintLayout) view;
            ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChainCategory);
            if (categoryIcon != null) {
                TextView categoryTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvChainCategoryTitle);
                if (categoryTitleText != null) {
                    TextView chainTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvChainTitle);
                    if (chainTitleText != null) {
                        // There is no cast here, so the layout may use any View type for
                        // vBottomArea.
                        View bottomArea = ViewBindings.findChildViewById(view, R.id.vBottomArea);
                        if (bottomArea != null) {
                            // rootView is passed twice, filling both rootView and
                            // container.
                            return new DeliveryMerchantListChainTitleBinding(rootView, categoryLayout, rootView, categoryIcon, categoryTitleText, chainTitleText, bottomArea);
                        }
                        id = R.id.vBottomArea;
                    } else {
                        id = R.id.tvChainTitle;
                    }
                } else {
                    id = R.id.tvChainCategoryTitle;
                }
            } else {
                id = R.id.ivChainCategory;
            }
        } else {
            id = R.id.clCategory;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
