/*
 * Binds the item_main_op2_merchant_cluster_list layout. bind finds ivCategory, tvNm and vBorder in
 * that order and wraps them with the root cast to ConstraintLayout. inflate creates the tree, adds
 * it to the parent only when asked, and then calls bind.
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

public final class MerchantClusterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView categoryIcon;
    public final TextView nameText;
    /**
     * Filled from R.id.vBorder through the parameter named border, kept as a plain View.
     */
    public final View vBorder;

    public MerchantClusterBinding(ConstraintLayout root, ImageView categoryIcon, TextView nameText, View border) {
        this.root = root;
        this.categoryIcon = categoryIcon;
        this.nameText = nameText;
        this.vBorder = border;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MerchantClusterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_main_op2_merchant_cluster_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id starts at the first lookup's id and is reassigned before each later one. A failure
     * therefore reports the first view not found.
     */
    public static MerchantClusterBinding bind(View root) {
        int id = R.id.ivCategory;
        ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if(categoryIcon != null) {
            id = R.id.tvNm;
            // Filled from R.id.tvNm; it is stored in the field nameText.
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if(nameText != null) {
                id = R.id.vBorder;
                View border = ViewBindings.findChildViewById(root, id);
                if(border != null) {
                    return new MerchantClusterBinding((ConstraintLayout) root, categoryIcon, nameText, border);
                }
            }
        }

        // For example, without tvNm, id is R.id.tvNm and vBorder is never searched.
        String res = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
