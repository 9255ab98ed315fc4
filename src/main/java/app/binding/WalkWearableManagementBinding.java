/*
 * Declares an abstract data-binding holder for the wearable management screen. It exposes a
 * header, content and footer layout, a card, a web view, a toggle and two text views, plus a
 * mutable view-model field. Its constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores the nine view references without checking them.
 */
package app.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomKonaWebView;
import com.dorletec.konawalk.presentation.ui.wearable.management.WalkWearableManagementViewModel;

public abstract class WalkWearableManagementBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public WalkWearableManagementViewModel viewModel;




    public final CustomInfoContentsView infoContentsView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CardView cardView;
    public final CustomKonaWebView webView;
    /**
     * A ToggleButton keeps its own checked state, so its current value is read with isChecked.
     */
    public final ToggleButton toggleButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;



    public WalkWearableManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.dorletec.konamoney.custom.CustomInfoContentsView infoContentsView
    , androidx.constraintlayout.widget.ConstraintLayout headerLayout
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , androidx.constraintlayout.widget.ConstraintLayout footerLayout
    , androidx.cardview.widget.CardView cardView
    , com.dorletec.konamoney.custom.CustomKonaWebView webView
    , android.widget.ToggleButton toggleButton
    , androidx.appcompat.widget.AppCompatTextView titleText
    , androidx.appcompat.widget.AppCompatTextView descriptionText) {
        // The superclass call comes first, as Java requires. It sets up ViewDataBinding with the
        // root and the observed field count before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.infoContentsView = infoContentsView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardView = cardView;
        this.webView = webView;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
