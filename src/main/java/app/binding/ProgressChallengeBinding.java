/*
 * Base data binding class holding final references to three ConstraintLayouts, four CardViews, two
 * image views, three text views and two plain views, plus one mutable data field. Being abstract,
 * it leaves binding logic to subclasses. Its constructor forwards the binding component, root and
 * local field count to ViewDataBinding and then stores each view as passed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData;

public abstract class ProgressChallengeBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout progressLayout;

    public final ConstraintLayout footerLayout;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final CardView cardFourth;

    public final AppCompatImageView iconFirst;

    public final AppCompatImageView iconSecond;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView valueText;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * Not final and not set by the constructor, so it stays null until code assigns it; nothing in
     * this class reads it.
     */
    public EmProgressChallengeSimpleData progressData;

    public ProgressChallengeBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final ConstraintLayout contentLayout,
            final ConstraintLayout progressLayout,
            final ConstraintLayout footerLayout,
            final CardView cardFirst,
            final CardView cardSecond,
            final CardView cardThird,
            final CardView cardFourth,
            final AppCompatImageView iconFirst,
            final AppCompatImageView iconSecond,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText,
            final AppCompatTextView valueText,
            final View dividerTop,
            final View dividerBottom) {
        // Java requires the superclass call first; it receives the binding component, root and
        // local field count, and the views after it are stored without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.footerLayout = footerLayout;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
