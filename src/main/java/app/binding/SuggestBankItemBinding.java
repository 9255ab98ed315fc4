/*
 * Binds the three child views of R.layout.item_suggest_bank_list, and its ConstraintLayout root,
 * to public final fields. inflate creates the tree unattached, adds it to parent on request, and
 * passes it to bind. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has no null fields.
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

public final class SuggestBankItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivLogo;
    public final ConstraintLayout layoutItem;
    public final TextView tvBankName;

    /**
     * Does no checks; bind is the path that ensures each argument was found.
     */
    public SuggestBankItemBinding(ConstraintLayout rootView, ImageView ivLogo, ConstraintLayout layoutItem, TextView tvBankName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.layoutItem = layoutItem;
        this.tvBankName = tvBankName;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SuggestBankItemBinding bind(View rootView) {
        int id;
        // A break from this block leaves id at the failed lookup so the throw below can name it.
        missingId:
        {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, and throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SuggestBankItemBinding((ConstraintLayout) rootView, ivLogo, layoutItem, tvBankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SuggestBankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.item_suggest_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
