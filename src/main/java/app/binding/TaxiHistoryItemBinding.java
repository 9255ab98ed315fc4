/*
 * Wraps one inflated or existing item_taxi_history view tree and exposes each of its required
 * child views as a final field, so callers can reach them without their own lookups. The entry
 * points are inflate, which builds the tree from the layout resource and then delegates to bind,
 * and bind, which resolves every child by resource ID and builds the holder. The object holds only
 * view references and keeps no other state, so it is only as valid as the tree it was bound to. A
 * missing child is reported as a NullPointerException naming the absent ID, never as a half-filled
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Each field is assigned once in the constructor and never reassigned. After a successful bind
 * every field is non-null, because bind returns only once all its lookups have found a view.
 */
public final class TaxiHistoryItemBinding implements ViewBinding {
	public final TextView allocTimeLabelText;
	public final TextView allocTimeText;

	public final TextView tvAssessment;

	public final TextView carModelText;

	public final TextView carNumberText;

	public final TextView dateText;

	public final TextView tvDelete;

	public final TextView driverNameText;

	public final TextView driverText;

	public final TextView tvDrivingPayType;

	public final TextView tvDrivingType;

	public final TextView tvDrivingUnpaid;

	public final TextView endAddressText;

	public final TextView tvEndDate;

	public final TextView endLabelText;

	public final ImageView endIcon;

	public final ConstraintLayout layoutEndLocation;

	public final ConstraintLayout layoutLine;

	/**
	 * Holds the view passed to bind or made by inflate, not a child looked up by ID. getRoot
	 * returns it.
	 */
	public final ConstraintLayout root;

	public final ImageView lineIcon;

	public final ImageView ivLinePayment;

	public final ImageView lineTaxiIcon;

	public final ConstraintLayout layoutLocation;

	public final HorizontalScrollView layoutTag;

	public final TextView tvStartAddressDetail;

	public final TextView startAddressText;

	public final TextView tvStartDate;

	public final TextView startLabelText;

	public final ImageView startIcon;

	public final ConstraintLayout layoutStartLocation;

	public final ConstraintLayout layoutTaxi;

	public final TextView taxiInfoText;

	public final ConstraintLayout layoutAssessment;

	public final ConstraintLayout layoutPayment;

	public final ConstraintLayout layoutAllocTime;

	public final TextView tvTransactionAmtLabel;

	public final TextView tvTransactionAmt;

	public final ImageView ivTransactionAmtError;

	public final ConstraintLayout layoutDriver;

	public final ConstraintLayout layoutAll;

