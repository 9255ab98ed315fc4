// Stand-in for the AWS Kinesis client (com.amazonaws.services.kinesis, not served by any registry): only the members this app calls.
package com.amazonaws.services.kinesis;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesis.model.PutRecordRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the records it is asked to put; sends nothing to Kinesis. */
public class AmazonKinesisClient implements AmazonKinesis {
    private final AWSCredentialsProvider credentialsProvider;
    private final List<PutRecordRequest> recorded = new ArrayList<>();
    private Region region;

    public AmazonKinesisClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public void setRegion(Region region) {
        this.region = region;
    }

    @Override
    public synchronized void putRecord(PutRecordRequest request) {
        recorded.add(request);
    }

    /** The records put so far, oldest first. */
    public synchronized List<PutRecordRequest> getRecordedRequests() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }
}
