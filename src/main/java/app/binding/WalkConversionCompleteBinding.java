/*
 * Declares nine typed view fields and two bindable variables for a data-binding layout. The class
 * is abstract, so a concrete subclass supplies the constructor arguments. The views are final and
 * set once at construction, while activity and viewModel are plain mutable fields that stay null
 * until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCompleteActivity;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCompleteViewModel;

public abstract class WalkConversionCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlert;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final LottieAnimationView lottieIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final CustomTextView tvDescription;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvClose;

    /**
     * activity and viewModel are public, non-final fields with no setter in this class. Writing
     * them is a plain field assignment and by itself starts no rebind here.
     */
    public WalkConversionCompleteActivity activity;

    public WalkConversionCompleteViewModel viewModel;

    public WalkConversionCompleteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ImageView ivAlert, @NonNull ConstraintLayout layoutRoot,
        @NonNull LottieAnimationView lottieIcon, @NonNull TextView tvTitle,
        @NonNull TextView tvSubTitle, @NonNull CustomTextView tvDescription,
        @NonNull TextView tvReceiverName, @NonNull TextView tvAmount, @NonNull TextView tvClose) {
        // super receives the binding component, root view and local field count unchanged. The
        // nine view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlert = ivAlert;
        this.layoutRoot = layoutRoot;
        this.lottieIcon = lottieIcon;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvDescription = tvDescription;
        this.tvReceiverName = tvReceiverName;
        this.tvAmount = tvAmount;
        this.tvClose = tvClose;
    }
}
