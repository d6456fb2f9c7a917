package com.alveno.portal.models.doc;

import Pa.a_2;
import Pa.c_2;

/**
 * Holds a counterparty read from a keyed payload; every field but isChoose is annotated with the
 * key it maps to.
 */
public class CounterParty {
    @a_2
    @c_2(value = "ID")
    private long id;
    @a_2
    @c_2(value = "code")
    private String code;
    @a_2
    @c_2(value = "codeSAP")
    private String codeSAP;
    @a_2
    @c_2(value = "name")
    private String name;
    @a_2
    @c_2(value = "caption")
    private String caption;

    /**
     * Not annotated, so it carries no payload key and starts false on each instance; it only
     * records a selection made locally.
     */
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

    /**
     * Leaves isChoose out, so two instances differing only in selection print the same.
     */
    @Override
    public String toString() {
        return "CounterParty{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", codeSAP='" + codeSAP + '\'' +
                ", name='" + name + '\'' +
                ", caption='" + caption + '\'' +
                '}';
    }
}
