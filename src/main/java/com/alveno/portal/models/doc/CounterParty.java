/*
 * Holds one counterparty record that Gson reads from or writes to JSON, with five mapped fields
 * plus a local selection flag that is not mapped. Getters and setters pass values through
 * unchanged.
 */
package com.alveno.portal.models.doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CounterParty {
    /**
     * The JSON key is upper-case ID while the other keys are lower-case; a missing ID leaves this
     * primitive at 0 rather than null.
     */
    @Expose
    @SerializedName(value = "ID")
    private long id;
    @Expose
    @SerializedName(value = "code")
    private String code;
    @Expose
    @SerializedName(value = "codeSAP")
    private String codeSAP;
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "caption")
    private String caption;

    private boolean isChoose;

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    public String getCodeSAP() {
        return codeSAP;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeSAP(String codeSAP) {
        this.codeSAP = codeSAP;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lists the five mapped fields but leaves out isChoose; a null string prints as null
        // inside the quotes.
        return "CounterParty{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", codeSAP='" + codeSAP + '\'' +
                ", name='" + name + '\'' +
                ", caption='" + caption + '\'' +
                '}';
    }
}
