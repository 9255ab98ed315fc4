package com.dorletec.konamoney.screen.card;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;

/** The user of the money tests, signed in (TheStart.signIn); cards and balances are the stand-in's (StandInState.addCard). */
public final class MoneyUser {

    public static final String LOGIN_ID = "kona01";

    private MoneyUser() {
    }

    /** Signs the user in; returns the running intro, from which the tests start their screens. */
    public static IntroActivity signIn(StandInServer server) throws Exception {
        return TheStart.signIn(server, LOGIN_ID);
    }

    public static StandInState.User user(StandInServer server) {
        return server.state().userByLoginId(LOGIN_ID);
    }
}
