/*
 * Binds the activity_delivery_reissue_request layout to a holder of twenty typed views, from the
 * address and card blocks to the next button and the service info panel. inflate and
 * inflateAndAttach build the view tree and pass its root to bind. bind looks up every child by id
 * in field order and throws NullPointerException naming the first one that is absent. It then
 * casts the root to ConstraintLayout and builds the holder, whose public final fields callers read
 * directly and which never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryReissueRequestBinding2 implements ViewBinding {
    /**
     * Root of the layout and the view getRoot returns; bind obtains it by casting the view it
     * receives.
     */
    public final ConstraintLayout rootView;

    /**
     * Typed as a plain TextView, so any TextView subclass carrying this id satisfies the lookup.
     */
    public final TextView btnNext;
    /**
     * Containers for the address and address check rows. The views inside them are also bound
     * directly from the root, not reached through these containers.
     */
    public final ConstraintLayout clAddress;
    public final ConstraintLayout clAddressCheck;
    public final ImageView ivAddressCheck;
    public final ImageView ivCard;
    public final ImageView ivZalbeNix;
    public final ImageView ivLine2;
    public final ConstraintLayout layoutCardInfo;
    public final ConstraintLayout layoutInfo;
    /**
     * Text views for the address, tag, card name, change-address link, guide, name, phone and
     * receiving address. All are located by searching from the root.
     */
    public final TextView tvAddress;
    public final TextView tvAddressCheck;
    /**
     * Typed as ImageView, not TextView, so the view with id tvAddressCheckArr must be an ImageView
     * or a subclass of it.
     */
    public final ImageView tvAddressCheckArr;
    public final TextView tvAddressTag;
    public final TextView tvCardName;
    public final TextView tvChangeAddress;
    public final TextView tvGuide;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvReceiveAddress;
    /**
     * Custom view type. If the view with this id is of another class, the assignment in bind fails
     * with ClassCastException rather than the missing-view exception.
     */
    public final CustomInfoContentsView tvServiceInfo;

    /**
     * Stores the views as given without checking them. bind is the path that guarantees none is
     * null, so direct callers take on that rule.
     */
    public DeliveryReissueRequestBinding2(
            ConstraintLayout rootView,
            TextView btnNext,
            ConstraintLayout clAddress,
            ConstraintLayout clAddressCheck,
            ImageView ivAddressCheck,
            ImageView ivCard,
            ImageView ivZalbeNix,
            ImageView ivLine2,
            ConstraintLayout layoutCardInfo,
            ConstraintLayout layoutInfo,
            TextView tvAddress,
            TextView tvAddressCheck,
            ImageView tvAddressCheckArr,
            TextView tvAddressTag,
            TextView tvCardName,
            TextView tvChangeAddress,
            TextView tvGuide,
            TextView tvName,
            TextView tvPhone,
            TextView tvReceiveAddress,
            CustomInfoContentsView tvServiceInfo
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clAddress = clAddress;
        this.clAddressCheck = clAddressCheck;
        this.ivAddressCheck = ivAddressCheck;
        this.ivCard = ivCard;
        this.ivZalbeNix = ivZalbeNix;
        this.ivLine2 = ivLine2;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutInfo = layoutInfo;
        this.tvAddress = tvAddress;
        this.tvAddressCheck = tvAddressCheck;
        this.tvAddressCheckArr = tvAddressCheckArr;
        this.tvAddressTag = tvAddressTag;
        this.tvCardName = tvCardName;
        this.tvChangeAddress = tvChangeAddress;
        this.tvGuide = tvGuide;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvServiceInfo = tvServiceInfo;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static DeliveryReissueRequestBinding2 inflate(LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is left unattached.
        return inflateAndAttach(inflater, null, false);
    }

    public static DeliveryReissueRequestBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false so inflate returns the layout's own root. When attach is true,
        // the view is added below with the params the parent produced.
        View root = inflater.inflate(R.layout.activity_delivery_reissue_request,parent, false);
        // The view is added to the parent before bind runs, so a binding failure leaves the view
        // already attached.
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static DeliveryReissueRequestBinding2 bind(View rootView) {
        // id is reassigned before each lookup so every error message names the resource being
        // searched for, in the package:type/entry form that Resources.getResourceName returns.
        int id;

        id = R.id.btnNext;
        // findChildViewById returns the declared type through an unchecked generic cast. A view of
        // the wrong class with this id throws ClassCastException at this assignment instead of
        // reaching the null check.
        TextView btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.clAddress;
        ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
        if (clAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.clAddressCheck;
        ConstraintLayout clAddressCheck = ViewBindings.findChildViewById(rootView, id);
        if (clAddressCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.ivAddressCheck;
        ImageView ivAddressCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivAddressCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.ivCard;
        ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
        if (ivCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.ivZalbeNix;
        ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
        if (ivZalbeNix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.ivLine2;
        // Lookups run in field order, so a layout that lacks ivLine2 but has every earlier view
        // fails here, after six successful lookups.
        ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
        if (ivLine2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.layoutCardInfo;
        ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutCardInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.layoutInfo;
        ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvAddress;
        TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvAddressCheck;
        TextView tvAddressCheck = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressCheck == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvAddressCheckArr;
        ImageView tvAddressCheckArr = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressCheckArr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvAddressTag;
        TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvCardName;
        TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
        if (tvCardName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvChangeAddress;
        TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvChangeAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvGuide;
        TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
        if (tvGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvPhone;
        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvReceiveAddress;
        TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvReceiveAddress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        id = R.id.tvServiceInfo;
        // Last lookup. The root is cast and the holder built only after all twenty children
        // resolve.
        CustomInfoContentsView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvServiceInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        // Arguments follow the constructor's parameter order exactly. Swapping two of the same
        // type, such as two ConstraintLayouts, would still compile but bind the wrong views.
        return new DeliveryReissueRequestBinding2((ConstraintLayout) rootView, btnNext, clAddress, clAddressCheck, ivAddressCheck, ivCard, ivZalbeNix, ivLine2, layoutCardInfo, layoutInfo, tvAddress, tvAddressCheck, tvAddressCheckArr, tvAddressTag, tvCardName, tvChangeAddress, tvGuide, tvName, tvPhone, tvReceiveAddress, tvServiceInfo);
    }
}
