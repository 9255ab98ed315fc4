/*
 * Keeps one shared, mutable map of MerchantOwnerCheckData by string key, reached through
 * getInstance and emptied by clearData.
 */
package com.dorletec.konamoney.data.source.merchant

import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData

import java.util.HashMap

class MerchantRepository {

    var merchantMap = HashMap<String, MerchantOwnerCheckData>()

    fun clearData() {
        merchantMap.clear()
    }

    companion object {
        private var instance: MerchantRepository? = MerchantRepository()

        fun getInstance() : MerchantRepository {
            // After destroyInstance, this builds a new repository with an empty map; references to
            // the old instance keep its data.
            return instance ?: MerchantRepository().also { instance = it }
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
