/*
 * Sends the news-feed requests: banners, adverts, news lists and details, likes on news, and
 * comments with their replies and praise. Each method either passes its arguments straight to one
 * endpoint of the HttpMethods singleton's API or first packs them into a request object. It then
 * hands the Flowable and the caller's ResourceSubscriber to toSubscribe, so results come back only
 * through that subscriber. Every result is wrapped in RespBean, and lists also sit inside
 * ListDataBean. The class keeps no fields, so the calls share no state here.
 */
package com.xy.xesports.service;

import com.xy.xesports.core.http.HttpMethods;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.information.CreateNewsCommentReq;
import com.xy.xesports.core.http.request.information.DeleteChildNewsCommentReq;
import com.xy.xesports.core.http.request.information.InforUserIdReq;
import com.xy.xesports.core.http.request.information.PraiseNewsCommentReq;
import com.xy.xesports.core.http.request.information.ReplyNewsCommentReq;
import com.xy.xesports.core.http.request.social.UserPostIdReq;
import com.xy.xesports.domain.bean.information.AdvertBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.information.InfoBean;
import com.xy.xesports.domain.bean.information.InformationDetailBean;
import com.xy.xesports.domain.bean.information.LikesStatusBean;
import com.xy.xesports.domain.bean.information.NewsCommentChildBean;
import com.xy.xesports.domain.bean.information.NewsCommentParentBean;
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;

import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

/**
 * @Description : 资讯
 */
public class InformationService {

    /**
     * The offset and the two filter strings go through unchanged. Their format is set by the
     * server, not checked here.
     */
    public static void getBanners(int offset, String resTypes, String tags, ResourceSubscriber<RespBean<ListDataBean<BannerBean>>> resourceSubscriber){
        Flowable bannerFlowable = HttpMethods.getInstance().getHttpApi().getBanners(offset, resTypes, tags);

        HttpMethods.getInstance().toSubscribe(bannerFlowable, resourceSubscriber);
    }

    /**
     * Takes no arguments, and the adverts use the same list wrapper as the banners.
     */
    public static void getAdverts(ResourceSubscriber<RespBean<ListDataBean<AdvertBean>>> resourceSubscriber){
        Flowable bannerFlowable = HttpMethods.getInstance().getHttpApi().getAdverts();

        HttpMethods.getInstance().toSubscribe(bannerFlowable, resourceSubscriber);
    }

    /**
     * This list is paged with page and pageSize, whereas the comment and liker lists below use
     * offset and limit.
     */
    public static void getInfos(int page, int pageSize, ResourceSubscriber<RespBean<ListDataBean<InfoBean>>> resourceSubscriber){
        Flowable informationFlowable = HttpMethods.getInstance().getHttpApi().getInfos(page, pageSize);

        HttpMethods.getInstance().toSubscribe(informationFlowable, resourceSubscriber);

    }

    /**
     * infoId is an int here, while the comment methods take the news id as a long.
     */
    public static void getInfoDetail(int infoId, ResourceSubscriber<RespBean<InformationDetailBean>> resourceSubscriber){
        Flowable informationDetailFlowable = HttpMethods.getInstance().getHttpApi().getInfoDetail(infoId);

        HttpMethods.getInstance().toSubscribe(informationDetailFlowable, resourceSubscriber);
    }


    // 点赞新闻接口
    public static void likeNews(long userId, int newsId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // Like and unlike build the same InforUserIdReq from the user id and the int news id. Only
        // the endpoint tells them apart.
        InforUserIdReq req = new InforUserIdReq(userId, newsId);

        Flowable infoIdFlowable = HttpMethods.getInstance().getHttpApi().likeNews(req);

        HttpMethods.getInstance().toSubscribe(infoIdFlowable, resourceSubscriber);
    }

    // 取消点赞接口
    public static void unlikeNews(long userId, int newsId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        InforUserIdReq req = new InforUserIdReq(userId, newsId);

        Flowable infoIdFlowable = HttpMethods.getInstance().getHttpApi().unlikeNews(req);

        HttpMethods.getInstance().toSubscribe(infoIdFlowable, resourceSubscriber);
    }

    // 获取给新闻点赞的用户列表接口
    public static void getLikeUsers(int newsId, int offset, int limit, ResourceSubscriber<RespBean<ListDataBean<SocialUserBean>>> resourceSubscriber){
        // Returns the users who liked one news item, paged by offset and limit, as SocialUserBean
        // entries.
        Flowable likeUsersFlowable = HttpMethods.getInstance().getHttpApi().getLikeUsers(newsId, offset, limit);

        HttpMethods.getInstance().toSubscribe(likeUsersFlowable, resourceSubscriber);
    }

    // 获取用户信息点赞状态接口
    public static void getLikesStatus(long userId, String infoIds, ResourceSubscriber<RespBean<LikesStatusBean>> resourceSubscriber){
        // Several news ids are sent together in one String, so a whole list's like state comes
        // back in one LikesStatusBean.
        Flowable likesStatusFlowable = HttpMethods.getInstance().getHttpApi().getLikesStatus(userId, infoIds);

        HttpMethods.getInstance().toSubscribe(likesStatusFlowable, resourceSubscriber);
    }

