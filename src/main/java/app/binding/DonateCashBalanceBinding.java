/*
 * Binds a balance row layout and keeps typed references to its two text views. inflate creates the
 * view tree and forwards the root to bind, which resolves tvBalance and then tvName by id and
 * throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DonateCashBalanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvBalance;
    public final TextView tvName;

    public DonateCashBalanceBinding(ConstraintLayout rootView, TextView tvBalance, TextView tvName) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvName = tvName;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DonateCashBalanceBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first miss. id always holds the id just
        // searched, so the thrown message names the absent view.
        int id = R.id.tvBalance;
        TextView tvBalance = ViewBindings.findChildViewById(view, id);
        if(tvBalance != null) {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if(tvName != null) {
                // The given view is cast without a check, so a root that is not a ConstraintLayout
                // fails here with ClassCastException.
                return new DonateCashBalanceBinding(((ConstraintLayout)view), tvBalance, tvName);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DonateCashBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_donate_cash_balance, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return DonateCashBalanceBinding.bind(root);
    }
}
