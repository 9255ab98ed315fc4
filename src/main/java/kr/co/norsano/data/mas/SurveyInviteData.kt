/*
 * Serializable holder for a single invite code string, empty by default.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class SurveyInviteData : Serializable {
    var inviteCode: String = ""
}
