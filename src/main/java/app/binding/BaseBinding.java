/*
 * Abstract data-binding base that holds a ConstraintLayout root and four text views (a
 * CustomTextView, two AppCompatTextViews and a plain TextView), all fixed at construction, plus
 * one settable view-model field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations.BatteryOptimizationDialogViewModel;

public abstract class BaseBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final CustomTextView customText;
    public final AppCompatTextView compatText;

    public final TextView plainText;
    public final AppCompatTextView compatTextAlt;

    /**
     * The only non-final field. The constructor leaves it null, so it holds a value only after
     * something assigns it.
     */
    public BatteryOptimizationDialogViewModel dialogViewModel;

    public BaseBinding(Object refs,
                       View v,
                       int id,
                       ConstraintLayout root,
                       CustomTextView customText,
                       AppCompatTextView compatText,
                       TextView plainText,
                       AppCompatTextView compatTextAlt) {

        // The first three arguments go straight to the ViewDataBinding constructor before the view
        // fields are stored.
        super(refs, v, id);
        this.root = root;
        this.customText = customText;
        this.compatText = compatText;
        this.plainText = plainText;
        this.compatTextAlt = compatTextAlt;
    }
}