	/**
	 * Arguments are positional, and many share a type (one HorizontalScrollView, several
	 * ImageViews and ConstraintLayouts, and many TextViews). Swapping two of the same type still
	 * compiles but binds a field to the wrong widget, so the argument order here must match the
	 * call in bind exactly. That order differs from the order the fields are declared in.
	 */
	public TaxiHistoryItemBinding(ConstraintLayout rootView, ImageView endIcon,
			ImageView lineIcon, ImageView ivLinePayment, ImageView lineTaxiIcon,
			ImageView startIcon, ImageView ivTransactionAmtError,
			ConstraintLayout layoutAll, ConstraintLayout layoutAllocTime,
			ConstraintLayout layoutAssessment, ConstraintLayout layoutDriver,
			ConstraintLayout layoutEndLocation, ConstraintLayout layoutLine,
			ConstraintLayout layoutLocation, ConstraintLayout layoutPayment,
			ConstraintLayout layoutStartLocation, HorizontalScrollView layoutTag,
			ConstraintLayout layoutTaxi, TextView allocTimeText,
			TextView allocTimeLabelText, TextView tvAssessment,
			TextView carModelText, TextView carNumberText,
			TextView dateText, TextView tvDelete,
			TextView driverText, TextView driverNameText,
			TextView tvDrivingPayType, TextView tvDrivingType,
			TextView tvDrivingUnpaid, TextView endAddressText,
			TextView tvEndDate, TextView endLabelText,
			TextView startAddressText, TextView tvStartAddressDetail,
			TextView tvStartDate, TextView startLabelText,
			TextView taxiInfoText, TextView tvTransactionAmt,
			TextView tvTransactionAmtLabel) {

		// The remaining assignments copy each argument into the field of the same name. The
		// rootView argument is the one exception and is stored as root.
		this.root = rootView;
		this.endIcon = endIcon;
		this.lineIcon = lineIcon;
		this.ivLinePayment = ivLinePayment;
		this.lineTaxiIcon = lineTaxiIcon;
		this.startIcon = startIcon;
		this.ivTransactionAmtError = ivTransactionAmtError;
		this.layoutAll = layoutAll;
		this.layoutAllocTime = layoutAllocTime;
		this.layoutAssessment = layoutAssessment;
		this.layoutDriver = layoutDriver;
		this.layoutEndLocation = layoutEndLocation;
		this.layoutLine = layoutLine;
		this.layoutLocation = layoutLocation;
		this.layoutPayment = layoutPayment;
		this.layoutStartLocation = layoutStartLocation;
		this.layoutTag = layoutTag;
		this.layoutTaxi = layoutTaxi;
		this.allocTimeText = allocTimeText;
		this.allocTimeLabelText = allocTimeLabelText;
		this.tvAssessment = tvAssessment;
		this.carModelText = carModelText;
		this.carNumberText = carNumberText;
		this.dateText = dateText;
		this.tvDelete = tvDelete;
		this.driverText = driverText;
		this.driverNameText = driverNameText;
		this.tvDrivingPayType = tvDrivingPayType;
		this.tvDrivingType = tvDrivingType;
		this.tvDrivingUnpaid = tvDrivingUnpaid;
		this.endAddressText = endAddressText;
		this.tvEndDate = tvEndDate;
		this.endLabelText = endLabelText;
		this.startAddressText = startAddressText;
		this.tvStartAddressDetail = tvStartAddressDetail;
		this.tvStartDate = tvStartDate;
		this.startLabelText = startLabelText;
		this.taxiInfoText = taxiInfoText;
		this.tvTransactionAmt = tvTransactionAmt;
		this.tvTransactionAmtLabel = tvTransactionAmtLabel;
	}

