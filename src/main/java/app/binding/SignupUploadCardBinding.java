/*
 * Gives typed, final references to the views of the activity_signup_upload_card layout. The
 * inflate overloads build the view tree and pass its root to bind, which can also be called alone
 * on a tree inflated elsewhere. bind fetches each child by id in a fixed order into a local and,
 * only when all are present, builds the binding through the constructor; otherwise it throws,
 * naming the first absent id. After construction nothing changes: getRoot and the fields return
 * the same views for the binding's lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class SignupUploadCardBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout for this field, so the layout's top element must
     * be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which applies its own visibility to the views it references; bind
     * looks it up like any other view.
     */
    @NonNull
    public final Group groupPolicy;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivZalbeNix;

    /**
     * Typed as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View ivDottedLine;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivVerticalLine;

    @NonNull
    public final ConstraintLayout layoutCardAmount;

    @NonNull
    public final ConstraintLayout layoutCardInfo;

    @NonNull
    public final ConstraintLayout layoutCardInfoArea;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ConstraintLayout layoutPolicy;

    @NonNull
    public final TextView tvCardExpireDate;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardRegister;

    /**
     * tvInfo1 and tvInfo2 share a type, so exchanging their ids in the layout still binds without
     * error but swaps what the fields point to.
     */
    @NonNull
    public final CustomInfoContentsView tvInfo1;

    @NonNull
    public final CustomInfoContentsView tvInfo2;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvStipulationTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvTotalAmountTitle;

    /**
     * Stores the views as given without checks; bind is the path that makes sure each one exists.
     */
    public SignupUploadCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPolicy,
                                    @NonNull ImageView ivArrow, @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
                                    @NonNull View ivDottedLine, @NonNull ImageView ivSelect,
                                    @NonNull ImageView ivVerticalLine, @NonNull ConstraintLayout layoutCardAmount,
                                    @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardInfoArea,
                                    @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutInfo,
                                    @NonNull ConstraintLayout layoutPolicy, @NonNull TextView tvCardExpireDate,
                                    @NonNull TextView tvCardName, @NonNull TextView tvCardRegister,
                                    @NonNull CustomInfoContentsView tvInfo1, @NonNull CustomInfoContentsView tvInfo2,
                                    @NonNull TextView tvInfoTitle, @NonNull TextView tvStipulationTitle,
                                    @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
                                    @NonNull TextView tvTotalAmountTitle) {
        this.rootView = rootView;
        this.groupPolicy = groupPolicy;
        this.ivArrow = ivArrow;
        this.ivCard = ivCard;
        this.ivZalbeNix = ivZalbeNix;
        this.ivDottedLine = ivDottedLine;
        this.ivSelect = ivSelect;
        this.ivVerticalLine = ivVerticalLine;
        this.layoutCardAmount = layoutCardAmount;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutCardInfoArea = layoutCardInfoArea;
        this.layoutContents = layoutContents;
        this.layoutInfo = layoutInfo;
        this.layoutPolicy = layoutPolicy;
        this.tvCardExpireDate = tvCardExpireDate;
        this.tvCardName = tvCardName;
        this.tvCardRegister = tvCardRegister;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfoTitle = tvInfoTitle;
        this.tvStipulationTitle = tvStipulationTitle;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountTitle = tvTotalAmountTitle;
    }

    /**
     * Returns the same root that bind received, as ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupUploadCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupUploadCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root equal to the layout's own top view;
        // LayoutInflater would return parent instead if asked to attach. parent, when given, still
        // supplies layout params for root.
        View root = inflater.inflate(R.layout.activity_signup_upload_card, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so attaching first does not change what it finds.
        return bind(root);
    }

    /**
     * The result is either a binding with every field filled or an exception; it never returns
     * null.
     */
    @NonNull
    public static SignupUploadCardBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it names the view that was not found.
        int id;
        // Any break leaves this labeled block, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.groupPolicy;
            // findChildViewById searches the descendants of rootView, not rootView itself; its
            // generic result is cast to the local's type, so a view of the wrong class with this
            // id throws ClassCastException here.
            Group groupPolicy = ViewBindings.findChildViewById(rootView, id);
            // The first absent view stops all further lookups; with both groupPolicy and tvTitle
            // absent, only groupPolicy is reported.
            if (groupPolicy == null) {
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

            id = R.id.ivZalbeNix;
            ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbeNix == null) {
                break missingId;
            }

            id = R.id.ivDottedLine;
            // Looked up as View, so no class check applies to this id.
            View ivDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (ivDottedLine == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivVerticalLine;
            ImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (ivVerticalLine == null) {
                break missingId;
            }

            id = R.id.layoutCardAmount;
            ConstraintLayout layoutCardAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardAmount == null) {
                break missingId;
            }

            id = R.id.layoutCardInfo;
            ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.layoutCardInfoArea;
            ConstraintLayout layoutCardInfoArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfoArea == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutInfo;
            ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layoutPolicy;
            ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy == null) {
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

            id = R.id.tvCardRegister;
            TextView tvCardRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvCardRegister == null) {
                break missingId;
            }

            id = R.id.tvInfo1;
            CustomInfoContentsView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tvInfo2;
            CustomInfoContentsView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvStipulationTitle;
            TextView tvStipulationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStipulationTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountTitle;
            // Last lookup; reaching the return means every local is non-null.
            TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout. Many arguments share a type, so their order must match the
            // constructor's parameters or fields receive the wrong views without any error.
            return new SignupUploadCardBinding((ConstraintLayout) rootView, groupPolicy, ivArrow, ivCard,
                    ivZalbeNix, ivDottedLine, ivSelect, ivVerticalLine, layoutCardAmount, layoutCardInfo,
                    layoutCardInfoArea, layoutContents, layoutInfo, layoutPolicy, tvCardExpireDate, tvCardName,
                    tvCardRegister, tvInfo1, tvInfo2, tvInfoTitle, tvStipulationTitle, tvTitle, tvTotalAmount,
                    tvTotalAmountTitle);
        }
        // Only reached after a break; getResourceName converts the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, an absent tvCardName yields a message ending in id/tvCardName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
