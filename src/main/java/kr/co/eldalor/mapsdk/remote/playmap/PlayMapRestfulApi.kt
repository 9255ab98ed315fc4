package kr.co.eldalor.mapsdk.remote.playmap

import io.reactivex.Single
import kr.co.eldalor.mapsdk.model.AutoCompleteResponse
import kr.co.eldalor.mapsdk.model.DirectionsRequest
import kr.co.eldalor.mapsdk.model.DirectionsResponse
import kr.co.eldalor.mapsdk.model.NearestRoadsResponse
import kr.co.eldalor.mapsdk.model.ReverseGeocodingResponse
import kr.co.eldalor.mapsdk.model.ReverseLabelResponse
import kr.co.eldalor.mapsdk.model.SearchPoiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so "v1/..." is appended after the base URL's trailing "/". Every
 * call carries the service key as a "key" query parameter, which PrettyJsonLogger masks in the
 * logs. Kotlin default values such as location "0,0" and size 20 apply only when a Kotlin caller
 * leaves the argument out; Java callers must pass every argument. A null Int? or String? query
 * value, such as polygonFilter or beginIndex, drops that parameter from the URL entirely.
 */
interface PlayMapRestfulApi {
    
    /**
     * 자동완성
     * @param key: playmap api 서비스 식별값
     * @param input: POI 키워드
     * @param location: (선택 값) 위도, 경도를 ","로 조합하여 입력
     * @param from: 시작 index (기본값 0)
     * @param size: 페이징 사이즈 (기본값 20)
     */
    @GET("v1/places/autocomplete")
    fun autoComplete(
        @Query("key") key: String,
        @Query("input") input: String,
        @Query("location") location: String = "0,0",
        @Query("from") from: Int? = 0,
        @Query("size") size: Int? = 20
    ): Single<AutoCompleteResponse>
    
    
    /**
     * 경로 안내
     * @param key: playmap api 서비스 식별값
     * @param request: 경로 요청 좌표 정보
     * @return list<DirectionsResponse>
     */
    @Headers("Content-Type: application/json")
    @POST("v1/directions/basic")
    fun directions(@Query("key") key: String,
                   @Body request: DirectionsRequest): Single<List<DirectionsResponse>>
    
    /**
     * 도로 위치 안내
     * @param key: playmap api 서비스 식별값
     * @param points: 도로를 찾을 좌표 ("위도,경도")
     * @param type: 응답 형식
     * @param option: 좌표계
     */
    @GET("v1/nearestroads")
    fun nearestRoads(@Query("key") key: String,
                     @Query("points") points: String,
                     @Query("type") type: String,
                     @Query("option") option: String): Single<NearestRoadsResponse>
    
    
    /**
     * 역지오 코딩
     * @param key: playmap api 서비스 식별값
     * @param latlng: 위도, 경도 쉼표로 구분하여 전달
     * @param result_type: 요청할 결과 종류
     */
    @GET("v1/rgeocode")
    fun rGeocoding(@Query("key") key: String,
                   @Query("latlng") latlng: String,
                   @Query("result_type") result_type: String): Single<ReverseGeocodingResponse>
    
    /**
     * 역 라벨링
     * @param key: playmap api 서비스 식별값
     * @param latlng: 원하는 좌표
     * @param kind: 요청할 라벨 종류
     * @param beginIndex: 검색 시작위치
     * @param option: 좌표계
     */
    @GET("v1/reverselabel")
    fun reverseLabel(@Query("key") key: String,
                     @Query("latlng") latlng: String,
                     @Query("kind") kind: String?,
                     @Query("beginIndex") beginIndex: Int?,
                     @Query("option") option: String?
    ): Single<ReverseLabelResponse>
    
    
    
    /**
     * POI 검색
     * @param key: playmap api 서비스 식별값
     * @param input: 검색할 값, poi
     * @param location: 사용자가 검색하는 위도 경도 (입력형식 위도,경도)
     * @param inputtype: 기본값 - 'fts_poi'
     * @param rankby: 정렬 기준 (기본값 1)
     * @param from: 시작 번호
     * @param size: 조회 페이지 크기
     * @param polygonFilter: 다각형 필터
     */
    @GET("v1/places/findplacefromtext")
    fun searchPoi(@Query("key") key: String,
                  @Query("input") input: String,
                  @Query("location") location: String = "0,0",
                  @Query("inputtype") inputtype: String = "fts_poi",
                  @Query("rankby") rankby: String  = "1",
                  @Query("from") from: Int? = 0,
                  @Query("size") size: Int? = 20,
                  @Query("polygonFilter") polygonFilter: String? = null): Single<SearchPoiResponse>
}
