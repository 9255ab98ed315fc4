/*
 * Binds the views of the item_tss_complete_amount layout to thirty-five typed, final fields plus
 * the root, covering a card, two ConstraintLayout Groups, image views, many nested layouts, text
 * views and plain Views. The single inflate method builds the tree under a parent and passes the
 * root to bind. bind looks up every child by id in a fixed order and builds the binding only when
 * all are present. A missing child stops the lookup and raises a NullPointerException naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * All fields are final and set only by the constructor; the class adds no behaviour beyond holding
 * the views it is given.
 */
public final class ItemTssCompleteAmountBinding implements ViewBinding {
    /**
     * The inflated root, which bind casts to ConstraintLayout, so the layout's top element must be
     * of that class.
     */
    public final ConstraintLayout root;
    public final CardView cardView;
    /**
     * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
     * the two Group fields can show or hide several views together without touching each one.
     */
    public final Group groupAmountTotalView;
    public final Group groupCheckCard;
    public final ImageView ivAdd;
    public final ImageView ivArrow;
    public final ImageView ivCard;
    public final ImageView ivCheckCardList;
    public final ImageView ivCheckCardOnly;
    public final ImageView ivDeductToolTipBottom;
    public final ImageView ivDepositToolTip;
    public final ImageView ivLogo;
    public final ConstraintLayout layoutCard;
    /**
     * The only LinearLayout in this binding; bind looks it up under that type, so changing the
     * element's class in the layout requires changing this field's type as well.
     */
    public final LinearLayout layoutCardCash;
    public final ConstraintLayout layoutCheckCard;
    public final ConstraintLayout layoutCheckCardView;
    public final ConstraintLayout layoutDepositAmount;
    public final ConstraintLayout layoutDepositToolTip;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutPrepaid;
    public final ConstraintLayout layoutRechargeAmount;
    public final ConstraintLayout layoutTotalAmount;
    public final ConstraintLayout layoutTotalAmountView;
    public final TextView tvCardName;
    public final TextView tvCheckCardName;
    public final TextView tvCheckCardTag;
    public final TextView tvDepositAmount;
    public final TextView tvDepositAmountTitle;
    public final TextView tvMobileTag;
    public final TextView tvRechargeAmount;
    public final TextView tvRechargeAmountTitle;
    public final TextView tvTotalAmount;
    public final TextView tvTotalAmountTitle;
    /**
     * Typed as plain View, so bind accepts any view class for these three ids and no cast can fail
     * for them.
     */
    public final View vDummy;
    public final View viewAmount;
    public final View viewDottedLine;

    /**
     * Takes the root and all thirty-five children as positional parameters and stores each
     * unchanged, without null checks. bind is the only shown caller and supplies only views it has
     * already checked are non-null.
     */
    public ItemTssCompleteAmountBinding(ConstraintLayout root,
            CardView cardView,
            Group groupAmountTotalView,
            Group groupCheckCard,
            ImageView ivAdd,
            ImageView ivArrow,
            ImageView ivCard,
            ImageView ivCheckCardList,
            ImageView ivCheckCardOnly,
            ImageView ivDeductToolTipBottom,
            ImageView ivDepositToolTip,
            ImageView ivLogo,
            ConstraintLayout layoutCard,
            LinearLayout layoutCardCash,
            ConstraintLayout layoutCheckCard,
            ConstraintLayout layoutCheckCardView,
            ConstraintLayout layoutDepositAmount,
            ConstraintLayout layoutDepositToolTip,
            ConstraintLayout layoutMain,
            ConstraintLayout layoutPrepaid,
            ConstraintLayout layoutRechargeAmount,
            ConstraintLayout layoutTotalAmount,
            ConstraintLayout layoutTotalAmountView,
            TextView tvCardName,
            TextView tvCheckCardName,
            TextView tvCheckCardTag,
            TextView tvDepositAmount,
            TextView tvDepositAmountTitle,
            TextView tvMobileTag,
            TextView tvRechargeAmount,
            TextView tvRechargeAmountTitle,
            TextView tvTotalAmount,
            TextView tvTotalAmountTitle,
            View vDummy,
            View viewAmount,
            View viewDottedLine) {
        this.root = root;
        this.cardView = cardView;
        this.groupAmountTotalView = groupAmountTotalView;
        this.groupCheckCard = groupCheckCard;
        this.ivAdd = ivAdd;
        this.ivArrow = ivArrow;
        this.ivCard = ivCard;
        this.ivCheckCardList = ivCheckCardList;
        this.ivCheckCardOnly = ivCheckCardOnly;
        this.ivDeductToolTipBottom = ivDeductToolTipBottom;
        this.ivDepositToolTip = ivDepositToolTip;
        this.ivLogo = ivLogo;
        this.layoutCard = layoutCard;
        this.layoutCardCash = layoutCardCash;
        this.layoutCheckCard = layoutCheckCard;
        this.layoutCheckCardView = layoutCheckCardView;
        this.layoutDepositAmount = layoutDepositAmount;
        this.layoutDepositToolTip = layoutDepositToolTip;
        this.layoutMain = layoutMain;
        this.layoutPrepaid = layoutPrepaid;
        this.layoutRechargeAmount = layoutRechargeAmount;
        this.layoutTotalAmount = layoutTotalAmount;
        this.layoutTotalAmountView = layoutTotalAmountView;
        this.tvCardName = tvCardName;
        this.tvCheckCardName = tvCheckCardName;
        this.tvCheckCardTag = tvCheckCardTag;
        this.tvDepositAmount = tvDepositAmount;
        this.tvDepositAmountTitle = tvDepositAmountTitle;
        this.tvMobileTag = tvMobileTag;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeAmountTitle = tvRechargeAmountTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountTitle = tvTotalAmountTitle;
        this.vDummy = vDummy;
        this.viewAmount = viewAmount;
        this.viewDottedLine = viewDottedLine;
    }

