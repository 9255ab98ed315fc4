/*
 * Coil view target that puts placeholder, error and result drawables into a slot held by the
 * subclass, and keeps any Animatable drawable in step with the owner's lifecycle. Request
 * callbacks go through updateDrawable, lifecycle start and stop set the shared isRunning flag, and
 * both paths end in updateAnimation, which starts or stops the current drawable.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coil.target.ViewTarget;
import coil.transition.TransitionTarget;

/**
 * 애니메이션 효과를 위한 뷰의 라이프사이클을 관찰함
 */
public abstract class AnimatedDrawableTarget implements ViewTarget, TransitionTarget, DefaultLifecycleObserver {
  /**
   * False until the lifecycle reports start, so drawables set before then are kept stopped.
   */
  public boolean isRunning = false;

  @Override
  public abstract Drawable getDrawable();

  public abstract void setDrawable(Drawable value);

  @Override
  public void onStart(Drawable placeholder) {
    updateDrawable(placeholder);
  }

  @Override
  public void onError(Drawable error) {
    updateDrawable(error);
  }

  @Override
  public void onSuccess(Drawable result) {
    updateDrawable(result);
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    isRunning = true;
    updateAnimation();
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    isRunning = false;
    updateAnimation();
  }

  public final void updateDrawable(Drawable drawable) {
    Drawable current = getDrawable();
    Animatable oldAnimatable = current instanceof Animatable ? (Animatable)current : null;
    // Stops the outgoing drawable before it is replaced so its animation does not keep running
    // once it leaves the target.
    if (oldAnimatable != null) {
      oldAnimatable.stop();
    }

    setDrawable(drawable);
    updateAnimation();
  }

  public final void updateAnimation() {
    Drawable drawable = getDrawable();
    Animatable animatable = drawable instanceof Animatable ? (Animatable)drawable : null;
    if (animatable == null) {
      return;
    }

    if (isRunning) {
      animatable.start();
    } else {
      animatable.stop();
    }
  }

}
