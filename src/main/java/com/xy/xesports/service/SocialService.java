/*
 * Wraps each social and profile server call in a static method: the caller supplies plain
 * arguments and a ResourceSubscriber, and the method either packs them into a request object (for
 * writes such as posting, following, praising or deleting) or passes them straight to the API
 * method (for reads). It then takes the resulting Flowable from the shared HttpMethods singleton's
 * API and hands it, with the subscriber, to toSubscribe. The class holds no state and every method
 * returns void, so the server's RespBean is only visible through the subscriber's callbacks. The
 * one branching method is getDynamics, which reads the logged-in user's id from UserProvider to
 * choose between two list endpoints. No method here depends on another having run first.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.social.DeleteChildCommentReq;
import com.xy.xesports.core.http.request.social.DeleteParentCommentReq;
import com.xy.xesports.core.http.request.social.DynamicIdUserIdReq;
import com.xy.xesports.core.http.request.social.FollowApiReq;
import com.xy.xesports.core.http.request.social.PostDynamicCommentReq;
import com.xy.xesports.core.http.request.social.PraiseCommentReq;
import com.xy.xesports.core.http.request.social.PraiseOrCancelDynamicReq;
import com.xy.xesports.core.http.request.social.ReleaseDynamicReq;
import com.xy.xesports.core.http.request.social.ReplyCommentReq;
import com.xy.xesports.core.http.request.social.UserPostIdReq;
import com.xy.xesports.core.http.request.user.CreateGameNickNameReq;
import com.xy.xesports.core.http.request.user.UpdateGameNickNameReq;
import com.xy.xesports.core.http.request.user.UpdateUserReq;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.bean.social.CommentParentBean;
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.bean.social.ReleaseDynamicResBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.bean.social.UserMainPageInfoBean;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.domain.provider.UserProvider;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

/**
 * All members are static and there are no fields, so two calls share nothing beyond the
 * HttpMethods singleton and UserProvider.
 */
public class SocialService {


