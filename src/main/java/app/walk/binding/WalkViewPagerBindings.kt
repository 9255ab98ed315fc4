/*
 * Binding adapters that fill ViewPager2 pages for announcements and onboarding. Each fetches its
 * adapter through a helper that reuses the one already on the pager when the type matches, or
 * otherwise builds one with the ViewModel and installs it. It then calls addItems with the list.
 */
@file:JvmName("WalkViewPagerBindings")

package app.walk.binding

import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.adapter.WalkOnboardingAdapter
import app.onboarding.WalkOnboardingItem
import melvodor.main.adapter.MelvoDorAnnouncementAdapter

@BindingAdapter("app:setAnnouncementItems")
fun setAnnouncementItems(viewpager: ViewPager2, itemList: List<Any>, viewModel: ViewModel) {
    getAnnouncementAdapter(viewpager, viewModel).addItems(itemList)
}

@BindingAdapter("app:setOnboardingItems")
fun setOnboardingItems(viewpager: ViewPager2, itemList: List<WalkOnboardingItem>, viewModel: ViewModel) {
    getOnboardingAdapter(viewpager, viewModel).addItems(itemList)
}

fun getAnnouncementAdapter(
    view: ViewPager2,
    viewModel: ViewModel,
): MelvoDorAnnouncementAdapter {
    // A missing adapter or one of another type is replaced. The ViewModel passed is used only on
    // this creation path, as in getOnboardingAdapter.
    return if (view.adapter is MelvoDorAnnouncementAdapter) {
        view.adapter as MelvoDorAnnouncementAdapter
    } else {
        MelvoDorAnnouncementAdapter(viewModel).also {
            view.adapter = it
        }
    }
}

fun getOnboardingAdapter(
    view: ViewPager2,
    viewModel: ViewModel,
): WalkOnboardingAdapter {
    return if (view.adapter is WalkOnboardingAdapter) {
        view.adapter as WalkOnboardingAdapter
    } else {
        WalkOnboardingAdapter(viewModel).also {
            view.adapter = it
        }
    }
}
