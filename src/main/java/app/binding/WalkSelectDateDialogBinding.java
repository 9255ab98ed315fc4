/*
 * Abstract data binding base for the walk date selection dialog layout, holding a
 * ConstraintLayout, a list, two text views and a bindable dialog reference that layout expressions
 * can read.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konawalk.presentation.ui.dialog.WalkSelectDateDialog;

public abstract class WalkSelectDateDialogBinding extends ViewDataBinding {
  /**
   * Starts null; layout expressions that read it see no dialog until a caller assigns one.
   */
  @Bindable
  public WalkSelectDateDialog walkSelectDateDialog;

  /**
   * A view from the layout named root, kept apart from the _root that the constructor hands to
   * ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public WalkSelectDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView recycler, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recycler = recycler;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
