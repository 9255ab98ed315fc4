/*
 * Serves as the abstract data-binding base for a layout with top, middle and bottom sections, left
 * and right images, a custom text, a title and two text views, exposed as typed final fields.
 * Subclasses pass the binding component, root and local field count on to ViewDataBinding through
 * this constructor, along with the bound views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.WalkDateFilterViewModel;

public abstract class BaseLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final CustomTextView customText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    /**
     * This field is public and mutable, and the constructor never sets it. It stays null until
     * something assigns it.
     */
    public WalkDateFilterViewModel dialog;

    /**
     * The parameter order differs from the field order, with tvFirst and tvSecond coming before
     * customText and titleText. Callers must follow this order.
     */
    public BaseLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutMiddle,
            @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvFirst,
            @NonNull TextView tvSecond, @NonNull CustomTextView customText,
            @NonNull AppCompatTextView titleText) {
        // The ViewDataBinding superclass receives the binding component, root view and local field
        // count before any view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.customText = customText;
        this.titleText = titleText;
    }
}
