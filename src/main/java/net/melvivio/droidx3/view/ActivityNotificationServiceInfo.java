/*
 * Shows a title-less screen with a logo and a message text, whose contents come from the
 * registered service callback. onCreate inflates the layout, looks up its views by resource name
 * and passes them to the callback. onResume passes the installed pattern version and the message
 * view to the callback again each time the activity returns to the foreground. Without a callback
 * the activity cancels its notification and closes at once.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.d3o.library.StringDecoder;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class ActivityNotificationServiceInfo extends Activity {
    private final String logTag = ActivityNotificationServiceInfo.class
            .getSimpleName();
    private ImageView logoImage = null;
    private TextView messageText = null;

    private void loadInfo() {
        String engine = GlobalValues.getInstalledPatternVersion();
        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback()
                    .onActivityNotificationInfoGetInfo(
                            this, engine, "", messageText);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no callback there is nothing to fill the screen, so the notification with id -60876
        // is cancelled and the activity ends.
        if (ServiceCallbackController.getServiceCallback() == null) {
            // release notification and destroy activity
            NotificationManager nm = (NotificationManager)
                    getApplicationContext().getSystemService(StringDecoder.decode(""));

            if(nm != null) {
                nm.cancel(-60876);
            }

            finish();
        }
        // check service callback controller
        else {
            // Must come before setContentView, as Android requires for window features.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Activity View
            setContentView(getResources().getIdentifier(
                    Constants.DX_NOTIFICATION_LAYOUT_ID,
                    StringDecoder.decode(""), getPackageName()));
            // setLogoImage
            if (logoImage == null) {
                // Views are found by name through getIdentifier, so the layout ids are looked up
                // at run time; each lookup runs only while its field is still null.
                logoImage = (ImageView) findViewById(getResources()
                        .getIdentifier(Constants.DX_INTRO_LOGO_IMG_ID,
                                StringDecoder.decode(""),
                                getPackageName()));
            }
            // setMessage
            if (messageText == null) {
                messageText = (TextView) findViewById(getResources()
                        .getIdentifier(Constants.DX_NOTIFICATION_VIEW_ID,
                                StringDecoder.decode(""),
                                getPackageName()));
            }
            logoImage.setImageResource(getResources()
                    .getIdentifier(Constants.DX_ABOUT_DRAW_RES_NAME,
                            StringDecoder.decode(""),
                            getPackageName()));

            // The callback receives both views after the logo has been set and may change either
            // of them.
            ServiceCallbackController.getServiceCallback()
                    .onActivityNotificationInfoOnCreate(
                            this, messageText, logoImage, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the view references lets the destroyed activity's views be garbage collected.
        logoImage = null;
        messageText = null;
    }

    @Override
    public void onResume() {
        super.onResume();

       loadInfo();
    }
}
