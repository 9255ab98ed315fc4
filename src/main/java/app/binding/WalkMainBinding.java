/*
 * Declares an abstract data-binding class for a walking screen that holds final references to its
 * views plus a slot for its view model. The views cover many ConstraintLayout sections, image
 * views, text views, two RecyclerViews and two CustomInfoContentsView sub-tabs. The constructor
 * first hands the binding component, root and local field count to ViewDataBinding, then stores
 * each view in its field. There are no inflate or bind methods in this class. A concrete subclass
 * has to supply the views to this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel;

public abstract class WalkMainBinding extends ViewDataBinding {

    /**
     * cicvSubTabNP and cicvSubTabP are the only views of type CustomInfoContentsView, so these two
     * are the only parameters that could be swapped unnoticed with each other.
     */
    public final CustomInfoContentsView cicvSubTabNP;

    public final CustomInfoContentsView cicvSubTabP;

    public final ConstraintLayout clBsChallengeList;

    public final ConstraintLayout clBsChallengeTitle;

    public final ConstraintLayout clBsContents;

    public final ConstraintLayout clBsEmpty;

    public final ConstraintLayout clBsIndicator;

    public final ConstraintLayout clBsReservationTooltip;

    public final ConstraintLayout clBsSubTab;

    public final ConstraintLayout clBsTab;

    public final ConstraintLayout clBsTop;

    public final ConstraintLayout clCheckStep;

    public final ConstraintLayout clContents;

    public final ConstraintLayout clConvHistory;

    public final ConstraintLayout clPChallengeCount;

    public final ConstraintLayout clPChallengeCountTitle;

    public final ConstraintLayout clPChallengeEmpty;

    /**
     * Field name used as it stands; the constructor parameter carries the same spelling, and any
     * rename must cover both.
     */
    public final ConstraintLayout clPChanllenge;

    public final ConstraintLayout clTSArea;

    public final ConstraintLayout clTodayStep;

    public final AppCompatImageView ivBsEmpty;

    public final AppCompatImageView ivBsIndicator;

    public final AppCompatImageView ivBsReservationTooltip;

    public final AppCompatImageView ivCheckStep;

    public final AppCompatImageView ivConvHistory;

    public final AppCompatImageView ivPChallengeEmpty;

    public final AppCompatImageView ivPChallengeInfo;

    public final AppCompatImageView ivTodayStep;

    public final AppCompatImageView ivWalk;

    public final AppCompatImageView ivWalkBg;

    public final AppCompatImageView ivWalkShadow;

    /**
     * The two lists, rvBsChallengeList and rvBsContents, share a type, so only their argument
     * positions keep them apart.
     */
    public final RecyclerView rvBsChallengeList;

    public final RecyclerView rvBsContents;

    public final AppCompatTextView tvBsChallengeTitle;

    public final AppCompatTextView tvBsEmpty;

    public final AppCompatTextView tvBsReservationTooltip;

    public final AppCompatTextView tvChallengeShow;

    public final AppCompatTextView tvCheckStep;

    public final AppCompatTextView tvConvHistory;

    public final AppCompatTextView tvPChallengeCount;

    public final AppCompatTextView tvPChallengeCountTitle;

    public final AppCompatTextView tvPChallengeEmptyTitle;

    public final AppCompatTextView tvTabE;

    public final AppCompatTextView tvTabPP;

    public final AppCompatTextView tvTabSP;

    /**
     * tvTitle is declared as a plain TextView, unlike tvBsChallengeTitle to tvTabSP and tvTotalStep.
     * AppCompatTextView methods need a cast here.
     */
    public final TextView tvTitle;

    public final AppCompatTextView tvTotalStep;

    /**
     * The only non-final field. Nothing in this class assigns it, so it remains null until set
     * from outside, and code reading it must allow for that.
     */
    public WalkMainViewModel mModel;

    /**
     * Stores each argument into the field of the same name. Many parameters share a type, such as
     * the ConstraintLayouts, AppCompatImageViews and AppCompatTextViews. A caller that passes two
     * of them in the wrong order compiles cleanly but wires the wrong views. tvTitle is the one
     * plain TextView parameter, between tvTabSP and tvTotalStep.
     */
    public WalkMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CustomInfoContentsView cicvSubTabNP,
                              CustomInfoContentsView cicvSubTabP,
                              ConstraintLayout clBsChallengeList,
                              ConstraintLayout clBsChallengeTitle,
                              ConstraintLayout clBsContents,
                              ConstraintLayout clBsEmpty,
                              ConstraintLayout clBsIndicator,
                              ConstraintLayout clBsReservationTooltip,
                              ConstraintLayout clBsSubTab,
                              ConstraintLayout clBsTab,
                              ConstraintLayout clBsTop,
                              ConstraintLayout clCheckStep,
                              ConstraintLayout clContents,
                              ConstraintLayout clConvHistory,
                              ConstraintLayout clPChallengeCount,
                              ConstraintLayout clPChallengeCountTitle,
                              ConstraintLayout clPChallengeEmpty,
                              ConstraintLayout clPChanllenge,
                              ConstraintLayout clTSArea,
                              ConstraintLayout clTodayStep,
                              AppCompatImageView ivBsEmpty,
                              AppCompatImageView ivBsIndicator,
                              AppCompatImageView ivBsReservationTooltip,
                              AppCompatImageView ivCheckStep,
                              AppCompatImageView ivConvHistory,
                              AppCompatImageView ivPChallengeEmpty,
                              AppCompatImageView ivPChallengeInfo,
                              AppCompatImageView ivTodayStep,
                              AppCompatImageView ivWalk,
                              AppCompatImageView ivWalkBg,
                              AppCompatImageView ivWalkShadow,
                              RecyclerView rvBsChallengeList,
                              RecyclerView rvBsContents,
                              AppCompatTextView tvBsChallengeTitle,
                              AppCompatTextView tvBsEmpty,
                              AppCompatTextView tvBsReservationTooltip,
                              AppCompatTextView tvChallengeShow,
                              AppCompatTextView tvCheckStep,
                              AppCompatTextView tvConvHistory,
                              AppCompatTextView tvPChallengeCount,
                              AppCompatTextView tvPChallengeCountTitle,
                              AppCompatTextView tvPChallengeEmptyTitle,
                              AppCompatTextView tvTabE,
                              AppCompatTextView tvTabPP,
                              AppCompatTextView tvTabSP,
                              TextView tvTitle,
                              AppCompatTextView tvTotalStep) {
        // Java requires the superclass call first, so ViewDataBinding receives the binding
        // component, root view and local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cicvSubTabNP = cicvSubTabNP;
        this.cicvSubTabP = cicvSubTabP;
        this.clBsChallengeList = clBsChallengeList;
        this.clBsChallengeTitle = clBsChallengeTitle;
        this.clBsContents = clBsContents;
        this.clBsEmpty = clBsEmpty;
        this.clBsIndicator = clBsIndicator;
        this.clBsReservationTooltip = clBsReservationTooltip;
        this.clBsSubTab = clBsSubTab;
        this.clBsTab = clBsTab;
        this.clBsTop = clBsTop;
        this.clCheckStep = clCheckStep;
        this.clContents = clContents;
        this.clConvHistory = clConvHistory;
        this.clPChallengeCount = clPChallengeCount;
        this.clPChallengeCountTitle = clPChallengeCountTitle;
        this.clPChallengeEmpty = clPChallengeEmpty;
        this.clPChanllenge = clPChanllenge;
        this.clTSArea = clTSArea;
        this.clTodayStep = clTodayStep;
        this.ivBsEmpty = ivBsEmpty;
        this.ivBsIndicator = ivBsIndicator;
        this.ivBsReservationTooltip = ivBsReservationTooltip;
        this.ivCheckStep = ivCheckStep;
        this.ivConvHistory = ivConvHistory;
        this.ivPChallengeEmpty = ivPChallengeEmpty;
        this.ivPChallengeInfo = ivPChallengeInfo;
        this.ivTodayStep = ivTodayStep;
        this.ivWalk = ivWalk;
        this.ivWalkBg = ivWalkBg;
        this.ivWalkShadow = ivWalkShadow;
        this.rvBsChallengeList = rvBsChallengeList;
        this.rvBsContents = rvBsContents;
        this.tvBsChallengeTitle = tvBsChallengeTitle;
        this.tvBsEmpty = tvBsEmpty;
        this.tvBsReservationTooltip = tvBsReservationTooltip;
        this.tvChallengeShow = tvChallengeShow;
        this.tvCheckStep = tvCheckStep;
        this.tvConvHistory = tvConvHistory;
        this.tvPChallengeCount = tvPChallengeCount;
        this.tvPChallengeCountTitle = tvPChallengeCountTitle;
        this.tvPChallengeEmptyTitle = tvPChallengeEmptyTitle;
        this.tvTabE = tvTabE;
        this.tvTabPP = tvTabPP;
        this.tvTabSP = tvTabSP;
        this.tvTitle = tvTitle;
        this.tvTotalStep = tvTotalStep;
    }

}
