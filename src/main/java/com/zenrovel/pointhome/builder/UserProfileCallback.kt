package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError
import org.json.JSONObject

/** The outcome of a user-profile request: the profile JSON, or the error. */
interface UserProfileCallback {
    fun success(profileData: JSONObject)

    fun fail(error: PointHomeError)
}