	/**
	 * Looks up each required child in a fixed order and stops at the first one not found. Each
	 * lookup is a generic call whose result is assigned to the declared widget type. A view found
	 * under that ID but of another type therefore fails with a ClassCastException at the
	 * assignment, not with the missing-view error.
	 */
	public static TaxiHistoryItemBinding bind(View rootView) {
		// Set before each lookup, so when the labelled block is left early it still holds the ID
		// of the lookup that failed. The code after the block uses it to build the error message.
		int id;
		// Every successful path returns from inside this labelled block. Falling out of it only
		// happens through a break after a null lookup, so the code below the block runs only on
		// failure.
		missingId: {
			// findChildViewById searches the children of rootView, not rootView itself, and
			// returns null when no child has the ID. For example, if ivEndIcon is absent, this is
			// the first break and no later ID is checked.
			id = R.id.ivEndIcon;
			ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
			if (endIcon == null) {
				break missingId;
			}

			id = R.id.ivLine;
			ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
			if (lineIcon == null) {
				break missingId;
			}

			id = R.id.ivLinePayment;
			ImageView ivLinePayment = ViewBindings.findChildViewById(rootView, id);
			if (ivLinePayment == null) {
				break missingId;
			}

			id = R.id.ivLineTaxi;
			ImageView lineTaxiIcon = ViewBindings.findChildViewById(rootView, id);
			if (lineTaxiIcon == null) {
				break missingId;
			}

			id = R.id.ivStartIcon;
			ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
			if (startIcon == null) {
				break missingId;
			}

			id = R.id.ivTransactionAmtError;
			ImageView ivTransactionAmtError = ViewBindings.findChildViewById(rootView, id);
			if (ivTransactionAmtError == null) {
				break missingId;
			}

			id = R.id.layoutAll;
			ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
			if (layoutAll == null) {
				break missingId;
			}

			id = R.id.layoutAllocTime;
			ConstraintLayout layoutAllocTime = ViewBindings.findChildViewById(rootView, id);
			if (layoutAllocTime == null) {
				break missingId;
			}

			id = R.id.layoutAssessment;
			ConstraintLayout layoutAssessment = ViewBindings.findChildViewById(rootView, id);
			if (layoutAssessment == null) {
				break missingId;
			}

			id = R.id.layoutDriver;
			ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
			if (layoutDriver == null) {
				break missingId;
			}

			id = R.id.layoutEndLocation;
			ConstraintLayout layoutEndLocation = ViewBindings.findChildViewById(rootView, id);
			if (layoutEndLocation == null) {
				break missingId;
			}

			id = R.id.layoutLine;
			ConstraintLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
			if (layoutLine == null) {
				break missingId;
			}

			id = R.id.layoutLocation;
			ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
			if (layoutLocation == null) {
				break missingId;
			}

			id = R.id.layoutPayment;
			ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
			if (layoutPayment == null) {
				break missingId;
			}

			id = R.id.layoutStartLocation;
			ConstraintLayout layoutStartLocation = ViewBindings.findChildViewById(rootView, id);
			if (layoutStartLocation == null) {
				break missingId;
			}

			// This is the only child bound as a HorizontalScrollView. Its layout entry must be
			// that type or a subclass for the assignment to succeed.
			id = R.id.layoutTag;
			HorizontalScrollView layoutTag = ViewBindings.findChildViewById(rootView, id);
			if (layoutTag == null) {
				break missingId;
			}

			id = R.id.layoutTaxi;
			ConstraintLayout layoutTaxi = ViewBindings.findChildViewById(rootView, id);
			if (layoutTaxi == null) {
				break missingId;
			}

			id = R.id.tvAllocTime;
			TextView allocTimeText = ViewBindings.findChildViewById(rootView, id);
			if (allocTimeText == null) {
				break missingId;
			}

			id = R.id.tvAllocTimeLabel;
			TextView allocTimeLabelText = ViewBindings.findChildViewById(rootView, id);
			if (allocTimeLabelText == null) {
				break missingId;
			}

			id = R.id.tvAssessment;
			TextView tvAssessment = ViewBindings.findChildViewById(rootView, id);
			if (tvAssessment == null) {
				break missingId;
			}

			id = R.id.tvCarModel;
			TextView carModelText = ViewBindings.findChildViewById(rootView, id);
			if (carModelText == null) {
				break missingId;
			}

			id = R.id.tvCarNumber;
			TextView carNumberText = ViewBindings.findChildViewById(rootView, id);
			if (carNumberText == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextView dateText = ViewBindings.findChildViewById(rootView, id);
			if (dateText == null) {
				break missingId;
			}

			id = R.id.tvDelete;
			TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
			if (tvDelete == null) {
				break missingId;
			}

			id = R.id.tvDriver;
			TextView driverText = ViewBindings.findChildViewById(rootView, id);
			if (driverText == null) {
				break missingId;
			}

			id = R.id.tvDriverName;
			TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
			if (driverNameText == null) {
				break missingId;
			}

			id = R.id.tvDrivingPayType;
			TextView tvDrivingPayType = ViewBindings.findChildViewById(rootView, id);
			if (tvDrivingPayType == null) {
				break missingId;
			}

			id = R.id.tvDrivingType;
			TextView tvDrivingType = ViewBindings.findChildViewById(rootView, id);
			if (tvDrivingType == null) {
				break missingId;
			}

			id = R.id.tvDrivingUnpaid;
			TextView tvDrivingUnpaid = ViewBindings.findChildViewById(rootView, id);
			if (tvDrivingUnpaid == null) {
				break missingId;
			}

			id = R.id.tvEndAddress;
			TextView endAddressText = ViewBindings.findChildViewById(rootView, id);
			if (endAddressText == null) {
				break missingId;
			}

			id = R.id.tvEndDate;
			TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
			if (tvEndDate == null) {
				break missingId;
			}

			id = R.id.tvEndLabel;
			TextView endLabelText = ViewBindings.findChildViewById(rootView, id);
			if (endLabelText == null) {
				break missingId;
			}

			id = R.id.tvStartAddress;
			TextView startAddressText = ViewBindings.findChildViewById(rootView, id);
			if (startAddressText == null) {
				break missingId;
			}

			id = R.id.tvStartAddressDetail;
			TextView tvStartAddressDetail = ViewBindings.findChildViewById(rootView, id);
			if (tvStartAddressDetail == null) {
				break missingId;
			}

			id = R.id.tvStartDate;
			TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
			if (tvStartDate == null) {
				break missingId;
			}

			id = R.id.tvStartLabel;
			TextView startLabelText = ViewBindings.findChildViewById(rootView, id);
			if (startLabelText == null) {
				break missingId;
			}

			id = R.id.tvTaxiInfo;
			TextView taxiInfoText = ViewBindings.findChildViewById(rootView, id);
			if (taxiInfoText == null) {
				break missingId;
			}

			id = R.id.tvTransactionAmt;
			TextView tvTransactionAmt = ViewBindings.findChildViewById(rootView, id);
			if (tvTransactionAmt == null) {
				break missingId;
			}

			id = R.id.tvTransactionAmtLabel;
			TextView tvTransactionAmtLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvTransactionAmtLabel == null) {
				break missingId;
			}

			// Reached only after all lookups succeed. rootView itself must be a ConstraintLayout,
			// otherwise this cast throws a ClassCastException even though every child was found.
			return new TaxiHistoryItemBinding((ConstraintLayout) rootView, endIcon,
					lineIcon, ivLinePayment, lineTaxiIcon, startIcon, ivTransactionAmtError,
					layoutAll, layoutAllocTime, layoutAssessment, layoutDriver,
					layoutEndLocation, layoutLine, layoutLocation, layoutPayment,
					layoutStartLocation, layoutTag, layoutTaxi, allocTimeText, allocTimeLabelText,
					tvAssessment, carModelText, carNumberText, dateText, tvDelete,
					driverText, driverNameText, tvDrivingPayType, tvDrivingType, tvDrivingUnpaid,
					endAddressText, tvEndDate, endLabelText, startAddressText, tvStartAddressDetail,
					tvStartDate, startLabelText, taxiInfoText, tvTransactionAmt,
					tvTransactionAmtLabel);
		}
		// Turns the numeric ID into its full resource name in package:type/entry form. For
		// example, a failed tvDate lookup gives a name ending in id/tvDate. The exception message
		// then points to the exact missing widget instead of an opaque integer.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is used to report the missing view. Callers that catch it should
		// expect only the first missing ID, because the lookups stop there.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * parent may be null only when attachToParent is false. With a null parent and attachToParent
	 * set to true, the addView call below throws.
	 */
	public static TaxiHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing false keeps inflate returning the layout's own root rather than parent. A
		// non-null parent still supplies layout parameters to that root. If true were passed here,
		// bind would receive the parent and look up children in the wrong tree.
		View root = inflater.inflate(R.layout.item_taxi_history, parent, false);
		// Attaching is done by hand after inflation, so the root is added to parent before bind
		// runs. If bind then throws, the view stays attached to parent.
		if (attachToParent) {
			parent.addView(root);
		}

		// The returned binding's root is the newly inflated view, whether or not it was attached
		// to parent.
		return bind(root);
	}

	/**
	 * Returns the same root instance on every call. No view is re-inflated or looked up again.
	 */
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
}
