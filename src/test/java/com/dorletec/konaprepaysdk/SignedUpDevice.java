package com.dorletec.konaprepaysdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dorletec.konamoney.data.source.fcm.FcmDataRepository;
import com.dorletec.konamoney.data.source.fcm.FcmTokenCallback;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.observable.member.RxMember;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.presenter.account.AccountSession;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.presenter.account.RegistrationSession;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import service.error.ServiceException;

/**
 * A device that signs up through the SDK as the sign-up screens do (SignupCreateIdPresenter):
 * registration, wallet activation (the server learns the wallet's key), then the app's
 * loginCompleted; and the waits for the SDK's calls, which answer on the main looper.
 */
public final class SignedUpDevice {

    /** The push token this device holds (Firebase is a device service with no app here). */
    public static final String FCM_TOKEN = "fcm-standin-device";

    private SignedUpDevice() {
    }

    /**
     * The SDK as a fresh install has it: a test runs in the process of the tests before it, whose
     * SDK keeps its database, preferences and caches (a device starts a new process); wiped
     * before a test signs up and after it.
     */
    public static void freshInstall(Context app) {
        KonaPrePay.getInstance().removeAllPrePaySDKData((Application) app.getApplicationContext());
        WalletPropertiesDaoImpl.getInstance().clearData();
        TokenManager.getInstance().xAuthToken = null;
        AccountUserInfo.getInstance().syncUserInfo(null);
        AccountSession.clear();
        RegistrationSession.clear();
        RxAccountEx.Companion.getInstance().clearCachedUserId();
    }

    public static UserRegistrationData registration(String loginId, String pin) {
        UserRegistrationData data = new UserRegistrationData();
        data.setLoginId(loginId);
        data.setPassword(pin);
        data.setMsisdn("010 1234 5678");
        return data;
    }

    /** Registration and wallet activation; `from` is the running screen. */
    public static void signUp(Activity from, String loginId, String pin) throws InterruptedException {
        FcmDataRepository.setMock(new FcmDataRepository() {
            @Override
            public void getFcmToken(FcmTokenCallback callback) {
                callback.onSuccess(FCM_TOKEN);
            }
        });
        try {
            assertTrue(await(RxMember.Companion.registerUser(registration(loginId, pin))));
            await(RxMember.Companion.activateRegistration(from, false));
        } finally {
            FcmDataRepository.clearMock();
        }
    }

    /** Sign-up, then what the app does once it is done: the login id kept, the SDK status renewed. */
    public static void signUpAndStaySignedIn(Activity from, String loginId, String pin) throws InterruptedException {
        signUp(from, loginId, pin);
        MemberDataRepository.getInstance().loginCompleted(from, loginId);
    }

    private static <T> TestObserver<T> run(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 400 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return observer;
    }

    /** The one value an SDK call emits. */
    public static <T> T await(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = run(call);
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    /** The SDK's failure of a call, as the caller receives it. */
    public static ServiceException awaitError(Observable<?> call) throws InterruptedException {
        TestObserver<?> observer = run(call);
        observer.assertError(ServiceException.class);
        return (ServiceException) observer.errors().get(0);
    }
}
