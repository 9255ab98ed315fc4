package app.challenge

import com.dorletec.konamoney.sdk.challenge.RxChallengeEx
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData
import io.reactivex.Observable

/**
 * Each call fetches the RxChallengeEx singleton anew and forwards the argument unchanged.
 */
internal object RxChallengeRepository {

    /**
     * Results are typed Observable<*>, so callers must cast the emitted items themselves.
     */
    fun getChallengeByEcoService(
        ecoServiceId: String
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .getChallengeByEcoService(ecoServiceId)
    }

    fun getChallengeStatusByEcoService(
        ecoServiceId: String
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .getChallengeStatusByEcoService(ecoServiceId)
    }

    fun getChallengeHistoryByEcoService(
        ecoServiceId: String
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .getChallengeHistoryByEcoService(ecoServiceId)
    }

    /**
     * Card and pay requests pass the SDK's request data objects through as given.
     */
    fun requestCardChallenge(
        reqData: ChallengeCardReqData
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .requestCardChallenge(reqData)
    }

    fun getChallengeById(
        challengeId: String
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .getChallengeById(challengeId)
    }

    fun requestPayChallenge(
        reqData: ChallengePayReqData
    ): Observable<*> {
        return RxChallengeEx.getInstance()
            .requestPayChallenge(reqData)
    }
}
