/*
 * Binding adapters that fill RecyclerViews. Each one fetches its list adapter through a get
 * helper, which reuses the adapter already on the view when it has the matching type and otherwise
 * builds one with the given ViewModel and installs it. The items are then handed to addItems.
 * Because the ViewModel and listener are read only when an adapter is built, later bindings on the
 * same view ignore the ones they pass.
 */
@file:JvmName("WalkRecyclerBindings")

package app.walk.binding

import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.notice.WalkNoticeListAdapter
import app.policy.WalkPolicyAdapter
import app.ui.decoration.SpacingDecoration
import app.walk.MelvoDorMissionInfo
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import app.walk.challenge.WalkMainChallengeAdapter
import app.walk.challenge.WalkMainProgressChallengeAdapter
import com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter
import com.dorletec.konawalk.presentation.ui.conversion.adapter.WalkConversionHistoryAdapter
import melvodor.main.adapter.MelvoDorMissionAdapter

/**
 * Items go to the challenge adapter, which is created with animations off on first use.
 */
@BindingAdapter("app:setMainChallengeItems")
fun setMainChallengeItems(recyclerView: RecyclerView, itemList: List<EmChallengeInfoDate>, viewModel: ViewModel) {
    getMainChallengeAdapter(recyclerView,viewModel).addItems(itemList)
}

/**
 * Only the mission list inside MelvoDorMissionInfo reaches the adapter.
 */
@BindingAdapter("app:setMissionItems")
fun setMissionItems(recyclerView: RecyclerView, missionInfo: MelvoDorMissionInfo, viewModel: ViewModel) =
        getChallengeMainMissionAdapter(recyclerView,viewModel).addItems(missionInfo.missionItemList)

/**
 * Written as an extension, so the receiver RecyclerView is the bound view.
 */
@BindingAdapter("app:setPolicyItems")
fun RecyclerView.setPolicyItems(itemList: List<EmUserTcData>, viewModel: ViewModel) {
    getPolicyAdapter(this,viewModel).addItems(itemList)
}

@BindingAdapter("app:setProgressChallengeItems")
fun setProgressChallengeItems(recyclerView: RecyclerView, itemList: List<EmProgressChallengeSimpleData>, viewModel: ViewModel) {
    getMainProgressChallengeAdapter(recyclerView,viewModel).addItems(itemList)
}

@BindingAdapter("app:setConversionItems")
fun setConversionItems(recyclerView: RecyclerView, conversionItems: List<WalkBaseRVData>, viewModel: ViewModel, listener : ConversionHistoryAdapter) {
    // An empty list is dropped before the adapter is fetched, so it neither creates an adapter nor
    // changes one already there.
    if(conversionItems.isNotEmpty())
        getConversionAdapter(recyclerView,viewModel,listener).addItems(conversionItems)
}

/**
 * The adapter is fetched and installed even when list is null; only the addItems call is skipped.
 */
@BindingAdapter("app:setNoticeItems")
fun setNoticeItems(recyclerView: RecyclerView, list: List<EmNoticeTitleData>?, viewModel: ViewModel) =
    getNoticeListAdapter(recyclerView, viewModel).let { adapter -> list?.let { adapter.addItems(it) } }

/**
 * Turning off itemAnimator happens only when the adapter is built. The helpers below do the same,
 * except the notice helper, which leaves the animator alone.
 */
fun getConversionAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
    listener : ConversionHistoryAdapter,
): WalkConversionHistoryAdapter {
    // Any other adapter type on the view, or none at all, is replaced by a new one.
    return if (view.adapter is WalkConversionHistoryAdapter) {
        view.adapter as WalkConversionHistoryAdapter
    } else {
        WalkConversionHistoryAdapter(viewModel,listener).also {
            view.itemAnimator = null
            view.adapter = it
        }
    }
}

fun getNoticeListAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
): WalkNoticeListAdapter {
    return if (view.adapter is WalkNoticeListAdapter) {
        view.adapter as WalkNoticeListAdapter
    } else {
        WalkNoticeListAdapter(viewModel).also {
            view.adapter = it
        }
    }
}

fun getChallengeMainMissionAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
): MelvoDorMissionAdapter {
    return if (view.adapter is MelvoDorMissionAdapter) {
        view.adapter as MelvoDorMissionAdapter
    } else {
        MelvoDorMissionAdapter(viewModel).also {
            view.itemAnimator = null
            view.adapter = it
        }
    }
}

fun getMainChallengeAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
): WalkMainChallengeAdapter {
    return if (view.adapter is WalkMainChallengeAdapter) {
        view.adapter as WalkMainChallengeAdapter
    } else {
        WalkMainChallengeAdapter(viewModel).also {
            view.itemAnimator = null
            view.adapter = it
        }
    }
}

fun getMainProgressChallengeAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
): WalkMainProgressChallengeAdapter {
    return if (view.adapter is WalkMainProgressChallengeAdapter) {
        view.adapter as WalkMainProgressChallengeAdapter
    } else {
        WalkMainProgressChallengeAdapter(viewModel).also {
            // The spacing decoration is added only at creation, so repeated bindings do not stack
            // decorations on the view.
            view.addItemDecoration(SpacingDecoration(16f, true))
            view.itemAnimator = null
            view.adapter = it
        }
    }
}

fun getPolicyAdapter(
    view: RecyclerView,
    viewModel: ViewModel,
): WalkPolicyAdapter {
    return if (view.adapter is WalkPolicyAdapter) {
        view.adapter as WalkPolicyAdapter
    } else {
        WalkPolicyAdapter(viewModel).also {
            view.itemAnimator = null
            view.adapter = it
        }
    }
}
