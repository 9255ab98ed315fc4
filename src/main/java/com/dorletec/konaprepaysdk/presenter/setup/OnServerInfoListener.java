/*
 * Callback for parsed server status; ServerInfo.getServerInfo posts onSuccess or the inherited
 * onFailure to the main thread.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.model.data.ServerInfoData;

public interface OnServerInfoListener extends OnKonaBaseListener {
    void onSuccess(ServerInfoData serverInfoData);
}
