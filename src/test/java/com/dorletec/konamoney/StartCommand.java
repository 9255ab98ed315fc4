package com.dorletec.konamoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.DeviceGeocoder;
import com.dorletec.konamoney.standin.MapRenderer;
import com.dorletec.konamoney.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the app from its launcher intent on Robolectric against the
 * server stand-in and prints what happens. The signature check refuses this unsigned package.
 * With -Dstart=signed-out or -Dstart=signed-in it then begins behind the check, as the code
 * begins after it, follows the intro's steps (the server calls they make) to the screen they land
 * on, first run or with a saved login, and prints each screen with the texts it shows. It runs on
 * a phone's screen with the device stand-ins that the tests use (the Google Maps module, the
 * geocoder). The last screen is written to target/start-screen.png, or start-screen-MODE.png
 * (Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = DeviceGeocoder.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        String mode = System.getProperty("start", "");
        StandInServer server = StandInServer.shared();
        MapRenderer.install();
        if (mode.equals("signed-in")) {
            TheStart.keepDeviceInUse(server, "kona01");
        }

        say("launcher intent -> " + IntroActivity.class.getName());
        IntroActivity intro = TheStart.introFromTheLauncher();
        printScreen(intro);
        Toast toast = ShadowToast.getLatestToast();
        TextView toastText = toast == null ? null : toast.getView().findViewById(R.id.toast_textView);
        say("toast: " + (toastText == null ? "(none)" : toastText.getText()));
        say("signature check: refused (no screen follows: " + shadowOf(intro).peekNextStartedActivity() + ")");
        Activity last = intro;

        if (mode.equals("signed-out") || mode.equals("signed-in")) {
            say("");
            say("behind the check (" + mode + "): the intro's steps from the server status on");
            Intent next = TheStart.followTheIntro(intro);
            for (String call : server.received()) say("  server: " + call);
            say("intro -> " + next.getComponent().getClassName());
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            last = Robolectric.buildActivity(screen, next).setup().get();
            // the screen loads what it shows from the stand-in
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            printScreen(last);
        } else {
            say("(-Dstart=signed-out or -Dstart=signed-in begins behind the check)");
        }

        View root = last.getWindow().getDecorView();
        {
            // laid out on the display's size (the refused intro was never made visible)
            android.util.DisplayMetrics display = last.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, display.widthPixels, display.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", mode.isEmpty() ? "start-screen.png" : "start-screen-" + mode + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("last screen written to " + png.getPath());
    }

    private static void printScreen(Activity screen) {
        say("== " + screen.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        for (String text : texts) say("   | " + text);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
