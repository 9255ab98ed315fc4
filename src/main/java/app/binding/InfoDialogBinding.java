/*
 * Abstract data-binding holder for a dialog layout that keeps six child views as final fields and
 * a public mDialog view model slot. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding before storing the views. Because the class is abstract,
 * only a subclass can be instantiated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.dialog.WalkTcDateViewModel;

public abstract class InfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final CustomInfoContentsView infoContentsOne;

  @NonNull
  public final CustomInfoContentsView infoContentsTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public and not final, and the constructor never sets it, so it stays null until something
   * assigns it.
   */
  public WalkTcDateViewModel mDialog;

  public InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonText, TextView nameText, AppCompatTextView subText,
      AppCompatTextView titleText, CustomInfoContentsView infoContentsOne,
      CustomInfoContentsView infoContentsTwo) {
    // Java requires this call first, so the view fields are assigned only after ViewDataBinding
    // has been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.nameText = nameText;
    this.subText = subText;
    this.titleText = titleText;
    this.infoContentsOne = infoContentsOne;
    this.infoContentsTwo = infoContentsTwo;
  }
}
