/*
 * Base for a data-binding class whose fields reach the views of a layout with three icon,
 * container and text slots, two more text views and two tab labels. The view fields are final and
 * set once by the constructor, while dialog can change later.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MileageStampBaseBinding extends ViewDataBinding {
    @Nullable
    public final ImageView iconPrimary;

    @Nullable
    public final ImageView iconSecondary;

    @Nullable
    public final ImageView iconTertiary;

    @Nullable
    public final ConstraintLayout layoutPrimary;

    @Nullable
    public final ConstraintLayout layoutSecondary;

    @Nullable
    public final ConstraintLayout layoutTertiary;

    @Nullable
    public final TextView textPrimary;

    @Nullable
    public final TextView textSecondary;

    @Nullable
    public final TextView textTertiary;

    @Nullable
    public final com.dorletec.konamoney.custom.CustomTextView tabCustomLabel;

    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView tabLabel;

    @Nullable
    public final TextView textFourth;

    @Nullable
    public final TextView textFifth;

    /**
     * Unlike the view fields, this one is not final and starts as null, so it can be assigned
     * after construction.
     */
    @Nullable
    public com.dorletec.konawalk.presentation.ui.dialog.WalkDateListViewModel dialog;

    public MileageStampBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconPrimary, ImageView iconSecondary, ImageView iconTertiary,
        ConstraintLayout layoutPrimary, ConstraintLayout layoutSecondary, ConstraintLayout layoutTertiary,
        TextView textPrimary, TextView textSecondary, TextView textTertiary, TextView textFourth, TextView textFifth, 
        androidx.appcompat.widget.AppCompatTextView tabLabel, com.dorletec.konamoney.custom.CustomTextView tabCustomLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.layoutTertiary = layoutTertiary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.tabCustomLabel = tabCustomLabel;
        this.tabLabel = tabLabel;
    }
}
