/*
 * Abstract holder for a data-bound card layout. Subclasses hand the binding component, root view
 * and local field count to ViewDataBinding, and get fixed references to the container, card, image
 * and the title, subtitle and amount text views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.walk.MelvoDorMissionItem;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final CardView card;

  public final AppCompatImageView image;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView amount;

  /**
   * The constructor leaves this null until something assigns it. It is public and non-final, so
   * any caller may replace it at any time.
   */
  public MelvoDorMissionItem viewModel;

  public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CardView card, AppCompatImageView image, AppCompatTextView title,
      AppCompatTextView subtitle, AppCompatTextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
  }
}
