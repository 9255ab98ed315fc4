/*
 * Stores policy settings in a private SharedPreferences file and answers whether the policy is
 * still in effect. The constructor hands this instance to a PolicyRunnable on a new thread, and
 * the static initPolicy writes default values. Every read or write first calls checkFilesWritable,
 * which opens the preferences on first use. Expiry answers combine a flag that the registered
 * service callback may replace, the global update result and, for the keyed variant, a stored
 * per-key override.
 */
package net.melvivio.droidx3.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import net.melvivio.d3o.scan.PolicyRunnable;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * PolicySP SharedPreferences
 */
public class PolicySP {
    /**
     * Opened lazily by checkFilesWritable; each method that reads it calls that first.
     */
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;
    private Context context;
    private boolean policyExpired = false;


    private static final String keyOne =    RootingResult.decodeXorString(
            "");
    private static final String keyTwo =    ScanResult.decodeXorString(
            "");
    private static final String keyThree =  RootingResult.decodeXorString(
            "");
    private static final String keyFour =  ScanResult.decodeXorString(
            "");
    private static final String keyFive =   RootingResult.decodeXorString(
            "");
    private static final String keySix =  ScanResult.decodeXorString(
            "");

    /**
     * constructor
     * @param context
     */
    public PolicySP(Context context) {
        this.context = context;
        // The runnable gets this instance and runs on its own thread, so its work overlaps with
        // calls made on this object after construction.
        PolicyRunnable pr = new PolicyRunnable(this);

        Thread prt = new Thread(pr);
        prt.start();
    }

    /**
     * check files "can write?"
     * Only used for internal files
     */
    private synchronized boolean checkFilesWritable() {
        // lazily open the preferences
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE; this runs once per instance because prefs is cached
            // afterwards.
            prefs = context.getSharedPreferences(
                    RootingResult.decodeXorString(
                            ""),
                    0);
        }

        try {
            File fOut = new File(context.getFilesDir(), ScanResult
                    .decodeXorString(""));

            // Callers that ignore this result still rely on the side effect of prefs being opened
            // above.
            return fOut.canWrite();
        }
        catch (Throwable t) {
            // on error internal files can not write
            return false;
        }
    }

    /**
     * get policy expired
     */
    public boolean getPolicyExpired(final String key) {
        if (ServiceCallbackController.getServiceCallback() != null) {
            policyExpired = ServiceCallbackController.getServiceCallback()
                    .onPolicySPGetPolicyExpiredPackageMachedValue(context,
                            policyExpired);
        }
        checkFilesWritable();
        // A stored true under the prefixed key returns true whatever policyExpired holds; an
        // absent key reads as false.
        if (prefs.getBoolean(RootingResult.decodeXorString(
                "") + key, false)) {
            return true;
        }
        return !this.policyExpired;
    }


    /**
     * Set DroidX SP
     * @param category
     * @param key
     * @param value
     */
    public void setPolicySP(final String category, final String key,
                            final String value) {
        checkFilesWritable();

        // init editor
        if (editor != null) {
            editor = null;
        }
        // A fresh editor per call keeps edits from an earlier call out of this one.
        editor = prefs.edit();

        // The category string picks the value type, and an unmatched category leaves the editor
        // empty. In the int branch a non-numeric value makes Integer.parseInt throw
        // NumberFormatException before anything is stored. Boolean.parseBoolean yields false for
        // anything but "true", ignoring case.
        if (category.equals(ScanResult.decodeXorString(""))) {
            // String
            editor.putString(key, value);
        } else if (category.equals(RootingResult.decodeXorString(""))) {
            // int
            editor.putInt(key, Integer.parseInt(value));
        } else if (category.equals(ScanResult.decodeXorString(""))) {
            // Boolean
            editor.putBoolean(key, Boolean.parseBoolean(value));
        } else if (category.equals(RootingResult.decodeXorString(""))) {
            // Boolean under a prefixed key
            editor.putBoolean(ScanResult.decodeXorString(
                    "") + key, Boolean.parseBoolean(value));
        }
        // apply writes to disk asynchronously, unlike the commit in writeDefaults.
        editor.apply();
    }
    /**
     * get policy expired
     */
    public boolean getPolicyExpired() {
        if (ServiceCallbackController.getServiceCallback() != null) {
            policyExpired = ServiceCallbackController.getServiceCallback()
                    .onPolicySPGetPolicyExpiredPackageMachedValue(context,
                    policyExpired);
        }
        // For example, policyExpired true with an update result of 4 still yields true; only an
        // expired policy with any other result yields false.
        return (GlobalValues.getUpdateResult() == 4 || !policyExpired);
    }


    /**
     * initialize policy
     */
    public static void initPolicy(PolicySP thiz) {
        thiz.writeDefaults();
    }

    /**
     * read stored value
     */
    private String readStoredValue() {
        // Assumes prefs is already open; writeDefaults calls checkFilesWritable first to guarantee
        // that.
        return prefs.getString(
                RootingResult.decodeXorString("")
                , ScanResult.decodeXorString(""));
    }

    /**
     * write defaults
     */
    private void writeDefaults() {
        boolean writable = checkFilesWritable();

        // show log
        DXLog.LOGT(ScanResult.decodeXorString(
                ""),
                RootingResult.decodeXorString(
                ""));

        // write default value to sp.
        if (writable && ScanResult.decodeXorString("").equals(readStoredValue())) {
            // Defaults are written only when the files-directory entry is writable and the stored
            // string still equals the marker value, so later runs leave changed settings in place.
            editor = prefs.edit();
            editor.putInt(
                    RootingResult.decodeXorString(
                            ""), 0);
            editor.putString(
                    ScanResult.decodeXorString(""),
                    RootingResult.decodeXorString(
                            ""));
            editor.putBoolean(
                    ScanResult.decodeXorString(""),
                    true);
            // commit is synchronous, so the defaults are on disk before writeDefaults returns.
            editor.commit();
        }
    }
}
