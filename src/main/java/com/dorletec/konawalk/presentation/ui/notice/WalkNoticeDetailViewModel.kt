/*
 * Loads one notice detail by id off the main thread and publishes the result through LiveData,
 * which the detail screen observes.
 */
package com.dorletec.konawalk.presentation.ui.notice

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalkNoticeDetailViewModel(application: Application): BaseViewModel(application) {
    private val _noticeDetail = MutableLiveData<EmNoticeDetailData?>()
    val noticeDetail = _noticeDetail

    fun getNoticeDetailInfo(noticeId: String) {
        // The request runs on the io scheduler and delivers on the main thread, where setting
        // value is allowed. A null response is stored as null, and an error leaves the previous
        // value in place.
        viewDisposables.addDisposable(RxEcoMileageEx.getEcoMileageNoticeDetail(noticeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: EmNoticeDetailData? ->
                    _noticeDetail.value = response
                },
                { throwable: Throwable? ->

                }))
    }
}
