package com.ixvafen.slm.bean.quanzi;

import java.io.Serializable;
import java.util.List;

/**
 * One circle post of /app/circle/getUserCircle. circleImgList holds the pictures, or for a video
 * post the video (entry 0) and its thumbnail (entry 1); paths are relative to NR.url.
 */
public class RecommendBean implements Serializable {

    private String circle_id;
    private String circle_content;
    private String user_nikename;
    private String head_img;
    private String visit_num;
    private String praise_num;
    private String comment_num;
    private List<CircleImgListBean> circleImgList;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_content() {
        return circle_content;
    }

    public String getUser_nikename() {
        return user_nikename;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getVisit_num() {
        return visit_num;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public List<CircleImgListBean> getCircleImgList() {
        return circleImgList;
    }

    public static class CircleImgListBean implements Serializable {
        private String circle_img_url;

        public String getCircle_img_url() {
            return circle_img_url;
        }
    }
}
