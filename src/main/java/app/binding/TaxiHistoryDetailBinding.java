/*
 * Turns the layout resource activity_taxi_history_detail into one object that holds typed
 * references to its root and 66 child views, so screen code can reach each view through a field
 * instead of repeated id lookups. The inflate methods build the view tree and hand it to bind.
 * bind looks up every child by id in a fixed order and passes the results to the constructor, and
 * it can also be used alone on a view tree inflated elsewhere. A missing id stops binding at once
 * with a NullPointerException naming that id. All fields are final and set once in the
 * constructor, and no other state is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances made
 * by bind, directly or through inflate, have already passed the lookup checks, but the public
 * constructor itself checks nothing.
 */
public final class TaxiHistoryDetailBinding implements ViewBinding {

    /**
     * The root of the inflated layout. It is the same object bind received as its view argument,
     * cast to ConstraintLayout, and getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Container views bound from ids under R.id. Several field names differ from their ids, for
     * example callCenterLayout comes from R.id.layoutCallCenter and tagLayout from R.id.layoutTag,
     * so search bind for the id rather than the field name when editing the layout XML.
     */
    public final ConstraintLayout layoutAmountDetail;
    /**
     * Filled from the constructor parameter amountLayout, which bind looks up as
     * R.id.layoutAmount.
     */
    public final ConstraintLayout layoutAmount;
    public final ConstraintLayout layoutAssessment;
    /**
     * Looked up first in bind. If R.id.btnBack is absent, the error names it even when other ids
     * are missing too.
     */
    public final ImageView btnBack;
    public final ConstraintLayout callCenterLayout;
    public final ConstraintLayout driveHistoryInfoLayout;
    public final ConstraintLayout layoutDriveHistory;
    /**
     * The only LinearLayout field, bound from R.id.layoutDriveMap and passed to the constructor as
     * driveMapLayout. If that element in the XML becomes another class, the typed assignment in
     * bind fails with a ClassCastException.
     */
    public final LinearLayout layoutDriveMap;
    public final ConstraintLayout endLocationLayout;
    public final ConstraintLayout locationLayout;
    public final ConstraintLayout layoutNoticeInfo;
    public final ConstraintLayout layoutPayment;
    public final ConstraintLayout startLocationLayout;
    /**
     * Typed as HorizontalScrollView and bound from R.id.layoutTag, unlike the other container
     * fields, which are ConstraintLayout or LinearLayout.
     */
    public final HorizontalScrollView tagLayout;
    public final ConstraintLayout taxiLayout;
    public final ConstraintLayout titleLayout;

    /**
     * ImageView children. bind looks these up right after btnBack, in the order declared here.
     */
    public final ImageView ivEndIcon;
    public final ImageView ivLineAmount;
    public final ImageView ivLineDrive;
    public final ImageView ivLinePayment;
    public final ImageView ivLineTaxi;
    public final ImageView ivStartIcon;
    public final ImageView ivTransactionAmtError;

    /**
     * The single RecyclerView, bound from R.id.recyclerView. No adapter or layout manager is set
     * in this class, so the caller has to attach them.
     */
    public final RecyclerView recyclerView;

