/*
 * Binds the order address screen, holding references to address and arrow icons, an address text,
 * a new-address layout and a RecyclerView. inflate creates the activity layout and passes its root
 * to bind, which resolves the five children in order and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class OrderAddrBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from the view whose id is IvAddr; tvAddr below likewise comes from id TvAddr, so the
     * field names and layout ids differ in letter case.
     */
    public final ImageView ivAddr;
    public final TextView tvAddr;
    public final ImageView ivArrow;
    public final ConstraintLayout newAddrLayout;
    public final RecyclerView recyclerView;

    public OrderAddrBinding(ConstraintLayout rootView, ImageView ivAddr, TextView tvAddr, ImageView ivArrow, ConstraintLayout newAddrLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivAddr = ivAddr;
        this.tvAddr = tvAddr;
        this.ivArrow = ivArrow;
        this.newAddrLayout = newAddrLayout;
        this.recyclerView = recyclerView;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderAddrBinding bind(@NonNull View view) {
        // id is set before each search, so if any lookup returns null the exception below names
        // that view; e.g. a layout without recyclerView reports R.id.recyclerView.
        int id = R.id.IvAddr;
        ImageView iVAddr = ViewBindings.findChildViewById(view, id);
        if(iVAddr != null) {
            id = R.id.TvAddr;
            TextView tVAddr = ViewBindings.findChildViewById(view, id);
            if(tVAddr != null) {
                id = R.id.ivArrow;
                ImageView ivArrow = ViewBindings.findChildViewById(view, id);
                if(ivArrow != null) {
                    id = R.id.newAddrLayout;
                    ConstraintLayout newAddrLayout = ViewBindings.findChildViewById(view, id);
                    if(newAddrLayout != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if(recyclerView != null) {
                            // Arguments follow the constructor order. The root view is cast, so it
                            // must be a ConstraintLayout.
                            return new OrderAddrBinding(((ConstraintLayout)view), iVAddr, tVAddr, ivArrow, newAddrLayout, recyclerView);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the result of this overload is
        // never attached.
        return OrderAddrBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static OrderAddrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_addr, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return OrderAddrBinding.bind(root);
    }
}
