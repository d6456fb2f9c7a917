package com.alveno.portal.models.insurance;

import json.JsonField;
import json.JsonName;

import androidx.databinding.BaseObservable;

import com.alveno.portal.utils.DateUtils2;

import java.util.Date;

public class InsuranceProgram extends BaseObservable {

    @JsonField
    @JsonName("cardNumber")
    private String cardNumber;

    @JsonField
    @JsonName("combineLimit")
    private String combineLimit;

    @JsonField
    @JsonName("insuranceSum")
    private String insuranceSum;

    @JsonField
    @JsonName("insureDateEnd")
    private Date insureDateEnd;

    @JsonField
    @JsonName("insureDateStart")
    private Date insureDateStart;

    @JsonField
    @JsonName("insureProgram")
    private String insureProgram;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCombineLimit() {
        return combineLimit;
    }

    public String getInsuranceSum() {
        return insuranceSum;
    }

    public Date getInsureDateEnd() {
        return insureDateEnd;
    }

    /**
     * Returns an empty string instead of null when the end date is missing, so a bound text view
     * shows nothing rather than failing.
     */
    public String getInsureDateEndToString() {
        if (insureDateEnd != null) {
            return DateUtils2.dateFormat.format(insureDateEnd);
        }
        return "";
    }

    public Date getInsureDateStart() {
        return insureDateStart;
    }

    /**
     * Same null rule as the end date: no start date gives "", otherwise it is formatted with the
     * shared DateUtils2.dateFormat.
     */
    public String getInsureDateStartToString() {
        if (insureDateStart != null) {
            return DateUtils2.dateFormat.format(insureDateStart);
        }
        return "";
    }

    public String getInsureProgram() {
        return insureProgram;
    }

    /**
     * Setters change fields only and raise no binding notifications, so bound views refresh only
     * when rebound.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCombineLimit(String combineLimit) {
        this.combineLimit = combineLimit;
    }

    public void setInsuranceSum(String insuranceSum) {
        this.insuranceSum = insuranceSum;
    }

    public void setInsureDateEnd(Date insureDateEnd) {
        this.insureDateEnd = insureDateEnd;
    }

    public void setInsureDateStart(Date insureDateStart) {
        this.insureDateStart = insureDateStart;
    }

    public void setInsureProgram(String insureProgram) {
        this.insureProgram = insureProgram;
    }
}
