/*
 * Binds one merchant row layout. bind looks up each required child view by id under a given root,
 * in a fixed order, and stores them in public final fields so callers can reach them without
 * searching again. inflate creates the row from R.layout.item_delivery_merchant_list_chain,
 * optionally attaches it to a parent, and hands it to bind. The first id that fails to resolve
 * stops binding with a NullPointerException that names that id's resource name, so an instance
 * exists only when every view was found.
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

/**
 * A view binding class for the view R.layout.item_delivery_merchant_list_chain.xml
 */
public final class DeliveryMerchantChainBinding implements ViewBinding {

	/**
	 * The same object as rootLayout, because bind passes rootView for both; getRoot returns this
	 * one.
	 */
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout clContentsLayout;

	@NonNull
	public final ConstraintLayout clImageLayout;

	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * A ConstraintLayout Group: changing its visibility applies to every view it references in the
	 * layout, so one call shows or hides those views together.
	 */
	@NonNull
	public final Group groupLabel;

	@NonNull
	public final ImageView ivDim;

	@NonNull
	public final ImageView ivDistance;

	@NonNull
	public final ImageView ivMerchantLabel;

	@NonNull
	public final ImageView ivMerchantLogo;

	@NonNull
	public final ImageView ivNew;

	@NonNull
	public final ConstraintLayout tagLayout;

	@NonNull
	public final TextView tvCategory;

	@NonNull
	public final TextView tvDistance;

	@NonNull
	public final TextView tvMerchantLabel;

	@NonNull
	public final TextView tvMerchantName;

	@NonNull
	public final TextView tvMinAmt;

	@NonNull
	public final TextView tvPrepair;

	@NonNull
	public final TextView tvReviewCnt;

	@NonNull
	public final TextView tvTempTip;

	@NonNull
	public final TextView tvTip;

	/**
	 * Typed only as View; bind requires just that some view with this id exists.
	 */
	@NonNull
	public final View vAmtBorder;

	@NonNull
	public final View vReviewBorder;

