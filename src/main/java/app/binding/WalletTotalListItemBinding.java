/*
 * Binds the root and fifteen child views of the item_wallet_total_list layout to public final
 * fields. The single inflate overload creates the tree and passes it to bind, which looks up each
 * child by id in a fixed order inside a labeled block. bind returns a filled instance or throws a
 * NullPointerException that names the first missing id. Along the way it casts the root to
 * ConstraintLayout and stores it as both rootLayout and rootContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * 설명: item_wallet_total_list 레이아웃의 ViewBinding 이다.
 */
public final class WalletTotalListItemBinding implements ViewBinding {

    /**
     * rootLayout and rootContainer both hold the root view; bind supplies the same cast object for
     * each.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ImageView badgeIc;
    @NonNull public final ImageView connectedCardIv;
    @NonNull public final TextView expiryCardTagTv;
    @NonNull public final TextView issueTagTv;
    @NonNull public final ImageView ivCard;
    @NonNull public final ImageView ivZalbenix;
    @NonNull public final ConstraintLayout rootContainer;
    @NonNull public final ConstraintLayout layoutBadge;
    @NonNull public final ConstraintLayout layoutCard;
    @NonNull public final ConstraintLayout layoutListCardName;
    @NonNull public final TextView lostCardTagTv;
    @NonNull public final TextView tvListCardName;
    @NonNull public final TextView tvListCardNum;
    @NonNull public final TextView tvListPrice;
    @NonNull public final TextView tvNearExpiryDay;
    /**
     * Declared as plain View, so any view class under the viewTag id satisfies bind's lookup; only
     * its absence fails.
     */
    @NonNull public final View viewTag;
    
    /**
     * Arguments are stored unchecked and by position; several share a type, so a mis-ordered call
     * compiles and binds the wrong views.
     */
    public WalletTotalListItemBinding(@NonNull ConstraintLayout rootLayout,
                                       @NonNull ImageView badgeIc,
                                       @NonNull ImageView connectedCardIv,
                                       @NonNull TextView expiryCardTagTv,
                                       @NonNull TextView issueTagTv,
                                       @NonNull ImageView ivCard,
                                       @NonNull ImageView ivZalbenix,
                                       @NonNull ConstraintLayout rootContainer,
                                       @NonNull ConstraintLayout layoutBadge,
                                       @NonNull ConstraintLayout layoutCard,
                                       @NonNull ConstraintLayout layoutListCardName,
                                       @NonNull TextView lostCardTagTv,
                                       @NonNull TextView tvListCardName,
                                       @NonNull TextView tvListCardNum,
                                       @NonNull TextView tvListPrice,
                                       @NonNull TextView tvNearExpiryDay,
                                       @NonNull View viewTag) {
        this.rootLayout = rootLayout;
        this.badgeIc = badgeIc;
        this.connectedCardIv = connectedCardIv;
        this.expiryCardTagTv = expiryCardTagTv;
        this.issueTagTv = issueTagTv;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.rootContainer = rootContainer;
        this.layoutBadge = layoutBadge;
        this.layoutCard = layoutCard;
        this.layoutListCardName = layoutListCardName;
        this.lostCardTagTv = lostCardTagTv;
        this.tvListCardName = tvListCardName;
        this.tvListCardNum = tvListCardNum;
        this.tvListPrice = tvListPrice;
        this.tvNearExpiryDay = tvNearExpiryDay;
        this.viewTag = viewTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added by addView, which
     * requires parent to be non-null, while null is accepted when attachToParent is false.
     */
    @NonNull
    public static WalletTotalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wallet_total_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any addView, so a missing view throws with the root already attached.
        return bind(root);
    }

    @NonNull
    public static WalletTotalListItemBinding bind(@NonNull View rootView) {
        // id carries the most recent lookup target so the throw can name it.
        int id;
        
        // Each null lookup breaks here to the throw, bypassing later lookups and the constructor.
        missingId: {
            // Lookup order decides the reported id: if badgeIc and viewTag were both missing, the
            // message would name badgeIc only.
            id = R.id.badgeIc;
            ImageView badgeIc = ViewBindings.findChildViewById(rootView, id);
            if (badgeIc == null) {
                break missingId;
            }

            id = R.id.connectedCardIv;
            ImageView connectedCardIv = ViewBindings.findChildViewById(rootView, id);
            if (connectedCardIv == null) {
                break missingId;
            }

            id = R.id.expiryCardTagTv;
            TextView expiryCardTagTv = ViewBindings.findChildViewById(rootView, id);
            if (expiryCardTagTv == null) {
                break missingId;
            }

            id = R.id.issueTagTv;
            TextView issueTagTv = ViewBindings.findChildViewById(rootView, id);
            if (issueTagTv == null) {
                break missingId;
            }

            id = R.id.ivCard;
            // The result is cast to ImageView on assignment, so an id that resolves to another
            // class throws ClassCastException instead of the missing-view error.
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            // The root cast comes after the first six lookups and sets no id; a root that is not a
            // ConstraintLayout throws ClassCastException only if those six views were found.
            ConstraintLayout rootContainer =
                 (ConstraintLayout) rootView;

            id = R.id.layoutBadge;
            ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
            if (layoutBadge == null) {
                break missingId;
            }

            id = R.id.layoutCard;
            ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = R.id.layoutListCardName;
            ConstraintLayout layoutListCardName = ViewBindings.findChildViewById(rootView, id);
            if (layoutListCardName == null) {
                break missingId;
            }

            id = R.id.lostCardTagTv;
            TextView lostCardTagTv = ViewBindings.findChildViewById(rootView, id);
            if (lostCardTagTv == null) {
                break missingId;
            }

            id = R.id.tvListCardName;
            TextView tvListCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvListCardName == null) {
                break missingId;
            }

            id = R.id.tvListCardNum;
            TextView tvListCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvListCardNum == null) {
                break missingId;
            }

            id = R.id.tvListPrice;
            TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvListPrice == null) {
                break missingId;
            }

            id = R.id.tvNearExpiryDay;
            TextView tvNearExpiryDay = ViewBindings.findChildViewById(rootView, id);
            if (tvNearExpiryDay == null) {
                break missingId;
            }

            id = R.id.viewTag;
            // The final lookup; a non-null result here means all fifteen required views exist.
            View viewTag = ViewBindings.findChildViewById(rootView, id);
            if (viewTag == null) {
                break missingId;
            }

            // rootView cast again is the same object as rootContainer, so this cast cannot fail
            // after the earlier one.
            return new WalletTotalListItemBinding((ConstraintLayout) rootView,
                    badgeIc,
                    connectedCardIv,
                    expiryCardTagTv,
                    issueTagTv,
                    ivCard,
                    ivZalbenix,
                    rootContainer,
                    layoutBadge,
                    layoutCard,
                    layoutListCardName,
                    lostCardTagTv,
                    tvListCardName,
                    tvListCardNum,
                    tvListPrice,
                    tvNearExpiryDay,
                    viewTag);
        }
        // The id left by the failed lookup is turned into its resource name, giving a message
        // ending in id/tvListPrice if that view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
