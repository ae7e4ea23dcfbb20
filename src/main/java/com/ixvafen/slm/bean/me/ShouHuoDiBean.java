/*
 * Holds one receive-address record alongside the paging fields offset, page and rows. Accessors
 * store and return values as given, with no validation. Unset ints read as 0 and unset Strings as
 * null. It inherits the Bmob SDK's BmobObject base.
 */
package com.ixvafen.slm.bean.me;

import cn.bmob.v3.BmobObject;

public class ShouHuoDiBean extends BmobObject {
    /**
     * Defaults to 0 when never set, which this class does not distinguish from a real id of 0.
     */
    private int address_id;

    /**
     * offset, page and rows are stored independently, and nothing here derives one from another;
     * for example, setting page 3 with 10 rows leaves offset unchanged.
     */
    private int offset;
    private int page;
    private String receive_address;
    private String receive_area;
    private String receive_contry;
    private String receive_phone;
    private String receive_user;
    private int rows;
    /**
     * Kept as a String, so a postcode such as 01234 keeps its leading zero, which an int would
     * drop.
     */
    private String receive_postcode;

    public String getReceive_postcode() {
        return receive_postcode;
    }

    public void setReceive_postcode(String receive_postcode) {
        this.receive_postcode = receive_postcode;
    }

    public String getReceive_contry() {
        return receive_contry;
    }

    public void setReceive_contry(String receive_contry) {
        this.receive_contry = receive_contry;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getReceive_area() {
        return receive_area;
    }

    public void setReceive_area(String receive_area) {
        this.receive_area = receive_area;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public String getReceive_user() {
        return receive_user;
    }

    public void setReceive_user(String receive_user) {
        this.receive_user = receive_user;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
