/*
 * Carries one group's details together with its member list as plain fields. Both the outer class
 * and the nested member type implement Serializable, which the list needs for the whole object to
 * serialize. The list object itself must also be a serializable List implementation, such as
 * ArrayList.
 */
package com.ixvafen.slm.bean.tongzhi;

import java.io.Serializable;
import java.util.List;

public class QunZhuXQBean implements Serializable {

    private String group_nickname;
    /**
     * This same int flag name also appears on each member entry, so the group-level value and the
     * per-member values are stored separately.
     */
    private int is_groupowner;
    private int is_member;
    /**
     * Stored as a long, unlike the int id and flag fields, so it can hold values beyond
     * 2147483647.
     */
    private long create_time;
    private int group_id;
    private String member_user_nickname;
    /**
     * Stays null until set, since no default list is created; callers iterating it must check for
     * null first.
     */
    private List<MemberListBean> memberList;

    public String getGroup_nickname() {
        return group_nickname;
    }

    public void setGroup_nickname(String group_nickname) {
        this.group_nickname = group_nickname;
    }

    public int getIs_groupowner() {
        return is_groupowner;
    }

    public void setIs_groupowner(int is_groupowner) {
        this.is_groupowner = is_groupowner;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getMember_user_nickname() {
        return member_user_nickname;
    }

    public void setMember_user_nickname(String member_user_nickname) {
        this.member_user_nickname = member_user_nickname;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    /**
     * Static nested type for one list entry; it implements Serializable on its own because
     * serializing the outer object writes each element of memberList.
     */
    public static class MemberListBean implements Serializable {

        private int is_groupowner;
        private int member_user_id;
        private String head_img;
        private String member_user_nickname;

        public int getIs_groupowner() {
            return is_groupowner;
        }

        public void setIs_groupowner(int is_groupowner) {
            this.is_groupowner = is_groupowner;
        }

        public int getMember_user_id() {
            return member_user_id;
        }

        public void setMember_user_id(int member_user_id) {
            this.member_user_id = member_user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getMember_user_nickname() {
            return member_user_nickname;
        }

        public void setMember_user_nickname(String member_user_nickname) {
            this.member_user_nickname = member_user_nickname;
        }
    }
}
