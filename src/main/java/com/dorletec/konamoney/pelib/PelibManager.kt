/*
 * Drives the PeLibraryMain library from one Context and Activity: initPeLibrary sets it up, binds
 * the Activity and registers this object as ProtectionListener with the CUSTOM popup type.
 * approvePhishingPolicy calls h(true), then chains two delayed main-thread posts, so showPopup
 * runs about four seconds later on the last bound Activity. requestPhishingApproval stores the
 * callback result in shared preferences, and registerUserInfo hands the user's details to the
 * library.
 */
package com.dorletec.konamoney.pelib

import android.app.Activity
import android.app.Application
import android.content.Context
import app.singleton.ProtectionListener
import com.infinigru.pelib.PeLibraryMain
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class PelibManager(private val context: Context, mActivity: Activity, private val application: Application) : ProtectionListener {
    private var activity: Activity = mActivity
    /**
     * Starts as the constructor's Activity and is replaced on every initWithActivity call;
     * showPopup reads it.
     */
    private var currentActivity: Activity = mActivity
    private val popupType = PelibPopupType.CUSTOM
    private var pendingPolicies: ArrayList<Any> = ArrayList()
    private var pendingEvents: ArrayList<Any> = ArrayList()
    private var observerSet: Set<Any> = mutableSetOf()

    companion object {
        val TAG: String = PelibManager::class.java.simpleName
    }

    fun scheduleShowPopup() {
        PeLibraryMain.b(context).n(true)
        // The delay is 2 * 1000 ms, and currentActivity is read only when the post runs.
        MainThreadHandler().postDelayed({ showPopup() }, 2 * 1000)
    }

    fun requestPhishingApproval() {
        // A true result stores false under key.phishing.agree.fail.status in name.phishing; a
        // false result calls h(true) and stores true.
        PeLibraryMain.b(context).i(true) { authenticated ->
            if (authenticated) {
                KonaLog.d(TAG, "===================================== [PhishingEyes]_Success_approvePhishingPolicy =====================================")
                SharedPrefsManager.saveBoolean(context, "name.phishing", "key.phishing.agree.fail.status", false)
            } else {
                KonaLog.d(TAG, "===================================== [PhishingEyes]_Fail_approvePhishingPolicy =====================================")
                PeLibraryMain.b(context).h(true)
                SharedPrefsManager.saveBoolean(context, "name.phishing", "key.phishing.agree.fail.status", true)
            }
        }
    }

    fun showPopup() {
        PeLibraryMain.b(context).t(currentActivity)
    }

    fun initPeLibrary() {
        PeLibraryMain.k(context.applicationContext, "dummy", "dummy")
        PeLibraryMain.m(context.applicationContext, "dummy")

        val peLibraryMain = PeLibraryMain.b(context)
        // Binds the Activity given to the constructor before the popup type is set.
        initWithActivity(context, activity)

        peLibraryMain.q(popupType.type)
    }

    /**
     * Calling this again rebinds the library, and later showPopup calls use the new Activity.
     */
    fun initWithActivity(context: Context, newActivity: Activity) {
        val peLibraryMain = PeLibraryMain.b(context)
        peLibraryMain.c(newActivity)
        currentActivity = newActivity
        peLibraryMain.o(this)
        KonaLog.d(TAG, "===================================== [PhishingEyes]_Init =====================================")
    }

    fun approvePhishingPolicy() {
        PeLibraryMain.b(context).h(true)
        // Added to the two seconds inside scheduleShowPopup, showPopup runs about four seconds
        // after this call.
        MainThreadHandler().postDelayed({ scheduleShowPopup() }, 2 * 1000)
    }

    fun registerUserInfo(data: UserInfoData) {
        try {
            // Drops the first two characters of socialNo, so a 13-character value keeps 11, then
            // appends the code from SessionManager2; a socialNo shorter than two characters throws
            // here.
            val customerId =
                data.socialNo.substring(2, data.socialNo.length) + SessionManager2.getSocialNoCode(data)
            PeLibraryMain.p(context.applicationContext, data.mobileNumber) // 전화번호
            PeLibraryMain.j(context.applicationContext, customerId)        // 고객ID
            PeLibraryMain.s(context.applicationContext, data.realName)     // 고객명
            PeLibraryMain.b(context).l(data.userId)
            PeLibraryMain.b(context).r("1")
        } catch (e: Exception) {
            KonaLog.d(TAG, e.toString())
        }
    }

    fun stopPhishingEyes() {
        PeLibraryMain.u()
    }
}