    /**
     * 修改用户信息
     *
     * @param userId    用户id
     * @param nickname  昵称
     * @param sex       性别
     * @param label     标签
     * @param birthday  生日
     * @param province  省份
     * @param city      城市
     * @param avatar    头像
     * @param gameLabel 游戏标签
     * @param subscriber
     */
    public static void updateUser(long userId, String nickname, int sex, String label, long birthday, long province, long city,
                                  String avatar, List<String> gameLabel,
                                  ResourceSubscriber<RespBean<UserInfoBean>> subscriber) {
        // Values go to the constructor by position. Sex, birthday, province and city are
        // primitives and cannot be left out, so a caller changing only the nickname must still
        // supply a value for each of them.
        UpdateUserReq req = new UpdateUserReq(userId, nickname, sex, label, birthday, province, city, avatar, gameLabel);
        // Nothing in this method subscribes to the Flowable itself; handling it is left to
        // toSubscribe on the same singleton.
        Flowable<RespBean<UserInfoBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .updateUser(req);
        // The method returns once toSubscribe returns; the updated UserInfoBean, if any, reaches
        // the caller only through the subscriber.
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 新增游戏昵称
     *
     * @param userId
     * @param gameId
     * @param gameName
     * @param subscriber
     */
    public static void createGameNickName(long userId, int gameId, String gameName,
                                          ResourceSubscriber<RespBean<GameNickNameResBean>> subscriber) {
        // Create and update take the same three values but build different request types and
        // expect different results: creation yields a GameNickNameResBean, while update yields
        // EmptyData.
        CreateGameNickNameReq req = new CreateGameNickNameReq(userId, gameId, gameName);
        Flowable<RespBean<GameNickNameResBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .createGameNickName(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 修改游戏昵称
     *
     * @param userId
     * @param gameId
     * @param gameName
     * @param subscriber
     */
    public static void updateGameNickName(long userId, int gameId, String gameName,
                                          ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        UpdateGameNickNameReq req = new UpdateGameNickNameReq(userId, gameId, gameName);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .updateGameNickName(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取游戏昵称
     *
     * @param userId     用户id
     * @param gameId     游戏id
     * @param subscriber
     */
    public static void getGameNickName(long userId, int gameId,
                                       ResourceSubscriber<RespBean<GameNickNameBean>> subscriber) {
        // Read calls like this one pass the ids straight to the API method instead of building a
        // request object.
        Flowable<RespBean<GameNickNameBean>> xes = HttpMethods.getInstance().getHttpApi()
                .getGameNickName(userId, gameId);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取游戏昵称列表
     *
     * @param userId     用户id
     * @param subscriber
     */
    public static void getGameNickNames(long userId,
                                        ResourceSubscriber<RespBean<List<GameNickNameBean>>> subscriber) {
        // Only userId is sent, so any per-game filtering of the returned list is up to the caller;
        // getGameNickName is the variant that takes a gameId.
        Flowable<RespBean<List<GameNickNameBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getGameNickNames(userId);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 发布动态
     * @param content       内容
     * @param linkType      关联类型
     * @param gameId        游戏id
     * @param linkContent   关联链接内容
     * @param files         图片/视频地址列表
     * @param userId        用户id
     * @param subscriber
     */
    public static void releaseDynamic(int type, String content, String title, int linkType, int gameId,
                                       String linkContent, double latitude, double longitude, List<String> files,
                                       long userId,
                                       ResourceSubscriber<RespBean<ReleaseDynamicResBean>> subscriber) {
        // The ten constructor arguments are positional. Swapping two of the same type (linkType
        // and gameId are both int, latitude and longitude both double) still compiles but sends
        // wrong values.
        ReleaseDynamicReq req = new ReleaseDynamicReq(type, content, title, linkType, gameId, linkContent, latitude, longitude, files, userId);
        Flowable<RespBean<ReleaseDynamicResBean>> xes = HttpMethods.getInstance().getHttpApi()
                .releaseDynamic(req);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 动态列表，查询自己时使用自己的动态接口
     * @param index         页码
     * @param size          数量
     * @param userId        用户id
     * @param visibility    可见性
     * @param subscriber
     */
    public static void getDynamics(int index, int size, long userId, int visibility,
                                   ResourceSubscriber<RespBean<ListDataBean<DynamicBean>>> subscriber) {
        Flowable<RespBean<ListDataBean<DynamicBean>>> xes;
        // Compares against the logged-in user's id, read from UserProvider on every call. If the
        // logged-in id is 42, userId 42 goes to getMyDynamics and userId 7 goes to
        // getOtherDynamics. Both endpoints receive identical arguments, so only the endpoint
        // differs.
        if (userId == UserProvider.getInstance().getUserId())
            xes = HttpMethods.getInstance().getHttpApi()
                .getMyDynamics(index, size, userId, visibility);
        else xes = HttpMethods.getInstance().getHttpApi()
                    .getOtherDynamics(index, size, userId, visibility);
        // Both branches assign xes, so exactly one of the two Flowables is handed to toSubscribe.
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取我喜欢的动态列表
     * @param index         页码
     * @param size          数量
     * @param userId        用户id
     * @param subscriber
     */
    public static void getLikedDynamics(int index, int size, long userId, int type,
                                        ResourceSubscriber<RespBean<ListDataBean<DynamicBean>>> subscriber) {
        // Unlike getDynamics, there is no check against the logged-in user here; the same endpoint
        // is used whoever userId is, and type is forwarded as given.
        Flowable<RespBean<ListDataBean<DynamicBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getLikedDynamics(index, size, userId, type);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取动态详情
     * @param id 动态id
     * @param subscriber
     */
    public static void getDynamicDetail(int id,
                                        ResourceSubscriber<RespBean<DynamicBean>> subscriber) {
        // The dynamic id is an int here, while deleteParentComment and deleteChildComment take it
        // as a long, so a caller holding a long id must convert it for this call.
        Flowable<RespBean<DynamicBean>> xes = HttpMethods.getInstance().getHttpApi()
                .getDynamicDetail(id);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 广场列表
     * @param index     页码
     * @param size      数量
     * @param type      类型
     */
    public static void getSquareDynamics(int index, int size, int type,
                                         ResourceSubscriber<RespBean<ListDataBean<DynamicBean>>> subscriber) {
        // No user id is sent with this request; only the paging values and type are passed.
        Flowable<RespBean<ListDataBean<DynamicBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getSquareDynamics(index, size, type);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取动态是否被点赞
     * @param userId        用户id
     * @param dynamicIds    动态id列表
     * @param subscriber
     */
    public static void getDynamicsPraiseStatus(long userId, String dynamicIds,
                                               ResourceSubscriber<RespBean<DynamicPraiseRelationsBean>> subscriber) {
        // dynamicIds is one String, not a list, so the caller must join several ids into the form
        // the server expects before calling. The praise flags come back together in one
        // DynamicPraiseRelationsBean.
        Flowable<RespBean<DynamicPraiseRelationsBean>> xes = HttpMethods.getInstance().getHttpApi()
                .getDynamicsPraiseStatus(userId, dynamicIds);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 删除动态
     * @param dynamicId 动态id
     * @param userId    用户id
     */
    public static void deleteDynamic(int dynamicId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // The dynamic id and the acting user's id travel together in one request object.
        DynamicIdUserIdReq req = new DynamicIdUserIdReq(dynamicId, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .deleteDynamic(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 是否关注用户
     * @param userId    用户id
     * @param targetIds 被关注用户id
     * @param subscriber
     */
    public static void isFollow(long userId, String targetIds,
                                ResourceSubscriber<RespBean<List<SocialUserFollowStatusBean>>> subscriber) {
        // As with getDynamicsPraiseStatus, several target ids travel in one String, and the reply
        // is a list of follow-status entries rather than a single flag.
        Flowable<RespBean<List<SocialUserFollowStatusBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .isFollow(userId, targetIds);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 关注用户
     * @param userId     用户id
     * @param targetId   被关注用户id
     * @param subscriber
     */
    public static void follow(long userId, long targetId, ResourceSubscriber<RespBean<SocialUserFollowStatusBean>> subscriber) {
        // follow and cancelFollow build the same FollowApiReq from the same two ids. Only the API
        // method and the result differ: follow returns a SocialUserFollowStatusBean and
        // cancelFollow returns EmptyData.
        FollowApiReq req = new FollowApiReq(userId, targetId);
        Flowable<RespBean<SocialUserFollowStatusBean>> req2 = HttpMethods.getInstance().getHttpApi()
                .follow(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 取消关注用户
     * @param userId     用户id
     * @param targetId   被关注用户id
     * @param subscriber
     */
    public static void cancelFollow(long userId, long targetId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        FollowApiReq req = new FollowApiReq(userId, targetId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .cancelFollow(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 列出用户的关注者
     * @param index     页码
     * @param size      数量
     * @param userId    用户id
     * @param subscriber
     */
    public static void getFans(int index, int size, long userId,
                           ResourceSubscriber<RespBean<ListDataBean<SocialUserBean>>> subscriber) {
        // getFans and getFollows share parameters and result type, so calling the wrong API method
        // would compile and silently return the opposite list.
        Flowable<RespBean<ListDataBean<SocialUserBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getFans(index, size, userId);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取用户的关注列表
     * @param index     页码
     * @param size      数量
     * @param userId    用户id
     * @param subscriber
     */
    public static void getFollows(int index, int size, long userId,
                               ResourceSubscriber<RespBean<ListDataBean<SocialUserBean>>> subscriber) {
        Flowable<RespBean<ListDataBean<SocialUserBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getFollows(index, size, userId);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取用户主页数据
     * @param userId 用户id
     * @param subscriber
     */
    public static void getUserMainPageInfo(long userId,
                                           ResourceSubscriber<RespBean<UserMainPageInfoBean>> subscriber) {
        // A single request keyed only by userId fills the whole UserMainPageInfoBean.
        Flowable<RespBean<UserMainPageInfoBean>> xes = HttpMethods.getInstance().getHttpApi()
                .getUserMainPageInfo(userId);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取点赞用户列表
     * @param index     页码
     * @param size      数量
     * @param id        帖子/评论id
     * @param type      类型
     * @param subscriber
     */
    public static void getDynamicPraiseList(int index, int size, long id, int type,
                                            ResourceSubscriber<RespBean<ListDataBean<SocialUserBean>>> subscriber) {
        // Per the parameter notes, id may refer to a post or a comment, and type is forwarded with
        // it unchanged. id is a long here, while the praise methods below take int ids.
        Flowable<RespBean<ListDataBean<SocialUserBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getDynamicPraiseList(index, size, id, type);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 发表动态评论
     * @param dynamicId  动态id
     * @param contentStr 评论内容
     * @param userId     用户id
     */
    public static void postDynamicComment(int dynamicId, String contentStr, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // contentStr is passed as given: no trimming or length check happens here, so an empty
        // comment is still sent.
        PostDynamicCommentReq req = new PostDynamicCommentReq(dynamicId, contentStr, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .postDynamicComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }


    /**
     * 发表评论回复
     * @param communityId   社区id
     * @param contentStr    回复内容
     * @param parentId      所回复评论id
     * @param secondUserId  回复用户id
     * @param userId
     */
    public static void replyComment(int communityId, String contentStr, int parentId, long secondUserId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Five values go in by position: communityId, content, the parent comment id, the id of
        // the user being replied to, and the replier's id. secondUserId and userId are both long,
        // so mixing them up still compiles.
        ReplyCommentReq req = new ReplyCommentReq(communityId, contentStr, parentId, secondUserId, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .replyComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 获取动态评论列表
     * @param dynamicId     动态id
     * @param index         页码
     * @param size          数量
     */
    public static void getDynamicComments(int dynamicId, int index, int size,
                               ResourceSubscriber<RespBean<ListDataBean<CommentParentBean>>> subscriber) {
        // Pages only the top-level comments, returned as CommentParentBean; the replies under one
        // of them come from getCommentReply.
        Flowable<RespBean<ListDataBean<CommentParentBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getDynamicComments(dynamicId, index, size);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取评论回复
     * @param commentId 评论id
     * @param index     页码
     * @param size      数量
     */
    public static void getCommentReply(int commentId, int index, int size,
                                          ResourceSubscriber<RespBean<ListDataBean<CommentChildBean>>> subscriber) {
        // Pages the replies of one comment, returned as CommentChildBean rather than the
        // CommentParentBean used by getDynamicComments.
        Flowable<RespBean<ListDataBean<CommentChildBean>>> xes = HttpMethods.getInstance().getHttpApi()
                .getCommentReply(commentId, index, size);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 获取评论是否被点赞
     * @param userId       用户id
     * @param commentIds   评论id列表
     * @param subscriber
     */
    public static void getDynamicCommentsPraiseStatus(long userId, String commentIds,
                                               ResourceSubscriber<RespBean<CommentsPraiseRelationBean>> subscriber) {
        // Like the dynamic variant, several comment ids are sent joined in one String and answered
        // in one bean.
        Flowable<RespBean<CommentsPraiseRelationBean>> xes = HttpMethods.getInstance().getHttpApi()
                .getDynamicCommentsPraiseStatus(userId, commentIds);
        HttpMethods.getInstance().toSubscribe(xes, subscriber);
    }

    /**
     * 点赞评论
     * @param communityId 动态id
     * @param dynamicId   评论id
     * @param userId      点赞用户
     */
    public static void praiseComment(int communityId, int dynamicId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Praising a comment sends three ids, while cancelPraiseComment below sends only the
        // comment id and the user id, through a different request type.
        PraiseCommentReq req = new PraiseCommentReq(communityId, dynamicId, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .praiseComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 取消点赞评论
     * @param commentId 对象id
     * @param userId    用户id
     */
    public static void cancelPraiseComment(int commentId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Cancelling reuses the general UserPostIdReq instead of PraiseCommentReq, so the two
        // calls are not built symmetrically.
        UserPostIdReq req = new UserPostIdReq(commentId, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .cancelPraiseComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 点赞动态
     * @param id        帖子id
     * @param userId    点赞用户
     */
    public static void praiseDynamic(int id, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // praiseDynamic and cancelPraiseDynamic build the same PraiseOrCancelDynamicReq from the
        // same ids; only the API method chosen decides whether the praise is added or removed.
        PraiseOrCancelDynamicReq req = new PraiseOrCancelDynamicReq(id, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .praiseDynamic(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 取消点赞动态
     * @param dynamicId 对象id
     * @param userId    用户id
     */
    public static void cancelPraiseDynamic(int dynamicId, long userId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        PraiseOrCancelDynamicReq req = new PraiseOrCancelDynamicReq(dynamicId, userId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .cancelPraiseDynamic(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 删除父评论(组评论)
     * @param dynamicCommentId  父评论id
     * @param dynamicId         动态id
     */
    public static void deleteParentComment(int dynamicCommentId, long dynamicId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        // Parent and child deletion take the same pair of ids but use separate request types and
        // API methods, so a reply's id must go to deleteChildComment. No user id is sent with
        // either request.
        DeleteParentCommentReq req = new DeleteParentCommentReq(dynamicCommentId, dynamicId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .deleteParentComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

    /**
     * 删除子评论
     * @param dynamicCommentId  子评论id
     * @param dynamicId         动态id
     */
    public static void deleteChildComment(int dynamicCommentId, long dynamicId, ResourceSubscriber<RespBean<EmptyData>> subscriber) {
        DeleteChildCommentReq req = new DeleteChildCommentReq(dynamicCommentId, dynamicId);
        Flowable<RespBean<EmptyData>> req2 = HttpMethods.getInstance().getHttpApi()
                .deleteChildComment(req);
        HttpMethods.getInstance().toSubscribe(req2, subscriber);
    }

}
