/*
 * Abstract data-binding holder for a monthly bar conversion view. It keeps three images, a content
 * container and a title text passed to its constructor, plus a mutable monthBarConversion
 * variable. The binding component, root and local field count go unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarConversionView;

public abstract class WalkMonthBarConversionBinding extends ViewDataBinding {

  /**
   * The view fields carry no nullness annotation and are assigned exactly as received.
   */
  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  /**
   * Public and non-final, so it can be replaced after construction; it may be null.
   */
  @Nullable
  public WalkCustomMonthBarConversionView monthBarConversion;

  public WalkMonthBarConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
