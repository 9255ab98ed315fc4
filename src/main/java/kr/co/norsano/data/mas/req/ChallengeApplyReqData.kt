/*
 * Request to join a challenge by its id with a goal count.
 */
package kr.co.norsano.data.mas.req

class ChallengeApplyReqData {
   var challengeId: Int = 0
   var goalCnt: Int = 0
}
