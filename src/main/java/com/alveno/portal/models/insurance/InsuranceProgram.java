/*
 * Holds one insurance program record read from JSON, with each field bound to the JSON key named
 * in its @SerializedName. Card number, combined limit and insured sum are kept as text, while the
 * start and end of cover are Date values. The two ...ToString getters turn those dates into
 * display text through the shared DateFormats.dateFormat formatter. Extending BaseObservable lets
 * data binding read the object, but the setters here do not call any change notification.
 */
package com.alveno.portal.models.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import com.alveno.portal.utils.DateFormats;

import java.util.Date;

public class InsuranceProgram extends BaseObservable {

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("combineLimit")
    private String combineLimit;

    @Expose
    @SerializedName("insuranceSum")
    private String insuranceSum;

    @Expose
    @SerializedName("insureDateEnd")
    private Date insureDateEnd;

    @Expose
    @SerializedName("insureDateStart")
    private Date insureDateStart;

    @Expose
    @SerializedName("insureProgram")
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
     * A null end date yields an empty string, so callers never get null back; a set date is
     * formatted with whatever pattern DateFormats.dateFormat holds.
     */
    public String getInsureDateEndToString() {
        if (insureDateEnd != null) {
            return DateFormats.dateFormat.format(insureDateEnd);
        }
        return "";
    }

    public Date getInsureDateStart() {
        return insureDateStart;
    }

    /**
     * Same rule as the end date: null gives "", otherwise the shared formatter renders the start
     * date.
     */
    public String getInsureDateStartToString() {
        if (insureDateStart != null) {
            return DateFormats.dateFormat.format(insureDateStart);
        }
        return "";
    }

    public String getInsureProgram() {
        return insureProgram;
    }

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