    /**
     * Returns the root stored at construction, the same instance on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates against parent, so the root gets layout params generated by parent, but never lets
     * the inflater attach it. It adds the view itself only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static ItemTssCompleteAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the view from being added twice when attachToParent is also
        // true; the manual addView below is then the only attach.
        View root = inflater.inflate(R.layout.item_tss_complete_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, but lookups search only beneath root, so attaching does
        // not change which views are found.
        return bind(root);
    }

    /**
     * Walks the thirty-five required ids in declaration order. Each lookup must return non-null
     * before the next one runs, and only when all succeed is the binding built.
     */
    public static ItemTssCompleteAmountBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
        
        // Setting id before each lookup means that, after a break, id holds exactly the view that
        // failed. For example, if cardView and groupAmountTotalView are found but groupCheckCard
        // is not, id is R.id.groupCheckCard at the throw.
        id = R.id.cardView;
        // The local's declared type is the cast applied to the generic lookup result; a view with
        // this id but of an unrelated class throws ClassCastException here rather than taking the
        // missing-view path.
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            break missingId;
        }
        
        id = R.id.groupAmountTotalView;
        // Groups are looked up by id like ordinary views and must exist as well; a layout without
        // this helper fails the binding.
        Group groupAmountTotalView = ViewBindings.findChildViewById(rootView, id);
        if (groupAmountTotalView == null) {
            break missingId;
        }
        
        id = R.id.groupCheckCard;
        Group groupCheckCard = ViewBindings.findChildViewById(rootView, id);
        if (groupCheckCard == null) {
            break missingId;
        }
        
        id = R.id.ivAdd;
        ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
        if (ivAdd == null) {
            break missingId;
        }
        
        id = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
            break missingId;
        }
        
        id = R.id.ivCard;
        ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
        if (ivCard == null) {
            break missingId;
        }
        
        id = R.id.ivCheckCardList;
        ImageView ivCheckCardList = ViewBindings.findChildViewById(rootView, id);
        if (ivCheckCardList == null) {
            break missingId;
        }
        
        id = R.id.ivCheckCardOnly;
        ImageView ivCheckCardOnly = ViewBindings.findChildViewById(rootView, id);
        if (ivCheckCardOnly == null) {
            break missingId;
        }
        
        id = R.id.ivDeductToolTipBottom;
        ImageView ivDeductToolTipBottom = ViewBindings.findChildViewById(rootView, id);
        if (ivDeductToolTipBottom == null) {
            break missingId;
        }
        
        id = R.id.ivDepositToolTip;
        ImageView ivDepositToolTip = ViewBindings.findChildViewById(rootView, id);
        if (ivDepositToolTip == null) {
            break missingId;
        }
        
        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            break missingId;
        }
        
        id = R.id.layoutCard;
        ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
        if (layoutCard == null) {
            break missingId;
        }
        
        id = R.id.layoutCardCash;
        // Looked up as LinearLayout, so the element with this id in the layout must be a
        // LinearLayout or a subclass of it.
        LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
        if (layoutCardCash == null) {
            break missingId;
        }
        
        id = R.id.layoutCheckCard;
        ConstraintLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
        if (layoutCheckCard == null) {
            break missingId;
        }
        
        id = R.id.layoutCheckCardView;
        ConstraintLayout layoutCheckCardView = ViewBindings.findChildViewById(rootView, id);
        if (layoutCheckCardView == null) {
            break missingId;
        }
        
        id = R.id.layoutDepositAmount;
        ConstraintLayout layoutDepositAmount = ViewBindings.findChildViewById(rootView, id);
        if (layoutDepositAmount == null) {
            break missingId;
        }
        
        id = R.id.layoutDepositToolTip;
        ConstraintLayout layoutDepositToolTip = ViewBindings.findChildViewById(rootView, id);
        if (layoutDepositToolTip == null) {
            break missingId;
        }
        
        id = R.id.layoutMain;
        ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
        if (layoutMain == null) {
            break missingId;
        }
        
        id = R.id.layoutPrepaid;
        ConstraintLayout layoutPrepaid = ViewBindings.findChildViewById(rootView, id);
        if (layoutPrepaid == null) {
            break missingId;
        }
        
        id = R.id.layoutRechargeAmount;
        ConstraintLayout layoutRechargeAmount = ViewBindings.findChildViewById(rootView, id);
        if (layoutRechargeAmount == null) {
            break missingId;
        }
        
        id = R.id.layoutTotalAmount;
        ConstraintLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (layoutTotalAmount == null) {
            break missingId;
        }
        
        id = R.id.layoutTotalAmountView;
        ConstraintLayout layoutTotalAmountView = ViewBindings.findChildViewById(rootView, id);
        if (layoutTotalAmountView == null) {
            break missingId;
        }
        
        id = R.id.tvCardName;
        // The ten text fields are plain TextView; any TextView subclass in the layout still
        // satisfies the lookup.
        TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
        if (tvCardName == null) {
            break missingId;
        }
        
        id = R.id.tvCheckCardName;
        TextView tvCheckCardName = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckCardName == null) {
            break missingId;
        }
        
        id = R.id.tvCheckCardTag;
        TextView tvCheckCardTag = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckCardTag == null) {
            break missingId;
        }
        
        id = R.id.tvDepositAmount;
        TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvDepositAmount == null) {
            break missingId;
        }
        
        id = R.id.tvDepositAmountTitle;
        TextView tvDepositAmountTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDepositAmountTitle == null) {
            break missingId;
        }
        
        id = R.id.tvMobileTag;
        TextView tvMobileTag = ViewBindings.findChildViewById(rootView, id);
        if (tvMobileTag == null) {
            break missingId;
        }
        
        id = R.id.tvRechargeAmount;
        TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeAmount == null) {
            break missingId;
        }
        
        id = R.id.tvRechargeAmountTitle;
        TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRechargeAmountTitle == null) {
            break missingId;
        }
        
        id = R.id.tvTotalAmount;
        TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalAmount == null) {
            break missingId;
        }
        
        id = R.id.tvTotalAmountTitle;
        TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalAmountTitle == null) {
            break missingId;
        }
        
        id = R.id.vDummy;
        // A plain View lookup fails only when the id is absent, never on type, because every view
        // is a View.
        View vDummy = ViewBindings.findChildViewById(rootView, id);
        if (vDummy == null) {
            break missingId;
        }
        
        id = R.id.viewAmount;
        View viewAmount = ViewBindings.findChildViewById(rootView, id);
        if (viewAmount == null) {
            break missingId;
        }
        
        id = R.id.viewDottedLine;
        // Last lookup; reaching the return below means all thirty-five children were found.
        View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
        if (viewDottedLine == null) {
            break missingId;
        }
        
        // Arguments are positional and many share a type: eleven ConstraintLayout-family parents
        // aside, there are eight ImageViews and ten TextViews. Their order must therefore match
        // the constructor exactly, since swapping two of the same type still compiles but wires
        // the wrong views.
        return new ItemTssCompleteAmountBinding(
            (ConstraintLayout) rootView,
            cardView,
            groupAmountTotalView,
            groupCheckCard,
            ivAdd,
            ivArrow,
            ivCard,
            ivCheckCardList,
            ivCheckCardOnly,
            ivDeductToolTipBottom,
            ivDepositToolTip,
            ivLogo,
            layoutCard,
            layoutCardCash,
            layoutCheckCard,
            layoutCheckCardView,
            layoutDepositAmount,
            layoutDepositToolTip,
            layoutMain,
            layoutPrepaid,
            layoutRechargeAmount,
            layoutTotalAmount,
            layoutTotalAmountView,
            tvCardName,
            tvCheckCardName,
            tvCheckCardTag,
            tvDepositAmount,
            tvDepositAmountTitle,
            tvMobileTag,
            tvRechargeAmount,
            tvRechargeAmountTitle,
            tvTotalAmount,
            tvTotalAmountTitle,
            vDummy,
            viewAmount,
            viewDottedLine
        );
        }
        // Reached only through a break from the block above; getResourceName expands id into its
        // full package:id/entry form for the message. The local reuses the label's name, which
        // Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a missing child; no partial object
        // is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
