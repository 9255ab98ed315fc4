/*
 * Connects the views of the activity_delivery_payment layout to typed, final fields so callers can
 * reach each one without their own findViewById calls. Both inflate overloads build the view tree
 * and hand its root to bind. Callers can also call bind directly on a tree that already exists.
 * bind looks up every required child id in a fixed order and calls the constructor only when all
 * of them are found. The first id that cannot be found stops the lookup and is reported by
 * resource name in an exception. The instance holds no state beyond these view references, and
 * getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Implements ViewBinding, whose contract only requires getRoot. Every other member here is
 * specific to this one layout, and all fields are final, so a binding always points at the same
 * views for its whole life.
 */
public final class DeliveryPaymentBinding implements ViewBinding {

    /**
     * The top view of the layout. bind casts its rootView argument to ConstraintLayout before
     * storing it here, so a root of any other type fails with ClassCastException during bind
     * rather than later.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so callers get only View methods such as setVisibility unless they cast
     * it themselves.
     */
    @NonNull
    public final View border;

    @NonNull
    public final Button btnPayment;

    /**
     * Its declared type is ImageView, so Button methods are not available on it. Clicks on it need
     * a listener set on this ImageView.
     */
    @NonNull
    public final ImageView btnSafetyNumberTooltip;

    /**
     * A CheckBox keeps its own checked state. The binding stores nothing about that state, so
     * reading isChecked always gives the current value.
     */
    @NonNull
    public final CheckBox cbRiderReqRemember;

    /**
     * Typed as the app's own CustomDAView. bind's lookup casts to that class, so the view under
     * this id in the layout must be that class or a subclass of it.
     */
    @NonNull
    public final CustomDAView cdvBanner;

    @NonNull
    public final ConstraintLayout clCdvBanner;

    @NonNull
    public final ConstraintLayout clRequestLayout;

    /**
     * One of five EditText inputs. The binding only holds the reference, so any text watching,
     * length limits or validation come from the code that uses it.
     */
    @NonNull
    public final EditText etAddrDetail;

    @NonNull
    public final EditText etMemo;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRecommend;

    @NonNull
    public final EditText etRiderMemo;

    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to every view it
     * references when the parent lays out, so changing a referenced view's visibility directly can
     * be overridden by the group.
     */
    @NonNull
    public final Group groupAddress;

    /**
     * Same Group behaviour as groupAddress: the visibility set here is pushed onto the views this
     * group references.
     */
    @NonNull
    public final Group groupRider;

    /**
     * Another Group. Hiding it hides every view it references together, without touching each one.
     */
    @NonNull
    public final Group groupSafetyNumberTooltip;

    @NonNull
    public final Group groupTvPolicy1;

    @NonNull
    public final Group groupTvPolicy2;

    @NonNull
    public final ImageView ivBorder;

    /**
     * ivLinePolicy1 to ivLinePolicy4 are separate fields with no array or list tying them
     * together. Code that changes all four must name each one.
     */
    @NonNull
    public final ImageView ivLinePolicy1;

    @NonNull
    public final ImageView ivLinePolicy2;

    @NonNull
    public final ImageView ivLinePolicy3;

    @NonNull
    public final ImageView ivLinePolicy4;

    @NonNull
    public final ImageView ivPolicy1Arrow;

    @NonNull
    public final ImageView ivPolicy2Arrow;

    @NonNull
    public final ImageView ivPolicy3Arrow;

    @NonNull
    public final ImageView ivSafetyNumberTooltipArrow;

    /**
     * Container layouts are bound as fields too. This lets a whole section be shown or hidden as a
     * unit through its ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout layoutFooter;

    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final ConstraintLayout layoutMemo;

    @NonNull
    public final ConstraintLayout layoutPolicy1;

    @NonNull
    public final ConstraintLayout layoutPolicy2;

    @NonNull
    public final ConstraintLayout layoutPolicy3;

    @NonNull
    public final ConstraintLayout layoutRecommend;

    @NonNull
    public final ConstraintLayout layoutRecommendPolicy;

    @NonNull
    public final LinearLayout llCeoRequest;

    /**
     * A RecyclerView shows nothing until an adapter is set on it. The binding sets neither an
     * adapter nor a layout manager; it only supplies the reference.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A NestedScrollView accepts only one direct child. Content changes therefore go to that
     * child, not to the scroll view itself.
     */
    @NonNull
    public final NestedScrollView scrollMemo;

