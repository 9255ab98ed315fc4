package ui.callback;

import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo;

/**
 * DA 관련 활동이 완료되었을 때 호출되는 인터페이스
 */
public interface DaEventListener {
    /**
     * DA 대상 데이터 크리에이티브가 없을 경우 호출
     */
    void onDADataListEmpty(boolean isEmpty);

    /**
     * DA 데이터 중 첫번째 배너의 위치를 전달
     *
     * @param position DA 데이터 중 첫번째 데이터
     */
    void onFirstBanner(int position);

    /**
     * DA 데이터를 클릭했을 때 호출
     *
     * @param daCreativeInfo 클릭 한 DA 정보 데이터 모듈
     */
    void onDAClick(DaCreativeInfo daCreativeInfo);
    /**
     * Takes the same DaCreativeInfo as onDAClick but is a separate callback, so implementers must
     * handle both.
     */
    void onDAClickSubject(DaCreativeInfo daCreativeInfo);

    /**
     * 더보기 버튼을 클릭했을 때 호출
     */
    void onMoreClick();

    /**
     * Total DA Click Activity
     */
    void onTotalDAActivity();
}