    /**
     * TextView children, 42 in all, declared in the same order in which bind looks them up. Each
     * of these field names matches its id under R.id.
     */
    public final TextView tvAdd;
    public final TextView tvAddAmt;
    public final TextView tvAllocTime;
    public final TextView tvAllocTimeLabel;
    public final TextView tvAssessment;
    public final TextView tvCallFee;
    public final TextView tvCallFeeLabel;
    public final TextView tvCallPenaltyFee;
    public final TextView tvCallPenaltyFeeLabel;
    public final TextView tvCarInfo;
    public final TextView tvCarModel;
    public final TextView tvCarNumber;
    public final TextView tvDate;
    public final TextView tvDriveHistoryTitle;
    public final TextView tvDriver;
    public final TextView tvDriverName;
    public final TextView tvDrivingPayType;
    public final TextView tvDrivingType;
    public final TextView tvDrivingUnpaid;
    public final TextView tvEndAddress;
    public final TextView tvEndDate;
    public final TextView tvEndLabel;
    /**
     * Five separate TextViews, tvNoticeInfo and tvNoticeInfo1 to tvNoticeInfo4, each bound from
     * its own id. They are not held in any collection, so code that fills them must name each
     * field.
     */
    public final TextView tvNoticeInfo;
    public final TextView tvNoticeInfo1;
    public final TextView tvNoticeInfo2;
    public final TextView tvNoticeInfo3;
    public final TextView tvNoticeInfo4;
    public final TextView tvOperation;
    public final TextView tvOperationAmt;
    public final TextView tvPayment;
    public final TextView tvPaymentDate;
    public final TextView tvPaymentDateLabel;
    public final TextView tvPaymentMethod;
    public final TextView tvPaymentMethodLabel;
    public final TextView tvPriceInfo;
    public final TextView tvStartAddress;
    public final TextView tvStartAddressDetail;
    public final TextView tvStartDate;
    public final TextView tvStartLabel;
    public final TextView tvTaxiInfo;
    public final TextView tvTotal;
    public final TextView tvTotalAmt;

