package com.dorletec.konaprepaysdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro's saved-login check: the stored refresh token is renewed by the server. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void aSavedLoginValidates() throws Exception {
        StandInServer server = StandInServer.shared();
        StandInState.TokenPair issued = server.state().login(server.state().signUp("kona01", "123456"));

        assertEquals("OK", validateAutoLogin(issued.authToken, issued.refreshToken));
    }

    private static String validateAutoLogin(String authToken, String refreshToken) throws InterruptedException {
        TokenPair saved = new TokenPair();
        saved.setAuthToken(authToken);
        saved.setRefreshToken(refreshToken);
        ApiHeaderUtil.getTokenPair(saved);

        final String[] result = {null};
        KonaPrePay.getInstance().getAccount().validateAutoLogin(new OnTaskFinishListener() {
            @Override
            public void onFailure(String code, String message) {
                result[0] = code;
            }

            @Override
            public void onSuccess() {
                result[0] = "OK";
            }
        });
        for (int i = 0; i < 100 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result[0];
    }
}
