/*
 * Declares the data binding type for the layout view_walk_mission_progess. It holds final
 * references to its views and a public missionProgress slot for a MissionProgressState. Its
 * inflate overloads pass the layout id on to ViewDataBinding.inflateInternal, which builds the
 * view tree and returns the binding object for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.custom.missionprogress.MissionProgressState;

/**
 * Abstract, so callers get instances only through the inflate overloads below, never by direct
 * construction.
 */
public abstract class ViewWalkMissionProgressBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it;
     * nothing in this class reads it.
     */
    public MissionProgressState missionProgress;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final ConstraintLayout layoutStep1;

    @NonNull
    public final ConstraintLayout layoutStep2;

    @NonNull
    public final ConstraintLayout layoutStep3;

    @NonNull
    public final ConstraintLayout layoutStep4;

    @NonNull
    public final ConstraintLayout layoutStep5;

    @NonNull
    public final ConstraintLayout layoutStep6;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView textCount;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewBackground;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the rest are stored in the
     * matching final fields, in parameter order.
     */
    public ViewWalkMissionProgressBinding(
        final Object _bindingComponent, final View _root, final int _localFieldCount,
        final ConstraintLayout layoutContainer,
        final ConstraintLayout layoutStep1, final ConstraintLayout layoutStep2,
        final ConstraintLayout layoutStep3, final ConstraintLayout layoutStep4,
        final ConstraintLayout layoutStep5, final ConstraintLayout layoutStep6,
        final AppCompatImageView imageIcon, final AppCompatTextView textTitle,
        final AppCompatTextView textSubtitle,
        final AppCompatImageView imageArrow,
        final LottieAnimationView animationView,
        final AppCompatTextView textCount, final View viewDivider,
        final View viewBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.layoutStep3 = layoutStep3;
        this.layoutStep4 = layoutStep4;
        this.layoutStep5 = layoutStep5;
        this.layoutStep6 = layoutStep6;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageArrow = imageArrow;
        this.animationView = animationView;
        this.textCount = textCount;
        this.viewDivider = viewDivider;
        this.viewBackground = viewBackground;
    }

    /**
     * Delegates with a null component; attachToRoot keeps LayoutInflater's meaning, so true
     * requires a non-null root.
     */
    @NonNull
    public static ViewWalkMissionProgressBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ViewWalkMissionProgressBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup root,
                                                         final boolean attachToRoot,
                                                         @Nullable final Object component) {
        // The layout id is fixed here, so every binding of this type inflates
        // view_walk_mission_progess whichever overload is used.
        return inflateInternal(inflater, R.layout.view_walk_mission_progess, root, attachToRoot,
            component);
    }
}