    /**
     * Stores the given views without checking them. Many parameters share a type, so a call that
     * swaps two TextViews or two ConstraintLayouts still compiles and silently binds the wrong
     * view. bind passes them in exactly this positional order. That order differs from the field
     * declaration order, for example amountLayout comes before layoutAmountDetail here.
     */
    public TaxiHistoryDetailBinding(
            ConstraintLayout rootLayout,
            ImageView btnBack,
            ImageView ivEndIcon,
            ImageView ivLineAmount,
            ImageView ivLineDrive,
            ImageView ivLinePayment,
            ImageView ivLineTaxi,
            ImageView ivStartIcon,
            ImageView ivTransactionAmtError,
            ConstraintLayout amountLayout,
            ConstraintLayout layoutAmountDetail,
            ConstraintLayout layoutAssessment,
            ConstraintLayout callCenterLayout,
            ConstraintLayout layoutDriveHistory,
            ConstraintLayout driveHistoryInfoLayout,
            LinearLayout driveMapLayout,
            ConstraintLayout endLocationLayout,
            ConstraintLayout locationLayout,
            ConstraintLayout layoutNoticeInfo,
            ConstraintLayout layoutPayment,
            ConstraintLayout startLocationLayout,
            HorizontalScrollView tagLayout,
            ConstraintLayout taxiLayout,
            ConstraintLayout titleLayout,
            RecyclerView recyclerView,
            TextView tvAdd,
            TextView tvAddAmt,
            TextView tvAllocTime,
            TextView tvAllocTimeLabel,
            TextView tvAssessment,
            TextView tvCallFee,
            TextView tvCallFeeLabel,
            TextView tvCallPenaltyFee,
            TextView tvCallPenaltyFeeLabel,
            TextView tvCarInfo,
            TextView tvCarModel,
            TextView tvCarNumber,
            TextView tvDate,
            TextView tvDriveHistoryTitle,
            TextView tvDriver,
            TextView tvDriverName,
            TextView tvDrivingPayType,
            TextView tvDrivingType,
            TextView tvDrivingUnpaid,
            TextView tvEndAddress,
            TextView tvEndDate,
            TextView tvEndLabel,
            TextView tvNoticeInfo,
            TextView tvNoticeInfo1,
            TextView tvNoticeInfo2,
            TextView tvNoticeInfo3,
            TextView tvNoticeInfo4,
            TextView tvOperation,
            TextView tvOperationAmt,
            TextView tvPayment,
            TextView tvPaymentDate,
            TextView tvPaymentDateLabel,
            TextView tvPaymentMethod,
            TextView tvPaymentMethodLabel,
            TextView tvPriceInfo,
            TextView tvStartAddress,
            TextView tvStartAddressDetail,
            TextView tvStartDate,
            TextView tvStartLabel,
            TextView tvTaxiInfo,
            TextView tvTotal,
            TextView tvTotalAmt
    ) {
        // Each field is assigned exactly once, as final requires, and the compiler rejects this
        // constructor if any field is left unassigned. The order of assignments has no effect.
        this.rootLayout = rootLayout;
        this.layoutAmount = amountLayout;
        this.layoutAmountDetail = layoutAmountDetail;
        this.layoutAssessment = layoutAssessment;
        this.btnBack = btnBack;
        this.callCenterLayout = callCenterLayout;
        this.layoutDriveHistory = layoutDriveHistory;
        this.driveHistoryInfoLayout = driveHistoryInfoLayout;
        this.layoutDriveMap = driveMapLayout;
        this.endLocationLayout = endLocationLayout;
        this.locationLayout = locationLayout;
        this.layoutNoticeInfo = layoutNoticeInfo;
        this.layoutPayment = layoutPayment;
        this.startLocationLayout = startLocationLayout;
        this.tagLayout = tagLayout;
        this.taxiLayout = taxiLayout;
        this.titleLayout = titleLayout;
        this.ivEndIcon = ivEndIcon;
        this.ivLineAmount = ivLineAmount;
        this.ivLineDrive = ivLineDrive;
        this.ivLinePayment = ivLinePayment;
        this.ivLineTaxi = ivLineTaxi;
        this.ivStartIcon = ivStartIcon;
        this.ivTransactionAmtError = ivTransactionAmtError;
        this.recyclerView = recyclerView;
        this.tvAdd = tvAdd;
        this.tvAddAmt = tvAddAmt;
        this.tvAllocTime = tvAllocTime;
        this.tvAllocTimeLabel = tvAllocTimeLabel;
        this.tvAssessment = tvAssessment;
        this.tvCallFee = tvCallFee;
        this.tvCallFeeLabel = tvCallFeeLabel;
        this.tvCallPenaltyFee = tvCallPenaltyFee;
        this.tvCallPenaltyFeeLabel = tvCallPenaltyFeeLabel;
        this.tvCarInfo = tvCarInfo;
        this.tvCarModel = tvCarModel;
        this.tvCarNumber = tvCarNumber;
        this.tvDate = tvDate;
        this.tvDriveHistoryTitle = tvDriveHistoryTitle;
        this.tvDriver = tvDriver;
        this.tvDriverName = tvDriverName;
        this.tvDrivingPayType = tvDrivingPayType;
        this.tvDrivingType = tvDrivingType;
        this.tvDrivingUnpaid = tvDrivingUnpaid;
        this.tvEndAddress = tvEndAddress;
        this.tvEndDate = tvEndDate;
        this.tvEndLabel = tvEndLabel;
        this.tvNoticeInfo = tvNoticeInfo;
        this.tvNoticeInfo1 = tvNoticeInfo1;
        this.tvNoticeInfo2 = tvNoticeInfo2;
        this.tvNoticeInfo3 = tvNoticeInfo3;
        this.tvNoticeInfo4 = tvNoticeInfo4;
        this.tvOperation = tvOperation;
        this.tvOperationAmt = tvOperationAmt;
        this.tvPayment = tvPayment;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentDateLabel = tvPaymentDateLabel;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.tvPriceInfo = tvPriceInfo;
        this.tvStartAddress = tvStartAddress;
        this.tvStartAddressDetail = tvStartAddressDetail;
        this.tvStartDate = tvStartDate;
        this.tvStartLabel = tvStartLabel;
        this.tvTaxiInfo = tvTaxiInfo;
        this.tvTotal = tvTotal;
        this.tvTotalAmt = tvTotalAmt;
    }

    /**
     * Inflates with no parent and does not attach. The returned root has no layout parameters from
     * a parent, so the caller must place getRoot into a view hierarchy itself.
     */
    public static TaxiHistoryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it. With false, parent may be null.
     */
    public static TaxiHistoryDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot fixed at false even when attachToParent is true. With true,
        // LayoutInflater would return the parent instead of the layout root, and bind needs the
        // layout root. Passing parent still lets the inflater create layout parameters suited to
        // that parent.
        View view = inflater.inflate(R.layout.activity_taxi_history_detail, parent, false);

