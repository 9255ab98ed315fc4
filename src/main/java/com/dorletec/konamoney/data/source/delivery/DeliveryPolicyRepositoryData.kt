/*
 * Bundles policy models from the prepay SDK with view-state values such as the toast flag,
 * app-link entry and popup records into one mutable holder. Every property has a default, so an
 * empty instance can be created and filled field by field, and it implements Serializable.
 */
package com.dorletec.konamoney.data.source.delivery

import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData
import java.io.Serializable

data class DeliveryPolicyRepositoryData(
    var placePolicy: LopPlaceRankPolicyData = LopPlaceRankPolicyData(),
    var reviewPolicy: LopPlaceReviewPolicyListData = LopPlaceReviewPolicyListData(),
    var userPolicy: LopUserRankPolicyData = LopUserRankPolicyData(),
    var recId: String = "",
    var displayKaId: String = "",
    var incomingCategoryId: String = "",
    var userToastShowing: Boolean = false,
    var latestMonth: Int = 0,
    var isAppLink: Boolean = false,
    var popupShowingData: HashMap<String, String> = hashMapOf(),
    var menuData: List<LopMenuData>? = arrayListOf(),
    var madeInMemoData: LopMadeInMemoData? = LopMadeInMemoData(),
    var benefitTagList: List<AppTagData> = arrayListOf()
) : Serializable
