/*
 * Holds two independent string properties, each null until its setter runs, with no validation or
 * conversion.
 */
package com.elnenia.dream.model;

public class FortuneBean {

    private String dt;
    private String dd;

    public String getDd() {
        return dd;
    }

    public String getDt() {
        return dt;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

}
