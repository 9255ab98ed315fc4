/*
 * Wraps one menu row layout: a ConstraintLayout root with a row container and two text views. bind
 * resolves layoutItem, menuText and tvItemName in that order and throws with the resource name of
 * the first missing id. The inflate overloads inflate the row and pass its root to the same bind,
 * so every route that goes through bind yields a binding with all three children set.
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

/**
 * One server-defined menu entry: the clickable row and its name.
 */
public final class ItemDynamicMenuBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutItem;
    public final TextView menuText;
    public final TextView tvItemName;

    /**
     * Stores the views without checking them. Only bind ensures that none is null.
     */
    public ItemDynamicMenuBinding(ConstraintLayout rootView, ConstraintLayout layoutItem, TextView menuText, TextView tvItemName) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.menuText = menuText;
        this.tvItemName = tvItemName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicMenuBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutItem;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // menuText and tvItemName are both required. If menuText is missing, the error names
            // it and tvItemName is never searched.
            id = R.id.menuText;
            TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must be a ConstraintLayout or this cast
            // throws.
            return new ItemDynamicMenuBinding((ConstraintLayout) rootView, layoutItem, menuText, tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemDynamicMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDynamicMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is false so that it returns the row root for bind, not
        // the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_dynamic_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
