// Stand-in for the app's backend server: news articles, their likes, comments, replies and reports.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * information/v1/*. Articles: seed "news" (InfoBean / InformationDetailBean keys). Stored: likes
 * "news_votes", comments "news_posts" (NewsCommentParentBean), replies "news_comments"
 * (NewsCommentChildBean), comment likes "news_post_votes", reports "complaints".
 */
final class News {
    private News() {
    }

    static void register(Backend b) {
        // InformationService.getInfos(from, limit): ListDataBean<InfoBean>, newest first
        b.pub("GET", "information/v1/info-list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : Wallet.newestFirst(r.state.table("news"))) {
                rows.add(counted(r.state, n));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });

        // getInfoDetail(id): InformationDetailBean
        b.pub("GET", "information/v1/information", r -> counted(r.state, article(r.state, r.ql("id", -1))));

        // likes of articles
        b.auth("GET", "information/v1/information-votes", r -> {
            JsonArray ids = new JsonArray();
            for (Long id : r.qids("information_ids")) {
                if (voted(r.state, "news_votes", "information_id", id, r.uid())) {
                    ids.add(id);
                }
            }
            return Json.obj("information_ids", ids);
        });
        b.auth("POST", "information/v1/information-vote", r -> {
            long id = r.bl(-1, "information_id");
            article(r.state, id);
            if (!voted(r.state, "news_votes", "information_id", id, r.uid())) {
                r.state.table("news_votes").add(Json.obj("information_id", id, "user_id", r.uid(),
                        "created_at", State.now()));
            }
            return Json.obj();
        });
        b.auth("DELETE", "information/v1/information-vote", r -> {
            unvote(r.state, "news_votes", "information_id", r.bl(-1, "information_id"), r.uid());
            return Json.obj();
        });
        // getLikeUsers(from, limit, information_id): ListDataBean<SocialUserBean>
        b.pub("GET", "information/v1/information-voters", r -> {
            List<JsonObject> users = new ArrayList<>();
            long viewer = r.uidOr(0);
            for (JsonObject v : Wallet.newestFirst(r.state.findAll("news_votes", "information_id", r.ql("information_id", -1)))) {
                users.add(Social.socialUser(r.state, Json.l(v, "user_id", 0), viewer));
            }
            return Json.page(users, r.qi("from", 0), r.qi("limit", 0));
        });

