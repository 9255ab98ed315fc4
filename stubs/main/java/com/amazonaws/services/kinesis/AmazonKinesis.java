// Stand-in for the AWS Kinesis client (com.amazonaws.services.kinesis, not served by any registry): only the members this app calls.
package com.amazonaws.services.kinesis;

import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesis.model.PutRecordRequest;

public interface AmazonKinesis {
    void setRegion(Region region);

    void putRecord(PutRecordRequest request);
}