    @NonNull
    public final NestedScrollView scrollRiderMemo;

    /**
     * The third NestedScrollView field, kept separate from scrollMemo and scrollRiderMemo.
     * Scrolling one of them does not move the others.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A Spinner shows entries only after an adapter is set. Selection changes arrive through an
     * OnItemSelectedListener, and the binding does not attach one.
     */
    @NonNull
    public final Spinner spnRequestType;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCeoTitle;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMemoCount;

    @NonNull
    public final TextView tvOldAddress;

    @NonNull
    public final TextView tvOrdererInfo;

    @NonNull
    public final TextView tvPickupInfo;

    @NonNull
    public final TextView tvPolicy1Msg1;

    @NonNull
    public final TextView tvPolicy1Msg2;

    @NonNull
    public final TextView tvPolicy1Msg3;

    @NonNull
    public final TextView tvPolicy1Msg4;

    @NonNull
    public final TextView tvPolicy1MsgTitle;

    @NonNull
    public final TextView tvPolicy2Msg1;

    /**
     * Sits between tvPolicy2Msg1 and tvPolicy2Msg2 because members follow the string order of
     * their id names, where "10" sorts after "1" and before "2". The same order is used in the
     * constructor and in bind.
     */
    @NonNull
    public final TextView tvPolicy2Msg10;

    @NonNull
    public final TextView tvPolicy2Msg11;

    @NonNull
    public final TextView tvPolicy2Msg2;

    @NonNull
    public final TextView tvPolicy2Msg3;

    @NonNull
    public final TextView tvPolicy2Msg4;

    @NonNull
    public final TextView tvPolicy2Msg5;

    @NonNull
    public final TextView tvPolicy2Msg6;

    @NonNull
    public final TextView tvPolicy2Msg7;

    @NonNull
    public final TextView tvPolicy2Msg8;

    @NonNull
    public final TextView tvPolicy2Msg9;

    @NonNull
    public final TextView tvPolicy3Msg;

    @NonNull
    public final TextView tvPolicyConfirm;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvRecommendLabel;

    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final TextView tvRiderMemoCount;

    @NonNull
    public final TextView tvRiderRemember;

    @NonNull
    public final TextView tvRiderTitle;

    @NonNull
    public final TextView tvSafetyNumber;

    @NonNull
    public final TextView tvSafetyNumberTooltip;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTipDetail;

    @NonNull
    public final TextView tvTipLabel;

    @NonNull
    public final TextView tvTipPrice;

    /**
     * Typed as plain View, like vEmpty below, so any view class placed under this id can be bound
     * to it.
     */
    @NonNull
    public final View vDummy;

    @NonNull
    public final View vEmpty;

