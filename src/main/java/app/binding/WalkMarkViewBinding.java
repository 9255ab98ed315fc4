/*
 * Declares the typed view fields of a data-binding layout with seven widgets, plus a variable that
 * holds a WalkCustomMarkView. The class is abstract, so a concrete subclass must call this
 * constructor with the views it found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMarkView;

public abstract class WalkMarkViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public WalkCustomMarkView mWalkMarkView;

  public WalkMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView firstText,
      TextView secondText) {
    // The binding component, root and local field count go to ViewDataBinding first, as Java
    // requires the super call before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
