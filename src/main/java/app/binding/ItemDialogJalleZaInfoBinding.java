/*
 * Binds the item_dialog_my_gov_money_info layout to a holder with a CustomResultView2 and a top
 * spacer View under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * requires both children by ID and throws with the missing view's name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomResultView2;

public final class ItemDialogJalleZaInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomResultView2 resultViewInfo;
    public final View viewSpaceTop;

    public ItemDialogJalleZaInfoBinding(ConstraintLayout rootView, CustomResultView2 resultViewInfo,
            View viewSpaceTop) {
        this.rootView = rootView;
        this.resultViewInfo = resultViewInfo;
        this.viewSpaceTop = viewSpaceTop;
    }

    public static ItemDialogJalleZaInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout inflated here is item_dialog_my_gov_money_info, so bind expects that layout's
        // IDs. The parent supplies layout params only; attachment happens on request and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_my_gov_money_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDialogJalleZaInfoBinding bind(View rootView) {
        int id;
        // A null from either lookup breaks out of this block with id holding that view's ID, for
        // the message after it.
        missingId: {
            id = R.id.resultViewInfo;
            // The lookup returns the view as CustomResultView2; a view of another class under this
            // ID would fail with ClassCastException rather than the missing-ID path.
            CustomResultView2 resultViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (resultViewInfo == null) {
                break missingId;
            }

            id = R.id.viewSpaceTop;
            View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (viewSpaceTop == null) {
                break missingId;
            }

            // The root is cast last, after both children are found.
            return new ItemDialogJalleZaInfoBinding((ConstraintLayout) rootView, resultViewInfo,
                    viewSpaceTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