	public DeliveryMerchantChainBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout clContentsLayout, @NonNull ConstraintLayout clImageLayout,
			@NonNull ConstraintLayout rootLayout, @NonNull Group groupLabel,
			@NonNull ImageView ivDim, @NonNull ImageView ivDistance,
			@NonNull ImageView ivMerchantLabel, @NonNull ImageView ivMerchantLogo,
			@NonNull ImageView ivNew, @NonNull ConstraintLayout tagLayout,
			@NonNull TextView tvCategory, @NonNull TextView tvDistance,
			@NonNull TextView tvMerchantLabel, @NonNull TextView tvMerchantName,
			@NonNull TextView tvMinAmt, @NonNull TextView tvPrepair,
			@NonNull TextView tvReviewCnt, @NonNull TextView tvTempTip, @NonNull TextView tvTip,
			@NonNull View vAmtBorder, @NonNull View vReviewBorder) {
		this.root = root;
		this.clContentsLayout = clContentsLayout;
		this.clImageLayout = clImageLayout;
		this.rootLayout = rootLayout;
		this.groupLabel = groupLabel;
		this.ivDim = ivDim;
		this.ivDistance = ivDistance;
		this.ivMerchantLabel = ivMerchantLabel;
		this.ivMerchantLogo = ivMerchantLogo;
		this.ivNew = ivNew;
		this.tagLayout = tagLayout;
		this.tvCategory = tvCategory;
		this.tvDistance = tvDistance;
		this.tvMerchantLabel = tvMerchantLabel;
		this.tvMerchantName = tvMerchantName;
		this.tvMinAmt = tvMinAmt;
		this.tvPrepair = tvPrepair;
		this.tvReviewCnt = tvReviewCnt;
		this.tvTempTip = tvTempTip;
		this.tvTip = tvTip;
		this.vAmtBorder = vAmtBorder;
		this.vReviewBorder = vReviewBorder;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static DeliveryMerchantChainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_delivery_merchant_list_chain, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static DeliveryMerchantChainBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.clContentsLayout;
			ConstraintLayout clContentsLayout = ViewBindings.findChildViewById(rootView, id);
			if (clContentsLayout == null) {
				break missingId;
			}

			id = R.id.clImageLayout;
			ConstraintLayout clImageLayout = ViewBindings.findChildViewById(rootView, id);
			if (clImageLayout == null) {
				break missingId;
			}

			// rootLayout is rootView itself, cast rather than searched for among the children, so
			// no id is set and this step cannot break out. The cast throws ClassCastException if
			// the root is not a ConstraintLayout.
			ConstraintLayout rootLayout = (ConstraintLayout) rootView;

			id = R.id.groupLabel;
			Group groupLabel = ViewBindings.findChildViewById(rootView, id);
			if (groupLabel == null) {
				break missingId;
			}

			id = R.id.ivDim;
			ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
			if (ivDim == null) {
				break missingId;
			}

			id = R.id.ivDistance;
			ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
			if (ivDistance == null) {
				break missingId;
			}

			id = R.id.ivMerchantLabel;
			ImageView ivMerchantLabel = ViewBindings.findChildViewById(rootView, id);
			if (ivMerchantLabel == null) {
				break missingId;
			}

			id = R.id.ivMerchantLogo;
			ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
			if (ivMerchantLogo == null) {
				break missingId;
			}

			id = R.id.ivNew;
			ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
			if (ivNew == null) {
				break missingId;
			}

			id = R.id.tagLayout;
			ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
			if (tagLayout == null) {
				break missingId;
			}

			id = R.id.tvCategory;
			TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
			if (tvCategory == null) {
				break missingId;
			}

			id = R.id.tvDistance;
			TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
			if (tvDistance == null) {
				break missingId;
			}

			id = R.id.tvMerchantLabel;
			TextView tvMerchantLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvMerchantLabel == null) {
				break missingId;
			}

			id = R.id.tvMerchantName;
			TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
			if (tvMerchantName == null) {
				break missingId;
			}

			id = R.id.tvMinAmt;
			TextView tvMinAmt = ViewBindings.findChildViewById(rootView, id);
			if (tvMinAmt == null) {
				break missingId;
			}

			id = R.id.tvPrepair;
			TextView tvPrepair = ViewBindings.findChildViewById(rootView, id);
			if (tvPrepair == null) {
				break missingId;
			}

			id = R.id.tvReviewCnt;
			TextView tvReviewCnt = ViewBindings.findChildViewById(rootView, id);
			if (tvReviewCnt == null) {
				break missingId;
			}

			id = R.id.tvTempTip;
			TextView tvTempTip = ViewBindings.findChildViewById(rootView, id);
			if (tvTempTip == null) {
				break missingId;
			}

			id = R.id.tvTip;
			TextView tvTip = ViewBindings.findChildViewById(rootView, id);
			if (tvTip == null) {
				break missingId;
			}

			id = R.id.vAmtBorder;
			View vAmtBorder = ViewBindings.findChildViewById(rootView, id);
			if (vAmtBorder == null) {
				break missingId;
			}

			id = R.id.vReviewBorder;
			View vReviewBorder = ViewBindings.findChildViewById(rootView, id);
			if (vReviewBorder == null) {
				break missingId;
			}

			// Reached only after all lookups succeed. Argument order must match the constructor
			// exactly, since many neighbouring parameters share a type and a swap would still
			// compile.
			return new DeliveryMerchantChainBinding((ConstraintLayout) rootView, clContentsLayout,
					clImageLayout, rootLayout, groupLabel, ivDim, ivDistance, ivMerchantLabel,
					ivMerchantLogo, ivNew, tagLayout, tvCategory, tvDistance, tvMerchantLabel,
					tvMerchantName, tvMinAmt, tvPrepair, tvReviewCnt, tvTempTip, tvTip, vAmtBorder,
					vReviewBorder);
		}
		// getResourceName turns the numeric id into a readable package:type/name string for the
		// message; this runs only on the failure path.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
