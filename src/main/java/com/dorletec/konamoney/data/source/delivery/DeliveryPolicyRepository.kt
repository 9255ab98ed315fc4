/*
 * Keeps delivery and review policy data, the display ka id, menu data and several one-shot flags
 * as one DeliveryPolicyRepositoryData object, serialized with Gson into a single SharedPreferences
 * string. Every getter parses that string again, and every setter reads, patches and rewrites it.
 * Because of this, instances hold no state of their own beyond the Context kept in the companion
 * object. A second preference key holds the popup-shown dates, kept per display ka id, which
 * decide whether the daily popup may appear. getInstance must run once with a Context before any
 * read or write can touch storage.
 */
package com.dorletec.konamoney.data.source.delivery

import android.content.Context

import com.google.gson.GsonBuilder
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData

import java.util.Calendar

/*
 배달정책 및 리뷰정책 객체 저장하는 Singleton Repository
**/

class DeliveryPolicyRepository {

    /**
     * Assigning null writes nothing, because setRepositoryData skips null arguments, so the
     * previous id stays stored.
     */
    var incomingCategoryId: String?
        get() {
            return getRepositoryData().incomingCategoryId
        }
        set(_incomingCategoryId) {
            setRepositoryData(incomingCategoryId = _incomingCategoryId)
        }

    var madeInMemo: LopMadeInMemoData?
        get() {
            // The fallback object is only returned and never written back, so each read without
            // stored memo data builds a new empty instance.
            val madeInMemoData = getRepositoryData().madeInMemoData ?: LopMadeInMemoData()

            return madeInMemoData
        }
        set(madeInMemoData) {
            setRepositoryData(madeInMemoData = madeInMemoData)
        }

    var menuData: List<LopMenuData>?
        get() {
            // Returns an empty list rather than null when nothing is stored, but assigning null
            // leaves the stored list unchanged.
            return getRepositoryData().menuData ?: ArrayList()
        }
        set(menuData) {
            setRepositoryData(menuData = menuData)
        }

    var benefitTagList : List<AppTagData>
        get() {
            // Unlike menuData, there is no fallback here, so the result is whatever the parsed
            // object holds.
            val benefitList = getRepositoryData().benefitTagList

            return benefitList
        }
        set(tagList) {
            setRepositoryData(benefitList = tagList)
        }

    fun getDisplayKaId(isForce : Boolean = false): String {
        return getRepositoryData().displayKaId
    }

    fun kaIdVerify(kaId: String): String? {
        return kaId
    }

    // 한 번 읽은 후에는 false 로 초기화됨
    fun getIsAppLink(): Boolean {
        val appLink = getRepositoryData().isAppLink
        // The reset is written before returning, so only the first call after setIsAppLink(true)
        // sees true, and later calls see false.
        setRepositoryData(isAppLink = false)
        return appLink
    }

    fun setIsAppLink(_isAppLink: Boolean) {
        setRepositoryData(isAppLink = _isAppLink)
    }

    /**
     * Set to true by setRepositoryData when the stored month changes, and set back to false by
     * setUserToastHide.
     */
    val userToastShowing: Boolean
        get() = getRepositoryData().userToastShowing

    val placePolicy: LopPlaceRankPolicyData
        get() {
            val repositoryData = getRepositoryData()
            val placePolicy = repositoryData.placePolicy

            return placePolicy
        }

    val reviewPolicy: LopPlaceReviewPolicyListData
        get() = getRepositoryData().reviewPolicy

    // placeRank 조회시에 사용한 recId
    val recId: String
        get() = getRepositoryData().recId

    fun clearRecId() {
        // An empty string is used because a null recId would be skipped and leave the old value in
        // place.
        setRepositoryData(recId = "")
    }

    val userPolicy: LopUserRankPolicyData
        get() {
            val repositoryData = getRepositoryData()
            val userPolicy = repositoryData.userPolicy

            return userPolicy
        }

    // 매장/리뷰/사용자 정책 중 하나라도 비어있으면 true
    val dataIsEmpty: Boolean
        get() {
            val repositoryData = getRepositoryData()
            val placePolicyClassList = repositoryData.placePolicy.classList

            // A null list counts as empty, and the checks stop at the first empty policy.
            if (placePolicyClassList.isNullOrEmpty()) {
                return true
            }

            val reviewPolicyList = repositoryData.reviewPolicy.reviewPolicyList

            if (reviewPolicyList.isNullOrEmpty()) {
                return true
            }

            val userPolicyClassList = repositoryData.userPolicy.classList

            if (userPolicyClassList.isNullOrEmpty()) {
                return true
            }

            return false
        }

