// Stand-in for the app's backend server: posts (moments), their likes and comments, follows, user pages.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * social/v1/*. Posts: "moments" (DynamicBean; moment_type 1 pictures, 2 video; status 1 shown,
 * 2 under review). Stored: "moment_votes", "moment_posts" (CommentParentBean), "moment_comments"
 * (CommentChildBean), "moment_post_votes", "follows" {user_id, following_user_id}, "complaints".
 */
final class Social {
    private Social() {
    }

    static void register(Backend b) {
        // lists of posts (ListDataBean<DynamicBean>)
        b.pub("GET", "social/v1/moments", r -> momentPage(r, rowsWhere(r, -1, true)));
        b.auth("GET", "social/v1/moments-user", r -> momentPage(r, rowsWhere(r, r.uid(), false)));
        b.pub("GET", "social/v1/moments-passed", r -> momentPage(r, rowsWhere(r, r.ql("user_id", -1), true)));
        b.pub("GET", "social/v1/moments-voted", r -> {
            long user = r.ql("user_id", -1);
            int type = r.qi("moment_type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : Wallet.newestFirst(r.state.findAll("moment_votes", "user_id", user))) {
                JsonObject m = r.state.find("moments", "moment_id", Json.l(v, "moment_id", -1));
                if (m != null && Json.i(m, "status", 1) == 1 && (type <= 0 || Json.i(m, "moment_type", 1) == type)) {
                    rows.add(m);
                }
            }
            return momentPage(r, rows);
        });
        b.pub("GET", "social/v1/moment-detail", r -> momentView(r.state, moment(r.state, r.ql("moment_id", -1))));

        // SocialService.releaseDynamic: ReleaseDynamicResBean {moment_id}
        b.auth("POST", "social/v1/moment", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("user_id", r.uid());
            m.addProperty("moment_type", r.bi(1, "moment_type"));
            m.addProperty("content", r.bs("content") == null ? "" : checked(r, r.bs("content")));
            for (String k : new String[]{"cover_url", "cover_width", "cover_height", "location", "latitude", "longitude", "resource_urls"}) {
                if (r.b(k) != null) {
                    m.add(k, r.b(k).deepCopy());
                }
            }
            if (!m.has("resource_urls")) {
                m.add("resource_urls", new JsonArray());
            }
            m.addProperty("status", 1);
            m.addProperty("created_at", State.now());
            r.state.insert("moments", "moment_id", m);
            Tasks.event(r.state, r.uid(), 6);
            return Json.obj("moment_id", Json.l(m, "moment_id", 0));
        });
        b.auth("DELETE", "social/v1/moment", r -> {
            JsonObject m = moment(r.state, r.bl(-1, "moment_id"));
            own(r, m);
            r.state.table("moments").remove(m);
            return Json.obj();
        });

