/* Backend stand-in: api.php/Report (reports on a listing or a member), kept in the store "reports". */
package stubserver;

public class Report {

    /** A report on a need (type "2", needId) or a supply (type "1", rentId). */
    public static Object reportpro(Req r) {
        return report(r).with("type", r.s("type")).with("needId", r.s("needId")).with("rentId", r.s("rentId")).pick("reportId");
    }

    /** A report on a member (sonId). */
    public static Object reportman(Req r) {
        if (Store.member(r.s("sonId")) == null) {
            throw new Fail("用户不存在");
        }
        return report(r).with("sonId", r.s("sonId")).pick("reportId");
    }

    static Row report(Req r) {
        Store.memberOrFail(r.s("memberId"));
        if (r.s("connect").isEmpty()) {
            throw new Fail("请输入反馈内容!");
        }
        return Store.add("reports", "reportId", new Row().with("memberId", r.s("memberId")).with("connect", r.s("connect"))
                .with("create_time", Store.now()));
    }
}
