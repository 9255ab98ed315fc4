package kr.co.norsano.network;

import android.app.Activity;

import com.dorletec.konamoney.network.BaseNetworkListener;

/**
 * A taxi server call's callback that belongs to a screen: the NetworkCallback the taxi observers
 * implement, with the screen kept for the shared server-status handling of BaseNetworkListener.
 */
public abstract class ActivityCallback extends BaseNetworkListener {

    public ActivityCallback(Activity activity) {
        super(activity);
    }
}
