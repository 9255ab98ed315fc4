/*
 * Binds one wallet card item, holding references to its image, text and nested layout children.
 * inflate builds the item layout detached and passes its root to bind. bind checks fourteen child
 * ids in order and throws on the first missing one. The root itself serves as both rootView and
 * layoutRoot, so those two fields refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class WalletCardSetBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBookmark;
    public final ImageView ivCard;
    public final ImageView ivZalbeNix;
    public final ImageView ivDrag;
    public final ConstraintLayout layoutBookmark;
    /**
     * Declared as TableLayout, so the view with id layoutCardNameEdit must be a TableLayout or a
     * subclass, or the lookup's cast fails.
     */
    public final TableLayout layoutCardNameEdit;
    public final ConstraintLayout layoutDrag;
    public final ConstraintLayout layoutEdit;
    public final ConstraintLayout layoutItem;
    /**
     * Holds the same object as rootView; bind passes the root view for both arguments.
     */
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutStatus;
    public final TextView tvCardBalance;
    public final TextView tvCardName;
    public final TextView tvCardNumber;
    public final TextView tvStatus;

    /**
     * Assigns all sixteen references without checks; any validation happens in bind.
     */
    public WalletCardSetBinding(ConstraintLayout rootView, ImageView ivBookmark, ImageView ivCard, ImageView ivZalbeNix, ImageView ivDrag, ConstraintLayout layoutBookmark, TableLayout layoutCardNameEdit, ConstraintLayout layoutDrag, ConstraintLayout layoutEdit, ConstraintLayout layoutItem, ConstraintLayout layoutRoot, ConstraintLayout layoutStatus, TextView tvCardBalance, TextView tvCardName, TextView tvCardNumber, TextView tvStatus) {
        this.rootView = rootView;
        this.ivBookmark = ivBookmark;
        this.ivCard = ivCard;
        this.ivZalbeNix = ivZalbeNix;
        this.ivDrag = ivDrag;
        this.layoutBookmark = layoutBookmark;
        this.layoutCardNameEdit = layoutCardNameEdit;
        this.layoutDrag = layoutDrag;
        this.layoutEdit = layoutEdit;
        this.layoutItem = layoutItem;
        this.layoutRoot = layoutRoot;
        this.layoutStatus = layoutStatus;
        this.tvCardBalance = tvCardBalance;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.tvStatus = tvStatus;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WalletCardSetBinding bind(@NonNull View view) {
        // Fourteen lookups nest one inside another, from ivBookmark through tvStatus. id is
        // rewritten before each one, so a failure anywhere leaves id at the view that was not
        // found; e.g. a missing tvCardNumber gives a message naming R.id.tvCardNumber.
        int id = R.id.ivBookmark;
        // findChildViewById returns null rather than throwing when no descendant has the id, and
        // the null checks rely on that.
        ImageView ivBookmark = ViewBindings.findChildViewById(view, id);
        if(ivBookmark != null) {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(view, id);
            if(ivCard != null) {
                id = R.id.ivZalbeNix;
                ImageView ivZalbeNix = ViewBindings.findChildViewById(view, id);
                if(ivZalbeNix != null) {
                    id = R.id.ivDrag;
                    ImageView ivDrag = ViewBindings.findChildViewById(view, id);
                    if(ivDrag != null) {
                        id = R.id.layoutBookmark;
                        ConstraintLayout layoutBookmark = ViewBindings.findChildViewById(view, id);
                        if(layoutBookmark != null) {
                            id = R.id.layoutCardNameEdit;
                            TableLayout layoutCardNameEdit = ViewBindings.findChildViewById(view, id);
                            if(layoutCardNameEdit != null) {
                                id = R.id.layoutDrag;
                                ConstraintLayout layoutDrag = ViewBindings.findChildViewById(view, id);
                                if(layoutDrag != null) {
                                    id = R.id.layoutEdit;
                                    ConstraintLayout layoutEdit = ViewBindings.findChildViewById(view, id);
                                    if(layoutEdit != null) {
                                        id = R.id.layoutItem;
                                        ConstraintLayout layoutItem = ViewBindings.findChildViewById(view, id);
                                        if(layoutItem != null) {
                                            // layoutRoot needs no lookup: the root view itself is
                                            // cast and reused, so the outer view must be a
                                            // ConstraintLayout. id still holds R.id.layoutItem at
                                            // this point.
                                            ConstraintLayout layoutRoot = (ConstraintLayout)view;
                                            id = R.id.layoutStatus;
                                            ConstraintLayout layoutStatus = ViewBindings.findChildViewById(view, id);
                                            if(layoutStatus != null) {
                                                id = R.id.tvCardBalance;
                                                TextView tvCardBalance = ViewBindings.findChildViewById(view, id);
                                                if(tvCardBalance != null) {
                                                    id = R.id.tvCardName;
                                                    TextView tvCardName = ViewBindings.findChildViewById(view, id);
                                                    if(tvCardName != null) {
                                                        id = R.id.tvCardNumber;
                                                        TextView tvCardNumber = ViewBindings.findChildViewById(view, id);
                                                        if(tvCardNumber != null) {
                                                            id = R.id.tvStatus;
                                                            TextView tvStatus = ViewBindings.findChildViewById(view, id);
                                                            if(tvStatus != null) {
                                                                // layoutRoot is passed twice, once as rootView and
                                                                // once for the layoutRoot field, so getRoot and
                                                                // layoutRoot return the same view.
                                                                return new WalletCardSetBinding(layoutRoot, ivBookmark, ivCard, ivZalbeNix, ivDrag, layoutBookmark, layoutCardNameEdit, layoutDrag, layoutEdit, layoutItem, layoutRoot, layoutStatus, tvCardBalance, tvCardName, tvCardNumber, tvStatus);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName converts that id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WalletCardSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The item layout is inflated detached, so the returned view is its own root. Passing
        // parent with attachToParent false still gives the root layout params from that parent.
        // When attachToParent is true, the root is added to parent afterwards, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_wallet_card_set, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        // bind runs on the detached root, not on parent, so the lookups search the item's own
        // tree.
        return WalletCardSetBinding.bind(root);
    }
}
