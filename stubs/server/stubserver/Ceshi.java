/* Backend stand-in: FB/api.php/Ceshi (the test video-call screen ceshiURLActivity; plain form fields).
   Store ceshiRooms: an invitation from one test user to the other, its room number (nums) and state
   (0 waiting, 1 agreed, 2 refused); index hands each event to its user once. */
package stubserver;

import java.util.ArrayList;
import java.util.List;

public class Ceshi {

    /** Invitations to userId (will) and answers to userId's invitations (agree, refure), each once. */
    public static Object index(Req r) {
        List<Row> will = new ArrayList<>(), agree = new ArrayList<>(), refure = new ArrayList<>();
        for (Row room : Store.rows("ceshiRooms")) {
            if (room.s("to").equals(r.s("userId")) && room.s("state").equals("0") && room.s("willSent").isEmpty()) {
                room.put("willSent", "1");
                will.add(event(room, room.s("from")));
            } else if (room.s("from").equals(r.s("userId")) && !room.s("state").equals("0") && room.s("answerSent").isEmpty()) {
                room.put("answerSent", "1");
                (room.s("state").equals("1") ? agree : refure).add(event(room, room.s("to")));
            }
        }
        return new Row().with("will", will).with("agree", agree).with("refure", refure);
    }

    static Row event(Row room, String user) {
        return room.pick("roomId", "nums").with("name", "用户" + user);
    }

    public static Object apply(Req r) {
        if (r.s("userId").isEmpty() || r.s("userId").equals(r.s("fid"))) {
            throw new Fail("请先登录");
        }
        Row room = Store.add("ceshiRooms", "roomId", new Row().with("from", r.s("userId")).with("to", r.s("fid")).with("state", "0"));
        room.put("nums", "" + (1000 + room.i("roomId")));
        return room.pick("roomId", "nums");
    }

    public static Object agree(Req r) {
        return answer(r, "1");
    }

    public static Object noagree(Req r) {
        return answer(r, "2");
    }

    static Object answer(Req r, String state) {
        Row room = Store.findOrFail("ceshiRooms", "roomId", r.s("roomId"), "房间不存在");
        room.put("state", state);
        return null;
    }
}
