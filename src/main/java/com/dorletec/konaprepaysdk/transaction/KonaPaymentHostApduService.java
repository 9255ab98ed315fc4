/*
 * Host card emulation base service that passes each command APDU to the shared
 * TransactionServiceImpl once the SDK is initialized. On creation, if the SDK is not ready, it
 * polls through a Handler every DELAY ms until it is ready or TOTAL_WAIT_TIME is passed.
 * processCommandApdu also fetches the service lazily and gives no response while the SDK is
 * uninitialized. onDeactivated clears payment data on the service.
 */
package com.dorletec.konaprepaysdk.transaction;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.service.factory.TransactionServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public abstract class KonaPaymentHostApduService extends HostApduService {
    
    private static final String TAG = KonaPaymentHostApduService.class.getSimpleName();
    
    /**
     * Polling cap in milliseconds, five minutes.
     */
    private static final int TOTAL_WAIT_TIME = 300000;
    
    private static final int DELAY = 300;
    
    private final int WHAT = 102;
    
    /**
     * Milliseconds spent polling so far, reset to 0 once the cap is passed.
     */
    private int waitedTime = 0;
    
    private TransactionServiceImpl transactionService = null;
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        KonaLog.d(TAG, "onCreate");
        initializeTransactionService();
    }
    
    @Override
    public void onDeactivated(int reason) {
        KonaLog.d(TAG, "onDeactivated");
        // If no service was obtained yet, there is no payment data to clear.
        if(transactionService != null)
            transactionService.clearPaymentData();
    }
    
    @Override
    public void onDestroy() {
        KonaLog.d(TAG, Long.toString(System.currentTimeMillis()));
        // Drops any pending poll so the handler does not retry after the service is destroyed.
        handler.removeMessages(WHAT);
        super.onDestroy();
        KonaLog.d(TAG);
    }
    
    /**
     * If we send the request call before SDK initialization is complete, then we have to wait and finally start the
     * initialization process until it is completed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick counts one DELAY and retries initialization, which posts the next tick if
            // the SDK is still not ready.
            waitedTime += DELAY;
            handleWaitTick();
        }
    };
    
    private void handleWaitTick() {
        initializeTransactionService();
    }
    
    private void initializeTransactionService() {
        if(KonaPrePayManager.getInstance().isSdkInitialized()) {
            transactionService = TransactionServiceImpl.getInstance();
            
        } else
            waitForSdkInitializationAndStartService(DELAY);
    }
    
    private void waitForSdkInitializationAndStartService(long delayMillis) {
        // Removing first keeps at most one tick pending. Example: tick 1000 brings waitedTime to
        // 300000, which is still allowed, so one more is posted; tick 1001 brings it to 300300 and
        // polling stops.
        handler.removeMessages(WHAT);
        if(waitedTime <= TOTAL_WAIT_TIME)
            handler.sendEmptyMessageDelayed(WHAT, delayMillis);
        else
            waitedTime = 0;
    }
    
    @Override
    public byte[] processCommandApdu(byte[] command, Bundle extras) {
        // Checked on every command, because the service field may still be null if polling ended
        // or has not finished yet.
        if(KonaPrePayManager.getInstance().isSdkInitialized()) {
            if(transactionService == null) {
                transactionService = TransactionServiceImpl.getInstance();
            }
            return transactionService.processApdu(command);
        } else {
            KonaLog.d(TAG, "Can't process transaction because SDK is not initialized");
            // A null return hands back no response APDU for this command.
            return null;
        }
    }
}