        // likes of posts
        b.auth("POST", "social/v1/moment-vote", r -> {
            long id = r.bl(-1, "moment_id");
            JsonObject m = moment(r.state, id);
            if (!News.voted(r.state, "moment_votes", "moment_id", id, r.uid())) {
                r.state.table("moment_votes").add(Json.obj("moment_id", id, "user_id", r.uid(), "created_at", State.now()));
                Tasks.event(r.state, r.uid(), 5);
                interact(r, m, "赞了你的动态", "");
            }
            return Json.obj();
        });
        b.auth("DELETE", "social/v1/moment-vote", r -> {
            News.unvote(r.state, "moment_votes", "moment_id", r.bl(-1, "moment_id"), r.uid());
            return Json.obj();
        });
        b.auth("GET", "social/v1/moment-votes", r -> {
            JsonArray ids = new JsonArray();
            for (Long id : r.qids("moment_ids")) {
                if (News.voted(r.state, "moment_votes", "moment_id", id, r.uid())) {
                    ids.add(id);
                }
            }
            return Json.obj("moment_ids", ids);
        });
        b.pub("GET", "social/v1/moment-votes-by-moment", r -> {
            long viewer = r.uidOr(0);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject v : Wallet.newestFirst(r.state.findAll("moment_votes", "moment_id", r.ql("moment_id", -1)))) {
                users.add(socialUser(r.state, Json.l(v, "user_id", 0), viewer));
            }
            return Json.page(users, r.qi("from", 0), r.qi("limit", 0));
        });

        // comments and replies
        b.pub("GET", "social/v1/moment-posts", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Wallet.newestFirst(r.state.findAll("moment_posts", "moment_id", r.ql("moment_id", -1)))) {
                rows.add(postView(r.state, p));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        b.pub("GET", "social/v1/moment-comments", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.state.findAll("moment_comments", "post_id", r.ql("post_id", -1))) {
                rows.add(commentView(r.state, c));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        b.auth("POST", "social/v1/moment-post", r -> {
            long id = r.bl(-1, "moment_id");
            JsonObject m = moment(r.state, id);
            String content = checked(r, News.text(r));
            r.state.insert("moment_posts", "moment_post_id", Json.obj("moment_id", id, "user_id", r.uid(),
                    "content", content, "created_at", State.now()));
            Tasks.event(r.state, r.uid(), 8);
            interact(r, m, "评论了你的动态", content);
            return Json.obj();
        });
        b.auth("POST", "social/v1/moment-comment", r -> {
            long postId = r.bl(-1, "post_id");
            JsonObject post = r.state.need("moment_posts", "moment_post_id", postId, 20203, "该动态已消失");
            r.state.insert("moment_comments", "moment_comment_id", Json.obj("post_id", postId, "moment_post_id", postId,
                    "moment_id", Json.l(post, "moment_id", 0), "user_id", r.uid(), "replier_id", r.bl(0, "replier_id"),
                    "content", checked(r, News.text(r)), "created_at", State.now()));
            Tasks.event(r.state, r.uid(), 8);
            return Json.obj();
        });
        b.auth("DELETE", "social/v1/moment-post", r -> {
            JsonObject p = r.state.need("moment_posts", "moment_post_id", r.bl(-1, "post_id"), 10011, "评论不存在");
            own(r, p);
            r.state.table("moment_posts").remove(p);
            r.state.table("moment_comments").removeAll(r.state.findAll("moment_comments", "post_id", Json.l(p, "moment_post_id", -1)));
            return Json.obj();
        });
        b.auth("DELETE", "social/v1/moment-comment", r -> {
            JsonObject c = r.state.need("moment_comments", "moment_comment_id", r.bl(-1, "comment_id"), 10011, "评论不存在");
            own(r, c);
            r.state.table("moment_comments").remove(c);
            return Json.obj();
        });

        // likes of comments
        b.auth("POST", "social/v1/moment-post-vote", r -> {
            long postId = r.bl(-1, "post_id");
            r.state.need("moment_posts", "moment_post_id", postId, 10011, "评论不存在");
            if (!News.voted(r.state, "moment_post_votes", "post_id", postId, r.uid())) {
                r.state.table("moment_post_votes").add(Json.obj("post_id", postId, "user_id", r.uid()));
            }
            return Json.obj();
        });
        b.auth("DELETE", "social/v1/moment-post-vote", r -> {
            News.unvote(r.state, "moment_post_votes", "post_id", r.bl(-1, "post_id"), r.uid());
            return Json.obj();
        });
        b.auth("GET", "social/v1/post-votes", r -> {
            JsonArray ids = new JsonArray();
            for (Long id : r.qids("post_ids")) {
                if (News.voted(r.state, "moment_post_votes", "post_id", id, r.uid())) {
                    ids.add(id);
                }
            }
            return Json.obj("post_ids", ids);
        });

        // follows: following a followed user again is 20202
        b.auth("POST", "social/v1/user-following", r -> {
            long target = r.bl(-1, "following_user_id");
            if (r.state.userById(target) == null) {
                throw new ApiError(18009, "用户不存在");
            }
            if (target == r.uid()) {
                throw new ApiError(10011, "参数非法");
            }
            if (follows(r.state, r.uid(), target)) {
                throw new ApiError(20202, "已关注");
            }
            r.state.table("follows").add(Json.obj("user_id", r.uid(), "following_user_id", target, "created_at", State.now()));
            return Json.obj("following_user_id", target, "following_status", followStatus(r.state, r.uid(), target));
        });
        b.auth("DELETE", "social/v1/user-following", r -> {
            long target = r.bl(-1, "following_user_id");
            for (JsonObject f : r.state.findAll("follows", "user_id", r.uid())) {
                if (Json.l(f, "following_user_id", -1) == target) {
                    r.state.table("follows").remove(f);
                    return Json.obj();
                }
            }
            throw new ApiError(20201, "未关注");
        });
        // an entry only for a user followed (the post screens show Follow when there is none);
        // no data when none is followed
        b.auth("GET", "social/v1/user-followings", r -> {
            JsonArray out = new JsonArray();
            for (Long id : r.qids("following_user_ids")) {
                int status = followStatus(r.state, r.uid(), id);
                if (status > 0) {
                    out.add(Json.obj("following_user_id", id, "following_status", status));
                }
            }
            return out.size() == 0 ? null : out;
        });
        b.pub("GET", "social/v1/followings-by-user", r -> {
            long viewer = r.uidOr(0);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : Wallet.newestFirst(r.state.findAll("follows", "user_id", r.ql("user_id", -1)))) {
                users.add(socialUser(r.state, Json.l(f, "following_user_id", 0), viewer));
            }
            return Json.page(users, r.qi("from", 0), r.qi("limit", 0));
        });
        b.pub("GET", "social/v1/users-by-following", r -> {
            long viewer = r.uidOr(0);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : Wallet.newestFirst(r.state.findAll("follows", "following_user_id", r.ql("user_id", -1)))) {
                users.add(socialUser(r.state, Json.l(f, "user_id", 0), viewer));
            }
            return Json.page(users, r.qi("from", 0), r.qi("limit", 0));
        });

        // SocialService.getUserMainPageInfo(user_id): UserMainPageInfoBean
        b.pub("GET", "social/v1/user-detail", r -> {
            long id = r.ql("user_id", -1);
            JsonObject u = r.state.userById(id);
            if (u == null) {
                throw new ApiError(18009, "用户不存在");
            }
            JsonObject v = u.getAsJsonObject("user").deepCopy();
            v.addProperty("user_id", id);
            v.addProperty("followers", r.state.findAll("follows", "following_user_id", id).size());
            v.addProperty("followings", r.state.findAll("follows", "user_id", id).size());
            int votes = 0;
            for (JsonObject m : r.state.findAll("moments", "user_id", id)) {
                votes += r.state.findAll("moment_votes", "moment_id", Json.l(m, "moment_id", -1)).size();
            }
            v.addProperty("votes", votes);
            v.addProperty("following_status", followStatus(r.state, r.uidOr(0), id));
            return v;
        });

        // NetSafeService.complaintDynamic
        b.auth("POST", "social/v1/complaint", r -> {
            moment(r.state, r.bl(-1, "moment_id"));
            r.state.insert("complaints", "id", Json.obj("kind", "moment", "target_id", r.bl(-1, "moment_id"),
                    "complaint_type", r.bi(0, "complaint_type"), "description", r.bs("description"), "user_id", r.uid(),
                    "created_at", State.now()));
            return Json.obj();
        });
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject moment(State s, long id) {
        return s.need("moments", "moment_id", id, 20203, "该动态已消失");
    }

    /** An interaction message (notice type 2) to the post's author. */
    private static void interact(Req r, JsonObject m, String title, String content) {
        Messages.notify(r.state, Json.l(m, "user_id", 0), r.uid(), 2, title, content,
                Json.l(m, "moment_id", 0), Json.i(m, "moment_type", 1), Json.s(m, "cover_url", ""));
    }

    private static void own(Req r, JsonObject row) {
        if (Json.l(row, "user_id", -1) != r.uid()) {
            throw new ApiError(10023, "无权限");
        }
    }

    private static String checked(Req r, String content) {
        for (JsonObject w : r.state.table("sensitive_words")) {
            if (content.contains(Json.s(w, "word", "\u0000"))) {
                throw new ApiError(13012, "您输入的内容含有敏感词汇");
            }
        }
        return content;
    }

    /** Posts of one user (userId >= 0) or of everyone, newest first, of the query's moment_type. */
    private static List<JsonObject> rowsWhere(Req r, long userId, boolean shownOnly) {
        int type = r.qi("moment_type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Wallet.newestFirst(r.state.table("moments"))) {
            if ((userId < 0 || Json.l(m, "user_id", -1) == userId)
                    && (!shownOnly || Json.i(m, "status", 1) == 1)
                    && (type <= 0 || Json.i(m, "moment_type", 1) == type)) {
                rows.add(m);
            }
        }
        return rows;
    }

    private static JsonObject momentPage(Req r, List<JsonObject> rows) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject m : rows) {
            views.add(momentView(r.state, m));
        }
        return Json.page(views, r.qi("from", 0), r.qi("limit", 0));
    }

    static JsonObject momentView(State s, JsonObject m) {
        JsonObject v = m.deepCopy();
        long id = Json.l(m, "moment_id", -1);
        addAuthor(s, v, Json.l(m, "user_id", 0));
        v.addProperty("votes", s.findAll("moment_votes", "moment_id", id).size());
        v.addProperty("comments", s.findAll("moment_posts", "moment_id", id).size()
                + s.findAll("moment_comments", "moment_id", id).size());
        // the app sends its OSS object paths ("/social/moment/<md5>.jpg"); posts come back with
        // their addresses on the OSS endpoint, which the app loads the pictures from
        v.addProperty("cover_url", ossUrl(s, Json.s(m, "cover_url", "")));
        JsonArray urls = new JsonArray();
        if (m.has("resource_urls") && m.get("resource_urls").isJsonArray()) {
            for (com.google.gson.JsonElement u : m.getAsJsonArray("resource_urls")) {
                urls.add(ossUrl(s, u.getAsString()));
            }
        }
        v.add("resource_urls", urls);
        return v;
    }

    private static String ossUrl(State s, String path) {
        return path.startsWith("/") ? s.baseUrl + s.ossBucket + path : path;
    }

    private static JsonObject postView(State s, JsonObject p) {
        JsonObject v = p.deepCopy();
        long id = Json.l(p, "moment_post_id", -1);
        addAuthor(s, v, Json.l(p, "user_id", 0));
        v.addProperty("votes", s.findAll("moment_post_votes", "post_id", id).size());
        List<JsonObject> replies = s.findAll("moment_comments", "post_id", id);
        v.addProperty("comments", replies.size());
        JsonArray first = new JsonArray();
        for (int i = 0; i < replies.size() && i < 3; i++) {
            first.add(commentView(s, replies.get(i)));
        }
        v.add("comment_list", first);
        return v;
    }

    private static JsonObject commentView(State s, JsonObject c) {
        JsonObject v = c.deepCopy();
        addAuthor(s, v, Json.l(c, "user_id", 0));
        // a reply to the comment itself carries the comment's id as replier_id: it names no other replier
        long replierId = Json.l(c, "replier_id", 0);
        JsonObject replier = replierId == Json.l(c, "post_id", -1) ? null : s.userById(replierId);
        v.addProperty("replier_user_name", replier == null ? "" : Json.s(replier.getAsJsonObject("user"), "name", ""));
        v.addProperty("votes", 0);
        return v;
    }

    /** Adds user_name, user_avatar and is_identified (real name given) of the author. */
    static void addAuthor(State s, JsonObject v, long userId) {
        JsonObject u = s.userById(userId);
        JsonObject info = u == null ? null : u.getAsJsonObject("user");
        v.addProperty("user_name", Json.s(info, "name", ""));
        v.addProperty("user_avatar", Json.s(info, "avatar", ""));
        v.addProperty("is_identified", !Json.s(info, "real_name", "").isEmpty());
    }

    /** SocialUserBean of a user as the viewer sees it (follow_status 0 none, 1 following, 2 both, -1 self). */
    static JsonObject socialUser(State s, long userId, long viewer) {
        JsonObject v = Json.obj("user_id", userId);
        addAuthor(s, v, userId);
        JsonObject u = s.userById(userId);
        v.addProperty("intro", Json.s(u == null ? null : u.getAsJsonObject("user"), "intro", ""));
        v.addProperty("follow_status", followStatus(s, viewer, userId));
        return v;
    }

    static boolean follows(State s, long user, long target) {
        for (JsonObject f : s.findAll("follows", "user_id", user)) {
            if (Json.l(f, "following_user_id", -1) == target) {
                return true;
            }
        }
        return false;
    }

    static int followStatus(State s, long viewer, long target) {
        if (viewer > 0 && viewer == target) {
            return -1;
        }
        if (!follows(s, viewer, target)) {
            return 0;
        }
        return follows(s, target, viewer) ? 2 : 1;
    }
}
