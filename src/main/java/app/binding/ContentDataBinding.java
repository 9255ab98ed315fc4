/*
 * Declares an abstract data-binding base for a layout with a root ConstraintLayout and a title
 * TextView, plus a public viewModel slot of type CustomNoticeDetail.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notice2.CustomNoticeDetail;

public abstract class ContentDataBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until some caller assigns it.
   */
  public CustomNoticeDetail viewModel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    // The three leading arguments go unchanged to ViewDataBinding; only the two views are stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
