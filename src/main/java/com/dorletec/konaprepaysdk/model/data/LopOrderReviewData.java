package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.LopReviewEvaluation;

import java.io.Serializable;

public class LopOrderReviewData implements Serializable {

    private String type;
    private String evaluation;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The evaluation as an enum; UNKNOWN when none or an unknown one is held.
     */
    public LopReviewEvaluation getEvaluationEnum() {
        if (evaluation == null) {
            return LopReviewEvaluation.UNKNOWN;
        }
        try {
            return LopReviewEvaluation.valueOf(evaluation);
        } catch (IllegalArgumentException e) {
            return LopReviewEvaluation.UNKNOWN;
        }
    }

    /**
     * Stored by the enum's name, the form the review request sends.
     */
    public void setEvaluationEnum(LopReviewEvaluation evaluation) {
        this.evaluation = evaluation != null ? evaluation.name() : null;
    }
}
