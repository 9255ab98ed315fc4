// Stand-in for the AWS Kinesis client (com.amazonaws.services.kinesis, not served by any registry): only the members this app calls.
package com.amazonaws.services.kinesis.model;

import java.nio.ByteBuffer;

public class PutRecordRequest {
    private String streamName;
    private String partitionKey;
    private ByteBuffer data;

    public PutRecordRequest withStreamName(String streamName) {
        this.streamName = streamName;
        return this;
    }

    public PutRecordRequest withPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public PutRecordRequest withData(ByteBuffer data) {
        this.data = data;
        return this;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public ByteBuffer getData() {
        return data;
    }
}
