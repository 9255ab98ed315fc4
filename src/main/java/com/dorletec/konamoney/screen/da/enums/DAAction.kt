package com.dorletec.konamoney.screen.da.enums

/**
 * 광고 뷰에 전달하는 동작: 동영상 재생/일시정지/정지, 자동 스크롤 시작/정지, 화면 pause,
 * 바운스 애니메이션, 동영상 영역 표시, 피드 갱신/더보기
 */
enum class DAAction {
  VIDEO_PLAY,
  VIDEO_PAUSE,
  VIDEO_STOP,
  AUTO_SCROLL_START,
  AUTO_SCROLL_STOP,
  LIFECYCLE_ONPAUSE,
  BOUNCE_Y_ANI_START,
  BOUNCE_Y_ANI_STOP,
  SHOW_VIDEO_AREA,
  RESET_VIDEO_INTERATION,
  FEED_UPDATE_REFRESH,
  FEED_UPDATE_MORE
}
