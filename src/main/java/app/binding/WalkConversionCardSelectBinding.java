/*
 * Declares the data-binding holder for the walk conversion card-select screen. It is an abstract
 * ViewDataBinding with final references to the indicator, four ConstraintLayouts, eight labels, a
 * divider and a ViewPager2, plus two mutable fields for the activity and the view model. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views. No lookup or null check happens here, so the views are only as present as the
 * caller supplies them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectActivity;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectViewModel;

public abstract class WalkConversionCardSelectBinding extends ViewDataBinding {

    /**
     * The constructor does not set this field, so it stays null until assigned; the same holds for
     * viewModel.
     */
    public WalkConversionCardSelectActivity activity;

    public WalkConversionCardSelectViewModel viewModel;


    public final CustomIndicatorView indicatorView;
    public final ConstraintLayout cardInfoLayout;
    public final ConstraintLayout countLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView hintTitleText;
    public final TextView hintText;
    public final TextView slashText;
    public final TextView statePositionText;
    public final TextView totalCardText;
    public final TextView countText;
    public final TextView emptyText;
    /**
     * Typed as a plain View, so only View methods such as visibility apply to it.
     */
    public final View divider;
    /**
     * ViewPager2 is backed by RecyclerView and takes a RecyclerView.Adapter, unlike the classic
     * ViewPager.
     */
    public final ViewPager2 viewPager;



    public WalkConversionCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CustomIndicatorView indicatorView
    , ConstraintLayout cardInfoLayout
    , ConstraintLayout countLayout
    , ConstraintLayout contentLayout
    , ConstraintLayout rootLayout
    , TextView titleText
    , TextView hintTitleText
    , TextView hintText
    , TextView slashText
    , TextView statePositionText
    , TextView totalCardText
    , TextView countText
    , TextView emptyText
    , View divider
    , ViewPager2 viewPager) {
        // super must run first. It records the root and the number of observed local fields for
        // ViewDataBinding's change tracking before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.indicatorView = indicatorView;
        this.cardInfoLayout = cardInfoLayout;
        this.countLayout = countLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.hintTitleText = hintTitleText;
        this.hintText = hintText;
        this.slashText = slashText;
        this.statePositionText = statePositionText;
        this.totalCardText = totalCardText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
