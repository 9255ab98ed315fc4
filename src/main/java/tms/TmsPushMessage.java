package tms;

import java.io.Serializable;

/**
 * TMS 푸시 메시지의 식별자와 읽음 여부. AlarmData가 들고 있다가 읽음 처리(TmsUtil.requestReadMsg)에 쓴다.
 */
public class TmsPushMessage implements Serializable {
    private String msgId;
    private String readYn;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReadYn() {
        return readYn;
    }

    public void setReadYn(String readYn) {
        this.readYn = readYn;
    }
}
