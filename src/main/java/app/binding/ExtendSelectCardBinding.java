/*
 * Binds the views of one selectable-card row to typed fields. inflate creates the row from its
 * layout and optionally attaches it, then delegates to bind. bind resolves seventeen children in a
 * fixed order and passes them with the root to the constructor. A missing child ends the search at
 * once with a NullPointerException that names its id. The root is cast to ConstraintLayout only
 * after every lookup, so a root of the wrong type passes all lookups and then fails at
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExtendSelectCardBinding implements ViewBinding {
    /**
     * Root of the row as returned by getRoot; every other field is a descendant found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ConstraintLayout clCardNameNum;

    @NonNull
    public final ConstraintLayout clCardStatus;

    @NonNull
    public final ConstraintLayout clCardType;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivZalbenix;

    @NonNull
    public final View ivDivider;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final TextView tvCardExpireDate;

    @NonNull
    public final TextView tvCardName;

    /**
     * Typed as CustomTextView, so the view with this id in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final CustomTextView tvCardNum;

    @NonNull
    public final TextView tvExpiryDDay;

    @NonNull
    public final TextView tvTagBusiness;

    @NonNull
    public final TextView tvTagMobile;

    @NonNull
    public final CustomTextView tvUsableMerchant;

    @NonNull
    public final CustomTextView tvUsableMerchantTitle;

    @NonNull
    public final ImageView viewSpace;

    /**
     * Assigns each argument to the field of the same name without validation. Order is positional,
     * and several TextView parameters sit next to each other, so a reordering mistake compiles
     * silently.
     */
    public ExtendSelectCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbSelect, @NonNull ConstraintLayout clCardNameNum,
            @NonNull ConstraintLayout clCardStatus, @NonNull ConstraintLayout clCardType,
            @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull View ivDivider,
            @NonNull ConstraintLayout layoutContents, @NonNull TextView tvCardExpireDate,
            @NonNull TextView tvCardName, @NonNull CustomTextView tvCardNum,
            @NonNull TextView tvExpiryDDay, @NonNull TextView tvTagBusiness,
            @NonNull TextView tvTagMobile, @NonNull CustomTextView tvUsableMerchant,
            @NonNull CustomTextView tvUsableMerchantTitle, @NonNull ImageView viewSpace) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.clCardNameNum = clCardNameNum;
        this.clCardStatus = clCardStatus;
        this.clCardType = clCardType;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivDivider = ivDivider;
        this.layoutContents = layoutContents;
        this.tvCardExpireDate = tvCardExpireDate;
        this.tvCardName = tvCardName;
        this.tvCardNum = tvCardNum;
        this.tvExpiryDDay = tvExpiryDDay;
        this.tvTagBusiness = tvTagBusiness;
        this.tvTagMobile = tvTagMobile;
        this.tvUsableMerchant = tvUsableMerchant;
        this.tvUsableMerchantTitle = tvUsableMerchantTitle;
        this.viewSpace = viewSpace;
    }

    /**
     * Returns the stored root as a ConstraintLayout, the same object passed first to the
     * constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for layout parameters during inflation. When attachToParent is true
     * it must be non-null, since the row is then added with addView.
     */
    @NonNull
    public static ExtendSelectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself; attaching is left to
        // the step below.
        View root = inflater.inflate(R.layout.item_extend_select_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id in id before searching, so when a check fails, id identifies
     * exactly that view for the error message.
     */
    @NonNull
    public static ExtendSelectCardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Order decides which id is reported. If only tvCardName and viewSpace are absent, the
            // nine lookups before tvCardName succeed and tvCardName is named; viewSpace is never
            // reached.
            id = R.id.cbSelect;
            CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.clCardNameNum;
            ConstraintLayout clCardNameNum = ViewBindings.findChildViewById(rootView, id);
            if (clCardNameNum == null) {
                break missingId;
            }

            id = R.id.clCardStatus;
            ConstraintLayout clCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (clCardStatus == null) {
                break missingId;
            }

            id = R.id.clCardType;
            ConstraintLayout clCardType = ViewBindings.findChildViewById(rootView, id);
            if (clCardType == null) {
                break missingId;
            }

            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.ivDivider;
            View ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.tvCardExpireDate;
            TextView tvCardExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCardExpireDate == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNum;
            // findChildViewById returns its generic type, so the cast happens at this assignment.
            // A plain TextView at this id would throw ClassCastException here rather than the
            // missing-view error.
            CustomTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            id = R.id.tvExpiryDDay;
            TextView tvExpiryDDay = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDDay == null) {
                break missingId;
            }

            id = R.id.tvTagBusiness;
            TextView tvTagBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvTagBusiness == null) {
                break missingId;
            }

            id = R.id.tvTagMobile;
            TextView tvTagMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvTagMobile == null) {
                break missingId;
            }

            id = R.id.tvUsableMerchant;
            CustomTextView tvUsableMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvUsableMerchant == null) {
                break missingId;
            }

            id = R.id.tvUsableMerchantTitle;
            CustomTextView tvUsableMerchantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUsableMerchantTitle == null) {
                break missingId;
            }

            id = R.id.viewSpace;
            ImageView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // All seventeen lookups passed. This is the only cast of the root, so a
            // non-ConstraintLayout root fails here with ClassCastException.
            return new ExtendSelectCardBinding((ConstraintLayout) rootView, cbSelect,
                    clCardNameNum, clCardStatus, clCardType, ivCard, ivZalbenix, ivDivider,
                    layoutContents, tvCardExpireDate, tvCardName, tvCardNum, tvExpiryDDay,
                    tvTagBusiness, tvTagMobile, tvUsableMerchant, tvUsableMerchantTitle, viewSpace);
        }
        // getResourceName yields the package:type/entry form of the id left by the break, so the
        // message names the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
