/*
 * Wraps the tree of R.layout.activity_cardapply_complete in an object whose 28 public final fields
 * point at its child views, plus the ConstraintLayout root. inflate builds the tree and calls
 * bind. bind looks up each child by id and stops on the first one it cannot find with a
 * NullPointerException naming that id. Otherwise it passes all 28 views and the root to the
 * constructor. Two text fields are typed CustomTextView and one entry is a plain View, so the view
 * under each id must be assignable to its field's type. Instances share no state, and each belongs
 * to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * The constructor does no lookups or null checks of its own, so the guarantee that every field is
 * present holds only for instances returned by bind or inflate.
 */
public final class CardApplyCompleteBinding implements ViewBinding {

    public final Button btnNext;
    public final ConstraintLayout layoutAddress;
    public final ConstraintLayout layoutAddressToolTip;
    public final ConstraintLayout layoutContents;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutNotice2;
    public final ImageView ivAddressToolTip;
    public final ImageView ivCard;
    public final ImageView ivZalbenix;
    public final ImageView ivLine;
    public final ImageView ivNotice3Icon;
    public final ImageView ivNoticeIcon1;
    public final ImageView ivNoticeIcon2;
    public final TextView tvAddress;
    public final TextView tvAddressToolTip;
    public final TextView tvBadge;
    public final TextView tvCardName;
    /**
     * tvChangeAddress and tvPhone are typed CustomTextView rather than TextView, so their ids must
     * resolve to that class or a subclass.
     */
    public final CustomTextView tvChangeAddress;
    public final TextView tvChangeCard;
    public final TextView tvGuide;
    public final TextView tvName;
    public final TextView tvNotice;
    public final TextView tvNotice1;
    public final TextView tvNotice2;
    public final TextView tvNotice3;
    public final TextView tvNotice4;
    public final CustomTextView tvPhone;
    /**
     * Typed as plain View, so any view class under this id satisfies bind; callers get no narrower
     * type without casting.
     */
    public final View viewAddress;

    public final ConstraintLayout rootView;

