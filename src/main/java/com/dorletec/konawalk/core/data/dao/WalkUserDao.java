/*
 * Declares insert, lookup and clear-all for walk_users, each in a blocking form and a coroutine
 * form that takes a Continuation and returns Object.
 */
package com.dorletec.konawalk.core.data.dao;

import com.dorletec.konawalk.core.data.database.WalkUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WalkUserDao {
    Object insertUser(WalkUser user, Continuation<? super Long> continuation);

    long insertUserReturningId(WalkUser user);

    WalkUser getUser(String userId);

    Object getUserSuspend(String userId, Continuation<? super WalkUser> continuation);

    void deleteAll();

    Object deleteAllSuspend(Continuation<? super Unit> continuation);
}
