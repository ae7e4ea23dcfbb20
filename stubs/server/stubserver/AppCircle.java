/* Backend stand-in: /jubao/app/circle (the older app's circle posts). Store circles: the poster, the text,
   type 0 pictures / 1 video and the uploaded paths (from /jubao/file/fileUpload) as a comma list. */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class AppCircle {

    /** The caller's posts, newest first; circleImgList holds the pictures (or the video and its thumbnail). */
    public static Object getUserCircle(Req r) {
        Row m = Store.memberOrFail(r.s("user_id"));
        List<Row> out = new ArrayList<>();
        List<Row> all = new ArrayList<>(Store.rows("circles"));
        all.sort((a, b) -> b.i("circle_id") - a.i("circle_id"));
        for (Row c : all) {
            if (c.s("user_id").equals(m.s("memberId"))) {
                List<Row> images = new ArrayList<>();
                for (String path : c.s("circle_img_url").split(",")) {
                    images.add(new Row().with("circle_img_url", path));
                }
                out.add(c.pick("circle_id", "circle_content", "visit_num", "praise_num", "comment_num")
                        .with("user_nikename", m.s("nickName")).with("head_img", AppMessage.person(m).s("head_img"))
                        .with("circleImgList", images));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    public static Object getPublishCircle(Req r) {
        Row m = Store.memberOrFail(r.s("user_id"));
        if (r.s("circle_content").trim().isEmpty()) {
            throw new Fail("请输入内容");
        }
        if (r.s("circle_img_url").isEmpty()) {
            throw new Fail(r.s("type").equals("1") ? "请选择视频" : "请选择图片");
        }
        return Store.add("circles", "circle_id", new Row().with("user_id", m.s("memberId")).with("circle_content", r.s("circle_content"))
                .with("type", r.s("type")).with("circle_img_url", r.s("circle_img_url")).with("visit_num", "0")
                .with("praise_num", "0").with("comment_num", "0").with("create_time", Store.now())).pick("circle_id");
    }

    public static Object deleteCircle(Req r) {
        Row c = Store.findOrFail("circles", "circle_id", r.s("circle_id"), "动态不存在");
        Store.rows("circles").remove(c);
        return null;
    }
}
