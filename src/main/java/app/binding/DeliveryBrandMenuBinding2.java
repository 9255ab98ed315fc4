/*
 * Binds the item_delivery_brand_detail_menu layout. inflate builds the tree and can attach it to a
 * parent. bind looks up six required children in the order ivMenu, menuRepre, rvOption, tvMenu,
 * tvMenuDesc, vBorder. It stores them, with the root cast to ConstraintLayout, in the final fields
 * below. The first missing child stops the lookups and causes an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryBrandMenuBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView menuIcon;
    /**
     * Filled from R.id.menuRepre.
     */
    public final TextView menuRepresentText;
    /**
     * Filled from R.id.rvOption. The binding only holds the RecyclerView; no adapter or layout
     * manager is set here.
     */
    public final RecyclerView optionList;
    public final TextView menuText;
    public final TextView menuDescText;
    /**
     * Filled from R.id.vBorder and kept as a plain View, with no cast in bind.
     */
    public final View border;

    public DeliveryBrandMenuBinding2(
            ConstraintLayout root,
            ImageView menuIcon,
            TextView menuRepresentText,
            RecyclerView optionList,
            TextView menuText,
            TextView menuDescText,
            View border
    ) {
        this.root = root;
        this.menuIcon = menuIcon;
        this.menuRepresentText = menuRepresentText;
        this.optionList = optionList;
        this.menuText = menuText;
        this.menuDescText = menuDescText;
        this.border = border;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DeliveryBrandMenuBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself. With
        // attachToParent true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.item_delivery_brand_detail_menu, parent, false);
        if (attachToParent) parent.addView(view);
        return DeliveryBrandMenuBinding2.bind(view);
    }

    /**
     * Each lookup runs only if the previous one succeeded. id always holds the id last searched,
     * so the failure path reports the first missing view.
     */
    public static DeliveryBrandMenuBinding2 bind(View view) {
        int id;
        id = R.id.ivMenu;
        ImageView menu_icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (menu_icon != null) {
            id = R.id.menuRepre;
            TextView menu_repre_text = (TextView) ViewBindings.findChildViewById(view, id);
            if (menu_repre_text != null) {
                id = R.id.rvOption;
                RecyclerView option_list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (option_list != null) {
                    id = R.id.tvMenu;
                    TextView menu_text = (TextView) ViewBindings.findChildViewById(view, id);
                    if (menu_text != null) {
                        id = R.id.tvMenuDesc;
                        TextView menu_desc_text = (TextView) ViewBindings.findChildViewById(view, id);
                        if (menu_desc_text != null) {
                            id = R.id.vBorder;
                            View border = ViewBindings.findChildViewById(view, id);
                            if (border != null) {
                                // Arguments are positional, and menu_repre_text, menu_text and
                                // menu_desc_text are all TextViews. Reordering them would compile
                                // but swap the views.
                                return new DeliveryBrandMenuBinding2((ConstraintLayout) view, menu_icon, menu_repre_text, option_list, menu_text, menu_desc_text, border);
                            }
                        }
                    }
                }
            }
        }

        // For example, a layout without tvMenuDesc leaves id at R.id.tvMenuDesc, and vBorder is
        // never searched.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
