/*
 * Enum singleton that collects per-API telemetry into one JSON record and sends it to an Amazon
 * Kinesis stream. init builds a Cognito-backed client on a background thread. start opens a log
 * for one API, addStack appends a step entry, addError marks the latest step and the whole log as
 * failed, and end sends the record and clears the batch. All state lives in INSTANCE and is shared
 * without locking between init's thread and callers. Until init's thread has set kinesisClient,
 * end sends nothing and the log stays open.
 */
package com.selnonex.isolib.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClient;
import com.amazonaws.services.kinesis.model.PutRecordRequest;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 로그 전송을 위한 클래스
 * ================================================================
 * Example:
 * Kinesis.INSTANCE.init(getApplicationContext(), 1);
 */

public enum Kinesis {
    INSTANCE;

    // 로그 prefix
    private final String prefix = "NFC-";

    // log id
    private String logId = "";
    /**
     * Cognito identity id, filled by init and sent as cgnt_id.
     */
    private String identityId = "";
    private String uicc = "";
    private String appPackage = "";
    private String api = "";
    private String env = "";
    private String streamName = "";
    private String appVersion = "";
    /**
     * Overall log status; start resets it to ok and any addError sets it to fail.
     */
    private String status = "ok";
    private AmazonKinesis kinesisClient = null;
    /**
     * Step array of the open log; null means no log is open, which makes addStack and end do
     * nothing.
     */
    private JSONArray stack = null;
    private Context context;
    /**
     * Latest step entry, which is the one addError annotates.
     */
    private JSONObject currentStack = null;

    /**
     * Produces a 17-digit millisecond timestamp (4+2+2+2+2+2+3 digits) for step entries.
     */
    private String currentTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA);
        Date date = new Date();

        return format.format(date);
    }

    /**
     * type 0 selects prod, 1 selects stage, and any other value selects dev. The method returns at
     * once and the fields are filled later. A failure before the client is built is swallowed and
     * leaves kinesisClient null.
     */
    public void init(final Context appContext, final int type) {

        new Thread(new Runnable() {
            public void run() {
                try {
                    context = appContext;
                    appPackage = appContext.getPackageName();
                    appVersion = context.getPackageManager().getPackageInfo(appPackage, 0).versionName;
                    // Reads the stored UICC; a fixed fallback is used when it is empty, so uid and
                    // the partition key are not empty at this point.
                    uicc = LocalPreference.getEzlMobUsrUiccNo(context);
                    if (TextUtils.isEmpty(uicc)) {
                        uicc = "8982000000000000000";
                    }

                    // type 0 prod 1 stg 2 dev
                    String poolId = "";
                    if (type == 0) {
                        poolId = "ap-northeast-2:PROD_IDENTITY_POOL_ID";
                        streamName = "ezl-sdk-log";
                        env = "prod";
                    } else if (type == 1) {
                        poolId = "ap-northeast-2:STAGE_IDENTITY_POOL_ID";
                        streamName = "myezl-app-client";
                        env = "stage";
                    } else {
                        poolId = "ap-northeast-2:DEV_IDENTITY_POOL_ID";
                        streamName = "myezl-app-client";
                        env = "dev";
                    }

                    Regions region = Regions.fromName("ap-northeast-2");
                    CognitoCredentialsProvider provider = new CognitoCredentialsProvider(poolId, region);
                    // getIdentityId may make a network request to Cognito, which must not run on
                    // Android's main thread.
                    identityId = provider.getIdentityId();
                    kinesisClient = new AmazonKinesisClient(provider);
                    kinesisClient.setRegion(Region.getRegion("ap-northeast-2"));
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    /**
     * A log still open from an earlier start is first sent through end. Status is reset to ok, and
     * currentStack is cleared so that an error before the first addStack goes to a new undefined
     * step.
     */
    public void start(String api) {
        if(stack != null) {
            end();
        }
        // For example, start("charge") gives the log id "NFC-charge".
        this.logId = prefix + api;
        this.api = api;
        this.stack = new JSONArray();
        this.currentStack = null;
        status = "ok";
    }
//: stackName aka if id
    public void addStack(String stackName) {

        // Does nothing unless start has opened a log. Each call adds an entry keyed if_id with
        // status ok and makes it currentStack.
        try {
            if(stack != null) {
                currentStack = new JSONObject();
                currentStack.put("if_id", stackName);
                currentStack.put("status", "ok");
                currentStack.put("ts", currentTimestamp());

                stack.put(currentStack);
            }
        } catch(Exception ignored) {

        }
    }

    /**
     * Sends the open log as one Kinesis record made of app and device metadata plus the step
     * array, then clears stack. If putRecord or encoding throws, stack is kept, so the next start
     * tries to send it again.
     */
    public void end() {
        try {
            if (kinesisClient != null && stack != null) {
                String uiccNo = uicc;
                JSONObject root = new JSONObject();
                root.put("uid", uicc);
                root.put("app_id", Common.AFFILIATES_KEY);
                root.put("app_pkg", appPackage);
                root.put("app_ver", appVersion);
                root.put("sdk_ver", Common.SDK_VERSION);
                root.put("os", "Android");
                root.put("os_ver", String.valueOf(Build.VERSION.SDK_INT));
                root.put("device", Build.MODEL);
                // created is epoch milliseconds, unlike the ts strings in each step.
                root.put("created", System.currentTimeMillis());
                root.put("env", env);
                root.put("cgnt_id", identityId);
                root.put("log_id", logId);
                root.put("api", api);
                root.put("status", status);
                root.put("stack", stack);

                PutRecordRequest putRecordRequest = new PutRecordRequest();
                // The UICC is the partition key, so all records from one device share a shard.
                putRecordRequest.withStreamName(streamName)
                        .withPartitionKey(uiccNo)
                        .withData(ByteBuffer.wrap(root.toString().getBytes("UTF-8")));
                kinesisClient.putRecord(putRecordRequest);
                stack = null;
            }
        } catch(Exception ignored) {

        }
    }


    /**
     * Captures the printStackTrace output of e as a String for err_msg.
     */
    private String stackTraceToString(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * Sets err_cd and err_msg on the current step and marks both the step and the log as failed.
     * Before any start, addStack adds nothing, so the put on a null currentStack throws and is
     * swallowed.
     */
    public void addError(String cd, String msg) {
        try {
            if(currentStack == null) {
                addStack("undefined");
            }

            status = "fail";
            currentStack.put("status", "fail");
            currentStack.put("err_cd", cd);
            currentStack.put("err_msg", msg);
        } catch(Exception ignored) {
        }
    }

    /**
     * Same as the two-argument form, and also records lstep on the step.
     */
    public void addError(String cd, String msg, String lstep) {
        try {
            if(currentStack == null) {
                addStack("undefined");
            }

            status = "fail";
            currentStack.put("status", "fail");
            currentStack.put("err_cd", cd);
            currentStack.put("err_msg", msg);
            currentStack.put("lstep", lstep);
        } catch(Exception ignored) {
        }
    }

    /**
     * Records err_cd EXCP with the full stack trace text of e as the message.
     */
    public void addError(Exception e) {
        try {
            if(currentStack == null) {
                addStack("undefined");
            }

            status = "fail";
            currentStack.put("status", "fail");
            currentStack.put("err_cd", "EXCP");
            currentStack.put("err_msg", stackTraceToString(e));
        } catch(Exception ex) {
        }
    }

    /**
     * Sets uid and the partition key for records sent after this call; if init's thread runs
     * later, it replaces the value with the stored one.
     */
    public void setUicc(String uiccNo) {
        this.uicc = uiccNo;
    }
}
