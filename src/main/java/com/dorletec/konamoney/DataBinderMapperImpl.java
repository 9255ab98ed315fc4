/*
 * Maps each R.layout value this module knows to a local id from 1 to 53 and builds the binding
 * object registered for that id, for the androidx data binding library. getDataBinder looks up the
 * local id in layoutIds and requires a non-null tag on the view. It then hands off to
 * createWalkBinding for ids 1 to 50 or to createWalkDialogBinding for ids 51 to 53, and each of
 * those checks the tag string before constructing the binding. getLayoutId goes the other way,
 * from a tag string back to an R.layout value through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids through InnerBrLookup. All three tables are filled once in static
 * initializers and are only read by this class afterwards.
 */
package com.dorletec.konamoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.NoticeTitleItemBinding;
import app.binding.WalkAutoDialogBinding2;
import app.binding.ViewModelBindingImpl;
import app.binding.PolicyBannerBinding;
import app.binding.WalkAutoResultDialogBinding;
import app.binding.WalkTermsBinding;
import app.binding.NoticeTitleBinding;
import app.binding.TermsAgreeBinding;
import app.binding.BatteryOptimizationDialogBinding;
import app.binding.WalkMainBinding2;
import app.binding.StepStatusBinding;
import app.binding.WalkConversionHistoryItemBindingImpl;
import app.binding.PolicyDialogBinding2;
import app.binding.PopupViewModelBinding;
import app.binding.EmptyMileageTotalBinding;
import app.binding.MelvoDorCloseDialogBinding;
import app.binding.WalkNoticeDetailBinding;
import app.binding.MileageTotalAmountBinding2;
import app.binding.CardApplyDialogBinding;
import app.binding.WearableTooltipBinding;
import app.binding.WalkNoticeListBinding;
import app.binding.ItemMileageHistoryBinding;
import app.binding.WalkChartBinding2;
import app.binding.CardUploadDialogBinding;
import app.binding.MelvoDorChartBinding2;
import app.binding.WalkOnboardingBinding2;
import app.binding.EmChallengeInfoDateBinding;
import app.binding.ChartMarkerBinding;
import app.binding.ConversionDialogBinding;
import app.binding.MelvoDorMainBinding2;
import app.binding.WalkOptionSelectBinding2;
import app.binding.SingleImageBinding;
import app.binding.ChallengeProgressItemBinding;
import app.binding.MissionProgressBindingImpl;
import app.binding.WearableDialogBindingImpl;
import app.binding.WalkChartBinding4;
import app.binding.WearableGuideBinding2;
import app.binding.MissionMileageBinding;
import app.binding.WalkCustomMonthBarBindingImpl;
import app.binding.PolicyDialogBinding4;
import app.binding.WalkConversionCardSelectBinding2;
import app.binding.WalkWearableManagementBinding2;
import app.binding.NearMissionBinding;
import app.binding.WalkMonthBarBinding;
import app.binding.ReservationDialogBinding2;
import app.binding.WalkConversionCompleteBinding2;
import app.binding.ItemImageBindingImpl;
import app.binding.WalkSelectDateDialogBinding2;
import app.binding.ConversionHistoryBinding;
import app.binding.ContentsBinding;
import app.binding.InfoDialogBinding2;
import app.binding.WalkDonationCardSelectBinding;
import app.binding.AutoCardSelectBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The same 53 layouts must appear in layoutIds, in InnerLayoutIdLookup and as a case in one of the
 * create methods. A layout missing from layoutIds makes getDataBinder return null. One missing
 * from InnerLayoutIdLookup makes getLayoutId return 0. One that is in layoutIds but has no case
 * makes the create method return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout value, with the local ids 1 to 53 as values. SparseIntArray.get returns 0
     * for an absent key, so local ids start at 1 and 0 means the layout is not handled here. The
     * capacity of 53 equals the number of entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(53);

    static {
        // Each local id assigned here must equal the case label that builds the binding for the
        // same layout. For example, activity_walk_auto_card_select gets 1 and is built by case 1
        // of createWalkBinding.
        layoutIds.put(R.layout.activity_walk_auto_card_select, 1);
        layoutIds.put(R.layout.activity_walk_base, 2);
        layoutIds.put(R.layout.activity_walk_challenge_chart, 3);
        layoutIds.put(R.layout.activity_walk_challenge_main, 4);
        layoutIds.put(R.layout.activity_walk_chart, 5);
        layoutIds.put(R.layout.activity_walk_conversion_card_select_activity, 6);
        layoutIds.put(R.layout.activity_walk_conversion_complete, 7);
        layoutIds.put(R.layout.activity_walk_conversion_history, 8);
        layoutIds.put(R.layout.activity_walk_donation_card_select, 9);
        layoutIds.put(R.layout.activity_walk_faq, 10);
        layoutIds.put(R.layout.activity_walk_gate, 11);
        layoutIds.put(R.layout.activity_walk_main, 12);
        layoutIds.put(R.layout.activity_walk_my_active, 13);
        layoutIds.put(R.layout.activity_walk_notice_detail, 14);
        layoutIds.put(R.layout.activity_walk_notice_list, 15);
        layoutIds.put(R.layout.activity_walk_onboarding, 16);
        layoutIds.put(R.layout.activity_walk_option_select, 17);
        layoutIds.put(R.layout.activity_walk_wearable_connect_guide, 18);
        layoutIds.put(R.layout.activity_walk_wearable_management, 19);
        layoutIds.put(R.layout.item_walk_challenge_main_announcement, 20);
        layoutIds.put(R.layout.item_walk_challenge_main_mission, 21);
        layoutIds.put(R.layout.item_walk_conversion_history_empty, 22);
        layoutIds.put(R.layout.item_walk_conversion_history_header, 23);
        layoutIds.put(R.layout.item_walk_conversion_history_list, 24);
        layoutIds.put(R.layout.item_walk_main_challenge, 25);
        layoutIds.put(R.layout.item_walk_main_challenge_participating, 26);
        layoutIds.put(R.layout.item_walk_mission_progress_mileage, 27);
        layoutIds.put(R.layout.item_walk_mission_progress_step, 28);
        layoutIds.put(R.layout.item_walk_notice_detail, 29);
        layoutIds.put(R.layout.item_walk_notice_detail_top, 30);
        layoutIds.put(R.layout.item_walk_notice_list, 31);
        layoutIds.put(R.layout.item_walk_onboarding, 32);
        layoutIds.put(R.layout.item_walk_policy, 33);
        layoutIds.put(R.layout.item_walk_select_date, 34);
        layoutIds.put(R.layout.itme_walk_mission_porgress_select, 35);
        layoutIds.put(R.layout.view_walk_chart, 36);
        layoutIds.put(R.layout.view_walk_marker, 37);
        layoutIds.put(R.layout.view_walk_mission_progess, 38);
        layoutIds.put(R.layout.view_walk_month_bar, 39);
        layoutIds.put(R.layout.view_walk_month_convesion_bar, 40);
        layoutIds.put(R.layout.walk_dialog_authority, 41);
        layoutIds.put(R.layout.walk_dialog_auto, 42);
        layoutIds.put(R.layout.walk_dialog_auto_result, 43);
        layoutIds.put(R.layout.walk_dialog_battery_optimizations, 44);
        layoutIds.put(R.layout.walk_dialog_budget, 45);
        layoutIds.put(R.layout.walk_dialog_challenge_close, 46);
        layoutIds.put(R.layout.walk_dialog_conversion_card_apply, 47);
        layoutIds.put(R.layout.walk_dialog_conversion_card_upload, 48);
        layoutIds.put(R.layout.walk_dialog_conversion_check, 49);
        layoutIds.put(R.layout.walk_dialog_hc_disconnect, 50);
        // Ids from 51 upward fall in the second block, since (51-1)/50 = 1, so getDataBinder sends
        // them to createWalkDialogBinding rather than createWalkBinding.
        layoutIds.put(R.layout.walk_dialog_policy, 51);
        layoutIds.put(R.layout.walk_dialog_reservation, 52);
        layoutIds.put(R.layout.walk_dialog_select_date, 53);
    }

    /**
     * Lists the mappers this one depends on, which the data binding library consults alongside
     * this mapper. The capacity of 1 fits the single entry added.
     */
    @Override
    public List collectDependencies() {
        ArrayList list = new ArrayList(1);
        // A new instance of the androidx base adapters mapper is created on every call; nothing is
        // cached here.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not in layoutIds
     * and throws RuntimeException when the view has no tag. Otherwise it returns what the block's
     * create method returns, and that method itself throws IllegalArgumentException on a tag that
     * does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View v, int layoutId) {
        // An unknown layoutId yields 0 here instead of an exception, and the > 0 test turns that
        // into a null result.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so an untagged view of a layout this
            // mapper does not handle gets null instead of an exception.
            final Object tag = v.getTag();
            // A missing tag throws here, while a non-null tag with the wrong value is left for the
            // create method to reject with IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each creation method handles a block of 50 local layout ids
            switch((localizedLayoutId-1) / 50) {
                // Worked example: local id 50 gives (50-1)/50 = 0 and goes to createWalkBinding,
                // while local id 51 gives 50/50 = 1 and goes to createWalkDialogBinding. Local ids
                // stop at 53, so every valid id lands in case 0 or case 1.
                case 0:
                    return createWalkBinding(bindingComponent, v, localizedLayoutId, tag);
                case 1:
                    return createWalkDialogBinding(bindingComponent, v, localizedLayoutId, tag);
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every local id from 1 to
        // 53 is handled by one of the two cases above, which return or throw.
        return null;
    }

    /**
     * Variant for a layout with several root views. It returns null for a null or empty array. For
     * a known layout it throws if the first view has no tag. No layout here has a multi-view case,
     * so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array is checked before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds the binding for local ids 1 to 50. Each case accepts exactly one tag string, made of
     * layout/ plus the layout name plus _0, and throws IllegalArgumentException naming the layout
     * and the received tag on any other value. An id with no case, such as 51, falls through to
     * return null.
     */
    public final ViewDataBinding createWalkBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case 1: {
                // The literal is the receiver of equals, so a tag of any type can be passed
                // without a ClassCastException. A non-String tag, or a tag spelled differently,
                // simply fails the test.
                if ("layout/activity_walk_auto_card_select_0".equals(tag)) {
                    return new AutoCardSelectBinding(bindingComponent, view);
                }
                // Throwing here, rather than returning null, keeps a known layout with a wrong tag
                // apart from an unknown layout, which getDataBinder reports as null.
                throw new IllegalArgumentException("The tag for activity_walk_auto_card_select is invalid. Received: " + tag);
            }
            case 2: {
                // Layout names and binding class names follow no shared pattern, so each case is
                // the only place that shows which class a layout gets. Here activity_walk_base,
                // local id 2, is built as WearableTooltipBinding.
                if ("layout/activity_walk_base_0".equals(tag)) {
                    return new WearableTooltipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_base is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_walk_challenge_chart_0".equals(tag)) {
                    return new MelvoDorChartBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_challenge_chart is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_walk_challenge_main_0".equals(tag)) {
                    return new MelvoDorMainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_challenge_main is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_walk_chart_0".equals(tag)) {
                    return new WalkChartBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_chart is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_walk_conversion_card_select_activity_0".equals(tag)) {
                    return new WalkConversionCardSelectBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_conversion_card_select_activity is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_walk_conversion_complete_0".equals(tag)) {
                    return new WalkConversionCompleteBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_conversion_complete is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_walk_conversion_history_0".equals(tag)) {
                    return new ConversionHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_conversion_history is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_walk_donation_card_select_0".equals(tag)) {
                    return new WalkDonationCardSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_donation_card_select is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_walk_faq_0".equals(tag)) {
                    return new ViewModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_faq is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_walk_gate_0".equals(tag)) {
                    return new WalkTermsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_gate is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_walk_main_0".equals(tag)) {
                    return new WalkMainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_main is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_walk_my_active_0".equals(tag)) {
                    return new PopupViewModelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_my_active is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_walk_notice_detail_0".equals(tag)) {
                    return new WalkNoticeDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_notice_detail is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_walk_notice_list_0".equals(tag)) {
                    return new WalkNoticeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_notice_list is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_walk_onboarding_0".equals(tag)) {
                    return new WalkOnboardingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_onboarding is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_walk_option_select_0".equals(tag)) {
                    return new WalkOptionSelectBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_option_select is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_walk_wearable_connect_guide_0".equals(tag)) {
                    return new WearableGuideBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_wearable_connect_guide is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_walk_wearable_management_0".equals(tag)) {
                    return new WalkWearableManagementBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_walk_wearable_management is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/item_walk_challenge_main_announcement_0".equals(tag)) {
                    return new NoticeTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_challenge_main_announcement is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/item_walk_challenge_main_mission_0".equals(tag)) {
                    return new StepStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_challenge_main_mission is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/item_walk_conversion_history_empty_0".equals(tag)) {
                    return new EmptyMileageTotalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_conversion_history_empty is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/item_walk_conversion_history_header_0".equals(tag)) {
                    return new MileageTotalAmountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_conversion_history_header is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/item_walk_conversion_history_list_0".equals(tag)) {
                    return new ItemMileageHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_conversion_history_list is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/item_walk_main_challenge_0".equals(tag)) {
                    return new EmChallengeInfoDateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_main_challenge is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/item_walk_main_challenge_participating_0".equals(tag)) {
                    return new ChallengeProgressItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_main_challenge_participating is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/item_walk_mission_progress_mileage_0".equals(tag)) {
                    return new MissionMileageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_mission_progress_mileage is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/item_walk_mission_progress_step_0".equals(tag)) {
                    return new NearMissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_mission_progress_step is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/item_walk_notice_detail_0".equals(tag)) {
                    return new ItemImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_notice_detail is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/item_walk_notice_detail_top_0".equals(tag)) {
                    return new ContentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_notice_detail_top is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/item_walk_notice_list_0".equals(tag)) {
                    return new NoticeTitleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_notice_list is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/item_walk_onboarding_0".equals(tag)) {
                    return new PolicyBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_onboarding is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/item_walk_policy_0".equals(tag)) {
                    return new TermsAgreeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_policy is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/item_walk_select_date_0".equals(tag)) {
                    return new WalkConversionHistoryItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_walk_select_date is invalid. Received: " + tag);
            }
            // The tag literal here and the keys in layoutIds and InnerLayoutIdLookup all use the
            // spelling itme_walk_mission_porgress_select. The comparison is exact, so changing the
            // spelling in only one of these places breaks the match.
            case 35: {
                if ("layout/itme_walk_mission_porgress_select_0".equals(tag)) {
                    return new SingleImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for itme_walk_mission_porgress_select is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/view_walk_chart_0".equals(tag)) {
                    return new WalkChartBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_walk_chart is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/view_walk_marker_0".equals(tag)) {
                    return new ChartMarkerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_walk_marker is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/view_walk_mission_progess_0".equals(tag)) {
                    return new MissionProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_walk_mission_progess is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/view_walk_month_bar_0".equals(tag)) {
                    return new WalkCustomMonthBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_walk_month_bar is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/view_walk_month_convesion_bar_0".equals(tag)) {
                    return new WalkMonthBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_walk_month_convesion_bar is invalid. Received: " + tag);
            }
            // Case 41 is the first walk_dialog layout. Dialog layouts with ids up to 50 are still
            // built in this method, because the blocks are split by number and not by kind of
            // layout.
            case 41: {
                if ("layout/walk_dialog_authority_0".equals(tag)) {
                    return new InfoDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_authority is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/walk_dialog_auto_0".equals(tag)) {
                    return new WalkAutoDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_auto is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/walk_dialog_auto_result_0".equals(tag)) {
                    return new WalkAutoResultDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_auto_result is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/walk_dialog_battery_optimizations_0".equals(tag)) {
                    return new BatteryOptimizationDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_battery_optimizations is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/walk_dialog_budget_0".equals(tag)) {
                    return new PolicyDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_budget is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/walk_dialog_challenge_close_0".equals(tag)) {
                    return new MelvoDorCloseDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_challenge_close is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/walk_dialog_conversion_card_apply_0".equals(tag)) {
                    return new CardApplyDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_conversion_card_apply is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/walk_dialog_conversion_card_upload_0".equals(tag)) {
                    return new CardUploadDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_conversion_card_upload is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/walk_dialog_conversion_check_0".equals(tag)) {
                    return new ConversionDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_conversion_check is invalid. Received: " + tag);
            }
            // Case 50 is the last id in block 0; ids 51 to 53 never reach this method from
            // getDataBinder.
            case 50: {
                if ("layout/walk_dialog_hc_disconnect_0".equals(tag)) {
                    return new WearableDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_hc_disconnect is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 1 to 50, which getDataBinder never passes to this method.
        return null;
    }

    /**
     * Builds the binding for local ids 51 to 53, the second block, using the same exact tag check
     * and IllegalArgumentException as createWalkBinding.
     */
    public final ViewDataBinding createWalkDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Trace: walk_dialog_policy is put into layoutIds with 51, (51-1)/50 = 1 selects this
            // method, and the tag layout/walk_dialog_policy_0 yields PolicyDialogBinding4.
            case 51: {
                if ("layout/walk_dialog_policy_0".equals(tag)) {
                    return new PolicyDialogBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_policy is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/walk_dialog_reservation_0".equals(tag)) {
                    return new ReservationDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_reservation is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/walk_dialog_select_date_0".equals(tag)) {
                    return new WalkSelectDateDialogBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for walk_dialog_select_date is invalid. Received: " + tag);
            }
        }
        // Returned for any id other than 51, 52 and 53.
        return null;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns
     * null for an id outside 0 to 48, so an unknown id gives null rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Reverse of the tag check in the create methods. It takes a tag such as
     * layout/activity_walk_main_0 and returns its R.layout value, or 0 when the tag is null or
     * unknown, which matches the convention in layoutIds that 0 means absent.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // tmpVal is null for an unknown tag, and unboxing it directly would throw
        // NullPointerException, so the null test must come before the value is returned as an int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Table from binding variable id to variable name, with 49 entries for ids 0 to 48 and no
     * gaps, so the capacity of 49 gives one slot per id. convertBrIdToString is its only reader in
     * this class.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(49);

        static {
            // Id 0 holds _all, the name of the data binding library's BR._all id, which is used to
            // signal that every property changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "callback");
            sKeys.put(3, "item");
            sKeys.put(4, "itemWalkCMainAnnouncement");
            sKeys.put(5, "itemMelvoDorMission");
            sKeys.put(6, "itemWalkMainChallenge");
            sKeys.put(7, "itemWalkMainChallengeParicipating");
            sKeys.put(8, "itemWalkNotice");
            sKeys.put(9, "itemWalkNoticeDetail");
            sKeys.put(10, "itemWalkNoticeDetailTop");
            sKeys.put(11, "itemWalkOnboarding");
            sKeys.put(12, "itemWalkPolicy");
            sKeys.put(13, "view");
            sKeys.put(14, "vmAuto");
            sKeys.put(15, "vmBatteryOptimizations");
            sKeys.put(16, "vmConversionCardApply");
            sKeys.put(17, "vmConversionCardUpload");
            sKeys.put(18, "vmConversionCheck");
            sKeys.put(19, "vmConversionEmpty");
            sKeys.put(20, "vmConversionHeader");
            sKeys.put(21, "vmConversionList");
            sKeys.put(22, "vmDBudget");
            sKeys.put(23, "vmHcDisconnectDialog");
            sKeys.put(24, "vmOptionSelect");
            sKeys.put(25, "vmPermission");
            sKeys.put(26, "vmPolicy");
            sKeys.put(27, "vmReservation");
            sKeys.put(28, "vmSelectDate");
            sKeys.put(29, "vmWMP");
            sKeys.put(30, "vmWalkAutoCardSelect");
            sKeys.put(31, "vmWalkAutoResult");
            sKeys.put(32, "vmMelvoDorChart");
            sKeys.put(33, "vmMelvoDorMain");
            sKeys.put(34, "vmWalkChart");
            sKeys.put(35, "vmWalkConversionCardSelect");
            sKeys.put(36, "vmWalkConversionComplete");
            sKeys.put(37, "vmWalkConversionHistory");
            sKeys.put(38, "vmWalkDonationCardSelect");
            sKeys.put(39, "vmWalkFaq");
            sKeys.put(40, "vmWalkGate");
            sKeys.put(41, "vmWalkMain");
            sKeys.put(42, "vmWalkMyActive");
            sKeys.put(43, "vmWalkNoticeDetail");
            sKeys.put(44, "vmWalkNoticeList");
            sKeys.put(45, "vmWalkOnboarding");
            sKeys.put(46, "vmWalkWearableConnectGuide");
            sKeys.put(47, "vmWalkWearableManagement");
            sKeys.put(48, "wdCClose");
        }

        /**
         * The private constructor keeps code outside DataBinderMapperImpl from creating instances;
         * the class exists only to hold the static table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Table from tag string to R.layout value, read by getLayoutId. It covers the same 53 layouts
     * as layoutIds, and each key is exactly the string the matching case compares against. A tag
     * accepted by a create method therefore maps back to the layout that led there.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 53 equals the entry count. With HashMap's default load factor of
         * 0.75 the threshold is 48 for a table of 64, so the map still resizes once while being
         * filled, which costs only startup time.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

        static {
            // Worked example: layout/activity_walk_auto_card_select_0 maps to
            // R.layout.activity_walk_auto_card_select, which layoutIds maps to local id 1, which
            // case 1 builds as AutoCardSelectBinding.
            sKeys.put("layout/activity_walk_auto_card_select_0", R.layout.activity_walk_auto_card_select);
            sKeys.put("layout/activity_walk_base_0", R.layout.activity_walk_base);
            sKeys.put("layout/activity_walk_challenge_chart_0", R.layout.activity_walk_challenge_chart);
            sKeys.put("layout/activity_walk_challenge_main_0", R.layout.activity_walk_challenge_main);
            sKeys.put("layout/activity_walk_chart_0", R.layout.activity_walk_chart);
            sKeys.put("layout/activity_walk_conversion_card_select_activity_0", R.layout.activity_walk_conversion_card_select_activity);
            sKeys.put("layout/activity_walk_conversion_complete_0", R.layout.activity_walk_conversion_complete);
            sKeys.put("layout/activity_walk_conversion_history_0", R.layout.activity_walk_conversion_history);
            sKeys.put("layout/activity_walk_donation_card_select_0", R.layout.activity_walk_donation_card_select);
            sKeys.put("layout/activity_walk_faq_0", R.layout.activity_walk_faq);
            sKeys.put("layout/activity_walk_gate_0", R.layout.activity_walk_gate);
            sKeys.put("layout/activity_walk_main_0", R.layout.activity_walk_main);
            sKeys.put("layout/activity_walk_my_active_0", R.layout.activity_walk_my_active);
            sKeys.put("layout/activity_walk_notice_detail_0", R.layout.activity_walk_notice_detail);
            sKeys.put("layout/activity_walk_notice_list_0", R.layout.activity_walk_notice_list);
            sKeys.put("layout/activity_walk_onboarding_0", R.layout.activity_walk_onboarding);
            sKeys.put("layout/activity_walk_option_select_0", R.layout.activity_walk_option_select);
            sKeys.put("layout/activity_walk_wearable_connect_guide_0", R.layout.activity_walk_wearable_connect_guide);
            sKeys.put("layout/activity_walk_wearable_management_0", R.layout.activity_walk_wearable_management);
            sKeys.put("layout/item_walk_challenge_main_announcement_0", R.layout.item_walk_challenge_main_announcement);
            sKeys.put("layout/item_walk_challenge_main_mission_0", R.layout.item_walk_challenge_main_mission);
            sKeys.put("layout/item_walk_conversion_history_empty_0", R.layout.item_walk_conversion_history_empty);
            sKeys.put("layout/item_walk_conversion_history_header_0", R.layout.item_walk_conversion_history_header);
            sKeys.put("layout/item_walk_conversion_history_list_0", R.layout.item_walk_conversion_history_list);
            sKeys.put("layout/item_walk_main_challenge_0", R.layout.item_walk_main_challenge);
            sKeys.put("layout/item_walk_main_challenge_participating_0", R.layout.item_walk_main_challenge_participating);
            sKeys.put("layout/item_walk_mission_progress_mileage_0", R.layout.item_walk_mission_progress_mileage);
            sKeys.put("layout/item_walk_mission_progress_step_0", R.layout.item_walk_mission_progress_step);
            sKeys.put("layout/item_walk_notice_detail_0", R.layout.item_walk_notice_detail);
            sKeys.put("layout/item_walk_notice_detail_top_0", R.layout.item_walk_notice_detail_top);
            sKeys.put("layout/item_walk_notice_list_0", R.layout.item_walk_notice_list);
            sKeys.put("layout/item_walk_onboarding_0", R.layout.item_walk_onboarding);
            sKeys.put("layout/item_walk_policy_0", R.layout.item_walk_policy);
            sKeys.put("layout/item_walk_select_date_0", R.layout.item_walk_select_date);
            sKeys.put("layout/itme_walk_mission_porgress_select_0", R.layout.itme_walk_mission_porgress_select);
            sKeys.put("layout/view_walk_chart_0", R.layout.view_walk_chart);
            sKeys.put("layout/view_walk_marker_0", R.layout.view_walk_marker);
            sKeys.put("layout/view_walk_mission_progess_0", R.layout.view_walk_mission_progess);
            sKeys.put("layout/view_walk_month_bar_0", R.layout.view_walk_month_bar);
            sKeys.put("layout/view_walk_month_convesion_bar_0", R.layout.view_walk_month_convesion_bar);
            sKeys.put("layout/walk_dialog_authority_0", R.layout.walk_dialog_authority);
            sKeys.put("layout/walk_dialog_auto_0", R.layout.walk_dialog_auto);
            sKeys.put("layout/walk_dialog_auto_result_0", R.layout.walk_dialog_auto_result);
            sKeys.put("layout/walk_dialog_battery_optimizations_0", R.layout.walk_dialog_battery_optimizations);
            sKeys.put("layout/walk_dialog_budget_0", R.layout.walk_dialog_budget);
            sKeys.put("layout/walk_dialog_challenge_close_0", R.layout.walk_dialog_challenge_close);
            sKeys.put("layout/walk_dialog_conversion_card_apply_0", R.layout.walk_dialog_conversion_card_apply);
            sKeys.put("layout/walk_dialog_conversion_card_upload_0", R.layout.walk_dialog_conversion_card_upload);
            sKeys.put("layout/walk_dialog_conversion_check_0", R.layout.walk_dialog_conversion_check);
            sKeys.put("layout/walk_dialog_hc_disconnect_0", R.layout.walk_dialog_hc_disconnect);
            sKeys.put("layout/walk_dialog_policy_0", R.layout.walk_dialog_policy);
            sKeys.put("layout/walk_dialog_reservation_0", R.layout.walk_dialog_reservation);
            sKeys.put("layout/walk_dialog_select_date_0", R.layout.walk_dialog_select_date);
        }

        /**
         * Same holder pattern as InnerBrLookup: the map lives only in the static field, and no
         * instance is ever needed to read it.
         */
        private InnerLayoutIdLookup() {}
    }
}
