/*
 * Static factory returning a new change-log token request builder for the caller to configure.
 */
package health.request;

import android.health.connect.changelog.ChangeLogTokenRequest;

public abstract class ChangeLogTokenRequestBuilders {

  public static ChangeLogTokenRequest.Builder createChangeLogTokenBuilder() {
    return new ChangeLogTokenRequest.Builder();
  }

}
