/*
 * Declares an abstract ViewDataBinding subclass that holds final references to a
 * WalkCustomChartView, a WalkCustomMonthBarView and several image, layout and text views, plus two
 * mutable slots for a WalkChartViewModel and a WalkChartActivity. Its one constructor forwards the
 * binding component, root view and local field count to ViewDataBinding, then copies each view
 * argument into the field of the same name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.chart.WalkChartActivity;
import com.dorletec.konawalk.presentation.ui.chart.WalkChartViewModel;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

public abstract class WalkChartBinding3 extends ViewDataBinding {
    /**
     * Neither final nor set by the constructor, so it reads null until assigned after
     * construction; the activity field below behaves the same way.
     */
    public WalkChartViewModel viewModel;
    public WalkChartActivity activity;
    /**
     * This and the view fields after it are final and set once from the constructor's arguments,
     * with no null checks.
     */
    public final WalkCustomChartView chartView;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public final ConstraintLayout contentLayout1;
    public final ConstraintLayout contentLayout2;
    public final ConstraintLayout contentLayout3;
    public final ConstraintLayout contentLayout4;
    public final ConstraintLayout contentLayout5;
    public final ConstraintLayout contentLayout6;

    public final TextView titleText;
    public final CustomInfoContentsView infoContentsFirst;
    public final CustomInfoContentsView infoContentsSecond;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    public final TextView labelOneText;
    public final TextView labelTwoText;

    public final TextView labelThreeText;
    public final TextView labelFourText;

    public final WalkCustomMonthBarView monthBarView;

    /**
     * Several parameters share a type, such as the six ConstraintLayouts and four label TextViews,
     * so callers must keep this exact order; swapped arguments of the same type compile but store
     * the wrong views.
     */
    public WalkChartBinding3(Object _bindingComponent, View _root, int _localFieldCount, WalkCustomChartView chartView, ImageView leftImage, ImageView rightImage, ConstraintLayout contentLayout1, ConstraintLayout contentLayout2, ConstraintLayout contentLayout3, ConstraintLayout contentLayout4, ConstraintLayout contentLayout5, ConstraintLayout contentLayout6, TextView titleText, CustomInfoContentsView infoContentsFirst, CustomInfoContentsView infoContentsSecond, CustomTextView primaryText, CustomTextView secondaryText, TextView labelOneText, TextView labelTwoText, TextView labelThreeText, TextView labelFourText, WalkCustomMonthBarView monthBarView) {
        // The super call must come first in a Java constructor; ViewDataBinding receives _root as
        // the view it reports as its root, and _localFieldCount unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.contentLayout3 = contentLayout3;
        this.contentLayout4 = contentLayout4;
        this.contentLayout5 = contentLayout5;
        this.contentLayout6 = contentLayout6;
        this.titleText = titleText;
        this.infoContentsFirst = infoContentsFirst;
        this.infoContentsSecond = infoContentsSecond;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.monthBarView = monthBarView;
    }
}