        if (attachToParent) {
            // Attaching happens before bind runs. If a required id is missing, the view has
            // already been added to parent when the exception is thrown.
            parent.addView(view);
        }

        // Binds against the inflated view, not parent, so lookups stay inside this layout even
        // after it has joined a parent that has other children.
        return bind(view);
    }

    /**
     * Works on any view tree inflated from this layout, not only through inflate. Each child is
     * looked up by id under view and checked for null before the next lookup, so the first missing
     * id in this sequence ends binding. For example, with both R.id.tvDate and R.id.tvTotal
     * absent, the error names tvDate. The root cast happens only after all 66 lookups succeed.
     */
    public static TaxiHistoryDetailBinding bind(View view) {
        // Reassigned before each lookup so that missingView receives the id that just failed.
        int id;

        id = R.id.btnBack;
        // findChildViewById returns null when no view below view has the id. Its generic result is
        // cast to the declared local type, so a view of the wrong class in the XML fails here with
        // ClassCastException instead of reaching missingView.
        ImageView btnBack = ViewBindings.findChildViewById(view, id);
        // The return only hands control to missingView, which throws. No partly built binding ever
        // leaves bind.
        if (btnBack == null) return missingView(view, id);

        id = R.id.ivEndIcon;
        ImageView ivEndIcon = ViewBindings.findChildViewById(view, id);
        if (ivEndIcon == null) return missingView(view, id);

        id = R.id.ivLineAmount;
        ImageView ivLineAmount = ViewBindings.findChildViewById(view, id);
        if (ivLineAmount == null) return missingView(view, id);

        id = R.id.ivLineDrive;
        ImageView ivLineDrive = ViewBindings.findChildViewById(view, id);
        if (ivLineDrive == null) return missingView(view, id);

        id = R.id.ivLinePayment;
        ImageView ivLinePayment = ViewBindings.findChildViewById(view, id);
        if (ivLinePayment == null) return missingView(view, id);

        id = R.id.ivLineTaxi;
        ImageView ivLineTaxi = ViewBindings.findChildViewById(view, id);
        if (ivLineTaxi == null) return missingView(view, id);

        id = R.id.ivStartIcon;
        ImageView ivStartIcon = ViewBindings.findChildViewById(view, id);
        if (ivStartIcon == null) return missingView(view, id);

        id = R.id.ivTransactionAmtError;
        ImageView ivTransactionAmtError = ViewBindings.findChildViewById(view, id);
        if (ivTransactionAmtError == null) return missingView(view, id);

        // The id is layoutAmount, but the local is amountLayout, matching the constructor
        // parameter rather than the field name.
        id = R.id.layoutAmount;
        ConstraintLayout amountLayout = ViewBindings.findChildViewById(view, id);
        if (amountLayout == null) return missingView(view, id);

        id = R.id.layoutAmountDetail;
        ConstraintLayout layoutAmountDetail = ViewBindings.findChildViewById(view, id);
        if (layoutAmountDetail == null) return missingView(view, id);

        id = R.id.layoutAssessment;
        ConstraintLayout layoutAssessment = ViewBindings.findChildViewById(view, id);
        if (layoutAssessment == null) return missingView(view, id);

        // From here, several ids start with layout while their locals and fields end with Layout.
        // layoutCallCenter becomes callCenterLayout, and the same holds for
        // layoutDriveHistoryInfo, layoutEndLocation, layoutLocation, layoutStartLocation,
        // layoutTag, layoutTaxi and layoutTitle.
        id = R.id.layoutCallCenter;
        ConstraintLayout callCenterLayout = ViewBindings.findChildViewById(view, id);
        if (callCenterLayout == null) return missingView(view, id);

        id = R.id.layoutDriveHistory;
        ConstraintLayout layoutDriveHistory = ViewBindings.findChildViewById(view, id);
        if (layoutDriveHistory == null) return missingView(view, id);

        id = R.id.layoutDriveHistoryInfo;
        ConstraintLayout driveHistoryInfoLayout = ViewBindings.findChildViewById(view, id);
        if (driveHistoryInfoLayout == null) return missingView(view, id);

        // The local is named driveMapLayout, but the field it fills is layoutDriveMap.
        id = R.id.layoutDriveMap;
        LinearLayout driveMapLayout = ViewBindings.findChildViewById(view, id);
        if (driveMapLayout == null) return missingView(view, id);

        id = R.id.layoutEndLocation;
        ConstraintLayout endLocationLayout = ViewBindings.findChildViewById(view, id);
        if (endLocationLayout == null) return missingView(view, id);

        id = R.id.layoutLocation;
        ConstraintLayout locationLayout = ViewBindings.findChildViewById(view, id);
        if (locationLayout == null) return missingView(view, id);

        id = R.id.layoutNoticeInfo;
        ConstraintLayout layoutNoticeInfo = ViewBindings.findChildViewById(view, id);
        if (layoutNoticeInfo == null) return missingView(view, id);

        id = R.id.layoutPayment;
        ConstraintLayout layoutPayment = ViewBindings.findChildViewById(view, id);
        if (layoutPayment == null) return missingView(view, id);

        id = R.id.layoutStartLocation;
        ConstraintLayout startLocationLayout = ViewBindings.findChildViewById(view, id);
        if (startLocationLayout == null) return missingView(view, id);

        // The tag container must be a HorizontalScrollView in the XML, the only view of that class
        // bound here.
        id = R.id.layoutTag;
        HorizontalScrollView tagLayout = ViewBindings.findChildViewById(view, id);
        if (tagLayout == null) return missingView(view, id);

        id = R.id.layoutTaxi;
        ConstraintLayout taxiLayout = ViewBindings.findChildViewById(view, id);
        if (taxiLayout == null) return missingView(view, id);

        id = R.id.layoutTitle;
        ConstraintLayout titleLayout = ViewBindings.findChildViewById(view, id);
        if (titleLayout == null) return missingView(view, id);

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) return missingView(view, id);

        id = R.id.tvAdd;
        TextView tvAdd = ViewBindings.findChildViewById(view, id);
        if (tvAdd == null) return missingView(view, id);

        id = R.id.tvAddAmt;
        TextView tvAddAmt = ViewBindings.findChildViewById(view, id);
        if (tvAddAmt == null) return missingView(view, id);

        id = R.id.tvAllocTime;
        TextView tvAllocTime = ViewBindings.findChildViewById(view, id);
        if (tvAllocTime == null) return missingView(view, id);

        id = R.id.tvAllocTimeLabel;
        TextView tvAllocTimeLabel = ViewBindings.findChildViewById(view, id);
        if (tvAllocTimeLabel == null) return missingView(view, id);

        id = R.id.tvAssessment;
        TextView tvAssessment = ViewBindings.findChildViewById(view, id);
        if (tvAssessment == null) return missingView(view, id);

        id = R.id.tvCallFee;
        TextView tvCallFee = ViewBindings.findChildViewById(view, id);
        if (tvCallFee == null) return missingView(view, id);

        id = R.id.tvCallFeeLabel;
        TextView tvCallFeeLabel = ViewBindings.findChildViewById(view, id);
        if (tvCallFeeLabel == null) return missingView(view, id);

        id = R.id.tvCallPenaltyFee;
        TextView tvCallPenaltyFee = ViewBindings.findChildViewById(view, id);
        if (tvCallPenaltyFee == null) return missingView(view, id);

        id = R.id.tvCallPenaltyFeeLabel;
        TextView tvCallPenaltyFeeLabel = ViewBindings.findChildViewById(view, id);
        if (tvCallPenaltyFeeLabel == null) return missingView(view, id);

        id = R.id.tvCarInfo;
        TextView tvCarInfo = ViewBindings.findChildViewById(view, id);
        if (tvCarInfo == null) return missingView(view, id);

        id = R.id.tvCarModel;
        TextView tvCarModel = ViewBindings.findChildViewById(view, id);
        if (tvCarModel == null) return missingView(view, id);

        id = R.id.tvCarNumber;
        TextView tvCarNumber = ViewBindings.findChildViewById(view, id);
        if (tvCarNumber == null) return missingView(view, id);

        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(view, id);
        if (tvDate == null) return missingView(view, id);

        id = R.id.tvDriveHistoryTitle;
        TextView tvDriveHistoryTitle = ViewBindings.findChildViewById(view, id);
        if (tvDriveHistoryTitle == null) return missingView(view, id);

        id = R.id.tvDriver;
        TextView tvDriver = ViewBindings.findChildViewById(view, id);
        if (tvDriver == null) return missingView(view, id);

        id = R.id.tvDriverName;
        TextView tvDriverName = ViewBindings.findChildViewById(view, id);
        if (tvDriverName == null) return missingView(view, id);

        id = R.id.tvDrivingPayType;
        TextView tvDrivingPayType = ViewBindings.findChildViewById(view, id);
        if (tvDrivingPayType == null) return missingView(view, id);

        id = R.id.tvDrivingType;
        TextView tvDrivingType = ViewBindings.findChildViewById(view, id);
        if (tvDrivingType == null) return missingView(view, id);

        id = R.id.tvDrivingUnpaid;
        TextView tvDrivingUnpaid = ViewBindings.findChildViewById(view, id);
        if (tvDrivingUnpaid == null) return missingView(view, id);

        id = R.id.tvEndAddress;
        TextView tvEndAddress = ViewBindings.findChildViewById(view, id);
        if (tvEndAddress == null) return missingView(view, id);

        id = R.id.tvEndDate;
        TextView tvEndDate = ViewBindings.findChildViewById(view, id);
        if (tvEndDate == null) return missingView(view, id);

        id = R.id.tvEndLabel;
        TextView tvEndLabel = ViewBindings.findChildViewById(view, id);
        if (tvEndLabel == null) return missingView(view, id);

        id = R.id.tvNoticeInfo;
        TextView tvNoticeInfo = ViewBindings.findChildViewById(view, id);
        if (tvNoticeInfo == null) return missingView(view, id);

        id = R.id.tvNoticeInfo1;
        TextView tvNoticeInfo1 = ViewBindings.findChildViewById(view, id);
        if (tvNoticeInfo1 == null) return missingView(view, id);

        id = R.id.tvNoticeInfo2;
        TextView tvNoticeInfo2 = ViewBindings.findChildViewById(view, id);
        if (tvNoticeInfo2 == null) return missingView(view, id);

        id = R.id.tvNoticeInfo3;
        TextView tvNoticeInfo3 = ViewBindings.findChildViewById(view, id);
        if (tvNoticeInfo3 == null) return missingView(view, id);

        id = R.id.tvNoticeInfo4;
        TextView tvNoticeInfo4 = ViewBindings.findChildViewById(view, id);
        if (tvNoticeInfo4 == null) return missingView(view, id);

        id = R.id.tvOperation;
        TextView tvOperation = ViewBindings.findChildViewById(view, id);
        if (tvOperation == null) return missingView(view, id);

        id = R.id.tvOperationAmt;
        TextView tvOperationAmt = ViewBindings.findChildViewById(view, id);
        if (tvOperationAmt == null) return missingView(view, id);

        id = R.id.tvPayment;
        TextView tvPayment = ViewBindings.findChildViewById(view, id);
        if (tvPayment == null) return missingView(view, id);

        id = R.id.tvPaymentDate;
        TextView tvPaymentDate = ViewBindings.findChildViewById(view, id);
        if (tvPaymentDate == null) return missingView(view, id);

        id = R.id.tvPaymentDateLabel;
        TextView tvPaymentDateLabel = ViewBindings.findChildViewById(view, id);
        if (tvPaymentDateLabel == null) return missingView(view, id);

        id = R.id.tvPaymentMethod;
        TextView tvPaymentMethod = ViewBindings.findChildViewById(view, id);
        if (tvPaymentMethod == null) return missingView(view, id);

        id = R.id.tvPaymentMethodLabel;
        TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(view, id);
        if (tvPaymentMethodLabel == null) return missingView(view, id);

        id = R.id.tvPriceInfo;
        TextView tvPriceInfo = ViewBindings.findChildViewById(view, id);
        if (tvPriceInfo == null) return missingView(view, id);

        id = R.id.tvStartAddress;
        TextView tvStartAddress = ViewBindings.findChildViewById(view, id);
        if (tvStartAddress == null) return missingView(view, id);

        id = R.id.tvStartAddressDetail;
        TextView tvStartAddressDetail = ViewBindings.findChildViewById(view, id);
        if (tvStartAddressDetail == null) return missingView(view, id);

        id = R.id.tvStartDate;
        TextView tvStartDate = ViewBindings.findChildViewById(view, id);
        if (tvStartDate == null) return missingView(view, id);

        id = R.id.tvStartLabel;
        TextView tvStartLabel = ViewBindings.findChildViewById(view, id);
        if (tvStartLabel == null) return missingView(view, id);

        id = R.id.tvTaxiInfo;
        TextView tvTaxiInfo = ViewBindings.findChildViewById(view, id);
        if (tvTaxiInfo == null) return missingView(view, id);

        id = R.id.tvTotal;
        TextView tvTotal = ViewBindings.findChildViewById(view, id);
        if (tvTotal == null) return missingView(view, id);

        // Last lookup. Reaching the constructor call below means every one of the 66 ids was
        // found.
        id = R.id.tvTotalAmt;
        TextView tvTotalAmt = ViewBindings.findChildViewById(view, id);
        if (tvTotalAmt == null) return missingView(view, id);

        // The root cast assumes the layout's top-level element is a ConstraintLayout. Any other
        // root class throws ClassCastException here, after all child lookups have passed.
        // Arguments follow the constructor's positional order, not the field order.
        return new TaxiHistoryDetailBinding(
                (ConstraintLayout) view,
                btnBack,
                ivEndIcon,
                ivLineAmount,
                ivLineDrive,
                ivLinePayment,
                ivLineTaxi,
                ivStartIcon,
                ivTransactionAmtError,
                amountLayout,
                layoutAmountDetail,
                layoutAssessment,
                callCenterLayout,
                layoutDriveHistory,
                driveHistoryInfoLayout,
                driveMapLayout,
                endLocationLayout,
                locationLayout,
                layoutNoticeInfo,
                layoutPayment,
                startLocationLayout,
                tagLayout,
                taxiLayout,
                titleLayout,
                recyclerView,
                tvAdd,
                tvAddAmt,
                tvAllocTime,
                tvAllocTimeLabel,
                tvAssessment,
                tvCallFee,
                tvCallFeeLabel,
                tvCallPenaltyFee,
                tvCallPenaltyFeeLabel,
                tvCarInfo,
                tvCarModel,
                tvCarNumber,
                tvDate,
                tvDriveHistoryTitle,
                tvDriver,
                tvDriverName,
                tvDrivingPayType,
                tvDrivingType,
                tvDrivingUnpaid,
                tvEndAddress,
                tvEndDate,
                tvEndLabel,
                tvNoticeInfo,
                tvNoticeInfo1,
                tvNoticeInfo2,
                tvNoticeInfo3,
                tvNoticeInfo4,
                tvOperation,
                tvOperationAmt,
                tvPayment,
                tvPaymentDate,
                tvPaymentDateLabel,
                tvPaymentMethod,
                tvPaymentMethodLabel,
                tvPriceInfo,
                tvStartAddress,
                tvStartAddressDetail,
                tvStartDate,
                tvStartLabel,
                tvTaxiInfo,
                tvTotal,
                tvTotalAmt
        );
    }

    // Always throws; the return type only lets callers write "return missingView(...)".
    private static TaxiHistoryDetailBinding missingView(View view, int id) {
        // getResourceName gives the full name in package:type/entry form, for example ending in
        // id/tvTotalAmt, so the message points at the exact XML id. The exception propagates out
        // of bind, and through inflate, to the caller.
        throw new NullPointerException(
                "Missing required view with ID: "
                        + view.getResources().getResourceName(id)
        );
    }

    /**
     * Satisfies ViewBinding by returning the view given to bind, not any parent it may have been
     * added to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
