/* Backend stand-in: /jubao/app/message (the older app's friends, blacklist and groups). Stores: friends (one row
   per direction, with the owner's remark), friendRequests (who added whom: "新的朋友"), blacklist, groups (with
   their members nested) and groupRequests (who joined: "新的成员"). A member's user_id is its memberId. */
package stubserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppMessage {

    /** The member as the /app side shows it: nickname and the avatar path under NR.url. */
    static Row person(Row m) {
        return new Row().with("user_id", m.s("memberId")).with("user_nikename", m.s("nickName"))
                .with("head_img", m.s("image_head").isEmpty() ? "" : "/" + m.s("image_head"));
    }

    static Row friendship(String userId, String friendId) {
        for (Row f : Store.rows("friends")) {
            if (f.s("user_id").equals(userId) && f.s("friends_id").equals(friendId)) {
                return f;
            }
        }
        return null;
    }

    /** Drops the friendship both ways. */
    static void unfriend(String a, String b) {
        Store.rows("friends").remove(friendship(a, b));
        Store.rows("friends").remove(friendship(b, a));
    }

    /** Every friend (unpaged); friends_nickname is the remark, else the nickname. */
    public static Object getUserFriends(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row f : Store.rows("friends")) {
            Row m = Store.member(f.s("friends_id"));
            if (f.s("user_id").equals(r.s("user_id")) && m != null) {
                out.add(friendRow(f, m));
            }
        }
        return out;
    }

    static Row friendRow(Row f, Row m) {
        Row p = person(m);
        return new Row().with("friends_id", m.s("memberId"))
                .with("friends_nickname", f.s("friends_nickname").isEmpty() ? m.s("nickName") : f.s("friends_nickname"))
                .with("user_nikename", m.s("nickName")).with("user_nickname", m.s("nickName")).with("head_img", p.s("head_img"));
    }

    /** Anyone's card as the caller sees it: the remark and whether they are friends. */
    public static Object getUserFriendsDetail(Req r) {
        Row m = Store.findOrFail("members", "memberId", r.s("friends_id"), "用户不存在");
        Row f = friendship(r.s("user_id"), r.s("friends_id"));
        return person(m).with("friends_nikename", f == null ? "" : f.s("friends_nickname"))
                .with("jubao_id", m.s("memberId")).with("token", "rc-" + m.s("memberId")).with("is_friend", f == null ? 0 : 1);
    }

    /** Adding makes both friends at once (no accept step in the app) and tells the other side. */
    public static Object addUserFriends(Req r) {
        String me = Store.memberOrFail(r.s("user_id")).s("memberId");
        Row other = Store.member(r.s("friends_id"));
        if (other == null || other.s("memberId").equals(me)) {
            throw new Fail("不能添加该用户");
        }
        if (friendship(me, other.s("memberId")) != null) {
            throw new Fail("你们已经是好友了");
        }
        for (Row b : Store.rows("blacklist")) {
            if (b.s("user_id").equals(other.s("memberId")) && b.s("black_user_id").equals(me)) {
                throw new Fail("对方拒绝添加");
            }
        }
        String now = Store.now();
        Store.rows("friends").add(new Row().with("user_id", me).with("friends_id", other.s("memberId")).with("friends_nickname", "").with("create_time", now));
        Store.rows("friends").add(new Row().with("user_id", other.s("memberId")).with("friends_id", me).with("friends_nickname", "").with("create_time", now));
        Store.rows("friendRequests").add(new Row().with("to", other.s("memberId")).with("from", me).with("create_time", now));
        return null;
    }

    public static Object updateFriendsRemark(Req r) {
        Row f = friendship(r.s("user_id"), r.s("friends_id"));
        if (f == null) {
            throw new Fail("对方不是你的好友");
        }
        f.put("friends_nickname", r.s("friends_nickname"));
        return null;
    }

    /** Blocking also ends the friendship. */
    public static Object addUserBlackList(Req r) {
        String me = Store.memberOrFail(r.s("user_id")).s("memberId");
        if (Store.member(r.s("black_user_id")) == null) {
            throw new Fail("用户不存在");
        }
        unfriend(me, r.s("black_user_id"));
        if (blackRow(me, r.s("black_user_id")) == null) {
            Store.add("blacklist", "user_black_id", new Row().with("user_id", me).with("black_user_id", r.s("black_user_id")));
        }
        return null;
    }

    static Row blackRow(String userId, String blackId) {
        for (Row b : Store.rows("blacklist")) {
            if (b.s("user_id").equals(userId) && b.s("black_user_id").equals(blackId)) {
                return b;
            }
        }
        return null;
    }

    public static Object deleteFriends(Req r) {
        if (friendship(r.s("user_id"), r.s("friends_id")) == null) {
            throw new Fail("对方不是你的好友");
        }
        unfriend(r.s("user_id"), r.s("friends_id"));
        return null;
    }

    public static Object getUserBlack(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row b : Store.rows("blacklist")) {
            Row m = Store.member(b.s("black_user_id"));
            if (b.s("user_id").equals(r.s("user_id")) && m != null) {
                out.add(person(m).with("user_black_id", b.s("user_black_id")).with("friends_id", m.s("memberId"))
                        .with("friends_nickname", m.s("nickName")));
            }
        }
        return out;
    }

    /** Who added the caller, newest first. */
    public static Object getUserFriendsRequest(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row q : User.newest(Store.rows("friendRequests"))) {
            Row m = Store.member(q.s("from"));
            if (q.s("to").equals(r.s("user_id")) && m != null) {
                out.add(person(m).with("create_time", q.s("create_time")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    /** Who joined the caller's groups, newest first. */
    public static Object getGroupRequestList(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row q : User.newest(Store.rows("groupRequests"))) {
            Row g = Store.find("groups", "group_id", q.s("group_id"));
            Row m = Store.member(q.s("user_id"));
            if (g != null && m != null && g.s("create_user_id").equals(r.s("user_id"))) {
                out.add(person(m).with("group_id", g.s("group_id")).with("group_nickname", g.s("group_nickname"))
                        .with("create_time", q.s("create_time")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    /** Members by phone, id or part of the nickname. */
    public static Object getSearchUser(Req r) {
        String q = r.s("search_content").trim();
        List<Row> out = new ArrayList<>();
        for (Row m : Store.rows("members")) {
            if (!q.isEmpty() && (m.s("tel").equals(q) || m.s("memberId").equals(q) || m.s("nickName").contains(q))) {
                out.add(person(m).with("user_phone", m.s("tel")).with("jubao_id", m.s("memberId")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    /** Groups by number or part of the name. */
    public static Object getSearchGroup(Req r) {
        String q = r.s("search_content").trim();
        List<Row> out = new ArrayList<>();
        for (Row g : Store.rows("groups")) {
            if (!q.isEmpty() && (g.s("group_id").equals(q) || g.s("group_nickname").contains(q))) {
                out.add(g.pick("group_id", "group_nickname", "group_img").with("group_identify_id", g.s("group_id")));
            }
        }
        return Store.page(out, r.s("page"), 10);
    }

    public static Object getUserGroup(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row g : Store.rows("groups")) {
            if (member(g, r.s("user_id")) != null) {
                out.add(g.pick("group_id", "group_nickname", "group_img"));
            }
        }
        return out;
    }

    static Row member(Row group, String userId) {
        for (Row x : group.rows("members")) {
            if (x.s("member_user_id").equals(userId)) {
                return x;
            }
        }
        return null;
    }

    static Row group(Req r) {
        return Store.findOrFail("groups", "group_id", r.s("group_id"), "群组不存在");
    }

    /** The caller owns the new group; member_user_id lists the others ("7,9"). */
    public static Object createGroup(Req r) {
        String owner = Store.memberOrFail(r.s("user_id")).s("memberId");
        Row g = Store.add("groups", "group_id", new Row().with("group_nickname", r.s("group_nickname")).with("group_img", "")
                .with("create_user_id", owner).with("create_time", "" + System.currentTimeMillis()).with("members", new ArrayList<Row>()));
        g.rows("members").add(new Row().with("member_user_id", owner).with("member_user_nickname", ""));
        addMembers(g, r.s("member_user_id"));
        return g.pick("group_id");
    }

    static void addMembers(Row g, String ids) {
        for (String id : ids.split(",")) {
            if (Store.member(id.trim()) != null && member(g, id.trim()) == null) {
                g.rows("members").add(new Row().with("member_user_id", id.trim()).with("member_user_nickname", ""));
            }
        }
    }

    /** The group as the caller sees it; the owner comes first in memberList. */
    public static Object getGroup(Req r) {
        Row g = group(r);
        Row mine = member(g, r.s("user_id"));
        List<Row> list = new ArrayList<>();
        for (Row x : g.rows("members")) {
            Row m = Store.member(x.s("member_user_id"));
            if (m != null) {
                list.add(new Row().with("member_user_id", m.s("memberId")).with("member_user_nickname", nick(x, m))
                        .with("head_img", person(m).s("head_img")).with("is_groupowner", owner(g, m.s("memberId"))));
            }
        }
        Row me = Store.member(r.s("user_id"));
        return g.pick("group_id", "group_nickname", "create_time").with("is_groupowner", owner(g, r.s("user_id")))
                .with("is_member", mine == null ? 0 : 1)
                .with("member_user_nickname", mine != null && me != null ? nick(mine, me) : "").with("memberList", list);
    }

    static String nick(Row groupMember, Row m) {
        return groupMember.s("member_user_nickname").isEmpty() ? m.s("nickName") : groupMember.s("member_user_nickname");
    }

    static int owner(Row g, String userId) {
        return g.s("create_user_id").equals(userId) ? 1 : 0;
    }

    /** Renames the group (an empty group_img keeps the picture). */
    public static Object refreshGroup(Req r) {
        Row g = group(r);
        g.put("group_nickname", r.s("group_nickname"));
        if (!r.s("group_img").isEmpty()) {
            g.put("group_img", r.s("group_img"));
        }
        return null;
    }

    /** The member's own nickname in the group. */
    public static Object updateGroupMemberName(Req r) {
        Row x = member(group(r), r.s("member_user_id"));
        if (x == null) {
            throw new Fail("你不在该群中");
        }
        x.put("member_user_nickname", r.s("member_user_nickname"));
        return null;
    }

    public static Object inviteGroupMember(Req r) {
        addMembers(group(r), r.s("member_user_id"));
        return null;
    }

    /** Removes the listed members (leaving or removed by the owner); the owner stays. */
    public static Object quitGroupMember(Req r) {
        Row g = group(r);
        for (String id : r.s("member_user_id").split(",")) {
            if (owner(g, id.trim()) == 1) {
                throw new Fail("群主不能退出群组");
            }
        }
        for (String id : r.s("member_user_id").split(",")) {
            g.rows("members").remove(member(g, id.trim()));
        }
        return null;
    }

    /** Joining takes effect at once; the owner sees it under "新的成员". */
    public static Object addGroupRequest(Req r) {
        Row g = group(r);
        String me = Store.memberOrFail(r.s("user_id")).s("memberId");
        if (member(g, me) != null) {
            throw new Fail("你已在该群中");
        }
        addMembers(g, me);
        Store.rows("groupRequests").add(new Row().with("group_id", g.s("group_id")).with("user_id", me).with("create_time", Store.now()));
        return null;
    }

    /** Only the owner may dismiss the group. */
    public static Object dismissGroup(Req r) {
        Row g = group(r);
        if (owner(g, r.s("create_user_id")) == 0) {
            throw new Fail("只有群主可以解散群组");
        }
        Store.rows("groups").remove(g);
        for (Iterator<Row> it = Store.rows("groupRequests").iterator(); it.hasNext(); ) {
            if (it.next().s("group_id").equals(g.s("group_id"))) {
                it.remove();
            }
        }
        return null;
    }
}
