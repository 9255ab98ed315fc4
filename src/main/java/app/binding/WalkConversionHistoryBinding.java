/*
 * Abstract data binding base for the walk conversion history layout, holding its list view and a
 * bindable view model that subclasses bind to the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryViewModel;

public abstract class WalkConversionHistoryBinding extends ViewDataBinding {
  /**
   * Bindable, so subclasses can notify layout expressions when it changes; it stays null until
   * assigned.
   */
  @Bindable
  public WalkConversionHistoryViewModel viewModel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding; only recycler is
   * stored here.
   */
  public WalkConversionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