    /**
     * The Triple must be ordered place, review, user, or the casts throw ClassCastException. A
     * null component leaves that stored policy unchanged.
     */
    fun setPolicyANDRecData(data: Triple<*, *, *>, _recId : String) {
        // Calendar.MONTH is zero-based, so July gives 6 + 1 = 7. If the stored latestMonth was 5,
        // the change sets userToastShowing to true.
        val calendar = Calendar.getInstance()
        setRepositoryData(
            placePolicy = data.component1() as LopPlaceRankPolicyData?,
            reviewPolicy = data.component2() as LopPlaceReviewPolicyListData?,
            userPolicy = data.component3() as LopUserRankPolicyData?,
            recId = _recId,
            latestMonth = calendar[Calendar.MONTH] + 1
        )
    }


    fun setDisplayKaId(_kaId : String, isForce : Boolean = false) {
        // The ka id stored here is also the key that showingPopup and setShowingPopup use for
        // popup dates.
        setRepositoryData(displayKaId = _kaId)
    }

    fun setUserToastHide() {
        // setRepositoryData clears userToastShowing for any non-null showToast, so the value
        // passed does not matter.
        setRepositoryData(showToast = false)
    }

    // 팝업의 보여지는 여부를 알려줌
    // 하루에 한번 노출 된 이후 하루 동안은 팝업이 뜨지 않아야 하기 때문
    val showingPopup: Boolean
        get() {
            // Uses a separate preference key from the main repository data. Only the
            // popupShowingData map of the parsed object is read.
            val popupStr = SharedPrefsManager.getString(context, "delivery.popup.no.showing.date.2", "key.delivery.popup.no.showing.date.2")

            return if (popupStr.isNullOrEmpty()) {
                true
            }
            else {
                val gson = GsonBuilder().create()
                val repositoryData = gson.fromJson(SharedPrefsManager.getString(context, "delivery.popup.no.showing.date.2", "key.delivery.popup.no.showing.date.2"), DeliveryPolicyRepositoryData::class.java)

                // For example, if today's formatted date is stored for the current ka id, both
                // checks are true and the popup is hidden. A missing entry or an older date shows
                // it.
                val dateNotEmpty = ! repositoryData.popupShowingData[getDisplayKaId()].isNullOrEmpty()
                val dateEquals = repositoryData.popupShowingData[getDisplayKaId()] == KonaDateUtil.getDateFormatToday()

                ! (dateNotEmpty && dateEquals)
            }
        }

    fun setShowingPopup() {
        // Records today's date for the current ka id while keeping the dates of other ids in the
        // same map, so each id is limited to one popup per day on its own.
        val popupStr = SharedPrefsManager.getString(context, "delivery.popup.no.showing.date.2", "key.delivery.popup.no.showing.date.2")

        var repositoryData: DeliveryPolicyRepositoryData
        // 로컬에 있는 repo 정보가 없는 경우 생성 if문
        if(popupStr.isNullOrEmpty()) {
            repositoryData = DeliveryPolicyRepositoryData()
        }
        // 로컬에 있는 repo 정보가 있는 경우 map 에 접근하기 위해 정보 get
        else {
            val gson = GsonBuilder().create()
            repositoryData = gson.fromJson(SharedPrefsManager.getString(context, "delivery.popup.no.showing.date.2", "key.delivery.popup.no.showing.date.2"), DeliveryPolicyRepositoryData::class.java)
        }

        repositoryData.popupShowingData[getDisplayKaId()] = KonaDateUtil.getDateFormatToday()

        val gson = GsonBuilder().create()
        SharedPrefsManager.saveString(context, "delivery.popup.no.showing.date.2", "key.delivery.popup.no.showing.date.2", gson.toJson(repositoryData))
    }

    private fun getRepositoryData(): DeliveryPolicyRepositoryData {
        // With nothing stored, this returns a default object that is not persisted. Repeated reads
        // therefore see fresh defaults until some setter writes.
        val storedData = SharedPrefsManager.getString(context, "delivery.repo.data", "key.delivery.repo.data")
        val gson = GsonBuilder().create()

        return if (storedData.isNullOrEmpty()) {
            DeliveryPolicyRepositoryData()
        }
        else {
            gson.fromJson(SharedPrefsManager.getString(context, "delivery.repo.data", "key.delivery.repo.data"), DeliveryPolicyRepositoryData::class.java)
        }
    }

