/*
 * Static hooks for target events: each dispatch method forwards to its matching on-method, and
 * every on-method has an empty body, so dispatching has no effect.
 */
package image.target;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/**
 * 타겟의 콜백 작업을 처리하는 모듈입니다.
 * <p>
 * 기본 콜백은 아무 작업도 하지 않습니다.
 */
public abstract class TargetCallbacks {

  public static void dispatchStart(Target target, Drawable placeholder) {
    onStart(target, placeholder);
  }

  public static void onError(Target target, Drawable error) {
  }

  public static void dispatchSuccess(Target target, Drawable result) {
    onSuccess(target, result);
  }

  public static void dispatchError(Target target, Drawable error) {
    onError(target, error);
  }
  public static void onStart(Target target, Drawable placeholder) {
  }
  public static void onSuccess(Target target, Drawable result) {
  }

}
