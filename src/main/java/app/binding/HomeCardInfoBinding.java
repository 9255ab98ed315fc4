/*
 * Binds the card information layout: 34 required child views plus the ConstraintLayout root. bind
 * resolves each child by id in field order and constructs the binding only once all are found; the
 * first null lookup aborts with a NullPointerException naming that id. inflate builds the view
 * from R.layout.item_main_home_contents_card_info and passes it to bind, optionally attaching it
 * to a parent first. The public final fields then give direct access to every bound view without
 * further searches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * A view binding class for the view R.layout.item_main_home_contents_card_info.xml
 */
public final class HomeCardInfoBinding implements ViewBinding {

	/**
	 * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * A ConstraintLayout, not a button widget, as are btnHistoryTipClose, btnRight and btnSetting.
	 */
	@NonNull
	public final ConstraintLayout btnBalanceTipClose;

	@NonNull
	public final ConstraintLayout btnHistoryTipClose;

	/**
	 * A TextView, as are btnLeftTopLeft, btnLeftTopRight and the three btnThree fields.
	 */
	@NonNull
	public final TextView btnLeftBottom;

	@NonNull
	public final TextView btnLeftTopLeft;

	@NonNull
	public final TextView btnLeftTopRight;

	@NonNull
	public final ConstraintLayout btnRight;

	@NonNull
	public final ConstraintLayout btnSetting;

	@NonNull
	public final TextView btnThreeCenter;

	@NonNull
	public final TextView btnThreeLeft;

	@NonNull
	public final TextView btnThreeRight;

	@NonNull
	public final ImageView ivBalanceDot;

	@NonNull
	public final ImageView ivBalanceTipArrow;

	@NonNull
	public final ImageView ivCard;

	@NonNull
	public final ImageView ivCardConnected;

	@NonNull
	public final ImageView ivZalbenix;

	@NonNull
	public final ImageView ivHistoryTipArrow;

	@NonNull
	public final ImageView ivSetting;

	@NonNull
	public final ConstraintLayout layoutAmountAvailableAndCardState;

	@NonNull
	public final ConstraintLayout layoutBalance;

	@NonNull
	public final ConstraintLayout layoutBalanceTip;

	@NonNull
	public final ConstraintLayout layoutCard;

	@NonNull
	public final ConstraintLayout layoutContents;

	@NonNull
	public final ConstraintLayout layoutHistoryTip;

	/**
	 * tvAmountAvailable, tvBalance and tvBalanceWon are plain TextViews; no number formatting
	 * happens in this class.
	 */
	@NonNull
	public final TextView tvAmountAvailable;

	@NonNull
	public final TextView tvBalance;

	/**
	 * Holds an ImageView even though its name starts with tv, so TextView calls on it will not
	 * compile.
	 */
	@NonNull
	public final ImageView tvBalanceArrow;

	@NonNull
	public final TextView tvBalanceTip;

	@NonNull
	public final TextView tvBalanceWon;

	@NonNull
	public final TextView tvBtnRight;

	/**
	 * Also an ImageView despite the tv prefix.
	 */
	@NonNull
	public final ImageView tvBtnRightIcon;

	@NonNull
	public final TextView tvCardExtendTag;

	@NonNull
	public final TextView tvCardState;

	@NonNull
	public final TextView tvCardState2;

	@NonNull
	public final TextView tvHistoryTip;

