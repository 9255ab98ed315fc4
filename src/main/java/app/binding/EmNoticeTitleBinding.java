/*
 * Declares the data-binding base for a notice title: a title text, a divider view and an
 * EmNoticeTitleData variable, with the binding logic left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData;

public abstract class EmNoticeTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * Currently bound data; a Java field default leaves it null until assigned.
   */
  public EmNoticeTitleData mData;

  public EmNoticeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }
}
