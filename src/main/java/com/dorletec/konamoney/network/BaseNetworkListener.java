package com.dorletec.konamoney.network;

import android.app.Activity;

import com.dorletec.konamoney.util.ActivityUtil;

import kr.co.renvenix.networklibrary.NetworkCallback;

public abstract class BaseNetworkListener implements NetworkCallback {

    private Activity mActivity;

    public BaseNetworkListener(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Hands errorCode to ActivityUtil.openServerStatusError using the Activity passed at
     * construction.
     */
    public void onInspection(String errorCode) {
        ActivityUtil.openServerStatusError(mActivity, errorCode);
    }

    /** Nothing runs before the request unless a listener overrides this. */
    @Override
    public void onPreExecute() {
    }

    /** Nothing runs after the request unless a listener overrides this. */
    @Override
    public void onPostExecute() {
    }
}