    /**
     * Every argument defaults to null, and null means "leave as stored". Callers therefore pass
     * only the fields they change, and a field cannot be reset to null through this method.
     */
    private fun setRepositoryData(
        placePolicy: LopPlaceRankPolicyData? = null,
        reviewPolicy: LopPlaceReviewPolicyListData? = null,
        userPolicy: LopUserRankPolicyData? = null,
        recId: String? = null,
        displayKaId: String? = null,
        incomingCategoryId: String? = null,
        latestMonth: Int? = null,
        showToast: Boolean? = null,
        isAppLink: Boolean? = null,
        menuData: List<LopMenuData>? = null,
        madeInMemoData: LopMadeInMemoData? = null,
        benefitList : List<AppTagData> ? = null
    ) {
        // Without a Context from getInstance, the whole update is dropped silently and nothing is
        // written.
        val context = context ?: return

        val storedData = SharedPrefsManager.getString(context, "delivery.repo.data", "key.delivery.repo.data")
        val gson = GsonBuilder().create()

        val repositoryData = if (storedData.isNullOrEmpty()) {
            DeliveryPolicyRepositoryData()
        }
        else {
            gson.fromJson(SharedPrefsManager.getString(context, "delivery.repo.data", "key.delivery.repo.data"), DeliveryPolicyRepositoryData::class.java)
        }

        placePolicy?.let {
            repositoryData.placePolicy = it
        }

        reviewPolicy?.let {
            repositoryData.reviewPolicy = it
        }

        userPolicy?.let {
            repositoryData.userPolicy = it
        }

        recId?.let {
            repositoryData.recId = it
        }

        displayKaId?.let {
            repositoryData.displayKaId = it
        }

        incomingCategoryId?.let {
            repositoryData.incomingCategoryId = it
        }

        latestMonth?.let {
            // The toast flag is raised only when the month really differs, so repeated saves
            // within the same month do not raise it again.
            if(repositoryData.latestMonth != it) {
                repositoryData.userToastShowing = true  // 월 정보가 5월 것이면 7월은 처음 접속하는 그런 상태
            }

            repositoryData.latestMonth = it
        }

        showToast?.let {
            repositoryData.userToastShowing = false  // 등급업 토스트가 현재 진행중임을 알려주는용도로 저장
        }

        isAppLink?.let {
            repositoryData.isAppLink = it
        }

        menuData?.let {
            repositoryData.menuData = it
        }

        madeInMemoData?.let {
            repositoryData.madeInMemoData = it
        }

        benefitList?.let {
            repositoryData.benefitTagList = it
        }

        // The whole object is written back as one JSON string, so fields not passed keep their
        // earlier values.
        SharedPrefsManager.saveString(context, "delivery.repo.data", "key.delivery.repo.data", gson.toJson(repositoryData))
    }

    fun clearAllData() {
        // 저장된 값을 초기화 , SharedPreference File 은 남아있음
        clearRepositoryData()
    }

    /**
     * Besides the fields it leaves alone, this also keeps userToastShowing, menuData,
     * madeInMemoData, benefitTagList and the popup dates held under the other key.
     */
    private fun clearRepositoryData() {
        // latestMonth 등 일부 항목은 초기화하지 않음
        setRepositoryData(
            placePolicy = LopPlaceRankPolicyData(),
            reviewPolicy = LopPlaceReviewPolicyListData(),
            userPolicy = LopUserRankPolicyData(),
            recId = "",
            displayKaId = "",
            incomingCategoryId = "",
            isAppLink = false
        )
    }

    companion object {
        @Volatile
        private var instance: DeliveryPolicyRepository? = null
        /**
         * The Context lives in the companion object, so every instance, including one installed by
         * setMock, reads and writes through it.
         */
        private var context: Context? = null

        // 처음에는 null 값이 초기화 되었다가 상위에서 setMock 을 호출 하게 되면
        // instance -> mockInstance 가 대입되어 해당 객첵로서 동작하게 됨
        @Synchronized
        fun getInstance(_context: Context): DeliveryPolicyRepository {
            // The Context is stored only when the instance is first created. Later calls return
            // the existing instance and ignore the Context passed in.
            return instance ?: DeliveryPolicyRepository().also {
                instance = it
                context = _context
            }
        }

        fun destroyInstance() {
            // Only the instance is cleared. The stored Context and the preference data stay, so
            // the next getInstance keeps the old Context.
            instance = null
        }

        fun setMock(isMock: DeliveryPolicyRepository): DeliveryPolicyRepository {
            // The replacement is returned by later getInstance calls, and the Context stays
            // whatever was set before.
            instance = isMock  // Mock으로 대체

            return instance!!
        }

        fun clearMock() {
            // Works the same as destroyInstance, so the next getInstance call creates a new
            // repository.
            instance = null
        }
    }

}
