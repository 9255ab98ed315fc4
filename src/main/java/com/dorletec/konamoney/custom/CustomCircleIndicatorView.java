/*
 * Row of dot indicators. initIndicators adds one ImageView per item showing the unselected image.
 * selectIndicator swaps images and runs scale animations, so the chosen dot grows to 1.5 times its
 * size and previously enlarged dots shrink back. Each dot stores a boolean tag under its own id
 * that records whether it is currently enlarged, and selectIndicator reads it to decide which dots
 * must shrink. initIndicators must run before selectIndicator, because indicators is null until
 * then.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CustomCircleIndicatorView extends LinearLayout {

    public Context context = null;
    public ImageView[] indicators = null;

    public int unselectedResId = 0;
    public int selectedResId = 0;

    /**
     * Margin applied on all four sides of each dot. It is read only when initIndicators creates
     * the dots, so setItemMargin must be called before that to take effect.
     */
    public int itemMargin = 10;
    /**
     * Length of each scale animation in milliseconds, read every time an animation is built.
     */
    public int animDuration = 250;

    public CustomCircleIndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomCircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void initIndicators(int count, int unselectedResId, int selectedResId) {
        this.unselectedResId = unselectedResId;
        this.selectedResId = selectedResId;
        indicators = new ImageView[count];
        for (int i = 0; i < count; i++) {
            indicators[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = itemMargin;
            params.bottomMargin = itemMargin;
            params.leftMargin = itemMargin;
            params.rightMargin = itemMargin;
            params.gravity = Gravity.CENTER;
            indicators[i].setLayoutParams(params);
            indicators[i].setImageResource(unselectedResId);
            // Starts every dot flagged as not enlarged, so the first selectIndicator call shrinks
            // none of them.
            indicators[i].setTag(indicators[i].getId(), false);
            addView(indicators[i]);
        }
        // With a count of 0 the array is empty, and this call selects nothing.
        selectIndicator(0);
    }

    public void animateUnselected(View view, float fromScale, float toScale) {
        Animation animation = new ScaleAnimation(
                fromScale, toScale,
                fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeping the final scale after the animation ends is what leaves a selected dot at 1.5
        // and a deselected one back at 1.0.
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        view.setTag(view.getId(), false);
    }

    /**
     * The chosen dot animates from 1.0 to 1.5 on every call, even if it is already selected. Other
     * dots animate back only when their tag says they were enlarged. An index outside 0 to length
     * minus 1 selects no dot but still shrinks any enlarged ones.
     */
    public void selectIndicator(int index) {
        for (int i = 0; i < indicators.length; i++) {
            if (i == index) {
                indicators[i].setImageResource(selectedResId);
                animateSelected(indicators[i], 1.0f, 1.5f);
            } else {
                if ((boolean)indicators[i].getTag(indicators[i].getId())) {
                    indicators[i].setImageResource(unselectedResId);
                    animateUnselected(indicators[i], 1.5f, 1.0f);
                }
            }
        }
    }

    public void animateSelected(View view, float fromScale, float toScale) {
        Animation animation = new ScaleAnimation(
                fromScale, toScale,
                fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        view.setTag(view.getId(), true);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }
}
