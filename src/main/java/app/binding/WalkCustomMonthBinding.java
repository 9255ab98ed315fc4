/*
 * Declares a data-binding class for a layout with two ImageViews and a label, plus two variables,
 * a ConversionHistoryAdapter and a WalkCustomMonthBarView, that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

public abstract class WalkCustomMonthBinding extends ViewDataBinding {
      @NonNull
      public final ImageView firstImage;

      @NonNull
      public final ImageView secondImage;

      @NonNull
      public final TextView label;

      /**
       * Public and non-final, unlike the views, so it can be reassigned after construction.
       */
      public ConversionHistoryAdapter mData;

      public WalkCustomMonthBarView mMonthBar;

      public WalkCustomMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView firstImage, ImageView secondImage, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
      }
  }
