package health.request;

import android.health.connect.ReadRecordsRequestUsingFilters;

/**
 * 기록 읽기 처리 라이브러리 (Builder Instance)
 */
public abstract class ReadRecordsBuilders {

  /**
   * 지정한 레코드 유형에 대한 레코드 읽기 요청을 만드는 Builder를 생성한다.
   *
   * @param recordType 읽을 레코드의 유형입니다.
   * @return 지정된 recordClass에 대한 ReadRecordsRequest 를 생성하기 위해 사용되는 Builder 인스턴스
   */
  public static ReadRecordsRequestUsingFilters.Builder createReadRecordsBuilder(final Class recordType) {
    return new ReadRecordsRequestUsingFilters.Builder(recordType);
  }

}
