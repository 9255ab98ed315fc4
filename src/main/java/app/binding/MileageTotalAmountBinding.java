/*
 * Abstract data-binding holder for a layout with one ImageView and one TextView; it passes its
 * binding component, root and local field count straight to ViewDataBinding and stores the two
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;

public abstract class MileageTotalAmountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Public and not final, so it can be replaced after construction.
   */
  public EmMileageTotalAmountData mTotalAmount;

  public MileageTotalAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
