/*
 * Binds the activity_couponshop_detail layout, whose root must be a LinearLayout, to a holder
 * exposing its purchase button and RecyclerView. inflate and inflateAndAttach create the view tree
 * and delegate to bind. bind resolves both children and throws NullPointerException naming the
 * first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CouponShopDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CustomTextView btnPurchase;
    public final RecyclerView recyclerView;

    public CouponShopDetailBinding(
            LinearLayout rootView,
            CustomTextView btnPurchase,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    public static CouponShopDetailBinding inflate(LayoutInflater inflater) {
        // Same as inflateAndAttach with no parent and no attaching.
        return inflateAndAttach(inflater, null, false);
    }

    public static CouponShopDetailBinding inflateAndAttach(LayoutInflater inflater, ViewGroup vg, boolean attach) {
        // Inflated with attachToRoot false even when a parent is given. root is therefore always
        // the layout's own root view, and the parent only shapes its layout params.
        View root = inflater.inflate(R.layout.activity_couponshop_detail,vg, false);
        if (attach) vg.addView(root);
        return bind(root);
    }

    public static CouponShopDetailBinding bind(View rootView) {
        int id;

        // btnPurchase is checked before recyclerView, so a layout missing both reports
        // btnPurchase.
        id = R.id.btnPurchase;
        CustomTextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
        if (btnPurchase == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        // The root is cast last, only after both children were found; a root that is not a
        // LinearLayout throws ClassCastException here.
        return new CouponShopDetailBinding((LinearLayout) rootView, btnPurchase, recyclerView);
    }
}
