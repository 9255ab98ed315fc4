package app.singleton;

import android.content.Context;

public class SharedInstance {
  public static SharedInstance app;

  /**
   * static 인스턴스 생성 혹은 재활용 처리
   */
  public static SharedInstance getInstance(Context context) {
    // Created on the first call only; later calls return the same object whatever context is
    // passed.
    if (app == null) {
      app = new SharedInstance();
    }
    return app;
  }
}
