/* Backend stand-in: /jubao/app/my/addFeeback (the older app's feedback screen); routed beside any other
   /app/my controller. Same store as api.php/User/add_idea: ideas. */
package stubserver;

public class AppFeedback {

    public static Object addFeeback(Req r) {
        Row m = Store.memberOrFail(r.s("user_id"));
        if (r.s("feedback_content").trim().isEmpty()) {
            throw new Fail("请输入您的意见");
        }
        Store.add("ideas", "ideaId", new Row().with("memberId", m.s("memberId"))
                .with("content", r.s("feedback_content")).with("create_time", Store.now()));
        return null;
    }
}
