package com.ixvafen.slm.bean.me;

/**
 * One address of the member (api.php/User/addressList). It is handed back as "shd" by the address
 * picker, which GouWuJieSuanActivity reads as a ShouHuoDiBean, so it is one.
 */
public class ShouHuoDiSBean extends ShouHuoDiBean {
    private String addressId;
    private String trueName;
    private String tel;
    private String area;
    private String address;

    public String getAddressId() {
        return addressId;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getTel() {
        return tel;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
