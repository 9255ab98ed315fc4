/*
 * Declares a data binding base for a dialog layout that holds seven final view references and one
 * mutable dialog variable, leaving the binding logic to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.custom.CustomDotContentView;
import com.dorletec.konawalk.presentation.ui.dialog.challengeclose.MelvoDorCloseDialog;

public abstract class ChallengeCloseDialogBinding extends ViewDataBinding {
  /**
   * The only non-final field; the constructor never sets it, so it stays null until assigned.
   */
  public MelvoDorCloseDialog mDialog;

  public final AppCompatTextView actionView;

  public final CustomDotContentView dotContentView;

  public final AppCompatImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextView messageView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Parameter order differs from the field declaration order, so arguments must follow this list,
   * not the fields above; the first three go unchanged to ViewDataBinding.
   */
  public ChallengeCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView titleView,
      TextView messageView, AppCompatTextView subtitleView, AppCompatTextView actionView,
      CustomDotContentView dotContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.dotContentView = dotContentView;
  }
}
