/* Backend stand-in: api.php/Regist (log in, register, reset the password, confirm a web scan-login). */
package stubserver;

public class Regist {

    /** tel + password → the session the app stores; 402 unknown phone, 403 wrong password. */
    public static Object login(Req r) {
        Row m = Store.find("members", "tel", r.s("tel"));
        if (m == null) {
            throw new Fail("402", "用户不存在");
        }
        if (!m.s("password").equals(r.s("password"))) {
            throw new Fail("403", "密码错误");
        }
        return session(m);
    }

    /** The login data: both id spellings, the IM token rc-<memberId> and the member's is_login (1: an SMS check first). */
    static Row session(Row m) {
        return new Row().with("memberId", m.s("memberId")).with("user_id", m.s("memberId"))
                .with("token", "rc-" + m.s("memberId")).with("is_login", m.i("is_login")).with("price", m.s("price"))
                .with("nickName", m.s("nickName")).with("user_nikename", m.s("nickName"))
                .with("image_head", m.s("image_head")).with("tel", m.s("tel"));
    }

    /** tel + password → a new member; 402 when the phone is taken. */
    public static Object regist(Req r) {
        return register(r.s("tel"), r.s("password"), "").pick("memberId");
    }

    static Row register(String tel, String password, String inviterId) {
        if (!tel.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (password.isEmpty()) {
            throw new Fail("请输入密码");
        }
        if (Store.find("members", "tel", tel) != null) {
            throw new Fail("402", "该手机号已注册");
        }
        Row m = new Row().with("tel", tel).with("password", password)
                .with("nickName", tel.substring(0, 3) + "****" + tel.substring(7)).with("image_head", "")
                .with("sex", "0").with("is_ok", "0").with("wallet", "0.00").with("price", "")
                .with("inviterId", inviterId).with("create_time", Store.now());
        return Store.add("members", "memberId", m);
    }

    /** tel + new password; 402 when no member has that phone. */
    public static Object reset(Req r) {
        Row m = Store.find("members", "tel", r.s("tel"));
        if (m == null) {
            throw new Fail("402", "用户不存在");
        }
        if (r.s("password").isEmpty()) {
            throw new Fail("请输入密码");
        }
        m.put("password", r.s("password"));
        return null;
    }

    /** A logged-in member confirms the web login session `token` read from a QR code. */
    public static Object logindo(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        if (r.s("token").isEmpty() || r.s("token").equals("null")) {
            throw new Fail("二维码已失效");
        }
        Store.rows("weblogins").add(new Row().with("token", r.s("token")).with("memberId", m.s("memberId"))
                .with("type", r.s("type")).with("create_time", Store.now()));
        return "登录成功";
    }
}
