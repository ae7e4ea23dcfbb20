/*
 * Holds the member's profile as one Serializable object read through getters only. It covers
 * identity and contact fields, verification images, company fields, wallet and alipay, and the
 * badge counts. sex and is_ok are ints, and every other field is a String, including the counts
 * and wallet, so any numeric use needs parsing.
 */
package com.ixvafen.slm.bean.me;

import java.io.Serializable;

/**
 * The member's profile (api.php/User/index): 我的, the profile edit, verification and the wallet.
 * sex 1 is 男, 2 女; is_ok 0 not submitted, 1 waiting, 2 verified, 3 refused. The *_count and
 * *_order fields are the badge counts of the 我的 tab.
 */
public class MyHomeBean implements Serializable {
    private String nickName;
    private String tel;
    private String image_head;
    /**
     * sex is an int, so an unset value reads as 0, which matches neither 1 nor 2; code that maps
     * it to text needs a fallback.
     */
    private int sex;
    private String birthday;
    /**
     * is_ok defaults to 0 when absent, the same code as not submitted, so a missing value and an
     * unsent verification look alike.
     */
    private int is_ok;
    private String trueName;
    private String card;
    private String company_name;
    private String company_size;
    /**
     * The card, licence and work image fields are plain Strings, and nothing here checks whether
     * they are full addresses or paths.
     */
    private String card_frond;
    private String card_reverse;
    private String card_head;
    private String company_licence;
    private String work_image1;
    private String work_image2;
    /**
     * wallet is a String that is null when absent; showing it needs no conversion, but any
     * calculation needs parsing.
     */
    private String wallet;
    private String alipay;
    /**
     * The badge counts are Strings, so a badge check must parse them and treat null as having no
     * count.
     */
    private String need_count;
    private String need_order;
    private String rent_count;
    private String rent_order;
    private String cash_count;

    public String getNickName() {
        return nickName;
    }

    public String getTel() {
        return tel;
    }

    public String getImage_head() {
        return image_head;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getCard() {
        return card;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_size() {
        return company_size;
    }

    public String getCard_frond() {
        return card_frond;
    }

    public String getCard_reverse() {
        return card_reverse;
    }

    public String getCard_head() {
        return card_head;
    }

    public String getCompany_licence() {
        return company_licence;
    }

    public String getWork_image1() {
        return work_image1;
    }

    public String getWork_image2() {
        return work_image2;
    }

    public String getWallet() {
        return wallet;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getNeed_count() {
        return need_count;
    }

    public String getNeed_order() {
        return need_order;
    }

    public String getRent_count() {
        return rent_count;
    }

    public String getRent_order() {
        return rent_order;
    }

    public String getCash_count() {
        return cash_count;
    }
}
