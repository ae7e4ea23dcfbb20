/*
 * Holds the invite summary: the two counts as Strings and one page of ListBean rows. Each row has
 * memberId, nickName, tel and create_time, all read through getters only.
 */
package com.ixvafen.slm.bean.me;

import java.util.List;

/**
 * The members I invited (api.php/User/myspread): count1 persons, count2 companies, and one page of
 * the chosen kind.
 */
public class YinJianRenBean {
    /**
     * count1 and count2 are Strings and stay null when absent, so labels built from them need a
     * fallback.
     */
    private String count1;
    private String count2;
    private List<ListBean> list;

    public String getCount1() {
        return count1;
    }

    public String getCount2() {
        return count2;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String memberId;
        private String nickName;
        private String tel;
        private String create_time;

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTel() {
            return tel;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
