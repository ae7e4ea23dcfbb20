/* Backend stand-in: the "我的" side of api.php/User (routed after User): the profile edit and the avatar
   upload, the addresses, the members one invited, feedback; User.memberChange hands it deleting an
   address (type 1), the login password (type 4) and the bound phone (type 5).
   Store "addresses" (seed/addresses.json): addressId, memberId, trueName, tel, area, address.
   Store "ideas": ideaId, memberId, content, create_time. */
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Me {

    /** Nickname, birthday, avatar path and sex ("1" 男, "2" 女) of the member. */
    public static Object changeInfo(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        if (r.s("nickName").isEmpty()) {
            throw new Fail("请输入昵称");
        }
        for (String k : new String[]{"nickName", "birthday", "image_head", "sex"}) {
            m.put(k, r.s(k));
        }
        return null;
    }

    /** An image (part "image") kept for the member; its path, as the profile and verification store it. */
    public static Object uploadImage(Req r) throws IOException {
        Row m = Store.memberOrFail(r.s("memberId"));
        Req.Part part = r.files.get("image");
        if (part == null) {
            throw new Fail("请选择图片");
        }
        String path = "uploads/" + Main.keep(part, "member");
        Verify.photo(m, r.s("type"), path);
        return new Row().with("image_path", path);
    }

    public static Object addressList(Req r) {
        Store.memberOrFail(r.s("memberId"));
        List<Row> out = new ArrayList<>();
        for (Row a : Store.rows("addresses")) {
            if (a.s("memberId").equals(r.s("memberId"))) {
                out.add(AppShopcar.receiver(a)); // the checkout reads a picked address by its receive_* names
            }
        }
        return out;
    }

    /** Adds an address, or changes the member's address addressId. */
    public static Object addAddress(Req r) {
        Store.memberOrFail(r.s("memberId"));
        for (String k : new String[]{"trueName", "tel", "area", "address"}) {
            if (r.s(k).isEmpty()) {
                throw new Fail("请填写完整的地址信息");
            }
        }
        Row a = r.s("addressId").isEmpty() ? new Row().with("memberId", r.s("memberId")) : address(r);
        for (String k : new String[]{"trueName", "tel", "area", "address"}) {
            a.put(k, r.s(k));
        }
        if (r.s("addressId").isEmpty()) {
            Store.add("addresses", "addressId", a);
        }
        return null;
    }

    private static Row address(Req r) {
        Row a = Store.find("addresses", "addressId", r.s("addressId"));
        if (a == null || !a.s("memberId").equals(r.s("memberId"))) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    static Object deleteAddress(Req r) {
        Store.rows("addresses").remove(address(r));
        return null;
    }

    /** The login password: the old one (password) must match. */
    static Object changePassword(Row m, Req r) {
        if (!m.s("password").equals(r.s("password"))) {
            throw new Fail("原密码错误");
        }
        if (r.s("new_password").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        m.put("password", r.s("new_password"));
        return null;
    }

    /** The bound phone (tel), checked by SMS on the app's side; one phone per member. */
    static Object changePhone(Row m, Req r) {
        if (!r.s("tel").matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (Store.find("members", "tel", r.s("tel")) != null) {
            throw new Fail("该手机号已注册");
        }
        m.put("tel", r.s("tel"));
        return null;
    }

    /** The members registered through my invitation: the counts of persons (count1) and companies
     *  (count2, member_type "2"), and one page of the kind member_type asks for. */
    public static Object myspread(Req r) {
        Store.memberOrFail(r.s("memberId"));
        int persons = 0, companies = 0;
        List<Row> list = new ArrayList<>();
        for (Row m : Store.rows("members")) {
            if (!m.s("inviterId").equals(r.s("memberId"))) {
                continue;
            }
            boolean company = m.s("member_type").equals("2");
            if (company) {
                companies++;
            } else {
                persons++;
            }
            if (company == r.s("member_type").equals("2")) {
                list.add(m.pick("memberId", "nickName", "tel", "create_time"));
            }
        }
        return new Row().with("count1", "" + persons).with("count2", "" + companies)
                .with("list", Store.page(list, r.s("page"), 10));
    }

    /** Feedback or a complaint. */
    public static Object add_idea(Req r) {
        Store.memberOrFail(r.s("memberId"));
        if (r.s("content").trim().isEmpty()) {
            throw new Fail("请输入反馈内容");
        }
        Store.add("ideas", "ideaId", new Row().with("memberId", r.s("memberId")).with("content", r.s("content"))
                .with("create_time", Store.now()));
        return null;
    }
}
