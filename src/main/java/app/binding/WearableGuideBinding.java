/*
 * Declares an abstract ViewDataBinding subclass that holds final references to layout, card, web
 * and text views, plus one mutable WalkWearableGuideViewModel slot. The constructor passes its
 * first three arguments to ViewDataBinding and copies each remaining argument into the field of
 * the same name.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomKonaWebView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.wearable.guide.WalkWearableGuideViewModel;

public abstract class WearableGuideBinding extends ViewDataBinding {
    /**
     * Neither final nor set by the constructor, so it reads null until something assigns it.
     */
    public WalkWearableGuideViewModel viewModel;

    /**
     * The view fields are final and set once from the constructor's arguments, with no null
     * checks.
     */
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final CustomKonaWebView webView;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final CustomTextView customText;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;

    /**
     * Seven parameters are AppCompatTextView and five are ConstraintLayout, so callers must keep
     * this exact order; swapped arguments of the same type compile but store the wrong views.
     */
    public WearableGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, CardView cardOne, CardView cardTwo, ConstraintLayout layoutFour, ConstraintLayout layoutFive, CustomKonaWebView webView, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, CustomTextView customText, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.webView = webView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.customText = customText;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
}
