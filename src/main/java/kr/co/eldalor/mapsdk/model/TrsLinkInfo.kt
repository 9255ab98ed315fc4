package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * 경로 검색 결과 또는 최근접 도로검색 결과에서 도로 정보를 담기 위한 클래스
 * @property location 도로의 위치 정보
 * @property LinkId 도로의 LinkID
 * @property road_type 도로종별 코드
 * @property link_type Link sub-type 구분값<br/>
 *                     0 : 일반도로, 1 : 고가도로<br/>
 *                     2 : IC JC 연결링크, 3 : 엑세스 도로<br/>
 *                     4 : 터널/지하도로
 * @property facil_code 시설물 코드
 * @property lane_num 차선의수
 * @property max_speed 최대속도(km단위)
 * @property oneway 통행 방향성<br/>
 *                  0 : 양방통행, 1 : 단방통행,<br/>
 *                  2 : 양방 중 정방향 진입금지, 3 : 양방 중 역방향 진입금지
 * @property traffic_id_p 앞교통정보 링크아이디
 * @property traffic_id_n 뒤교통정보 링크아이디
 * @property road_name 도로명
 * @property facil_name 시설물명
 * @property exclusion_closer 역주행통제(3일경우 역주행 결과만 표출)
 **/
data class TrsLinkInfo(
    var location: TrsLocation,
    var LinkId: String,
    var road_type: Int,
    var link_type: Int,
    var facil_code: Int,
    var lane_num: Int,
    var max_speed: Int,
    var oneway: Int,
    var traffic_id_p: Int,
    var traffic_id_n: Int,
    var road_name:String,
    var facil_name:String,
    var exclusion_closer:Int
) : Serializable
