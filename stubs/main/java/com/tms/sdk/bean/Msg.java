// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.bean;

import android.database.Cursor;

/** One message of the TMS message box, read from the current row of TMS.selectMsgList. */
public class Msg {
    private final String msgId;
    private final String pushTitle;
    private final String pushMsg;
    private final String appLink;
    private final String data;
    private final String regDate;
    private final String readYn;

    public Msg(Cursor cursor) {
        msgId = text(cursor, "msgId");
        pushTitle = text(cursor, "pushTitle");
        pushMsg = text(cursor, "pushMsg");
        appLink = text(cursor, "appLink");
        data = text(cursor, "data");
        regDate = text(cursor, "regDate");
        readYn = text(cursor, "readYn");
    }

    private static String text(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getData() {
        return data;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getReadYn() {
        return readYn;
    }

    @Override
    public String toString() {
        return "Msg{msgId=" + msgId + ", pushTitle=" + pushTitle + ", regDate=" + regDate + ", readYn=" + readYn + "}";
    }
}