        // comments (posts) of an article: ListDataBean<NewsCommentParentBean> with the first replies
        b.pub("GET", "information/v1/information-posts", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Wallet.newestFirst(r.state.findAll("news_posts", "information_id", r.ql("information_id", -1)))) {
                rows.add(postView(r.state, p));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        // replies of a comment: ListDataBean<NewsCommentChildBean>
        b.pub("GET", "information/v1/information-comments", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : r.state.findAll("news_comments", "post_id", r.ql("post_id", -1))) {
                rows.add(commentView(r.state, c));
            }
            return Json.page(rows, r.qi("from", 0), r.qi("limit", 0));
        });
        // postNewsComment(user_id, information_id, content)
        b.auth("POST", "information/v1/information-post", r -> {
            long infoId = r.bl(-1, "information_id");
            article(r.state, infoId);
            String content = text(r);
            r.state.insert("news_posts", "information_post_id", Json.obj("information_id", infoId, "user_id", r.uid(),
                    "content", content, "created_at", State.now()));
            return Json.obj();
        });
        // replyNewsComment(user_id, replier_id, information_id, post_id, content)
        b.auth("POST", "information/v1/information-comment", r -> {
            long postId = r.bl(-1, "post_id");
            JsonObject post = r.state.need("news_posts", "information_post_id", postId, 10011, "评论不存在");
            String content = text(r);
            r.state.insert("news_comments", "information_comment_id", Json.obj("post_id", postId,
                    "information_post_id", postId, "information_id", Json.l(post, "information_id", 0),
                    "user_id", r.uid(), "replier_id", r.bl(0, "replier_id"), "content", content,
                    "created_at", State.now()));
            return Json.obj();
        });
        // delete my comment (and its replies) / my reply
        b.auth("DELETE", "information/v1/information-post", r -> {
            JsonObject post = r.state.need("news_posts", "information_post_id", r.bl(-1, "post_id"), 10011, "评论不存在");
            if (Json.l(post, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            r.state.table("news_posts").remove(post);
            r.state.table("news_comments").removeAll(r.state.findAll("news_comments", "post_id", Json.l(post, "information_post_id", -1)));
            return Json.obj();
        });
        b.auth("DELETE", "information/v1/information-comment", r -> {
            JsonObject c = r.state.need("news_comments", "information_comment_id", r.bl(-1, "comment_id"), 10011, "评论不存在");
            if (Json.l(c, "user_id", -1) != r.uid()) {
                throw new ApiError(10023, "无权限");
            }
            r.state.table("news_comments").remove(c);
            return Json.obj();
        });

        // likes of comments
        b.auth("GET", "information/v1/information-post-votes", r -> {
            JsonArray ids = new JsonArray();
            for (Long id : r.qids("post_ids")) {
                if (voted(r.state, "news_post_votes", "post_id", id, r.uid())) {
                    ids.add(id);
                }
            }
            return Json.obj("post_ids", ids);
        });
        b.auth("POST", "information/v1/information-post-vote", r -> {
            long postId = r.bl(-1, "post_id");
            r.state.need("news_posts", "information_post_id", postId, 10011, "评论不存在");
            if (!voted(r.state, "news_post_votes", "post_id", postId, r.uid())) {
                r.state.table("news_post_votes").add(Json.obj("post_id", postId, "user_id", r.uid()));
            }
            return Json.obj();
        });
        b.auth("DELETE", "information/v1/information-post-vote", r -> {
            unvote(r.state, "news_post_votes", "post_id", r.bl(-1, "post_id"), r.uid());
            return Json.obj();
        });

        // NetSafeService.complaintInformation
        b.auth("POST", "information/v1/complaint", r -> {
            article(r.state, r.bl(-1, "information_id"));
            r.state.insert("complaints", "id", Json.obj("kind", "information", "target_id", r.bl(-1, "information_id"),
                    "complaint_type", r.bi(0, "complaint_type"), "description", r.bs("description"), "user_id", r.uid(),
                    "created_at", State.now()));
            return Json.obj();
        });
    }

    static JsonObject article(State s, long id) {
        return s.need("news", "id", id, 10011, "资讯不存在");
    }

    /** The article with its vote and comment counts. */
    private static JsonObject counted(State s, JsonObject n) {
        JsonObject c = n.deepCopy();
        long id = Json.l(n, "id", -1);
        c.addProperty("votes", s.findAll("news_votes", "information_id", id).size());
        c.addProperty("comments", s.findAll("news_posts", "information_id", id).size()
                + s.findAll("news_comments", "information_id", id).size());
        return c;
    }

    private static JsonObject postView(State s, JsonObject p) {
        JsonObject v = p.deepCopy();
        long id = Json.l(p, "information_post_id", -1);
        Social.addAuthor(s, v, Json.l(p, "user_id", 0));
        v.addProperty("votes", s.findAll("news_post_votes", "post_id", id).size());
        List<JsonObject> replies = s.findAll("news_comments", "post_id", id);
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
        Social.addAuthor(s, v, Json.l(c, "user_id", 0));
        // a reply to the comment itself carries the comment's id as replier_id: it names no other replier
        long replierId = Json.l(c, "replier_id", 0);
        JsonObject replier = replierId == Json.l(c, "post_id", -1) ? null : s.userById(replierId);
        v.addProperty("replier_user_name", replier == null ? "" : Json.s(replier.getAsJsonObject("user"), "name", ""));
        v.addProperty("votes", 0);
        return v;
    }

    /** The comment text; empty text: 10011, a sensitive word: 10012. */
    static String text(Req r) {
        String content = r.bs("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(10011, "参数非法");
        }
        for (JsonObject w : r.state.table("sensitive_words")) {
            if (content.contains(Json.s(w, "word", "\u0000"))) {
                throw new ApiError(10012, "您输入的内容含有敏感词汇,请检查删除后再重新提交");
            }
        }
        return content;
    }

    static boolean voted(State s, String table, String key, long id, long userId) {
        for (JsonObject v : s.findAll(table, key, id)) {
            if (Json.l(v, "user_id", -1) == userId) {
                return true;
            }
        }
        return false;
    }

    static void unvote(State s, String table, String key, long id, long userId) {
        for (JsonObject v : s.findAll(table, key, id)) {
            if (Json.l(v, "user_id", -1) == userId) {
                s.table(table).remove(v);
            }
        }
    }
}
