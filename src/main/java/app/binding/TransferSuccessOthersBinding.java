/*
 * Binds the activity_transfer_success_others layout, the largest here, with twenty-four required
 * children. They are eight ConstraintLayout sections, an image, a Lottie animation view, twelve
 * AppCompatTextViews, one CustomTextView and a divider View. inflate builds the view tree, and
 * bind checks each child in field order. The returned object therefore has every field set, or it
 * is never created. The fields are public and final, so screen code reads and updates the views
 * directly through them; getRoot exposes the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class TransferSuccessOthersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clBottomInfo;

    @NonNull
    public final ConstraintLayout clBtnArea;

    @NonNull
    public final ConstraintLayout clInfo;

    /**
     * clReceiverName, clReceiverPhoneNumber, clRemain and clTransferAmt are looked up by id
     * anywhere under the root, so how the layout nests them is never checked. A view can move
     * between sections in the layout with no change here, as long as its id and class stay the
     * same.
     */
    @NonNull
    public final ConstraintLayout clReceiverName;

    @NonNull
    public final ConstraintLayout clReceiverPhoneNumber;

    @NonNull
    public final ConstraintLayout clRemain;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout clTransferAmt;

    @NonNull
    public final AppCompatImageView ivAlert;

    /**
     * ivIcon is a LottieAnimationView despite its prefix. It is bound like any other view; nothing
     * here loads or starts an animation.
     */
    @NonNull
    public final LottieAnimationView ivIcon;

    @NonNull
    public final AppCompatTextView tvClose;

    /**
     * Each row comes as a separate Title text and value text. Both ids are required, so dropping
     * only the label from the layout still makes bind throw.
     */
    @NonNull
    public final AppCompatTextView tvReceiverName;

    @NonNull
    public final AppCompatTextView tvReceiverNameTitle;

    @NonNull
    public final AppCompatTextView tvReceiverPhoneNumber;

    @NonNull
    public final AppCompatTextView tvReceiverPhoneNumberTitle;

    @NonNull
    public final AppCompatTextView tvRemain;

    @NonNull
    public final AppCompatTextView tvRemainTitle;

    @NonNull
    public final AppCompatTextView tvTransferAmt;

    @NonNull
    public final AppCompatTextView tvTransferAmtTitle;

    @NonNull
    public final AppCompatTextView tvTransferCompleteTitle;

    @NonNull
    public final AppCompatTextView tvTransferDataName;

    @NonNull
    public final AppCompatTextView tvTransferSubComplete;

    /**
     * tvWithMessage is this layout's only CustomTextView field. A plain TextView under that id
     * would make bind throw ClassCastException.
     */
    @NonNull
    public final CustomTextView tvWithMessage;

    /**
     * vDivider is typed only as View, so any view class under that id is accepted.
     */
    @NonNull
    public final View vDivider;

    /**
     * Twenty-five parameters follow the field order, twelve of them sharing the AppCompatTextView
     * type. Swapped arguments therefore compile and quietly put the wrong view in a field; keep
     * this order in step with bind.
     */
    public TransferSuccessOthersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomInfo, @NonNull ConstraintLayout clBtnArea,
            @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clReceiverName,
            @NonNull ConstraintLayout clReceiverPhoneNumber, @NonNull ConstraintLayout clRemain,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTransferAmt,
            @NonNull AppCompatImageView ivAlert, @NonNull LottieAnimationView ivIcon,
            @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvReceiverName,
            @NonNull AppCompatTextView tvReceiverNameTitle,
            @NonNull AppCompatTextView tvReceiverPhoneNumber,
            @NonNull AppCompatTextView tvReceiverPhoneNumberTitle,
            @NonNull AppCompatTextView tvRemain, @NonNull AppCompatTextView tvRemainTitle,
            @NonNull AppCompatTextView tvTransferAmt,
            @NonNull AppCompatTextView tvTransferAmtTitle,
            @NonNull AppCompatTextView tvTransferCompleteTitle,
            @NonNull AppCompatTextView tvTransferDataName,
            @NonNull AppCompatTextView tvTransferSubComplete,
            @NonNull CustomTextView tvWithMessage, @NonNull View vDivider) {
        this.rootLayout = rootView;
        this.clBottomInfo = clBottomInfo;
        this.clBtnArea = clBtnArea;
        this.clInfo = clInfo;
        this.clReceiverName = clReceiverName;
        this.clReceiverPhoneNumber = clReceiverPhoneNumber;
        this.clRemain = clRemain;
        this.clTop = clTop;
        this.clTransferAmt = clTransferAmt;
        this.ivAlert = ivAlert;
        this.ivIcon = ivIcon;
        this.tvClose = tvClose;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverNameTitle = tvReceiverNameTitle;
        this.tvReceiverPhoneNumber = tvReceiverPhoneNumber;
        this.tvReceiverPhoneNumberTitle = tvReceiverPhoneNumberTitle;
        this.tvRemain = tvRemain;
        this.tvRemainTitle = tvRemainTitle;
        this.tvTransferAmt = tvTransferAmt;
        this.tvTransferAmtTitle = tvTransferAmtTitle;
        this.tvTransferCompleteTitle = tvTransferCompleteTitle;
        this.tvTransferDataName = tvTransferDataName;
        this.tvTransferSubComplete = tvTransferSubComplete;
        this.tvWithMessage = tvWithMessage;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransferSuccessOthersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferSuccessOthersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the root is added to parent at most once, by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_transfer_success_others, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferSuccessOthersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Every step follows the same pattern: set id, look up, break on null. Setting id before
        // the lookup lets the error path name the right view. If several are absent, only the
        // earliest in this order, for example clBottomInfo before vDivider, is reported.
        missingId: {
            id = R.id.clBottomInfo;
            ConstraintLayout clBottomInfo = ViewBindings.findChildViewById(rootView, id);
            if (clBottomInfo == null) {
                break missingId;
            }

            id = R.id.clBtnArea;
            ConstraintLayout clBtnArea = ViewBindings.findChildViewById(rootView, id);
            if (clBtnArea == null) {
                break missingId;
            }

            id = R.id.clInfo;
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.clReceiverName;
            ConstraintLayout clReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (clReceiverName == null) {
                break missingId;
            }

            id = R.id.clReceiverPhoneNumber;
            ConstraintLayout clReceiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (clReceiverPhoneNumber == null) {
                break missingId;
            }

            id = R.id.clRemain;
            ConstraintLayout clRemain = ViewBindings.findChildViewById(rootView, id);
            if (clRemain == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.clTransferAmt;
            ConstraintLayout clTransferAmt = ViewBindings.findChildViewById(rootView, id);
            if (clTransferAmt == null) {
                break missingId;
            }

            // findChildViewById's generic result is cast to each variable's declared type. A view
            // of another class under an id, such as a plain ImageView where ivAlert expects
            // AppCompatImageView, throws ClassCastException here rather than the missing-view
            // exception.
            id = R.id.ivAlert;
            AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            // ivIcon must be inflated as a LottieAnimationView; the same type rule applies.
            LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvClose;
            AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvReceiverName;
            AppCompatTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tvReceiverNameTitle;
            AppCompatTextView tvReceiverNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverNameTitle == null) {
                break missingId;
            }

            id = R.id.tvReceiverPhoneNumber;
            AppCompatTextView tvReceiverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvReceiverPhoneNumberTitle;
            AppCompatTextView tvReceiverPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverPhoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            AppCompatTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvRemainTitle;
            AppCompatTextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainTitle == null) {
                break missingId;
            }

            id = R.id.tvTransferAmt;
            AppCompatTextView tvTransferAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferAmt == null) {
                break missingId;
            }

            id = R.id.tvTransferAmtTitle;
            AppCompatTextView tvTransferAmtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferAmtTitle == null) {
                break missingId;
            }

            id = R.id.tvTransferCompleteTitle;
            AppCompatTextView tvTransferCompleteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferCompleteTitle == null) {
                break missingId;
            }

            id = R.id.tvTransferDataName;
            AppCompatTextView tvTransferDataName = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferDataName == null) {
                break missingId;
            }

            id = R.id.tvTransferSubComplete;
            AppCompatTextView tvTransferSubComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferSubComplete == null) {
                break missingId;
            }

            // tvWithMessage is the only lookup in this method typed as the project's
            // CustomTextView.
            id = R.id.tvWithMessage;
            CustomTextView tvWithMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvWithMessage == null) {
                break missingId;
            }

            // This is the last lookup, so a layout that lacks only vDivider fails after all
            // twenty-three earlier views have been found.
            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new TransferSuccessOthersBinding((ConstraintLayout) rootView, clBottomInfo,
                    clBtnArea, clInfo, clReceiverName, clReceiverPhoneNumber, clRemain, clTop,
                    clTransferAmt, ivAlert, ivIcon, tvClose, tvReceiverName, tvReceiverNameTitle,
                    tvReceiverPhoneNumber, tvReceiverPhoneNumberTitle, tvRemain, tvRemainTitle,
                    tvTransferAmt, tvTransferAmtTitle, tvTransferCompleteTitle,
                    tvTransferDataName, tvTransferSubComplete, tvWithMessage, vDivider);
        }
        // For example, if tvRemainTitle is absent, id still holds R.id.tvRemainTitle.
        // getResourceName renders it as package:id/tvRemainTitle, and that string ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
