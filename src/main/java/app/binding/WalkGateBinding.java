/*
 * Declares typed view references and a model field for a layout bound through the Data Binding
 * library. It is abstract and has no binding logic of its own. A subclass constructor supplies the
 * views. This constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.gate.WalkGateViewModel;

public abstract class WalkGateBinding extends ViewDataBinding {

  /**
   * Not final, unlike the view fields, so it can be reassigned after construction. It holds null
   * until something sets it.
   */
  public WalkGateViewModel mModel;

  public final TextView actionText;

  public final ImageView arrowIcon;

  public final ConstraintLayout bottomLayout;

  public final TextView descriptionText;

  public final TextView detailText;

  public final LinearLayout contentLayout;

  public final ConstraintLayout buttonLayout;

  public final View dividerView;

  public final TextView guideText;

  public final LinearLayout itemLayout;

  public final ConstraintLayout mainLayout;

  public final TextView messageText;

  public final ConstraintLayout noticeLayout;

  public final ImageView icon;

  public final ConstraintLayout stepLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views arrive in the same order as the field declarations. There are seven TextView and five
   * ConstraintLayout parameters, so a subclass that misorders same-typed views still compiles but
   * leaves fields pointing at the wrong views.
   */
  public WalkGateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, ImageView arrowIcon, ConstraintLayout bottomLayout,
      TextView descriptionText, TextView detailText, LinearLayout contentLayout,
      ConstraintLayout buttonLayout, View dividerView, TextView guideText,
      LinearLayout itemLayout, ConstraintLayout mainLayout, TextView messageText,
      ConstraintLayout noticeLayout, ImageView icon, ConstraintLayout stepLayout,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.bottomLayout = bottomLayout;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.dividerView = dividerView;
    this.guideText = guideText;
    this.itemLayout = itemLayout;
    this.mainLayout = mainLayout;
    this.messageText = messageText;
    this.noticeLayout = noticeLayout;
    this.icon = icon;
    this.stepLayout = stepLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
