package net.melvivio.droidx3.common;

import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.sharedpreferences.PolicySP;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The library service's policy: loading builds the policy URLs, then the policy is downloaded,
 * verified and parsed on a worker thread, and the service is told (action 3) that the policy step
 * is over. The last reported code is the policy result (0 when nothing went wrong).
 */
public class CommonPolicy extends Policy {

    private static String serverAddr = "";
    private static int prefixPort = 443;

    private final DroidXLibraryService service;
    private final PolicySP policySP;
    private final HashMap<String, String> policyValues = new HashMap<>();
    private int policyResult = 0;

    public CommonPolicy(DroidXLibraryService service) {
        super(service);
        this.service = service;
        this.policySP = new PolicySP(context);
    }

    /** Update server address used by the engine helpers. */
    public static String getServerAddr() {
        return serverAddr;
    }

    /** Update server port used by the engine helpers. */
    public static int getPrefixPort() {
        return prefixPort;
    }

    /** The code of the last problem reported while updating the policy, 0 if none. */
    public int getPolicyResult() {
        return policyResult;
    }

    public boolean getPolicyExpired() {
        return policySP.getPolicyExpired();
    }

    @Override
    public void initialize() {
        policyResult = 0;
    }

    @Override
    public void onPolicyLoaded() {
        new Thread(() -> {
            updatePolicy();
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.DX_ACTION, 3);
            DroidXLibraryService.sendBundle(service, bundle);
        }).start();
    }

    @Override
    public void reportCode(int value, String... items) {
        policyResult = value;
        StringBuilder sb = new StringBuilder().append(value);
        for (String item : items) {
            sb.append(' ').append(item);
        }
        DXLog.LOGE(DroidXLibraryService.getTag(), sb.toString());
    }

    /** Keeps the text of every element of the policy document, by element name. */
    @Override
    public void parsePolicy(InputStream is) throws XmlPullParserException, IOException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(is, null);
        String name = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                name = parser.getName();
            } else if (event == XmlPullParser.TEXT && name != null) {
                policyValues.put(name, parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                name = null;
            }
        }
    }

    @Override
    public void log(Constants.PolicyLog tag, String message) {
        if (tag == Constants.PolicyLog.ERROR) {
            DXLog.LOGE(DroidXLibraryService.getTag(), message);
        } else {
            DXLog.LOGD(DroidXLibraryService.getTag(), message);
        }
    }

    @Override
    public String getServerUrl() {
        return serverAddr;
    }

    @Override
    public String getUrlPath() {
        return context.getPackageName();
    }
}
