package point.listener;

import android.view.View;

import app.pay.model.RemotePointModel;

/**
 * 포인트 이벤트 청취 인터페이스
 */
public interface PointActionListener {
    // 사용 포인트 이벤트
    void onUsePoint(RemotePointModel remote, int position);

    // 포인트 취소 이벤트
    void onCancelPoint(RemotePointModel remote, int position);

    // 포인트 사용시 유의사항
    void onNoticeClick(RemotePointModel remote, int position, View v);
}
