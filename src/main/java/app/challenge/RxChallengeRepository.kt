/*
 * Stateless object that passes each challenge request straight to the shared RxChallengeEx
 * instance and returns its Observable unchanged, with no scheduling, caching or error handling
 * added. Each call looks up RxChallengeEx.getInstance() again, and callers subscribe to and
 * dispose of the returned streams themselves.
 */
package app.challenge

import com.dorletec.konamoney.sdk.challenge.RxChallengeEx
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeListData
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import io.reactivex.Observable

internal object RxChallengeRepository {

    /**
     * getChallengeByEcoService is the affiliate-member check; the status call gives the challenges
     * the member takes part in, the history call the ended ones.
     */
    fun getChallengeByEcoService(
        ecoServiceId: String
    ): Observable<ChallengeUserInfoData> {
        // Delegates to the SDK's getChallengeStatusByEcoService, whose stream carries
        // ChallengeUserInfoData.
        return RxChallengeEx.getInstance()
            .getChallengeStatusByEcoService(ecoServiceId)
    }

    fun getChallengeStatusByEcoService(
        ecoServiceId: String
    ): Observable<ChallengeListData> {
        // Delegates to the SDK's getChallengeByEcoService and passes on its ChallengeListData
        // stream.
        return RxChallengeEx.getInstance()
            .getChallengeByEcoService(ecoServiceId)
    }

    fun getChallengeHistoryByEcoService(
        ecoServiceId: String
    ): Observable<ChallengeListData> {
        return RxChallengeEx.getInstance()
            .getChallengeHistoryByEcoService(ecoServiceId)
    }

    fun requestCardChallenge(
        reqData: ChallengeCardReqData
    ): Observable<ChallengeCardListData> {
        return RxChallengeEx.getInstance()
            .requestCardChallenge(reqData)
    }

    fun getChallengeById(
        challengeId: String
    ): Observable<UserChallengeInfoData> {
        return RxChallengeEx.getInstance()
            .getChallengeById(challengeId)
    }

    fun requestPayChallenge(
        reqData: ChallengePayReqData
    ): Observable<Boolean> {
        // The pay result arrives as a Boolean; any error reaches the subscriber unhandled.
        return RxChallengeEx.getInstance()
            .requestPayChallenge(reqData)
    }
}
