/*
 * Keeps one shared, mutable map of AspInfoDataRoot entries keyed by string, reached through a
 * resettable single instance.
 */
package com.dorletec.konamoney.data.source.main

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import java.util.HashMap

class MainRepository {

    companion object{
        private var instance : MainRepository? = MainRepository()

        fun destroyInstance(){
            instance = null
        }

        @JvmStatic
        fun getInstance(): MainRepository {
            // After destroyInstance nulls the instance, the next call here builds a new, empty
            // repository.
            return instance ?: MainRepository().also { instance = it }
        }
    }

    var aspManagementMap : HashMap<String,AspInfoDataRoot> = hashMapOf()


    fun clearData(){
        aspManagementMap.clear()
    }
}
