// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.Jaldavia;

/** A route request to the route server: its header (device, protocol) and body (car, points, search type). */
public class JaldaviaRpRequest {
    public final HeaderInfo mJaldaviaHeaderInfo = new HeaderInfo();
    public final BodyInfo mJaldaviaBodyInfo = new BodyInfo();

    public static class HeaderInfo {
        public String DeviceID = "";
        public String DeviceNo = "";
        public int mProtocolVersion;
        public int ClientType;
        public int mServiceKey;
        public int MapVersion;
    }

    public static class BodyInfo {
        public byte mCarKind;
        public int mInTollID;
        public byte mHighPass;
        public int mStartPosType;
        public int mStartPosCount;
        public JaldaviaPosInfo[] mStartPosInfo = new JaldaviaPosInfo[0];
        public JaldaviaPosInfo mEndPosInfo = new JaldaviaPosInfo();
        public int mRPType;
        public int mRPSubType;
        public int mRPOption;

        public void SetStartPosInfo(int type, int count, JaldaviaPosInfo[] positions) {
            mStartPosType = type;
            mStartPosCount = count;
            mStartPosInfo = positions;
        }

        public void SetEndPosInfo(JaldaviaPosInfo position) {
            mEndPosInfo = position;
        }

        public void SetRPType(int type, int subType, int option) {
            mRPType = type;
            mRPSubType = subType;
            mRPOption = option;
        }
    }
}
