/*
 * Holds the views of a data-binding dialog layout together with a variable slot for the dialog
 * object; concrete subclasses supply the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoDialog;

public abstract class WalkAutoDialogBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final ImageView icon;
  /**
   * Not final, unlike the views; it starts null and is the only field that can change after
   * construction.
   */
  public WalkAutoDialog mWalkAutoDialog;
  public final TextView messageText;
  public final TextView negativeText;
  public final TextView positiveText;
  public final TextView titleText;

  /**
   * Parameter order differs from field order; the first three arguments go straight to
   * ViewDataBinding.
   */
  public WalkAutoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView titleText, TextView messageText,
      TextView positiveText, TextView negativeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
  }

}
