/*
 * Abstract data-binding holder for a dialog layout. It keeps five views passed to its constructor,
 * all marked nullable, and a mutable reservationDialog variable. The binding component, root and
 * local field count go unchanged to the ViewDataBinding constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.dialog.reservation.ReservationDialogView;

public abstract class ReservationDialogBinding extends ViewDataBinding {

  @Nullable
  public final AppCompatImageView closeImage;

  @Nullable
  public final AppCompatTextView titleText;

  @Nullable
  public final AppCompatTextView amountText;

  @Nullable
  public final AppCompatTextView dateText;

  @Nullable
  public final AppCompatTextView confirmText;

  /**
   * Public and non-final, unlike the view fields, so it can be replaced after construction; it may
   * be null.
   */
  @Nullable
  public ReservationDialogView reservationDialog;

  public ReservationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, AppCompatTextView titleText, AppCompatTextView amountText,
      AppCompatTextView dateText, AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.confirmText = confirmText;
  }
}
