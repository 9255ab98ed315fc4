// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * A secure keypad drawn at the bottom of the activity's content. The typed characters stay inside
 * it; each key press reaches the app's listener as an {@link NFilterTO} with the typed length, a
 * masked text ("*" a character) and the typed text encrypted with the public key given by
 * {@link #setPublicKey}: an RSA key (X.509, Base64) encrypts with RSA-OAEP (SHA-256); an EC key
 * with ECDH from a fresh key pair, SHA-256 and AES-GCM (ephemeral public key length, ephemeral
 * public key, IV, ciphertext). Without a usable key the encrypted value is empty.
 */
public class NFilter {
    /** Keypad modes for {@link #onViewNFilter}: digits, and letters with digits and symbols. */
    public static final long KEYPAD_NUM = -2516352365369848050L;
    public static final long KEYPAD_CHAR = 6868156910171058480L;

    /** Focus keys reported in {@link NFilterTO#getFocus()}; 0 for an ordinary key. */
    public static final long FOCUS_NONE = 0L;
    public static final long FOCUS_PREV = 660169175562888022L;
    public static final long FOCUS_NEXT = 7265331176354107495L;
    public static final long FOCUS_DONE = -5743565934200411539L;

    private static final String VERSION = "nFilter stand-in 1.0";
    private static final SecureRandom RANDOM = new SecureRandom();

    final Context context;
    private NFilterOnClickListener listener;
    private String publicKey = "";
    private String fieldName = "";
    private int maxLength;
    private boolean noPadding;
    boolean plainDataEnable = true;
    boolean focusable = true;
    boolean viewTopLayoutable;
    boolean parentViewClickable;
    boolean useTalkbackViaSpeaker;
    boolean localeEnable;
    boolean bottomDoneButtonVisible = true;
    boolean bottomDeleteButtonVisible = true;
    boolean bottomReplaceButtonVisible = true;
    float numPadHeight;
    float bezelSize;
    String bezelColor;
    String numKeyPadBackGroundColor;
    int gravity = -1;
    int charKeyPadButtonHeight;
    String changeButtonDescription;

    private char[] typed = new char[16];
    private int typedLength;
    private KeypadController controller;
    private BroadcastReceiver screenOffReceiver;

    public NFilter(Context context) {
        this.context = context;
    }

    public String getVersion() {
        return VERSION;
    }

    public void setOnClickListener(NFilterOnClickListener listener) {
        this.listener = listener;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey == null ? "" : publicKey;
    }

    public void setPlainDataEnable(boolean enable) {
        plainDataEnable = enable;
    }

    /** With padding (the default) the typed text is padded with zero bytes to the maximum length before encryption. */
    public void setNoPadding(boolean noPadding) {
        this.noPadding = noPadding;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName == null ? "" : fieldName;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setViewTopLayoutable(boolean viewTopLayoutable) {
        this.viewTopLayoutable = viewTopLayoutable;
    }

    public void setParentViewClickable(boolean parentViewClickable) {
        this.parentViewClickable = parentViewClickable;
    }

    public void setNumPadHeight(float numPadHeight) {
        this.numPadHeight = numPadHeight;
    }

    public void setBottomDoneButtonVisible(boolean visible) {
        bottomDoneButtonVisible = visible;
    }

    public void setBottomDeleteButtonVisible(boolean visible) {
        bottomDeleteButtonVisible = visible;
    }

    public void setBottomReplaceButtonVisible(boolean visible) {
        bottomReplaceButtonVisible = visible;
    }

    public void setBezelSizeWithColor(float size, String color) {
        bezelSize = size;
        bezelColor = color;
    }

    public void setNumKeyPadBackGroundColor(String color) {
        numKeyPadBackGroundColor = color;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setUseTalkbackViaSpeaker(boolean use) {
        useTalkbackViaSpeaker = use;
    }

    public void setChangeButtonDescription(String description) {
        changeButtonDescription = description;
    }

    public void setCharKeyPadButtonHeight(int heightDp) {
        charKeyPadButtonHeight = heightDp;
    }

    public void setLocaleEnable(boolean enable) {
        localeEnable = enable;
        if (controller != null) {
            controller.updateLabels();
        }
    }

    /** Shows the keypad in the given mode with an empty input, at the bottom of the activity's content. */
    public void onViewNFilter(long mode) {
        Activity activity = findActivity(context);
        if (activity == null) {
            NFilterLOG.d("no activity to show the keypad in");
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        removeView();
        wipe();
        controller = new KeypadController(this, mode == KEYPAD_CHAR);
        content.addView(controller.getView(), controller.layoutParams());
        NFilterLOG.d("keypad shown: " + (mode == KEYPAD_CHAR ? "char" : "num"));
    }

    /** View.VISIBLE, INVISIBLE or GONE; GONE while no keypad was shown. */
    public int isNFilterViewVisibility() {
        return controller == null ? View.GONE : controller.getView().getVisibility();
    }

    /** Hides the keypad (View.GONE or INVISIBLE); the typed input stays for the app to read. */
    public void nFilterClose(int visibility) {
        if (controller != null) {
            controller.getView().setVisibility(visibility);
        }
    }

    /** Takes the keypad off the screen and wipes the typed input. */
    public void nFilterClear() {
        removeView();
        wipe();
    }

    /** Wipes the typed input; the keypad stays as it is. */
    public void resetData() {
        wipe();
    }

    /** Draws the keypad again for the new configuration (orientation, size) when it is on screen. */
    public void configurationChanged() {
        if (controller == null || controller.getView().getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup parent = (ViewGroup) controller.getView().getParent();
        boolean charMode = controller.charMode;
        removeView();
        controller = new KeypadController(this, charMode);
        if (parent != null) {
            parent.addView(controller.getView(), controller.layoutParams());
        }
    }

    /** Closes the keypad when the screen turns off. */
    public void registerReceiver() {
        if (screenOffReceiver != null) {
            return;
        }
        screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                nFilterClose(View.GONE);
            }
        };
        // A protected system broadcast: registering for it needs no exported flag.
        context.registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    public void unregisterReceiver() {
        if (screenOffReceiver != null) {
            context.unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
    }

    // ---- called by the keypad view ----

    void typeKey(char c) {
        if (maxLength > 0 && typedLength >= maxLength) {
            return;
        }
        if (typedLength == typed.length) {
            char[] bigger = Arrays.copyOf(typed, typed.length * 2);
            Arrays.fill(typed, '\0');
            typed = bigger;
        }
        typed[typedLength++] = c;
        report(FOCUS_NONE);
    }

    void deleteKey() {
        if (typedLength > 0) {
            typed[--typedLength] = '\0';
        }
        report(FOCUS_NONE);
    }

    void focusKey(long focus) {
        report(focus);
    }

    /** What the keypad's own display shows: the typed text with plain data on, else the mask. */
    String displayText() {
        return plainDataEnable ? new String(typed, 0, typedLength) : mask();
    }

    private void report(long focus) {
        if (controller != null) {
            controller.updateDisplay();
        }
        if (listener == null) {
            return;
        }
        String encData = typedLength == 0 ? "" : encrypt();
        listener.onNFilterClick(new NFilterTO(focus, typedLength, mask(), encData,
                fieldName.getBytes(StandardCharsets.UTF_8)));
    }

    private String mask() {
        char[] m = new char[typedLength];
        Arrays.fill(m, '*');
        return new String(m);
    }

    private void wipe() {
        Arrays.fill(typed, '\0');
        typedLength = 0;
        if (controller != null) {
            controller.updateDisplay();
        }
    }

    private void removeView() {
        if (controller != null) {
            View view = controller.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            controller = null;
        }
    }

    private String encrypt() {
        if (TextUtils.isEmpty(publicKey)) {
            return "";
        }
        byte[] plain = new String(typed, 0, typedLength).getBytes(StandardCharsets.UTF_8);
        if (!noPadding && maxLength > plain.length) {
            byte[] padded = Arrays.copyOf(plain, maxLength);
            Arrays.fill(plain, (byte) 0);
            plain = padded;
        }
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            PublicKey key;
            try {
                key = KeyFactory.getInstance("RSA").generatePublic(spec);
            } catch (Exception notRsa) {
                key = KeyFactory.getInstance("EC").generatePublic(spec);
            }
            byte[] out = key instanceof ECPublicKey ? encryptEc((ECPublicKey) key, plain) : encryptRsa(key, plain);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            NFilterLOG.d("public key not usable: " + e.getClass().getSimpleName());
            return "";
        } finally {
            Arrays.fill(plain, (byte) 0);
        }
    }

    private static byte[] encryptRsa(PublicKey key, byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new OAEPParameterSpec("SHA-256", "MGF1",
                MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        return cipher.doFinal(plain);
    }

    private static byte[] encryptEc(ECPublicKey key, byte[] plain) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(key.getParams(), RANDOM);
        KeyPair ephemeral = generator.generateKeyPair();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(key, true);
        byte[] secret = agreement.generateSecret();
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(secret);
        Arrays.fill(secret, (byte) 0);
        byte[] iv = new byte[12];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        Arrays.fill(aesKey, (byte) 0);
        byte[] ephemeralKey = ephemeral.getPublic().getEncoded();
        return ByteBuffer.allocate(2 + ephemeralKey.length + iv.length + sealed.length)
                .putShort((short) ephemeralKey.length).put(ephemeralKey).put(iv).put(sealed).array();
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