    // 获取新闻评论列表接口
    public static void getNewsComments(int newsId, int offset, int limit, ResourceSubscriber<RespBean<ListDataBean<NewsCommentParentBean>>> resourceSubscriber){
        // Only top-level comments come back here. Their replies are fetched separately with
        // getNewsCommentReply.
        Flowable newsCommentListFlowable = HttpMethods.getInstance().getHttpApi().getNewsComments(newsId, offset, limit);

        HttpMethods.getInstance().toSubscribe(newsCommentListFlowable, resourceSubscriber);
    }

    // 获取新闻评论点赞关系接口
    public static void getNewsCommentsPraiseStatus(long userId, String commentIds, ResourceSubscriber<RespBean<CommentsPraiseRelationBean>> resourceSubscriber){
        // Works like getLikesStatus but for comments, with all comment ids passed as one String.
        Flowable newsCommentsRelationFlowable = HttpMethods.getInstance().getHttpApi().getNewsCommentsPraiseStatus(userId, commentIds);

        HttpMethods.getInstance().toSubscribe(newsCommentsRelationFlowable, resourceSubscriber);
    }

    // 给新闻评论点赞接口
    public static void praiseNewsComment(long userId, long newsId, long postId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // The news id and the comment id, named postId here, are both long and packed after userId
        // in that order.
        PraiseNewsCommentReq req = new PraiseNewsCommentReq(userId, newsId, postId);

        Flowable praiseNewsCommentFlowable = HttpMethods.getInstance().getHttpApi().praiseNewsComment(req);

        HttpMethods.getInstance().toSubscribe(praiseNewsCommentFlowable, resourceSubscriber);
    }

    // 取消给新闻评论点赞接口
    public static void cancelPraiseCommentApi(long userId, long postId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // Cancelling praise sends only the user and comment ids, using UserPostIdReq from the
        // social package. Unlike praiseNewsComment, no news id is sent.
        UserPostIdReq req = new UserPostIdReq(userId, postId);

        Flowable cancelPraiseNewsCommentFlowable = HttpMethods.getInstance().getHttpApi().cancelPraiseCommentApi(req);

        HttpMethods.getInstance().toSubscribe(cancelPraiseNewsCommentFlowable, resourceSubscriber);
    }

    // 删除新闻的一级评论接口
    public static void deleteParentNewsCommentApi(long userId, long postId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        UserPostIdReq req = new UserPostIdReq(userId, postId);

        // Deleting a top-level comment reuses the same UserPostIdReq shape as cancelling praise.
        Flowable deleteNewsCommentFlowable = HttpMethods.getInstance().getHttpApi().deleteParentNewsCommentApi(req);

        HttpMethods.getInstance().toSubscribe(deleteNewsCommentFlowable, resourceSubscriber);
    }

    // 删除新闻的子评论接口
    public static void deleteChildNewsCommentApi(long userId, long postId, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // DeleteChildNewsCommentReq receives postId first and userId second, the reverse of this
        // method's parameter order. Both are long, so a swap would not be caught by the compiler.
        DeleteChildNewsCommentReq req = new DeleteChildNewsCommentReq(postId, userId);

        Flowable deleteNewsCommentFlowable = HttpMethods.getInstance().getHttpApi().deleteChildNewsCommentApi(req);

        HttpMethods.getInstance().toSubscribe(deleteNewsCommentFlowable, resourceSubscriber);
    }

    // 获取新闻评论的回复列表接口
    public static void getNewsCommentReply(int infoId, int offset, long commentId, ResourceSubscriber<RespBean<ListDataBean<NewsCommentChildBean>>> resourceSubscriber){

        // Only an offset is sent, with no limit, so the page size of the reply list is decided by
        // the endpoint.
        Flowable newsCommentReplyFlowable = HttpMethods.getInstance().getHttpApi().getNewsCommentReply(infoId, offset, commentId);

        HttpMethods.getInstance().toSubscribe(newsCommentReplyFlowable, resourceSubscriber);
    }

    // 发表新闻的评论接口
    public static void postNewsComment(long userId, long newsId, String params, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // The comment text travels in params together with the user and news ids.
        CreateNewsCommentReq req = new CreateNewsCommentReq(userId, newsId, params);

        Flowable createCommentFlowable = HttpMethods.getInstance().getHttpApi().postNewsComment(req);

        HttpMethods.getInstance().toSubscribe(createCommentFlowable, resourceSubscriber);
    }

    // 回复新闻的评论接口
    public static void replyNewsComment(long userId, long newsId, long parentCommentId, long atUserId, String params, ResourceSubscriber<RespBean<EmptyData>> resourceSubscriber){
        // A reply carries both the parent comment id and the id of the user being answered. All
        // four ids are long and must stay in this order ahead of the text.
        ReplyNewsCommentReq req = new ReplyNewsCommentReq(userId, newsId, parentCommentId, atUserId, params);

        Flowable createNewsCommentFlowable = HttpMethods.getInstance().getHttpApi().replyNewsComment(req);

        HttpMethods.getInstance().toSubscribe(createNewsCommentFlowable, resourceSubscriber);
    }


}