    /**
     * Arguments come in bind's lookup order: the button, the seven images, the five layouts, the
     * fourteen text views, then viewAddress. Twelve parameters share the type TextView and seven
     * share ImageView, so a swapped pair compiles and silently binds the wrong views.
     */
    public CardApplyCompleteBinding(ConstraintLayout rootView, Button btnNext, ImageView ivAddressToolTip, ImageView ivCard, ImageView ivZalbenix, ImageView ivLine, ImageView ivNotice3Icon, ImageView ivNoticeIcon1, ImageView ivNoticeIcon2, ConstraintLayout layoutAddress, ConstraintLayout layoutAddressToolTip, ConstraintLayout layoutContents, ConstraintLayout layoutNotice, ConstraintLayout layoutNotice2, TextView tvAddress, TextView tvAddressToolTip, TextView tvBadge, TextView tvCardName, CustomTextView tvChangeAddress, TextView tvChangeCard, TextView tvGuide, TextView tvName, TextView tvNotice, TextView tvNotice1, TextView tvNotice2, TextView tvNotice3, TextView tvNotice4, CustomTextView tvPhone, View viewAddress) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.layoutAddress = layoutAddress;
        this.layoutAddressToolTip = layoutAddressToolTip;
        this.layoutContents = layoutContents;
        this.layoutNotice = layoutNotice;
        this.layoutNotice2 = layoutNotice2;
        this.ivAddressToolTip = ivAddressToolTip;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivLine = ivLine;
        this.ivNotice3Icon = ivNotice3Icon;
        this.ivNoticeIcon1 = ivNoticeIcon1;
        this.ivNoticeIcon2 = ivNoticeIcon2;
        this.tvAddress = tvAddress;
        this.tvAddressToolTip = tvAddressToolTip;
        this.tvBadge = tvBadge;
        this.tvCardName = tvCardName;
        this.tvChangeAddress = tvChangeAddress;
        this.tvChangeCard = tvChangeCard;
        this.tvGuide = tvGuide;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvNotice1 = tvNotice1;
        this.tvNotice2 = tvNotice2;
        this.tvNotice3 = tvNotice3;
        this.tvNotice4 = tvNotice4;
        this.tvPhone = tvPhone;
        this.viewAddress = viewAddress;
    }

    /**
     * Returns the same ConstraintLayout bind received, narrowing ViewBinding's View return type so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardApplyCompleteBinding bind(View rootView) {
        // Kept outside the labeled block so its last value, the id that failed, survives the break
        // and can be named in the exception.
        int id;
        // The labeled block replaces a chain of nested ifs. Any break jumps past the return to the
        // throw below, and the lookups run in the same order as the constructor's parameters.
        missingId:
        {
            id = R.id.btnNext;
            // The Button type is inferred from the variable; a view under this id of an unrelated
            // class throws ClassCastException here rather than being reported as missing.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ivAddressToolTip;
            ImageView ivAddressToolTip = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressToolTip == null) {
                break missingId;
            }

            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            // Like every lookup here, this searches only below rootView, never rootView itself.
            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivNotice3Icon;
            ImageView ivNotice3Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivNotice3Icon == null) {
                break missingId;
            }

            id = R.id.ivNoticeIcon1;
            ImageView ivNoticeIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeIcon1 == null) {
                break missingId;
            }

            id = R.id.ivNoticeIcon2;
            ImageView ivNoticeIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeIcon2 == null) {
                break missingId;
            }

            // Containers are looked up after the images. For example, a missing layoutAddress is
            // reported only when btnNext and all seven image views were found.
            id = R.id.layoutAddress;
            ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layoutAddressToolTip;
            ConstraintLayout layoutAddressToolTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressToolTip == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutNotice2;
            ConstraintLayout layoutNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice2 == null) {
                break missingId;
            }

            // The fourteen text lookups start here. When several ids are absent, the earliest in
            // this sequence is the one the message names.
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressToolTip;
            TextView tvAddressToolTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressToolTip == null) {
                break missingId;
            }

            id = R.id.tvBadge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvChangeAddress;
            // The explicit cast matches the inferred type. A view under this id that is not a
            // CustomTextView throws ClassCastException instead of reaching the missing-id path.
            CustomTextView tvChangeAddress = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAddress == null) {
                break missingId;
            }

            id = R.id.tvChangeCard;
            TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCard == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvNotice1;
            TextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice1 == null) {
                break missingId;
            }

            id = R.id.tvNotice2;
            TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice2 == null) {
                break missingId;
            }

            id = R.id.tvNotice3;
            TextView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice3 == null) {
                break missingId;
            }

            id = R.id.tvNotice4;
            TextView tvNotice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice4 == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            // Same cast rule as tvChangeAddress: the view must be a CustomTextView, not just any
            // TextView.
            CustomTextView tvPhone = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.viewAddress;
            // The last of the 28 lookups; reaching the return below means every id was found.
            View viewAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewAddress == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeded, so a non-ConstraintLayout
            // root throws ClassCastException here.
            return new CardApplyCompleteBinding(
                    (ConstraintLayout) rootView, btnNext, ivAddressToolTip, ivCard, ivZalbenix, ivLine, ivNotice3Icon,
                    ivNoticeIcon1, ivNoticeIcon2, layoutAddress, layoutAddressToolTip, layoutContents,
                    layoutNotice, layoutNotice2, tvAddress, tvAddressToolTip, tvBadge, tvCardName, tvChangeAddress,
                    tvChangeCard, tvGuide, tvName, tvNotice, tvNotice1, tvNotice2, tvNotice3, tvNotice4,
                    tvPhone, viewAddress);
        }
        // getResourceName gives the package:type/entry form, so a missing tvNotice3 produces a
        // message ending in id/tvNotice3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardApplyCompleteBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static CardApplyCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent serves only for layout params. A true
        // attachToParent with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.activity_cardapply_complete, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so a bind failure leaves the view already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
