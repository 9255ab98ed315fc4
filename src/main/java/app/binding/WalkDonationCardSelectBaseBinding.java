/*
 * Abstract data-binding holder for the donation card selection screen, keeping final references to
 * its header, card list, empty-state and bottom views plus two binding variables. The constructor
 * hands the binding component, root view and observable field count to ViewDataBinding, then
 * stores each view reference once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.option.WalkDonationCardOptionViewModel;
import com.dorletec.konawalk.presentation.ui.option.WalkDonationCardSelectActivity;

public abstract class WalkDonationCardSelectBaseBinding extends ViewDataBinding {

    /**
     * Binding variable, not final and not set by the constructor, so it stays null until assigned.
     */
    public WalkDonationCardSelectActivity mActivity;

    /**
     * Same as mActivity: a mutable binding variable that starts out null.
     */
    public WalkDonationCardOptionViewModel mViewModel;
    public final CustomIndicatorView indicatorView;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutCardList;
    public final ConstraintLayout layoutEmpty;
    public final ConstraintLayout layoutHeader;
    public final TextView tvBalance;
    public final TextView tvCardName;
    public final TextView tvCount;
    public final TextView tvNotice;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    public WalkDonationCardSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIndicatorView indicatorView, ConstraintLayout layoutBottom, ConstraintLayout layoutCardList, ConstraintLayout layoutEmpty, ConstraintLayout layoutHeader, TextView tvBalance, TextView tvCardName, TextView tvCount, TextView tvNotice, TextView tvSubtitle, TextView tvTitle, ViewPager2 viewPager) {
        // _localFieldCount tells ViewDataBinding how many observable local fields to track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.layoutBottom = layoutBottom;
        this.layoutCardList = layoutCardList;
        this.layoutEmpty = layoutEmpty;
        this.layoutHeader = layoutHeader;
        this.tvBalance = tvBalance;
        this.tvCardName = tvCardName;
        this.tvCount = tvCount;
        this.tvNotice = tvNotice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

}