	/**
	 * Thirty-five parameters are assigned one to one. Many share a type, so a caller that builds
	 * this directly must keep the exact order, or views end up in the wrong fields with no compile
	 * error.
	 */
	public HomeCardInfoBinding(@NonNull ConstraintLayout root,
			@NonNull ConstraintLayout btnBalanceTipClose,
			@NonNull ConstraintLayout btnHistoryTipClose, @NonNull TextView btnLeftBottom,
			@NonNull TextView btnLeftTopLeft, @NonNull TextView btnLeftTopRight,
			@NonNull ConstraintLayout btnRight, @NonNull ConstraintLayout btnSetting,
			@NonNull TextView btnThreeCenter, @NonNull TextView btnThreeLeft,
			@NonNull TextView btnThreeRight, @NonNull ImageView ivBalanceDot,
			@NonNull ImageView ivBalanceTipArrow, @NonNull ImageView ivCard,
			@NonNull ImageView ivCardConnected, @NonNull ImageView ivZalbenix,
			@NonNull ImageView ivHistoryTipArrow, @NonNull ImageView ivSetting,
			@NonNull ConstraintLayout layoutAmountAvailableAndCardState,
			@NonNull ConstraintLayout layoutBalance, @NonNull ConstraintLayout layoutBalanceTip,
			@NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutContents,
			@NonNull ConstraintLayout layoutHistoryTip, @NonNull TextView tvAmountAvailable,
			@NonNull TextView tvBalance, @NonNull ImageView tvBalanceArrow,
			@NonNull TextView tvBalanceTip, @NonNull TextView tvBalanceWon,
			@NonNull TextView tvBtnRight, @NonNull ImageView tvBtnRightIcon,
			@NonNull TextView tvCardExtendTag, @NonNull TextView tvCardState,
			@NonNull TextView tvCardState2, @NonNull TextView tvHistoryTip) {
		// Each field is written exactly once here and, being final, can never be replaced, so a
		// binding stays tied to the views it was created with.
		this.root = root;
		this.btnBalanceTipClose = btnBalanceTipClose;
		this.btnHistoryTipClose = btnHistoryTipClose;
		this.btnLeftBottom = btnLeftBottom;
		this.btnLeftTopLeft = btnLeftTopLeft;
		this.btnLeftTopRight = btnLeftTopRight;
		this.btnRight = btnRight;
		this.btnSetting = btnSetting;
		this.btnThreeCenter = btnThreeCenter;
		this.btnThreeLeft = btnThreeLeft;
		this.btnThreeRight = btnThreeRight;
		this.ivBalanceDot = ivBalanceDot;
		this.ivBalanceTipArrow = ivBalanceTipArrow;
		this.ivCard = ivCard;
		this.ivCardConnected = ivCardConnected;
		this.ivZalbenix = ivZalbenix;
		this.ivHistoryTipArrow = ivHistoryTipArrow;
		this.ivSetting = ivSetting;
		this.layoutAmountAvailableAndCardState = layoutAmountAvailableAndCardState;
		this.layoutBalance = layoutBalance;
		this.layoutBalanceTip = layoutBalanceTip;
		this.layoutCard = layoutCard;
		this.layoutContents = layoutContents;
		this.layoutHistoryTip = layoutHistoryTip;
		this.tvAmountAvailable = tvAmountAvailable;
		this.tvBalance = tvBalance;
		this.tvBalanceArrow = tvBalanceArrow;
		this.tvBalanceTip = tvBalanceTip;
		this.tvBalanceWon = tvBalanceWon;
		this.tvBtnRight = tvBtnRight;
		this.tvBtnRightIcon = tvBtnRightIcon;
		this.tvCardExtendTag = tvCardExtendTag;
		this.tvCardState = tvCardState;
		this.tvCardState2 = tvCardState2;
		this.tvHistoryTip = tvHistoryTip;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@SuppressWarnings("unused")
	@NonNull
	public static HomeCardInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_main_home_contents_card_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@SuppressWarnings("unused")
	@NonNull
	public static HomeCardInfoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The first lookup; if this id is absent, nothing else is searched and the message
			// names btnBalanceTipClose.
			id = R.id.btnBalanceTipClose;
			ConstraintLayout btnBalanceTipClose = ViewBindings.findChildViewById(rootView, id);
			if (btnBalanceTipClose == null) {
				break missingId;
			}

			id = R.id.btnHistoryTipClose;
			ConstraintLayout btnHistoryTipClose = ViewBindings.findChildViewById(rootView, id);
			if (btnHistoryTipClose == null) {
				break missingId;
			}

			id = R.id.btnLeftBottom;
			TextView btnLeftBottom = ViewBindings.findChildViewById(rootView, id);
			if (btnLeftBottom == null) {
				break missingId;
			}

			id = R.id.btnLeftTopLeft;
			TextView btnLeftTopLeft = ViewBindings.findChildViewById(rootView, id);
			if (btnLeftTopLeft == null) {
				break missingId;
			}

			id = R.id.btnLeftTopRight;
			TextView btnLeftTopRight = ViewBindings.findChildViewById(rootView, id);
			if (btnLeftTopRight == null) {
				break missingId;
			}

			id = R.id.btnRight;
			ConstraintLayout btnRight = ViewBindings.findChildViewById(rootView, id);
			if (btnRight == null) {
				break missingId;
			}

			id = R.id.btnSetting;
			ConstraintLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
			if (btnSetting == null) {
				break missingId;
			}

			id = R.id.btnThreeCenter;
			TextView btnThreeCenter = ViewBindings.findChildViewById(rootView, id);
			if (btnThreeCenter == null) {
				break missingId;
			}

			id = R.id.btnThreeLeft;
			TextView btnThreeLeft = ViewBindings.findChildViewById(rootView, id);
			if (btnThreeLeft == null) {
				break missingId;
			}

			id = R.id.btnThreeRight;
			TextView btnThreeRight = ViewBindings.findChildViewById(rootView, id);
			if (btnThreeRight == null) {
				break missingId;
			}

			id = R.id.ivBalanceDot;
			ImageView ivBalanceDot = ViewBindings.findChildViewById(rootView, id);
			if (ivBalanceDot == null) {
				break missingId;
			}

			id = R.id.ivBalanceTipArrow;
			ImageView ivBalanceTipArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivBalanceTipArrow == null) {
				break missingId;
			}

