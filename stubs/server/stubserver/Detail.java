/* Backend stand-in: the pages the app shows in WebViews, made from the state (api.php/Detail/...,
   and the invite link api.php/detail/regist/memberId/{id}, a register form that records the inviter).
   Links send the app's JS-bridge messages ({type, ...}) as the app's WebView screens expect. */
package stubserver;

import com.google.gson.Gson;

public class Detail {

    private static final String[] UNITS = {"", "月", "天", "时", "次", "工时", "条"};
    private static final String BRIDGE = "<script>function go(m){if(window.WebViewJavascriptBridge)"
            + "WebViewJavascriptBridge.send(JSON.stringify(m),function(){});return false;}</script>";

    public static Object notice(Req r) {
        Row n = Store.find("notices", "noticeId", r.s("noticeId"));
        if (n == null) {
            return gone();
        }
        return new Html(n.s("title"), "<p>" + Html.esc(n.s("create_time")) + "</p>" + image(n.s("image_path"))
                + "<p>" + Html.esc(n.s("content")) + "</p>" + BRIDGE);
    }

    public static Object need(Req r) {
        Row n = Store.find("needs", "needId", r.s("needId"));
        if (n == null) {
            return gone();
        }
        return new Html(n.s("name"), item(n, r) + line("性别要求", new String[]{"男女不限", "男", "女"}[n.i("sex") % 3])
                + line("时间", n.s("start_date") + " 至 " + n.s("stop_date")) + line("剩余", n.s("num") + "单") + BRIDGE);
    }

    public static Object rent(Req r) {
        Row n = Store.find("rents", "rentId", r.s("rentId"));
        if (n == null) {
            return gone();
        }
        return new Html(n.s("name"), item(n, r) + line("可约时间", week(n)) + BRIDGE);
    }

    public static Object memberinfo(Req r) {
        Row m = Store.member(r.s("memberId"));
        if (m == null) {
            return gone();
        }
        StringBuilder b = new StringBuilder(image(m.s("image_head")))
                .append(line("认证", m.s("is_ok").equals("2") ? "已认证" : "未认证"));
        if (!m.s("price").isEmpty()) {
            b.append(line("擅长", Need.styleName(m.s("shanchang1")) + " " + Need.styleName(m.s("shanchang2"))))
                    .append(line("日薪", m.s("price") + "元/天"));
        }
        b.append("<h4>发布的需求</h4>");
        for (Row n : Store.rows("needs")) {
            if (n.s("memberId").equals(m.s("memberId")) && n.s("status").equals("2")) {
                b.append(link(new Row().with("type", 1).with("id", n.s("needId")), m, n.s("name")));
            }
        }
        b.append("<h4>发布的供给</h4>");
        for (Row n : Store.rows("rents")) {
            if (n.s("memberId").equals(m.s("memberId")) && n.s("status").equals("2")) {
                b.append(link(new Row().with("type", 2).with("id", n.s("rentId")), m, n.s("name")));
            }
        }
        return new Html(m.s("nickName"), b + BRIDGE);
    }

    public static Object xieyi(Req r) {
        return new Html("用户协议", "<p>欢迎使用本平台。用户发布的需求与供给须真实合法；担保交易的款项由平台代管，"
                + "订单完成后结算给服务方；传统交易由双方线下结算。用户应妥善保管账号与支付密码。</p>");
    }

    public static Object kefu(Req r) {
        StringBuilder b = new StringBuilder("<p>在线客服（工作时间 9:00-18:00）</p>");
        for (Object k : (Iterable<?>) User.kefu(r)) {
            b.append("<p>").append(Html.esc(((Row) k).s("nickName"))).append("</p>");
        }
        return new Html("在线客服", b.toString());
    }

    /** The invite link: GET shows a register form; POST (tel, password) registers with the inviter. */
    public static Object regist(Req r) {
        Row inviter = Store.member(r.s("memberId"));
        if (inviter == null) {
            return gone();
        }
        String note = "";
        if (r.method.equals("POST")) {
            try {
                Row m = Regist.register(r.s("tel"), r.s("password"), inviter.s("memberId"));
                m.put("member_type", r.s("member_type").equals("2") ? "2" : "1");
                return new Html("注册成功", "<p>请下载APP，用手机号 " + Html.esc(m.s("tel")) + " 登录。</p>");
            } catch (Fail f) {
                note = "<p style=\"color:#c00\">" + Html.esc(f.getMessage()) + "</p>";
            }
        }
        return new Html("注册", "<p>" + Html.esc(inviter.s("nickName")) + " 邀请您注册</p>" + note
                + "<form method=\"post\"><p>手机号 <input name=\"tel\"></p><p>密码 <input name=\"password\" type=\"password\"></p>"
                + "<p><label><input type=\"radio\" name=\"member_type\" value=\"1\" checked>个人</label> "
                + "<label><input type=\"radio\" name=\"member_type\" value=\"2\">企业</label></p>"
                + "<p><button type=\"submit\">注册</button></p></form>");
    }

    private static String item(Row n, Req r) {
        Row owner = Store.member(n.s("memberId"));
        String unit = UNITS[Math.max(0, Math.min(6, n.i("price_type")))];
        return image(n.s("image_path")) + line("分类", Need.styleName(n.s("styleId")))
                + line("价格", n.s("price") + "元/" + unit) + line("方式", n.s("fangshi"))
                + line("交易", n.s("deal_type").equals("1") ? "担保交易" : "传统交易")
                + line("距离", Store.km(n, r) + "Km") + line("说明", n.s("content"))
                + (owner == null ? "" : "<p>发布人：" + link(new Row().with("type", 2), owner, owner.s("nickName")) + "</p>");
    }

    /** A link sending a bridge message with the member's id and name added. */
    private static String link(Row message, Row member, String text) {
        message.with("memberId", member.s("memberId")).with("nickName", member.s("nickName"));
        return "<a href=\"#\" onclick=\"return go(" + Html.esc(new Gson().toJson(message)) + ")\">" + Html.esc(text) + "</a><br>";
    }

    private static String image(String path) {
        return path.isEmpty() ? "" : "<img src=\"/" + Html.esc(path) + "\" style=\"max-width:100%\" onclick=\"return go("
                + Html.esc(new Gson().toJson(new Row().with("type", 1).with("image_path", path))) + ")\">";
    }

    @SuppressWarnings("unchecked")
    private static String week(Row n) {
        return n.get("week") instanceof Iterable ? String.join(" ", (Iterable<String>) n.get("week")) : "";
    }

    private static String line(String label, String value) {
        return "<p>" + Html.esc(label) + "：" + Html.esc(value) + "</p>";
    }

    private static Html gone() {
        return new Html("内容不存在", "<p>该内容不存在或已删除。</p>");
    }
}
