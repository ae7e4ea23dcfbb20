/* Backend stand-in: the verification application (api.php/User/saveUserCheck, ShenQingActivity). No
   screen of the app reviews applications, so a plain rule decides: an application with every field
   the screen sends and its six photos (uploaded before it through User/uploadImage, types 1-6) makes
   the member verified (is_ok 2); an incomplete one is refused. */
package stubserver;

public class Verify {

    static final String[] FIELDS = {"trueName", "sex", "birthday", "card", "company_name", "company_size"};
    static final String[] PHOTOS = {"card_frond", "card_reverse", "card_head", "company_licence", "work_image1", "work_image2"};
    static final String[] PHOTO_NAMES = {"身份证正面", "身份证反面", "手持身份证", "营业执照", "资格证明一", "资格证明二"};

    public static Object saveUserCheck(Req r) {
        Row m = Store.memberOrFail(r.s("memberId"));
        for (String k : FIELDS) {
            if (r.s(k).isEmpty()) {
                throw new Fail("请填写完整的认证信息");
            }
        }
        for (int i = 0; i < PHOTOS.length; i++) {
            if (m.s(PHOTOS[i]).isEmpty()) {
                throw new Fail("请上传" + PHOTO_NAMES[i]);
            }
        }
        for (String k : FIELDS) {
            m.put(k, r.s(k));
        }
        // The screen sends the sex as its label; the profile keeps 1 男 / 2 女.
        m.put("sex", r.s("sex").equals("男") ? "1" : r.s("sex").equals("女") ? "2" : r.s("sex"));
        m.put("is_ok", "2");
        return null;
    }

    /** An upload of type 1-6 is that photo of the member's application. */
    static void photo(Row m, String type, String path) {
        int t = new Row().with("type", type).i("type");
        if (t >= 1 && t <= PHOTOS.length) {
            m.put(PHOTOS[t - 1], path);
        }
    }
}
