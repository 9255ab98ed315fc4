/*
 * Binds an item_usage_history_op_select row holding a check box and a title. inflate builds the
 * row and may add it to the parent. bind finds both children and throws NullPointerException
 * naming the first missing id. It then wraps the root, which serves as both rootView and layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsageHistoryOpSelectBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBox cbCheck;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout layout;
    public final TextView tvTitle;

    public ItemUsageHistoryOpSelectBinding(
            ConstraintLayout rootView,
            CheckBox cbCheck,
            ConstraintLayout layout,
            TextView tvTitle
    ) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.layout = layout;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static ItemUsageHistoryOpSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated unattached so the row's own root comes back. When attach is true, it is added
        // afterwards, before bind runs.
        View root = inflater.inflate(R.layout.item_usage_history_op_select,parent, false);

        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ItemUsageHistoryOpSelectBinding bind(View rootView) {
		int id;

		// cbCheck is looked up before tvTitle, so a row missing both reports cbCheck.
		id = R.id.cbCheck;
        CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
        if (cbCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }
		id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        return new ItemUsageHistoryOpSelectBinding((ConstraintLayout) rootView, cbCheck, (ConstraintLayout) rootView, tvTitle);
    }
}
