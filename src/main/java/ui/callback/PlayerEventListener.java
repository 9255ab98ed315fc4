/*
 * Receives player state changes by video ID, optionally with a DAInventoryId or a seconds count,
 * plus full-screen start and stop status.
 */
package ui.callback;

import com.dorletec.konamoney.screen.da.enums.DAInventoryId;

public interface PlayerEventListener {
    void onPlayerStateChange(String videoID);

    void onPlayerStateChange(String videoID, DAInventoryId daInventoryId);

    void onPlayerStateChange(String videoID, int sec);

    void onPlayerFullScreenStatus(boolean isStarted);

}