			id = R.id.ivCard;
			ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
			if (ivCard == null) {
				break missingId;
			}

			id = R.id.ivCardConnected;
			ImageView ivCardConnected = ViewBindings.findChildViewById(rootView, id);
			if (ivCardConnected == null) {
				break missingId;
			}

			id = R.id.ivZalbenix;
			ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
			if (ivZalbenix == null) {
				break missingId;
			}

			id = R.id.ivHistoryTipArrow;
			ImageView ivHistoryTipArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivHistoryTipArrow == null) {
				break missingId;
			}

			id = R.id.ivSetting;
			ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
			if (ivSetting == null) {
				break missingId;
			}

			id = R.id.layoutAmountAvailableAndCardState;
			ConstraintLayout layoutAmountAvailableAndCardState = ViewBindings.findChildViewById(rootView, id);
			if (layoutAmountAvailableAndCardState == null) {
				break missingId;
			}

			id = R.id.layoutBalance;
			ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
			if (layoutBalance == null) {
				break missingId;
			}

			id = R.id.layoutBalanceTip;
			ConstraintLayout layoutBalanceTip = ViewBindings.findChildViewById(rootView, id);
			if (layoutBalanceTip == null) {
				break missingId;
			}

			id = R.id.layoutCard;
			ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
			if (layoutCard == null) {
				break missingId;
			}

			id = R.id.layoutContents;
			ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
			if (layoutContents == null) {
				break missingId;
			}

			id = R.id.layoutHistoryTip;
			ConstraintLayout layoutHistoryTip = ViewBindings.findChildViewById(rootView, id);
			if (layoutHistoryTip == null) {
				break missingId;
			}

			id = R.id.tvAmountAvailable;
			TextView tvAmountAvailable = ViewBindings.findChildViewById(rootView, id);
			if (tvAmountAvailable == null) {
				break missingId;
			}

			id = R.id.tvBalance;
			TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
			if (tvBalance == null) {
				break missingId;
			}

			// The local is typed ImageView to match the field. The generic result of
			// findChildViewById is checked against this type on assignment, so a different widget
			// under this id would fail with ClassCastException rather than return null.
			id = R.id.tvBalanceArrow;
			ImageView tvBalanceArrow = ViewBindings.findChildViewById(rootView, id);
			if (tvBalanceArrow == null) {
				break missingId;
			}

			id = R.id.tvBalanceTip;
			TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
			if (tvBalanceTip == null) {
				break missingId;
			}

			id = R.id.tvBalanceWon;
			TextView tvBalanceWon = ViewBindings.findChildViewById(rootView, id);
			if (tvBalanceWon == null) {
				break missingId;
			}

			id = R.id.tvBtnRight;
			TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
			if (tvBtnRight == null) {
				break missingId;
			}

			id = R.id.tvBtnRightIcon;
			ImageView tvBtnRightIcon = ViewBindings.findChildViewById(rootView, id);
			if (tvBtnRightIcon == null) {
				break missingId;
			}

			id = R.id.tvCardExtendTag;
			TextView tvCardExtendTag = ViewBindings.findChildViewById(rootView, id);
			if (tvCardExtendTag == null) {
				break missingId;
			}

			id = R.id.tvCardState;
			TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
			if (tvCardState == null) {
				break missingId;
			}

			id = R.id.tvCardState2;
			TextView tvCardState2 = ViewBindings.findChildViewById(rootView, id);
			if (tvCardState2 == null) {
				break missingId;
			}

			// The last lookup. If it fails, every view found so far is discarded and no binding is
			// returned.
			id = R.id.tvHistoryTip;
			TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
			if (tvHistoryTip == null) {
				break missingId;
			}

			// Reached only after every lookup succeeds. rootView is cast to ConstraintLayout here,
			// which throws ClassCastException if the root is some other layout type.
			return new HomeCardInfoBinding((ConstraintLayout) rootView, btnBalanceTipClose,
					btnHistoryTipClose, btnLeftBottom, btnLeftTopLeft, btnLeftTopRight, btnRight,
					btnSetting, btnThreeCenter, btnThreeLeft, btnThreeRight, ivBalanceDot,
					ivBalanceTipArrow, ivCard, ivCardConnected, ivZalbenix, ivHistoryTipArrow,
					ivSetting, layoutAmountAvailableAndCardState, layoutBalance, layoutBalanceTip,
					layoutCard, layoutContents, layoutHistoryTip, tvAmountAvailable, tvBalance,
					tvBalanceArrow, tvBalanceTip, tvBalanceWon, tvBtnRight, tvBtnRightIcon,
					tvCardExtendTag, tvCardState, tvCardState2, tvHistoryTip);
		}
		// getResourceName converts the int id into its package:type/entry name so the message
		// identifies the view. It runs only on the failure path, reached by a break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
