package app.onboarding.adapter

import androidx.lifecycle.ViewModel
import com.dorletec.konawalk.presentation.ui.onboarding.adpater.factory.WalkOnboardingVHFactory
import ui.diffadapter.DiffListAdapter
import ui.diffcallback.ItemDiffCallback

/**
 *  온보딩 리스트
 */
class WalkOnboardingAdapter(viewModel: ViewModel) : DiffListAdapter<Any>(ItemDiffCallback(), WalkOnboardingVHFactory(), viewModel)
