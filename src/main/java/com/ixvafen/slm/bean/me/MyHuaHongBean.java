/*
 * Carries integral_ip and integral_gp as Strings with plain accessors; the sample block shows
 * values like 1.00, which need parsing before any arithmetic.
 */
package com.ixvafen.slm.bean.me;

public class MyHuaHongBean {

    /**
     * integral_ip : 1.00
     * integral_gp : 1.00
     */

    private String integral_ip;
    private String integral_gp;

    public String getIntegral_ip() {
        return integral_ip;
    }

    public void setIntegral_ip(String integral_ip) {
        this.integral_ip = integral_ip;
    }

    public String getIntegral_gp() {
        return integral_gp;
    }

    public void setIntegral_gp(String integral_gp) {
        this.integral_gp = integral_gp;
    }
}
