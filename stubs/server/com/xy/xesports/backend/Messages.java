// Stand-in for the app's backend server: the user's messages (notices) and their unread counts.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * msg/v1/msg-*. Notice types: seed "msg_notice_types" (MsgNoticeBean; 2 = interactions).
 * Messages: "messages" (NewMsgBean, is_read 0/1) from the seed and from likes and comments on a
 * user's posts ({@link #notify}).
 */
final class Messages {
    private Messages() {
    }

    static void register(Backend b) {
        // MsgService.getMsgNotices: List<MsgNoticeBean> with count (unread), latest_msg, latest_time
        b.auth("GET", "msg/v1/msg-notice-types", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : r.state.table("msg_notice_types")) {
                JsonObject v = t.deepCopy();
                List<JsonObject> mine = ofType(r.state, r.uid(), Json.i(t, "notice_type", 0));
                v.addProperty("count", unread(mine));
                JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
                v.addProperty("latest_msg", Json.s(last, "title", ""));
                v.addProperty("latest_time", Json.l(last, "created_at", 0));
                out.add(v);
            }
            return out;
        });

        // MsgService.getMsgNoticeCounts(user_id): List<MsgNoticeCountBean> {notice_type, count unread}
        b.auth("GET", "msg/v1/msg-count-by-type", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : r.state.table("msg_notice_types")) {
                int type = Json.i(t, "notice_type", 0);
                out.add(Json.obj("notice_type", type, "count", unread(ofType(r.state, r.uid(), type))));
            }
            return out;
        });

        // MsgService.getMsgList(from, limit, user_id, notice_type): ListDataBean<NewMsgBean>, newest first
        b.auth("GET", "msg/v1/msg-list", r -> Json.page(Wallet.newestFirst(ofType(r.state, r.uid(), r.qi("notice_type", 0))),
                r.qi("from", 0), r.qi("limit", 0)));

        // MsgService.setMsgRead(user_id, notice_id, notice_type)
        b.auth("GET", "msg/v1/msg-content", r -> {
            for (JsonObject m : r.state.findAll("messages", "user_id", r.uid())) {
                if (Json.l(m, "id", -1) == r.ql("notice_id", -2)) {
                    m.addProperty("is_read", 1);
                    return Json.obj();
                }
            }
            throw new ApiError(12003, "消息类型非法");
        });

        // MsgService.setAllMsgRead(user_id, notice_type)
        b.auth("PATCH", "msg/v1/msg-notices-read", r -> {
            for (JsonObject m : ofType(r.state, r.uid(), r.bi(0, "notice_type"))) {
                m.addProperty("is_read", 1);
            }
            return Json.obj();
        });
    }

    private static List<JsonObject> ofType(State s, long userId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.findAll("messages", "user_id", userId)) {
            if (type <= 0 || Json.i(m, "notice_type", 0) == type) {
                out.add(m);
            }
        }
        return out;
    }

    private static int unread(List<JsonObject> rows) {
        int n = 0;
        for (JsonObject m : rows) {
            if (Json.i(m, "is_read", 0) == 0) {
                n++;
            }
        }
        return n;
    }

    /** Leaves a message for a user (not for one's own actions). */
    static void notify(State s, long toUser, long fromUser, int noticeType, String title, String content,
                       long relationId, int relationType, String cover) {
        if (toUser <= 0 || toUser == fromUser) {
            return;
        }
        JsonObject from = s.userById(fromUser);
        JsonObject info = from == null ? null : from.getAsJsonObject("user");
        s.insert("messages", "id", Json.obj("user_id", toUser, "notice_type", noticeType, "title", title,
                "content", content, "is_read", 0, "relation_id", relationId, "relation_type", relationType,
                "social_user_avatar", Json.s(info, "avatar", ""), "social_moment_cover", cover,
                "created_at", State.now()));
    }
}
