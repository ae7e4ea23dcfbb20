/*
 * Carries three amount values as Strings with plain accessors and no checks. Because they stay
 * text, a value like 30.00 must be parsed before any arithmetic, and unset fields read as null.
 */
package com.ixvafen.slm.bean.me;

public class MyYuEBean {
    /**
     * integral_bp : 本金
     * todayBp : 30.00
     * totalBp : 1.00
     */

    private String integral_bp;
    private String todayBp;
    private String totalBp;

    public String getIntegral_bp() {
        return integral_bp;
    }

    public void setIntegral_bp(String integral_bp) {
        this.integral_bp = integral_bp;
    }

    public String getTodayBp() {
        return todayBp;
    }

    public void setTodayBp(String todayBp) {
        this.todayBp = todayBp;
    }

    public String getTotalBp() {
        return totalBp;
    }

    public void setTotalBp(String totalBp) {
        this.totalBp = totalBp;
    }
}