    public DeliveryPaymentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull View border,
                                  @NonNull Button btnPayment,
                                  @NonNull ImageView btnSafetyNumberTooltip,
                                  @NonNull CheckBox cbRiderReqRemember,
                                  @NonNull CustomDAView cdvBanner,
                                  @NonNull ConstraintLayout clCdvBanner,
                                  @NonNull ConstraintLayout clRequestLayout,
                                  @NonNull EditText etAddrDetail,
                                  @NonNull EditText etMemo,
                                  @NonNull EditText etPhone,
                                  @NonNull EditText etRecommend,
                                  @NonNull EditText etRiderMemo,
                                  @NonNull Group groupAddress,
                                  @NonNull Group groupRider,
                                  @NonNull Group groupSafetyNumberTooltip,
                                  @NonNull Group groupTvPolicy1,
                                  @NonNull Group groupTvPolicy2,
                                  @NonNull ImageView ivBorder,
                                  @NonNull ImageView ivLinePolicy1,
                                  @NonNull ImageView ivLinePolicy2,
                                  @NonNull ImageView ivLinePolicy3,
                                  @NonNull ImageView ivLinePolicy4,
                                  @NonNull ImageView ivPolicy1Arrow,
                                  @NonNull ImageView ivPolicy2Arrow,
                                  @NonNull ImageView ivPolicy3Arrow,
                                  @NonNull ImageView ivSafetyNumberTooltipArrow,
                                  @NonNull ConstraintLayout layoutFooter,
                                  @NonNull ConstraintLayout layoutHeader,
                                  @NonNull ConstraintLayout layoutMemo,
                                  @NonNull ConstraintLayout layoutPolicy1,
                                  @NonNull ConstraintLayout layoutPolicy2,
                                  @NonNull ConstraintLayout layoutPolicy3,
                                  @NonNull ConstraintLayout layoutRecommend,
                                  @NonNull ConstraintLayout layoutRecommendPolicy,
                                  @NonNull LinearLayout llCeoRequest,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull NestedScrollView scrollMemo,
                                  @NonNull NestedScrollView scrollRiderMemo,
                                  @NonNull NestedScrollView scrollView,
                                  @NonNull Spinner spnRequestType,
                                  @NonNull TextView tvAddress,
                                  @NonNull TextView tvCeoTitle,
                                  @NonNull TextView tvHistory,
                                  @NonNull TextView tvMemoCount,
                                  @NonNull TextView tvOldAddress,
                                  @NonNull TextView tvOrdererInfo,
                                  @NonNull TextView tvPickupInfo,
                                  @NonNull TextView tvPolicy1Msg1,
                                  @NonNull TextView tvPolicy1Msg2,
                                  @NonNull TextView tvPolicy1Msg3,
                                  @NonNull TextView tvPolicy1Msg4,
                                  @NonNull TextView tvPolicy1MsgTitle,
                                  @NonNull TextView tvPolicy2Msg1,
                                  @NonNull TextView tvPolicy2Msg10,
                                  @NonNull TextView tvPolicy2Msg11,
                                  @NonNull TextView tvPolicy2Msg2,
                                  @NonNull TextView tvPolicy2Msg3,
                                  @NonNull TextView tvPolicy2Msg4,
                                  @NonNull TextView tvPolicy2Msg5,
                                  @NonNull TextView tvPolicy2Msg6,
                                  @NonNull TextView tvPolicy2Msg7,
                                  @NonNull TextView tvPolicy2Msg8,
                                  @NonNull TextView tvPolicy2Msg9,
                                  @NonNull TextView tvPolicy3Msg,
                                  @NonNull TextView tvPolicyConfirm,
                                  @NonNull TextView tvPrice,
                                  @NonNull TextView tvPriceLabel,
                                  @NonNull TextView tvRecommendLabel,
                                  @NonNull TextView tvRequest,
                                  @NonNull TextView tvRiderMemoCount,
                                  @NonNull TextView tvRiderRemember,
                                  @NonNull TextView tvRiderTitle,
                                  @NonNull TextView tvSafetyNumber,
                                  @NonNull TextView tvSafetyNumberTooltip,
                                  @NonNull TextView tvTag,
                                  @NonNull TextView tvTip,
                                  @NonNull TextView tvTipDetail,
                                  @NonNull TextView tvTipLabel,
                                  @NonNull TextView tvTipPrice,
                                  @NonNull View vDummy,
                                  @NonNull View vEmpty) {
        // rootView is the only parameter stored under a different name; every other field has the
        // same name as its parameter.
        this.root = rootView;
        this.border = border;
        this.btnPayment = btnPayment;
        this.btnSafetyNumberTooltip = btnSafetyNumberTooltip;
        this.cbRiderReqRemember = cbRiderReqRemember;
        this.cdvBanner = cdvBanner;
        this.clCdvBanner = clCdvBanner;
        this.clRequestLayout = clRequestLayout;
        this.etAddrDetail = etAddrDetail;
        this.etMemo = etMemo;
        this.etPhone = etPhone;
        this.etRecommend = etRecommend;
        this.etRiderMemo = etRiderMemo;
        this.groupAddress = groupAddress;
        this.groupRider = groupRider;
        this.groupSafetyNumberTooltip = groupSafetyNumberTooltip;
        this.groupTvPolicy1 = groupTvPolicy1;
        this.groupTvPolicy2 = groupTvPolicy2;
        this.ivBorder = ivBorder;
        this.ivLinePolicy1 = ivLinePolicy1;
        this.ivLinePolicy2 = ivLinePolicy2;
        this.ivLinePolicy3 = ivLinePolicy3;
        this.ivLinePolicy4 = ivLinePolicy4;
        this.ivPolicy1Arrow = ivPolicy1Arrow;
        this.ivPolicy2Arrow = ivPolicy2Arrow;
        this.ivPolicy3Arrow = ivPolicy3Arrow;
        this.ivSafetyNumberTooltipArrow = ivSafetyNumberTooltipArrow;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutMemo = layoutMemo;
        this.layoutPolicy1 = layoutPolicy1;
        this.layoutPolicy2 = layoutPolicy2;
        this.layoutPolicy3 = layoutPolicy3;
        this.layoutRecommend = layoutRecommend;
        this.layoutRecommendPolicy = layoutRecommendPolicy;
        this.llCeoRequest = llCeoRequest;
        this.recyclerView = recyclerView;
        this.scrollMemo = scrollMemo;
        this.scrollRiderMemo = scrollRiderMemo;
        this.scrollView = scrollView;
        this.spnRequestType = spnRequestType;
        this.tvAddress = tvAddress;
        this.tvCeoTitle = tvCeoTitle;
        this.tvHistory = tvHistory;
        this.tvMemoCount = tvMemoCount;
        this.tvOldAddress = tvOldAddress;
        this.tvOrdererInfo = tvOrdererInfo;
        this.tvPickupInfo = tvPickupInfo;
        this.tvPolicy1Msg1 = tvPolicy1Msg1;
        this.tvPolicy1Msg2 = tvPolicy1Msg2;
        this.tvPolicy1Msg3 = tvPolicy1Msg3;
        this.tvPolicy1Msg4 = tvPolicy1Msg4;
        this.tvPolicy1MsgTitle = tvPolicy1MsgTitle;
        this.tvPolicy2Msg1 = tvPolicy2Msg1;
        this.tvPolicy2Msg10 = tvPolicy2Msg10;
        this.tvPolicy2Msg11 = tvPolicy2Msg11;
        this.tvPolicy2Msg2 = tvPolicy2Msg2;
        this.tvPolicy2Msg3 = tvPolicy2Msg3;
        this.tvPolicy2Msg4 = tvPolicy2Msg4;
        this.tvPolicy2Msg5 = tvPolicy2Msg5;
        this.tvPolicy2Msg6 = tvPolicy2Msg6;
        this.tvPolicy2Msg7 = tvPolicy2Msg7;
        this.tvPolicy2Msg8 = tvPolicy2Msg8;
        this.tvPolicy2Msg9 = tvPolicy2Msg9;
        this.tvPolicy3Msg = tvPolicy3Msg;
        this.tvPolicyConfirm = tvPolicyConfirm;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvRecommendLabel = tvRecommendLabel;
        this.tvRequest = tvRequest;
        this.tvRiderMemoCount = tvRiderMemoCount;
        this.tvRiderRemember = tvRiderRemember;
        this.tvRiderTitle = tvRiderTitle;
        this.tvSafetyNumber = tvSafetyNumber;
        this.tvSafetyNumberTooltip = tvSafetyNumberTooltip;
        this.tvTag = tvTag;
        this.tvTip = tvTip;
        this.tvTipDetail = tvTipDetail;
        this.tvTipLabel = tvTipLabel;
        this.tvTipPrice = tvTipPrice;
        this.vDummy = vDummy;
        this.vEmpty = vEmpty;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, which Java
     * allows as a covariant override. Callers can then use ConstraintLayout methods without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment. LayoutInflater therefore does not turn the root's
     * layout_ attributes into LayoutParams; they are supplied when the root is later added to a
     * parent.
     */
    @NonNull
    public static DeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, but still passes parent so LayoutInflater can build
     * LayoutParams of the parent's type from the root's layout_ attributes. Attaching is done by
     * the explicit addView below, so when attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static DeliveryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_delivery_payment, parent, false);
        if (attachToParent) {
            // Adds the root after inflation so the binding is built from the new layout's root.
            // Inflating with attachToRoot true would make LayoutInflater return the parent
            // instead, and bind would then search the wrong tree.
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing any required id fails with the same
        // exception as a direct call to bind.
        return bind(root);
    }

    /**
     * Builds the binding only when every required id is present under rootView, and stops at the
     * first one that is absent. It works on any view tree whose root is a ConstraintLayout,
     * whether it was inflated by this class or elsewhere.
     */
    @NonNull
    public static DeliveryPaymentBinding bind(@NonNull View rootView) {
        // Holds the id of the last looked-up view, so a missing one can be named in the error
        int id;
        // The labeled block gives every failed lookup a single exit. break missingId jumps past
        // the return to the error code below, so each check needs one line to fail, and the
        // constructor is reached only when no check broke out.
        missingId: {
            // Each step sets id before its lookup, so when a check breaks out, id already names
            // the missing view. Example: if border and btnPayment are found but
            // btnSafetyNumberTooltip is not, id holds R.id.btnSafetyNumberTooltip at the break,
            // and that name appears in the message.
            id = R.id.border;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing carries the id. If several
            // descendants share an id, the first one found in child order is returned.
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.btnPayment;
            // The lookup is generic, so the cast to Button happens at this assignment. A view with
            // this id that is not a Button throws ClassCastException here instead of leaving the
            // local null and reaching the error path.
            Button btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.btnSafetyNumberTooltip;
            ImageView btnSafetyNumberTooltip = ViewBindings.findChildViewById(rootView, id);
            if (btnSafetyNumberTooltip == null) {
                break missingId;
            }

            id = R.id.cbRiderReqRemember;
            CheckBox cbRiderReqRemember = ViewBindings.findChildViewById(rootView, id);
            if (cbRiderReqRemember == null) {
                break missingId;
            }

            id = R.id.cdvBanner;
            // The same assignment cast applies to the app's CustomDAView. A plain View or any
            // unrelated class under this id throws ClassCastException at this line.
            CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvBanner == null) {
                break missingId;
            }

            id = R.id.clCdvBanner;
            ConstraintLayout clCdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (clCdvBanner == null) {
                break missingId;
            }

            id = R.id.clRequestLayout;
            ConstraintLayout clRequestLayout = ViewBindings.findChildViewById(rootView, id);
            if (clRequestLayout == null) {
                break missingId;
            }

            id = R.id.etAddrDetail;
            EditText etAddrDetail = ViewBindings.findChildViewById(rootView, id);
            if (etAddrDetail == null) {
                break missingId;
            }

            id = R.id.etMemo;
            EditText etMemo = ViewBindings.findChildViewById(rootView, id);
            if (etMemo == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etRecommend;
            EditText etRecommend = ViewBindings.findChildViewById(rootView, id);
            if (etRecommend == null) {
                break missingId;
            }

            id = R.id.etRiderMemo;
            EditText etRiderMemo = ViewBindings.findChildViewById(rootView, id);
            if (etRiderMemo == null) {
                break missingId;
            }

            id = R.id.groupAddress;
            // A Group is found like any other child because it is itself a View in the
            // ConstraintLayout's hierarchy, even though it draws nothing.
            Group groupAddress = ViewBindings.findChildViewById(rootView, id);
            if (groupAddress == null) {
                break missingId;
            }

            id = R.id.groupRider;
            Group groupRider = ViewBindings.findChildViewById(rootView, id);
            if (groupRider == null) {
                break missingId;
            }

            id = R.id.groupSafetyNumberTooltip;
            Group groupSafetyNumberTooltip = ViewBindings.findChildViewById(rootView, id);
            if (groupSafetyNumberTooltip == null) {
                break missingId;
            }

            id = R.id.groupTvPolicy1;
            Group groupTvPolicy1 = ViewBindings.findChildViewById(rootView, id);
            if (groupTvPolicy1 == null) {
                break missingId;
            }

            id = R.id.groupTvPolicy2;
            Group groupTvPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (groupTvPolicy2 == null) {
                break missingId;
            }

            id = R.id.ivBorder;
            ImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivBorder == null) {
                break missingId;
            }

            id = R.id.ivLinePolicy1;
            ImageView ivLinePolicy1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLinePolicy1 == null) {
                break missingId;
            }

            id = R.id.ivLinePolicy2;
            ImageView ivLinePolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLinePolicy2 == null) {
                break missingId;
            }

            id = R.id.ivLinePolicy3;
            ImageView ivLinePolicy3 = ViewBindings.findChildViewById(rootView, id);
            if (ivLinePolicy3 == null) {
                break missingId;
            }

            id = R.id.ivLinePolicy4;
            ImageView ivLinePolicy4 = ViewBindings.findChildViewById(rootView, id);
            if (ivLinePolicy4 == null) {
                break missingId;
            }

            id = R.id.ivPolicy1Arrow;
            ImageView ivPolicy1Arrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy1Arrow == null) {
                break missingId;
            }

            id = R.id.ivPolicy2Arrow;
            ImageView ivPolicy2Arrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy2Arrow == null) {
                break missingId;
            }

            id = R.id.ivPolicy3Arrow;
            ImageView ivPolicy3Arrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicy3Arrow == null) {
                break missingId;
            }

            id = R.id.ivSafetyNumberTooltipArrow;
            ImageView ivSafetyNumberTooltipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivSafetyNumberTooltipArrow == null) {
                break missingId;
            }

            id = R.id.layoutFooter;
            // Nested containers are looked up the same way as leaf views. The search descends into
            // every child, so a layout and the views inside it are both found by id alone.
            ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layoutMemo;
            ConstraintLayout layoutMemo = ViewBindings.findChildViewById(rootView, id);
            if (layoutMemo == null) {
                break missingId;
            }

            id = R.id.layoutPolicy1;
            ConstraintLayout layoutPolicy1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy1 == null) {
                break missingId;
            }

            id = R.id.layoutPolicy2;
            ConstraintLayout layoutPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy2 == null) {
                break missingId;
            }

            id = R.id.layoutPolicy3;
            ConstraintLayout layoutPolicy3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy3 == null) {
                break missingId;
            }

            id = R.id.layoutRecommend;
            ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.layoutRecommendPolicy;
            ConstraintLayout layoutRecommendPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommendPolicy == null) {
                break missingId;
            }

            id = R.id.llCeoRequest;
            LinearLayout llCeoRequest = ViewBindings.findChildViewById(rootView, id);
            if (llCeoRequest == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollMemo;
            // scrollMemo and scrollRiderMemo are checked in name order before scrollView, so if
            // both scrollRiderMemo and scrollView are missing, the error names scrollRiderMemo.
            NestedScrollView scrollMemo = ViewBindings.findChildViewById(rootView, id);
            if (scrollMemo == null) {
                break missingId;
            }

            id = R.id.scrollRiderMemo;
            NestedScrollView scrollRiderMemo = ViewBindings.findChildViewById(rootView, id);
            if (scrollRiderMemo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spnRequestType;
            Spinner spnRequestType = ViewBindings.findChildViewById(rootView, id);
            if (spnRequestType == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            // The TextView lookups from here follow the string order of their id names. This
            // matches the constructor's parameter list, so the final argument list can be compared
            // line for line with the signature.
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCeoTitle;
            TextView tvCeoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCeoTitle == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvMemoCount;
            TextView tvMemoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemoCount == null) {
                break missingId;
            }

            id = R.id.tvOldAddress;
            TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOldAddress == null) {
                break missingId;
            }

            id = R.id.tvOrdererInfo;
            TextView tvOrdererInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdererInfo == null) {
                break missingId;
            }

            id = R.id.tvPickupInfo;
            TextView tvPickupInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupInfo == null) {
                break missingId;
            }

            id = R.id.tvPolicy1Msg1;
            TextView tvPolicy1Msg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy1Msg1 == null) {
                break missingId;
            }

            id = R.id.tvPolicy1Msg2;
            TextView tvPolicy1Msg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy1Msg2 == null) {
                break missingId;
            }

            id = R.id.tvPolicy1Msg3;
            TextView tvPolicy1Msg3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy1Msg3 == null) {
                break missingId;
            }

            id = R.id.tvPolicy1Msg4;
            TextView tvPolicy1Msg4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy1Msg4 == null) {
                break missingId;
            }

            id = R.id.tvPolicy1MsgTitle;
            TextView tvPolicy1MsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy1MsgTitle == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg1;
            TextView tvPolicy2Msg1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg1 == null) {
                break missingId;
            }

            // tvPolicy2Msg10 and tvPolicy2Msg11 are checked right after tvPolicy2Msg1 because of
            // that string order. A layout missing both tvPolicy2Msg2 and tvPolicy2Msg10 therefore
            // reports tvPolicy2Msg10.
            id = R.id.tvPolicy2Msg10;
            TextView tvPolicy2Msg10 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg10 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg11;
            TextView tvPolicy2Msg11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg11 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg2;
            TextView tvPolicy2Msg2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg2 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg3;
            TextView tvPolicy2Msg3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg3 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg4;
            TextView tvPolicy2Msg4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg4 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg5;
            TextView tvPolicy2Msg5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg5 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg6;
            TextView tvPolicy2Msg6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg6 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg7;
            TextView tvPolicy2Msg7 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg7 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg8;
            TextView tvPolicy2Msg8 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg8 == null) {
                break missingId;
            }

            id = R.id.tvPolicy2Msg9;
            TextView tvPolicy2Msg9 = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy2Msg9 == null) {
                break missingId;
            }

            id = R.id.tvPolicy3Msg;
            TextView tvPolicy3Msg = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy3Msg == null) {
                break missingId;
            }

            id = R.id.tvPolicyConfirm;
            TextView tvPolicyConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyConfirm == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceLabel;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvRecommendLabel;
            TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLabel == null) {
                break missingId;
            }

            id = R.id.tvRequest;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tvRiderMemoCount;
            TextView tvRiderMemoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderMemoCount == null) {
                break missingId;
            }

            id = R.id.tvRiderRemember;
            TextView tvRiderRemember = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderRemember == null) {
                break missingId;
            }

            id = R.id.tvRiderTitle;
            TextView tvRiderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderTitle == null) {
                break missingId;
            }

            id = R.id.tvSafetyNumber;
            TextView tvSafetyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSafetyNumber == null) {
                break missingId;
            }

            id = R.id.tvSafetyNumberTooltip;
            TextView tvSafetyNumberTooltip = ViewBindings.findChildViewById(rootView, id);
            if (tvSafetyNumberTooltip == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTipDetail;
            TextView tvTipDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvTipDetail == null) {
                break missingId;
            }

            id = R.id.tvTipLabel;
            TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTipLabel == null) {
                break missingId;
            }

            id = R.id.tvTipPrice;
            TextView tvTipPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTipPrice == null) {
                break missingId;
            }

            id = R.id.vDummy;
            // Declared as plain View, so any view class under this id passes the assignment cast;
            // only its absence can fail this check.
            View vDummy = ViewBindings.findChildViewById(rootView, id);
            if (vDummy == null) {
                break missingId;
            }

            id = R.id.vEmpty;
            // The last required lookup. Passing it is the only way out of the block without a
            // break, and it leads straight to the constructor.
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, so every argument is non-null. rootView
            // is cast after the children are found, so a missing id is still reported first, and a
            // root of the wrong type throws ClassCastException only once all ids are present.
            return new DeliveryPaymentBinding((ConstraintLayout) rootView, border, btnPayment, btnSafetyNumberTooltip, cbRiderReqRemember, cdvBanner, clCdvBanner, clRequestLayout, etAddrDetail, etMemo, etPhone, etRecommend, etRiderMemo, groupAddress, groupRider, groupSafetyNumberTooltip, groupTvPolicy1, groupTvPolicy2, ivBorder, ivLinePolicy1, ivLinePolicy2, ivLinePolicy3, ivLinePolicy4, ivPolicy1Arrow, ivPolicy2Arrow, ivPolicy3Arrow, ivSafetyNumberTooltipArrow, layoutFooter, layoutHeader, layoutMemo, layoutPolicy1, layoutPolicy2, layoutPolicy3, layoutRecommend, layoutRecommendPolicy, llCeoRequest, recyclerView, scrollMemo, scrollRiderMemo, scrollView, spnRequestType, tvAddress, tvCeoTitle, tvHistory, tvMemoCount, tvOldAddress, tvOrdererInfo, tvPickupInfo, tvPolicy1Msg1, tvPolicy1Msg2, tvPolicy1Msg3, tvPolicy1Msg4, tvPolicy1MsgTitle, tvPolicy2Msg1, tvPolicy2Msg10, tvPolicy2Msg11, tvPolicy2Msg2, tvPolicy2Msg3, tvPolicy2Msg4, tvPolicy2Msg5, tvPolicy2Msg6, tvPolicy2Msg7, tvPolicy2Msg8, tvPolicy2Msg9, tvPolicy3Msg, tvPolicyConfirm, tvPrice, tvPriceLabel, tvRecommendLabel, tvRequest, tvRiderMemoCount, tvRiderRemember, tvRiderTitle, tvSafetyNumber, tvSafetyNumberTooltip, tvTag, tvTip, tvTipDetail, tvTipLabel, tvTipPrice, vDummy, vEmpty);
        }
        // Reached only through a break, with id holding the first missing view's id.
        // getResourceName returns the full name in package:type/entry form; when tvTip is missing,
        // the name ends in id/tvTip. It throws Resources.NotFoundException if the id is unknown to
        // the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and of both inflate overloads
        // never receive a partial binding and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
