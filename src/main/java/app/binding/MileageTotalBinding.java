/*
 * Holds typed references to a data-binding layout's views plus one mileageTotalAmount variable,
 * with the view references passed in through the constructor. Being abstract, it needs a subclass
 * to be created, while ViewDataBinding supplies the binding machinery.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarConversionView;

public abstract class MileageTotalBinding extends ViewDataBinding {

  public final WalkCustomMonthBarConversionView monthBarView;

  public final ImageView imageView;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout detailLayout;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView labelText;

  /**
   * The only mutable field: it has no initializer, so it stays null until something assigns it.
   */
  public EmMileageTotalAmountData mileageTotalAmount;

  public MileageTotalBinding(Object bindingComponent, View root, int localFieldCount,
      WalkCustomMonthBarConversionView monthBarView, ImageView imageView,
      ConstraintLayout containerLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ConstraintLayout detailLayout, TextView titleText, TextView amountText, TextView labelText) {
    // Java requires this call first; localFieldCount tells ViewDataBinding how many observable
    // local fields to track.
    super(bindingComponent, root, localFieldCount);
    this.monthBarView = monthBarView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.labelText = labelText;
  }
}
