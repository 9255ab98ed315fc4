/*
 * Holds typed references to the views of the auto-recharge screen layout, so callers reach them
 * without repeated id lookups. inflate builds the view tree from R.layout.activity_auto_recharge
 * and passes its root to bind. bind looks up 58 required children by id under that root and passes
 * them, in a fixed order, to the constructor, which stores them in final fields. If any lookup
 * fails, bind throws with the resource name of the first missing id, so bind returns a binding
 * only when every one of those views was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomTab;
import com.dorletec.konamoney.screen.recharge.custom.CustomAutoRechargeAddBalanceTabView;
import com.dorletec.konamoney.screen.recharge.custom.CustomSelectTabView;

/**
 * View binding for activity_auto_recharge.xml.
 */
public final class ActivityAutoRechargeBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts the view it is given to ConstraintLayout, so
     * the layout's root element must be of that type or bind throws ClassCastException after all
     * the child lookups have passed.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomAutoRechargeAddBalanceTabView addBalanceTabView;

    @NonNull
    public final CustomTab customTab;

    @NonNull
    public final CustomAmtEditText etPrice;

    /**
     * The declared type of each field is also the type its lookup in bind is assigned to. If the
     * view found under an id is not an ImageView, the assignment fails with ClassCastException
     * rather than returning null.
     */
    @NonNull
    public final ImageView ivAmountLine;

    @NonNull
    public final ImageView ivAutoRechargeNoticeIcon;

    @NonNull
    public final ImageView ivIncentiveIcon;

    @NonNull
    public final ImageView ivIncentiveLine;

    @NonNull
    public final ImageView ivNoticeAfterIcon;

    @NonNull
    public final ImageView ivNoticePreIcon;

    @NonNull
    public final ImageView ivNoticePreMsgIcon1;

    @NonNull
    public final ImageView ivNoticePreMsgIcon2;

    /**
     * The containers from here to layoutTab are all ConstraintLayout. If a container's element in
     * the layout file becomes another view group type, bind fails with ClassCastException at that
     * lookup, so the field type, the constructor parameter and the local in bind must change
     * together.
     */
    @NonNull
    public final ConstraintLayout layoutAmount;

    @NonNull
    public final ConstraintLayout layoutAutoCancel;

    @NonNull
    public final ConstraintLayout layoutAutoRechargeNotice;

    @NonNull
    public final ConstraintLayout layoutBank;

    @NonNull
    public final ConstraintLayout layoutBankAccount;

    @NonNull
    public final ConstraintLayout layoutBankAccountConnect;

    @NonNull
    public final ConstraintLayout layoutBankAccountNumber;

    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final ConstraintLayout layoutCardInfo;

    @NonNull
    public final ConstraintLayout layoutIncentive;

    @NonNull
    public final ConstraintLayout layoutLowerAndMonthly;

    @NonNull
    public final ConstraintLayout layoutNotice;

    @NonNull
    public final ConstraintLayout layoutNoticeAfter;

    @NonNull
    public final ConstraintLayout layoutNoticeAfterMessage;

    @NonNull
    public final ConstraintLayout layoutNoticePre;

    @NonNull
    public final ConstraintLayout layoutNoticePreMsg1;

    @NonNull
    public final ConstraintLayout layoutNoticePreMsg2;

    @NonNull
    public final ConstraintLayout layoutPay;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final ConstraintLayout layoutPriceDelete;

    @NonNull
    public final ConstraintLayout layoutTab;

    /**
     * The field order, the constructor's parameter order and the argument order in bind follow one
     * sequence. The constructor takes 59 views by position and many share a type, so swapping two
     * arguments of the same type would still compile but bind the wrong views.
     */
    @NonNull
    public final ScrollView scrollRecharge;

    @NonNull
    public final CustomSelectTabView selectTabView;

    /**
     * Declared as plain View, so any view class placed under this id satisfies the lookup; only
     * the id's presence is checked.
     */
    @NonNull
    public final View spaceTab;

    @NonNull
    public final TextView tvAccountChange;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvAddBalanceLabel;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvAmountNoticeMsg1;

    @NonNull
    public final TextView tvAmountNoticeMsg2;

    @NonNull
    public final TextView tvAutoCancel;

    @NonNull
    public final TextView tvBankAccountConnect;

    @NonNull
    public final TextView tvBankAccountConnectLabel;

    @NonNull
    public final TextView tvBankAccountLabel;

    @NonNull
    public final TextView tvBaseBalanceLabel;

    @NonNull
    public final TextView tvCardBalance;

    @NonNull
    public final TextView tvCardBalanceWon;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvIncentiveNotice;

    @NonNull
    public final TextView tvIncentiveTitle;

    @NonNull
    public final TextView tvNoticeAfterMessage;

    @NonNull
    public final TextView tvNoticeAfterTitle;

    @NonNull
    public final TextView tvNoticePreMsg1;

    @NonNull
    public final TextView tvNoticePreMsg2;

    @NonNull
    public final TextView tvPayTab;

    /**
     * Stores each given view in the field of the same name without checking it. Arguments are
     * matched by position, so any caller other than bind must pass them in exactly this order.
     */
    public ActivityAutoRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomAutoRechargeAddBalanceTabView addBalanceTabView,
            @NonNull CustomTab customTab, @NonNull CustomAmtEditText etPrice,
            @NonNull ImageView ivAmountLine, @NonNull ImageView ivAutoRechargeNoticeIcon,
            @NonNull ImageView ivIncentiveIcon, @NonNull ImageView ivIncentiveLine,
            @NonNull ImageView ivNoticeAfterIcon, @NonNull ImageView ivNoticePreIcon,
            @NonNull ImageView ivNoticePreMsgIcon1, @NonNull ImageView ivNoticePreMsgIcon2,
            @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutAutoCancel,
            @NonNull ConstraintLayout layoutAutoRechargeNotice, @NonNull ConstraintLayout layoutBank,
            @NonNull ConstraintLayout layoutBankAccount,
            @NonNull ConstraintLayout layoutBankAccountConnect,
            @NonNull ConstraintLayout layoutBankAccountNumber, @NonNull ConstraintLayout layoutBody,
            @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutIncentive,
            @NonNull ConstraintLayout layoutLowerAndMonthly, @NonNull ConstraintLayout layoutNotice,
            @NonNull ConstraintLayout layoutNoticeAfter,
            @NonNull ConstraintLayout layoutNoticeAfterMessage,
            @NonNull ConstraintLayout layoutNoticePre,
            @NonNull ConstraintLayout layoutNoticePreMsg1,
            @NonNull ConstraintLayout layoutNoticePreMsg2, @NonNull ConstraintLayout layoutPay,
            @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutPriceDelete,
            @NonNull ConstraintLayout layoutTab, @NonNull ScrollView scrollRecharge,
            @NonNull CustomSelectTabView selectTabView, @NonNull View spaceTab,
            @NonNull TextView tvAccountChange, @NonNull TextView tvAccountName,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvAddBalanceLabel,
            @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountNoticeMsg1,
            @NonNull TextView tvAmountNoticeMsg2, @NonNull TextView tvAutoCancel,
            @NonNull TextView tvBankAccountConnect, @NonNull TextView tvBankAccountConnectLabel,
            @NonNull TextView tvBankAccountLabel, @NonNull TextView tvBaseBalanceLabel,
            @NonNull TextView tvCardBalance, @NonNull TextView tvCardBalanceWon,
            @NonNull TextView tvCardName, @NonNull TextView tvConfirm,
            @NonNull TextView tvIncentiveNotice, @NonNull TextView tvIncentiveTitle,
            @NonNull TextView tvNoticeAfterMessage, @NonNull TextView tvNoticeAfterTitle,
            @NonNull TextView tvNoticePreMsg1, @NonNull TextView tvNoticePreMsg2,
            @NonNull TextView tvPayTab) {
        // The rootView parameter is stored under the field name root, which getRoot returns.
        this.root = rootView;
        this.addBalanceTabView = addBalanceTabView;
        this.customTab = customTab;
        this.etPrice = etPrice;
        this.ivAmountLine = ivAmountLine;
        this.ivAutoRechargeNoticeIcon = ivAutoRechargeNoticeIcon;
        this.ivIncentiveIcon = ivIncentiveIcon;
        this.ivIncentiveLine = ivIncentiveLine;
        this.ivNoticeAfterIcon = ivNoticeAfterIcon;
        this.ivNoticePreIcon = ivNoticePreIcon;
        this.ivNoticePreMsgIcon1 = ivNoticePreMsgIcon1;
        this.ivNoticePreMsgIcon2 = ivNoticePreMsgIcon2;
        this.layoutAmount = layoutAmount;
        this.layoutAutoCancel = layoutAutoCancel;
        this.layoutAutoRechargeNotice = layoutAutoRechargeNotice;
        this.layoutBank = layoutBank;
        this.layoutBankAccount = layoutBankAccount;
        this.layoutBankAccountConnect = layoutBankAccountConnect;
        this.layoutBankAccountNumber = layoutBankAccountNumber;
        this.layoutBody = layoutBody;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutIncentive = layoutIncentive;
        this.layoutLowerAndMonthly = layoutLowerAndMonthly;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeAfter = layoutNoticeAfter;
        this.layoutNoticeAfterMessage = layoutNoticeAfterMessage;
        this.layoutNoticePre = layoutNoticePre;
        this.layoutNoticePreMsg1 = layoutNoticePreMsg1;
        this.layoutNoticePreMsg2 = layoutNoticePreMsg2;
        this.layoutPay = layoutPay;
        this.layoutPrice = layoutPrice;
        this.layoutPriceDelete = layoutPriceDelete;
        this.layoutTab = layoutTab;
        this.scrollRecharge = scrollRecharge;
        this.selectTabView = selectTabView;
        this.spaceTab = spaceTab;
        this.tvAccountChange = tvAccountChange;
        this.tvAccountName = tvAccountName;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAddBalanceLabel = tvAddBalanceLabel;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmountNoticeMsg1 = tvAmountNoticeMsg1;
        this.tvAmountNoticeMsg2 = tvAmountNoticeMsg2;
        this.tvAutoCancel = tvAutoCancel;
        this.tvBankAccountConnect = tvBankAccountConnect;
        this.tvBankAccountConnectLabel = tvBankAccountConnectLabel;
        this.tvBankAccountLabel = tvBankAccountLabel;
        this.tvBaseBalanceLabel = tvBaseBalanceLabel;
        this.tvCardBalance = tvCardBalance;
        this.tvCardBalanceWon = tvCardBalanceWon;
        this.tvCardName = tvCardName;
        this.tvConfirm = tvConfirm;
        this.tvIncentiveNotice = tvIncentiveNotice;
        this.tvIncentiveTitle = tvIncentiveTitle;
        this.tvNoticeAfterMessage = tvNoticeAfterMessage;
        this.tvNoticeAfterTitle = tvNoticeAfterTitle;
        this.tvNoticePreMsg1 = tvNoticePreMsg1;
        this.tvNoticePreMsg2 = tvNoticePreMsg2;
        // Once the constructor returns, every field is assigned. The object holds no other state
        // and never replaces these references.
        this.tvPayTab = tvPayTab;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
     * allows for overrides, so callers get the specific type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root the constructor received, so generic ViewBinding code can attach
        // or inspect the screen's top view.
        return root;
    }

    /**
     * Resolves every required child of rootView by id and builds the binding, or throws
     * NullPointerException naming the first id with no match. Use it when the view tree already
     * exists; inflate calls it right after inflating. Lookups run in field order, so if both
     * etPrice and tvPayTab are absent, the message names etPrice, because its check comes first
     * and later lookups are never tried.
     */
    @NonNull
    public static ActivityAutoRechargeBinding bind(
            @NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id of
        // the lookup that failed, and the code after the block can report it.
        int id;
        // Each failed lookup leaves this block with break. Control cannot fall off the block's end
        // because its last statement returns, so the code after the block runs only when a view is
        // missing.
        missingId: {
            id = R.id.addBalanceTabView;
            // findChildViewById searches the views under rootView for the id and returns null when
            // none matches. The result is cast to the declared type on assignment, so a view of
            // the wrong class throws ClassCastException here instead of reaching the null check.
            CustomAutoRechargeAddBalanceTabView addBalanceTabView = ViewBindings.findChildViewById(rootView, id);
            if (addBalanceTabView == null) {
                break missingId;
            }

            // Every later lookup repeats this pattern: set id, search, break on null. Adding a
            // view to the binding means adding a field, a constructor parameter and assignment, a
            // lookup block here and an argument in the return below, all at matching positions.
            id = R.id.customTab;
            CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
            if (customTab == null) {
                break missingId;
            }

            id = R.id.etPrice;
            CustomAmtEditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.ivAmountLine;
            ImageView ivAmountLine = ViewBindings.findChildViewById(rootView, id);
            if (ivAmountLine == null) {
                break missingId;
            }

            id = R.id.ivAutoRechargeNoticeIcon;
            ImageView ivAutoRechargeNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoRechargeNoticeIcon == null) {
                break missingId;
            }

            id = R.id.ivIncentiveIcon;
            ImageView ivIncentiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveIcon == null) {
                break missingId;
            }

            id = R.id.ivIncentiveLine;
            ImageView ivIncentiveLine = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveLine == null) {
                break missingId;
            }

            id = R.id.ivNoticeAfterIcon;
            ImageView ivNoticeAfterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeAfterIcon == null) {
                break missingId;
            }

            id = R.id.ivNoticePreIcon;
            ImageView ivNoticePreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticePreIcon == null) {
                break missingId;
            }

            id = R.id.ivNoticePreMsgIcon1;
            ImageView ivNoticePreMsgIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticePreMsgIcon1 == null) {
                break missingId;
            }

            id = R.id.ivNoticePreMsgIcon2;
            ImageView ivNoticePreMsgIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticePreMsgIcon2 == null) {
                break missingId;
            }

            // The container lookups search from rootView like the others, not from an earlier
            // found parent, so how these layouts are nested in the file does not change the order
            // or the result.
            id = R.id.layoutAmount;
            ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layoutAutoCancel;
            ConstraintLayout layoutAutoCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoCancel == null) {
                break missingId;
            }

            id = R.id.layoutAutoRechargeNotice;
            ConstraintLayout layoutAutoRechargeNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoRechargeNotice == null) {
                break missingId;
            }

            id = R.id.layoutBank;
            ConstraintLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
            if (layoutBank == null) {
                break missingId;
            }

            id = R.id.layoutBankAccount;
            ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankAccount == null) {
                break missingId;
            }

            id = R.id.layoutBankAccountConnect;
            ConstraintLayout layoutBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankAccountConnect == null) {
                break missingId;
            }

            id = R.id.layoutBankAccountNumber;
            ConstraintLayout layoutBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankAccountNumber == null) {
                break missingId;
            }

            id = R.id.layoutBody;
            ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.layoutCardInfo;
            ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.layoutIncentive;
            ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentive == null) {
                break missingId;
            }

            id = R.id.layoutLowerAndMonthly;
            ConstraintLayout layoutLowerAndMonthly = ViewBindings.findChildViewById(rootView, id);
            if (layoutLowerAndMonthly == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutNoticeAfter;
            ConstraintLayout layoutNoticeAfter = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticeAfter == null) {
                break missingId;
            }

            id = R.id.layoutNoticeAfterMessage;
            ConstraintLayout layoutNoticeAfterMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticeAfterMessage == null) {
                break missingId;
            }

            id = R.id.layoutNoticePre;
            ConstraintLayout layoutNoticePre = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticePre == null) {
                break missingId;
            }

            id = R.id.layoutNoticePreMsg1;
            ConstraintLayout layoutNoticePreMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticePreMsg1 == null) {
                break missingId;
            }

            id = R.id.layoutNoticePreMsg2;
            ConstraintLayout layoutNoticePreMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticePreMsg2 == null) {
                break missingId;
            }

            id = R.id.layoutPay;
            ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPay == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layoutPriceDelete;
            ConstraintLayout layoutPriceDelete = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceDelete == null) {
                break missingId;
            }

            id = R.id.layoutTab;
            ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            // Finding the scroll container does not narrow later searches; the remaining ids are
            // still looked up under rootView as a whole.
            id = R.id.scrollRecharge;
            ScrollView scrollRecharge = ViewBindings.findChildViewById(rootView, id);
            if (scrollRecharge == null) {
                break missingId;
            }

            id = R.id.selectTabView;
            CustomSelectTabView selectTabView = ViewBindings.findChildViewById(rootView, id);
            if (selectTabView == null) {
                break missingId;
            }

            // Because the local is typed as View, this check can fail only when the id is absent,
            // never because of the view's class.
            id = R.id.spaceTab;
            View spaceTab = ViewBindings.findChildViewById(rootView, id);
            if (spaceTab == null) {
                break missingId;
            }

            id = R.id.tvAccountChange;
            TextView tvAccountChange = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountChange == null) {
                break missingId;
            }

            id = R.id.tvAccountName;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAddBalanceLabel;
            TextView tvAddBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tvAmountLabel;
            TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvAmountNoticeMsg1;
            TextView tvAmountNoticeMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountNoticeMsg1 == null) {
                break missingId;
            }

            id = R.id.tvAmountNoticeMsg2;
            TextView tvAmountNoticeMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountNoticeMsg2 == null) {
                break missingId;
            }

            id = R.id.tvAutoCancel;
            TextView tvAutoCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoCancel == null) {
                break missingId;
            }

            id = R.id.tvBankAccountConnect;
            TextView tvBankAccountConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountConnect == null) {
                break missingId;
            }

            id = R.id.tvBankAccountConnectLabel;
            TextView tvBankAccountConnectLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountConnectLabel == null) {
                break missingId;
            }

            id = R.id.tvBankAccountLabel;
            TextView tvBankAccountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountLabel == null) {
                break missingId;
            }

            id = R.id.tvBaseBalanceLabel;
            TextView tvBaseBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tvCardBalance;
            TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missingId;
            }

            id = R.id.tvCardBalanceWon;
            TextView tvCardBalanceWon = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalanceWon == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvIncentiveNotice;
            TextView tvIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveNotice == null) {
                break missingId;
            }

            id = R.id.tvIncentiveTitle;
            TextView tvIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveTitle == null) {
                break missingId;
            }

            id = R.id.tvNoticeAfterMessage;
            TextView tvNoticeAfterMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeAfterMessage == null) {
                break missingId;
            }

            id = R.id.tvNoticeAfterTitle;
            TextView tvNoticeAfterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeAfterTitle == null) {
                break missingId;
            }

            id = R.id.tvNoticePreMsg1;
            TextView tvNoticePreMsg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticePreMsg1 == null) {
                break missingId;
            }

            id = R.id.tvNoticePreMsg2;
            TextView tvNoticePreMsg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticePreMsg2 == null) {
                break missingId;
            }

            // The last required view. Once it is found, every local above holds a non-null view.
            id = R.id.tvPayTab;
            TextView tvPayTab = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTab == null) {
                break missingId;
            }

            // rootView is cast only here, after all 58 lookups succeed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
            // message.
            return new ActivityAutoRechargeBinding((ConstraintLayout) rootView, addBalanceTabView,
                    customTab, etPrice, ivAmountLine, ivAutoRechargeNoticeIcon, ivIncentiveIcon,
                    ivIncentiveLine, ivNoticeAfterIcon, ivNoticePreIcon, ivNoticePreMsgIcon1,
                    ivNoticePreMsgIcon2, layoutAmount, layoutAutoCancel, layoutAutoRechargeNotice,
                    layoutBank, layoutBankAccount, layoutBankAccountConnect,
                    layoutBankAccountNumber, layoutBody, layoutCardInfo, layoutIncentive,
                    layoutLowerAndMonthly, layoutNotice, layoutNoticeAfter, layoutNoticeAfterMessage,
                    layoutNoticePre, layoutNoticePreMsg1, layoutNoticePreMsg2, layoutPay,
                    layoutPrice, layoutPriceDelete, layoutTab, scrollRecharge, selectTabView,
                    spaceTab, tvAccountChange, tvAccountName, tvAccountNumber, tvAddBalanceLabel,
                    tvAmountLabel, tvAmountNoticeMsg1, tvAmountNoticeMsg2, tvAutoCancel,
                    tvBankAccountConnect, tvBankAccountConnectLabel, tvBankAccountLabel,
                    tvBaseBalanceLabel, tvCardBalance, tvCardBalanceWon, tvCardName, tvConfirm,
                    tvIncentiveNotice, tvIncentiveTitle, tvNoticeAfterMessage, tvNoticeAfterTitle,
                    tvNoticePreMsg1, tvNoticePreMsg2, tvPayTab);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view as it appears in the layout rather than as a number. This line runs only after
        // a lookup broke out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field; callers see the
        // failure when binding, not later when a field is used. The message is the fixed prefix
        // joined with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and does not attach the result, so the caller must attach getRoot
     * itself. With a null parent the inflater has no parent to build layout params from, so
     * layout_ attributes on the layout's root element are not applied.
     */
    @NonNull
    public static ActivityAutoRechargeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the given parent and optionally attaches the result to it. Passing true
     * requires a non-null parent, because parent.addView is then called directly and a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityAutoRechargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the new root rather than the
        // parent. A non-null parent is still used to build layout params for that root, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_auto_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when attachToParent is true and a required view is
        // missing, the exception is thrown with the root already added to parent.
        return bind(root);
    }
}
