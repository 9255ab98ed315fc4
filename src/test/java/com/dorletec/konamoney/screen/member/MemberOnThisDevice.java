package com.dorletec.konamoney.screen.member;

import static org.junit.Assert.assertNull;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.fcm.FcmDataRepository;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A member who signed up on this device, for the tests of what members do: after the intro's
 * first run, the SDK's registration and wallet activation (what SignupCreateIdActivity asks the
 * SDK for), against the server stand-in; the app keeps the login as the sign-up leaves it.
 */
public final class MemberOnThisDevice {

    private MemberOnThisDevice() {
    }

    public static StandInState.User signUp(StandInServer server, String loginId, String pin, String mobile) throws Exception {
        TheStart.followTheIntro(TheStart.introFromTheLauncher());

        UserRegistrationData registration = new UserRegistrationData();
        registration.setLoginId(loginId);
        registration.setEmail(loginId);
        registration.setPassword(pin);
        registration.setConfirmPassword(pin);
        registration.setMsisdn(mobile);
        registration.setRealName("Hong Gildong");
        registration.setSocialNo("19900101");
        registration.setDateOfBirth("19900101");
        registration.setGender("1");
        registration.setNationality("0");
        registration.setCi("CI-standin-" + loginId);
        registration.setDi("DI-standin-" + loginId);
        registration.setValidationToken("VT-standin-" + loginId);
        registration.setAcceptedTcIdList(Arrays.asList(101L, 102L));
        await(listener -> KonaPrePay.getInstance().getAccount().registerUser(registration, listener));

        UserActivationData activation = new UserActivationData();
        activation.setFcmToken("fcm-standin-device");
        activation.setReal(true);
        await(listener -> KonaPrePay.getInstance().getAccount().activateRegistration(activation, listener));

        // what the app does on the activation's success, then when the sign-up completes
        FcmDataRepository.getInstance().saveFcmToken(activation.getFcmToken());
        MemberDataRepository.getInstance().loginCompleted(RuntimeEnvironment.getApplication(), loginId);
        StandInState.User member = server.state().userByLoginId(loginId);
        member.mobile = mobile;
        return member;
    }

    /** The navigation helpers ignore a second tap within 0.9 s (ActivityUtil.isClickTooFast, real time). */
    public static void aUserPauses() throws InterruptedException {
        Thread.sleep(1000);
    }

    private interface Call {
        void start(OnTaskFinishWithIntlListener listener);
    }

    private static void await(Call call) throws InterruptedException {
        AtomicReference<String> failure = new AtomicReference<>();
        boolean[] done = {false};
        call.start(new OnTaskFinishWithIntlListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                failure.set(errorCode + " " + errorMessage);
                done[0] = true;
            }

            @Override
            public void onInternal(String code, String message) {
            }
        });
        for (int i = 0; i < 400 && !done[0]; i++) LoginJobsTest.idle(50);
        assertNull(failure.get());
    }
}
