/*
 * Binds the taxi easy-pay card list screen to typed references, with a ConstraintLayout root and
 * twenty-two child views. Together these cover the title bar, a card ViewPager2, card detail text,
 * an empty state, notice text and the bottom register and delete buttons. Both inflate overloads
 * lead to bind, which checks each required ID in a fixed order. The binding is constructed only
 * when every view is present; otherwise bind throws a NullPointerException naming the first
 * missing ID. A few field names differ from the ID or widget type behind them, so the lookup in
 * bind is what decides which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;

public final class ActivityTaxiEasyPayCardListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is filled from the view with ID R.id.btnBack, and that is the ID named in the
     * exception if it is missing.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final Group groupCardInfo;

    @NonNull
    public final ImageView ivEmptyIcon;

    @NonNull
    public final ImageView ivNoticeIcon;

    /**
     * This field and ivNoticeTitle are TextViews despite their prefix. bind looks them up as
     * TextView, so the layout must declare text views under these IDs.
     */
    @NonNull
    public final TextView ivNoticeMessage;

    @NonNull
    public final TextView ivNoticeTitle;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCardInfo;

    @NonNull
    public final ConstraintLayout layoutCardType;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final ConstraintLayout layoutIndCorpType;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvIndCorp;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor stores the references as given without checking them. Its parameter order
     * must match the argument order used at the end of bind, because several adjacent parameters
     * share the same type and would not be caught by the compiler if swapped.
     */
    public ActivityTaxiEasyPayCardListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView btnDelete, @NonNull TextView btnRegister,
            @NonNull Group groupCardInfo, @NonNull ImageView ivEmptyIcon,
            @NonNull ImageView ivNoticeIcon, @NonNull TextView ivNoticeMessage,
            @NonNull TextView ivNoticeTitle, @NonNull ConstraintLayout layoutBottom,
            @NonNull LinearLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardType,
            @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutEmpty,
            @NonNull ConstraintLayout layoutIndCorpType, @NonNull ConstraintLayout layoutTitle,
            @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
            @NonNull TextView tvCardType, @NonNull TextView tvEmptyMessage,
            @NonNull TextView tvEmptyTitle, @NonNull TextView tvIndCorp,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnDelete = btnDelete;
        this.btnRegister = btnRegister;
        this.groupCardInfo = groupCardInfo;
        this.ivEmptyIcon = ivEmptyIcon;
        this.ivNoticeIcon = ivNoticeIcon;
        this.ivNoticeMessage = ivNoticeMessage;
        this.ivNoticeTitle = ivNoticeTitle;
        this.layoutBottom = layoutBottom;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutCardType = layoutCardType;
        this.layoutContents = layoutContents;
        this.layoutEmpty = layoutEmpty;
        this.layoutIndCorpType = layoutIndCorpType;
        this.layoutTitle = layoutTitle;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.tvCardType = tvCardType;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvIndCorp = tvIndCorp;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaxiEasyPayCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller is left to place the root, for example as
        // the activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaxiEasyPayCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params for that
        // parent. The explicit addView below then attaches it only when requested, and that path
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_taxi_easy_pay_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaxiEasyPayCardListBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this labeled block with id still holding the ID that
        // failed. The statement after the block turns that ID into the exception message, and
        // every later lookup is skipped.
        missingId: {
            // R.id.btnBack is bound as an ImageView and stored in ivBack.
            id = R.id.btnBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.groupCardInfo;
            Group groupCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupCardInfo == null) {
                break missingId;
            }

            id = R.id.ivEmptyIcon;
            ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyIcon == null) {
                break missingId;
            }

            id = R.id.ivNoticeIcon;
            ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeIcon == null) {
                break missingId;
            }

            // R.id.ivNoticeMessage and R.id.ivNoticeTitle are resolved as TextView.
            id = R.id.ivNoticeMessage;
            TextView ivNoticeMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeMessage == null) {
                break missingId;
            }

            id = R.id.ivNoticeTitle;
            TextView ivNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeTitle == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutCardInfo;
            LinearLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.layoutCardType;
            ConstraintLayout layoutCardType = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardType == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutIndCorpType;
            ConstraintLayout layoutIndCorpType = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndCorpType == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tvCardType;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tvEmptyMessage;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tvIndCorp;
            TextView tvIndCorp = ViewBindings.findChildViewById(rootView, id);
            if (tvIndCorp == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when all twenty-two lookups have succeeded. The root is cast to
            // ConstraintLayout without a check, so a layout with a different root type fails here
            // with a ClassCastException.
            return new ActivityTaxiEasyPayCardListBinding((ConstraintLayout) rootView, ivBack,
                    btnDelete, btnRegister, groupCardInfo, ivEmptyIcon, ivNoticeIcon,
                    ivNoticeMessage, ivNoticeTitle, layoutBottom, layoutCardInfo, layoutCardType,
                    layoutContents, layoutEmpty, layoutIndCorpType, layoutTitle, tvCardName,
                    tvCardNumber, tvCardType, tvEmptyMessage, tvEmptyTitle, tvIndCorp, viewPager);
        }
        // For example, if the layout lacks tvIndCorp, id is R.id.tvIndCorp here and the message
        // ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
