/*
 * Declares the app's REST backend as a Retrofit service interface. Each abstract method stands for
 * one HTTP endpoint, and its annotations give the verb, the relative path and where each argument
 * goes: the query string for reads, a request body for most writes. Retrofit builds the
 * implementation at runtime, so calling a method only describes a request. A Flowable result sends
 * it when subscribed, and a Call result sends it when executed or enqueued. Most responses arrive
 * wrapped in RespBean, sometimes holding a ListDataBean page, while the warehouse and dish-order
 * calls map the whole body straight onto module beans. The methods share no state, and nothing
 * here fixes an order in which they must be called.
 */
package com.xy.xesports.core;

import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.core.http.request.competition.CancelTeamReq;
import com.xy.xesports.core.http.request.competition.ComplaintReq;
import com.xy.xesports.core.http.request.competition.CreateRandomMatchReq;
import com.xy.xesports.core.http.request.competition.CreateTeamReq;
import com.xy.xesports.core.http.request.competition.DeleteRandomMatchTeamReq;
import com.xy.xesports.core.http.request.competition.SignupCompetitionReq;
import com.xy.xesports.core.http.request.competition.UploadCompetitionResultReq;
import com.xy.xesports.core.http.request.competition.UploadRandomMatchResultReq;
import com.xy.xesports.core.http.request.exchange.CancelProductOrderReq;
import com.xy.xesports.core.http.request.exchange.CancelProductSubOrderReq;
import com.xy.xesports.core.http.request.exchange.CancelReservationReq;
import com.xy.xesports.core.http.request.exchange.PayProductOrderReq;
import com.xy.xesports.core.http.request.exchange.ProductOrderReq;
import com.xy.xesports.core.http.request.exchange.ReserveReq;
import com.xy.xesports.core.http.request.information.ComplaintInformationReq;
import com.xy.xesports.core.http.request.information.CreateNewsCommentReq;
import com.xy.xesports.core.http.request.information.DeleteChildNewsCommentReq;
import com.xy.xesports.core.http.request.information.InforUserIdReq;
import com.xy.xesports.core.http.request.information.PraiseNewsCommentReq;
import com.xy.xesports.core.http.request.information.ReplyNewsCommentReq;
import com.xy.xesports.core.http.request.message.SetAllMsgReadReq;
import com.xy.xesports.core.http.request.official.CancelRaceTeamReq;
import com.xy.xesports.core.http.request.official.CreateRaceTeamReq;
import com.xy.xesports.core.http.request.official.KickTeammateReq;
import com.xy.xesports.core.http.request.official.PaySingleRaceFeeReq;
import com.xy.xesports.core.http.request.official.PayTeamRaceFeeReq;
import com.xy.xesports.core.http.request.official.SendRaceCommentReq;
import com.xy.xesports.core.http.request.official.SupportOrNoSupportTeamReq;
import com.xy.xesports.core.http.request.partner.CancelPartnerOrderReq;
import com.xy.xesports.core.http.request.partner.ComplaintPartnerAlbumReq;
import com.xy.xesports.core.http.request.partner.CreatePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.DeletePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.PlacePartnerOrderReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerDaysReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerGalleryReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerGamesReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerIntroduceReq;
import com.xy.xesports.core.http.request.partner.UpdatePartnerOrderReq;
import com.xy.xesports.core.http.request.partner.UpdatePayOrderReq;
import com.xy.xesports.core.http.request.pay.DeletePayOrderReq;
import com.xy.xesports.core.http.request.pay.ExchangeIntegralReq;
import com.xy.xesports.core.http.request.pay.PayReq;
import com.xy.xesports.core.http.request.pay.SetPayPwdReq;
import com.xy.xesports.core.http.request.quiz.CancelSupportTeamReq;
import com.xy.xesports.core.http.request.quiz.CommitPrizeOrderReq;
import com.xy.xesports.core.http.request.quiz.QuizPayReq;
import com.xy.xesports.core.http.request.quiz.SupportTeamReq;
import com.xy.xesports.core.http.request.social.ComplaintDynamicReq;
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
import com.xy.xesports.core.http.request.task.ReceiveTaskReq;
import com.xy.xesports.core.http.request.task.SignReq;
import com.xy.xesports.core.http.request.user.AddGoodsAddressReq;
import com.xy.xesports.core.http.request.user.CreateGameNickNameReq;
import com.xy.xesports.core.http.request.user.DeleteAndSetDefaultGoodsAddressReq;
import com.xy.xesports.core.http.request.user.GetSmsReq;
import com.xy.xesports.core.http.request.user.GetStsTokenReq;
import com.xy.xesports.core.http.request.user.RealNameAuthReq;
import com.xy.xesports.core.http.request.user.RegisterLoginReq;
import com.xy.xesports.core.http.request.user.RetrievePwdReq;
import com.xy.xesports.core.http.request.user.UpdateGameNickNameReq;
import com.xy.xesports.core.http.request.user.UpdateGoodsAddressReq;
import com.xy.xesports.core.http.request.user.UpdateUserReq;
import com.xy.xesports.core.http.request.user.UserIdReq;
import com.xy.xesports.domain.AppVersionBean;
import com.xy.xesports.domain.bean.AccessTokenBean;
import com.xy.xesports.domain.bean.ConfigBean;
import com.xy.xesports.domain.bean.OssBean;
import com.xy.xesports.domain.bean.competition.CompetitionNumBean;
import com.xy.xesports.domain.bean.competition.CompetitionResultBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionScheduleBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionSignupRecordBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionTeamBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamInfoBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamListBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamResBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommoditiesBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityDetailBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityInfoBean;
import com.xy.xesports.domain.bean.exchange.commodity.CommodityStockBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderRespBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStockListBean;
import com.xy.xesports.domain.bean.exchange.records.ProductListBean;
import com.xy.xesports.domain.bean.exchange.reservation.MerchantAlbumBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationDaysBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationRecordBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationSizeBean;
import com.xy.xesports.domain.bean.exchange.reservation.ReservationTimeBean;
import com.xy.xesports.domain.bean.information.AdvertBean;
import com.xy.xesports.domain.bean.information.BannerBean;
import com.xy.xesports.domain.bean.information.InfoBean;
import com.xy.xesports.domain.bean.information.InformationDetailBean;
import com.xy.xesports.domain.bean.information.LikesStatusBean;
import com.xy.xesports.domain.bean.information.NewsCommentChildBean;
import com.xy.xesports.domain.bean.information.NewsCommentParentBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.message.MsgNoticeBean;
import com.xy.xesports.domain.bean.message.MsgNoticeCountBean;
import com.xy.xesports.domain.bean.message.NewMsgBean;
import com.xy.xesports.domain.bean.official.AgainstDetailBean;
import com.xy.xesports.domain.bean.official.CommentIdBean;
import com.xy.xesports.domain.bean.official.IsSupportTeamBean;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;
import com.xy.xesports.domain.bean.official.RaceBatchBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceCommentBean;
import com.xy.xesports.domain.bean.official.RaceListBean;
import com.xy.xesports.domain.bean.official.RaceTeamIdBean;
import com.xy.xesports.domain.bean.official.RaceTeamListBean;
import com.xy.xesports.domain.bean.official.RegisterRecordListBean;
import com.xy.xesports.domain.bean.official.RegisterStatusBean;
import com.xy.xesports.domain.bean.official.TeamDetailBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.domain.bean.partner.PartnerContactBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.partner.PartnerFreeTimeBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.domain.bean.partner.PartnerGameBean;
import com.xy.xesports.domain.bean.partner.PartnerInvitedCodeBean;
import com.xy.xesports.domain.bean.partner.PartnerOrderBean;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;
import com.xy.xesports.domain.bean.partner.PartnerTimeBean;
import com.xy.xesports.domain.bean.pay.AliBean;
import com.xy.xesports.domain.bean.pay.BillsDetailBean;
import com.xy.xesports.domain.bean.pay.InvitedCodeBean;
import com.xy.xesports.domain.bean.pay.PayOrderDetailBean;
import com.xy.xesports.domain.bean.pay.RechargeRecordListBean;
import com.xy.xesports.domain.bean.pay.WxPayBean;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.domain.bean.quiz.QuizOrderDetailBean;
import com.xy.xesports.domain.bean.quiz.QuizPrizeBean;
import com.xy.xesports.domain.bean.quiz.QuizRecordBean;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.setting.GoodsAddressBean;
import com.xy.xesports.domain.bean.sms.SmsBean;
import com.xy.xesports.domain.bean.sms.SmsCheckBean;
import com.xy.xesports.domain.bean.social.CommentChildBean;
import com.xy.xesports.domain.bean.social.CommentParentBean;
import com.xy.xesports.domain.bean.social.CommentsPraiseRelationBean;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.bean.social.DynamicPraiseRelationsBean;
import com.xy.xesports.domain.bean.social.ReleaseDynamicResBean;
import com.xy.xesports.domain.bean.social.SocialUserBean;
import com.xy.xesports.domain.bean.social.SocialUserFollowStatusBean;
import com.xy.xesports.domain.bean.social.UserMainPageInfoBean;
import com.xy.xesports.domain.bean.task.NewTaskBean;
import com.xy.xesports.domain.bean.task.SignRecordBean;
import com.xy.xesports.domain.bean.task.SignResultBean1;
import com.xy.xesports.domain.bean.task.TaskBean;
import com.xy.xesports.domain.bean.task.TaskResultBean;
import com.xy.xesports.domain.bean.user.AuthResBean;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.bean.user.PayAccountBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.bean.user.UserInfoBean;
import com.xy.xesports.domain.bean.vip.CoinLevelBean;
import com.xy.xesports.domain.bean.vip.MerchantDiscountBean;
import com.xy.xesports.module.exchange.bean.DishOderResponse;
import com.xy.xesports.module.exchange.bean.DishOrderReqest;
import com.xy.xesports.module.exchange.bean.DishPayRes;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.DoubleMealDetail;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.DoubleStockReq;
import com.xy.xesports.module.exchange.bean.FoodQuery;
import com.xy.xesports.module.exchange.bean.GoodsDetail;
import com.xy.xesports.module.exchange.bean.GoodsQuery;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.MenuStock;
import com.xy.xesports.module.exchange.bean.MerchantGoods;
import com.xy.xesports.module.exchange.bean.OrderCancelRes;
import com.xy.xesports.module.exchange.bean.OrderList;
import com.xy.xesports.module.exchange.bean.ProductType;
import com.xy.xesports.module.exchange.bean.QueryAllFood;
import com.xy.xesports.module.exchange.bean.QueryFoodDetail;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    // =============================手机登录与注册=============================

    // 注册/登录     POST /user/v1/token
    @POST("user/v1/token")
    Flowable<RespBean<UserBean>> registerLogin(@Body RegisterLoginReq registerLoginReq);

    // 手机短信      POST /msg/v1/sms
    @POST("msg/v1/sms")
    Flowable<RespBean<SmsBean>> getSms(@Body GetSmsReq getSmsReq);

    // 手机短信校验   GET /msg/v1/sms
    @GET("msg/v1/sms")
    Flowable<RespBean<SmsCheckBean>> checkSms(@Query("mobile") String mobile, @Query("verify_code") String verify_code, @Query("sms_type") int sms_type);

    // 获取sts token   POST /storage/v1/sts-token
    @POST("storage/v1/sts-token")
    Flowable<RespBean<OssBean>> getStsToken(@Body GetStsTokenReq getStsTokenReq);

    // =============================通用模块=============================
    // 获取banner 接口  GET /information/v1/banner-show
    @GET("information/v1/banner-show")
    Flowable<RespBean<ListDataBean<BannerBean>>> getBanners(@Query("type") int type, @Query("province_id") String province_id, @Query("city_id") String city_id);

    // 获取商家信息/v1/merchant-details
    @GET("merchant/v1/merchant-details")
    Flowable<RespBean<List<MerchantBean>>> getMerchant(@Query("merchant_ids") String merchant_ids);

    // 商家相册列表
    @GET("merchant/v1/albums")
    Flowable<RespBean<List<MerchantAlbumBean>>> getMerchantAlbum(@Query("merchant_id") int merchant_id);

    // 商家优惠列表
    @GET("merchant/v1/discounts")
    Flowable<RespBean<List<MerchantDiscountBean>>> getMerchantDiscount(@Query("merchant_id") int merchant_id);

    // 支持游戏列表
    @GET("merchant/v1/games")
    Flowable<RespBean<List<MerchantGame>>> getGames();

    // =============================账户模块=============================
    // 修改用户信息 接口 PATCH /user/v1/user
    @PATCH("user/v1/user")
    Flowable<RespBean<UserInfoBean>> updateUser(@Body UpdateUserReq updateUserReq);

    // 获取账户类型接口 GET /pay/v1/account
    @GET("pay/v1/account")
    Flowable<RespBean<PayAccountBean>> getAccount(@Query("user_id") long user_id);

    // 领取签到任务接口 PATCH /user/v1/sign-record
    @PATCH("user/v1/sign-record")
    Flowable<RespBean<List<TaskResultBean>>> sign(@Body SignReq signReq);

    // 领取签到任务接口 PATCH /user/v1/sign-record
    @PATCH("user/v1/sign-record")
    Flowable<RespBean<List<SignResultBean1>>> sign1(@Body SignReq signReq);

    // 获取签到记录接口 GET /user/v1/sign-record
    @GET("user/v1/sign-record")
    Flowable<RespBean<SignRecordBean>> getSignRecords(@Query("user_id") long user_id, @Query("days") int days);

    // 获取签到任务接口 GET /user/v1/tasks
    @GET("user/v1/tasks")
    Flowable<RespBean<List<NewTaskBean>>> getTasks(@Query("user_id") long user_id);

    // 获取签到任务接口 GET /user/v1/tasks
    @GET("user/v1/tasks")
    Flowable<RespBean<List<TaskBean>>> getTasks1(@Query("user_id") long user_id);

    // 领取任务接口 PATCH /user/v1/task-done
    @PATCH("user/v1/task-done")
    Flowable<RespBean<List<TaskResultBean>>> receiveTask(@Body ReceiveTaskReq receiveTaskReq);

    // 领取任务接口 PATCH /user/v1/task-done
    @PATCH("user/v1/task-done")
    Flowable<RespBean<EmptyData>> receiveTask1(@Body ReceiveTaskReq receiveTaskReq);

    // 实名认证接口 PATCH /user/v1/user-identify
    @PATCH("user/v1/user-identify")
    Flowable<RespBean<AuthResBean>> realNameAuth(@Body RealNameAuthReq realNameAuthReq);

    // 找回密码接口 POST /user/v1/password
    @POST("user/v1/password")
    Flowable<RespBean<EmptyData>> retrievePwd(@Body RetrievePwdReq retrievePwdReq);

    // 校验合伙人邀请码是否存在  GET /user/v1/invite-code
    @GET("user/v1/invite-code")
    Flowable<RespBean<InvitedCodeBean>> checkInvitedCode(@Query("user_id") long user_id,
                                                         @Query("invite_code") String invite_code);

    // 根据用户id获取二维码   GET /user/v1/invite-qrcodes-by-user
    @GET("user/v1/invite-qrcodes-by-user")
    Flowable<RespBean<List<PartnerInvitedCodeBean>>> getPartnerInvitedCode(@Query("user_id") long user_id);

    // =============================游戏昵称管理=============================
    // 获取游戏昵称 GET /user/v1/game-nickname
    @GET("user/v1/game-nickname")
    Flowable<RespBean<GameNickNameBean>> getGameNickName(@Query("user_id") long user_id, @Query("game_id") int game_id);

    // 获取用户的昵称 Get /user/v1/game-nicknames
    @GET("user/v1/game-nicknames")
    Flowable<RespBean<List<GameNickNameBean>>> getGameNickNames(@Query("user_id") long user_id);

    // 绑定游戏昵称 POST /user/v1/game-nickname
    @POST("user/v1/game-nickname")
    Flowable<RespBean<GameNickNameResBean>> createGameNickName(@Body CreateGameNickNameReq createGameNickNameReq);

    // 修改游戏昵称 PUT /user/v1/game-nickname
    @PUT("user/v1/game-nickname")
    Flowable<RespBean<EmptyData>> updateGameNickName(@Body UpdateGameNickNameReq updateGameNickNameReq);

    // =============================地址管理=============================
    // 获取地址   GET /user/v1/addresses
    @GET("user/v1/addresses")
    Flowable<RespBean<List<GoodsAddressBean>>> getGoodsAddresses(@Query("user_id") long user_id);

    // 删除地址  DELETE /user/v1/address
    @HTTP(method = "DELETE", path = "user/v1/address", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteGoodsAddress(@Body DeleteAndSetDefaultGoodsAddressReq deleteAndSetDefaultGoodsAddressReq);

    // 设置默认地址  PUT /user/v1/addresses
    @PUT("user/v1/addresses")
    Flowable<RespBean<EmptyData>> setDefaultGoodsAddress(@Body DeleteAndSetDefaultGoodsAddressReq deleteAndSetDefaultGoodsAddressReq);

    // 添加地址  POST /user/v1/address
    @POST("user/v1/address")
    Flowable<RespBean<EmptyData>> addGoodsAddress(@Body AddGoodsAddressReq addGoodsAddressReq);

    // 修改地址   PUT /user/v1/address
    @PUT("user/v1/address")
    Flowable<RespBean<EmptyData>> updateGoodsAddress(@Body UpdateGoodsAddressReq updateGoodsAddressReq);

    /**
     * A path that starts with "/" is resolved from the host root, so any path segment in the
     * configured base URL is dropped for this call. Relative paths such as "user/v1/addresses"
     * keep that segment. The body converts straight into MerchantGoods with no RespBean envelope,
     * and from and limit page through products of the given product_type.
     */
    @GET("/warehouse/v1/products")
    Flowable<MerchantGoods> getMerchantGoods(@Query("merchant_id") int merchant_id, @Query("product_type") int product_type, @Query("from") int from, @Query("limit") int limit);

    /**
     * Fetches one product of one merchant. Both ids are primitives, so both are always sent, and
     * the raw body becomes a GoodsQuery rather than a RespBean.
     */
    @GET("/warehouse/v1/product-detail")
    Flowable<GoodsQuery> QueryGoods(@Query("merchant_id") int merchant_id, @Query("product_id") int product_id);

    /**
     * Creates a dish order from the DishOrderReqest body; the server's reply is parsed directly
     * into DishOderResponse without a RespBean wrapper.
     */
    @POST("/merchant/v1/dish-order")
    Flowable<DishOderResponse> postDishMenuOrder(@Body DishOrderReqest dishOrderReqest);

    /**
     * Shares verb and path with cancelDishMenuOrder, so the fields of DishPayRes are all that
     * separates this request from a cancellation on the wire. The Flowable emits EmptyData parsed
     * from the whole body.
     */
    @PATCH("/merchant/v1/dish-order")
    Flowable<EmptyData> PatchDishMenuOrder(@Body DishPayRes dishPayRes);

    /**
     * Same PATCH endpoint as PatchDishMenuOrder; only the OrderCancelRes body makes this request
     * differ from the payment one.
     */
    @PATCH("/merchant/v1/dish-order")
    Flowable<EmptyData> cancelDishMenuOrder(@Body OrderCancelRes orderCancel);

    /**
     * Lists the user's dish orders one page at a time, filtered by status. Because status is an
     * int it is always sent, so a caller cannot leave the filter out.
     */
    @GET("/merchant/v1/dish-orders")
    Flowable<OrderList> getOrderList(@Query("user_id") long user_id, @Query("status") int status, @Query("from") int from, @Query("limit") int limit);


    /**
     * Takes no parameters and returns the dish type catalogue as a bare FoodQuery; the leading
     * slash makes it resolve from the host root.
     */
    @GET("/warehouse/v1/dish-types")
    Flowable<FoodQuery> queryFood();

    /**
     * Unlike its warehouse neighbours, this path has no leading slash, so it is appended to the
     * base URL's path. If the base URL carries a path segment, this request and queryDetailFood go
     * to different prefixes. dish_type narrows the list, and from with limit select the page.
     */
    @GET("warehouse/v1/dishes")
    Flowable<QueryAllFood> queryAllFood(@Query("merchant_id") int merchant_id, @Query("dish_type") int dish_type, @Query("from") int from, @Query("limit") int limit);

    /**
     * Detail of one dish at one merchant; the whole response body becomes a QueryFoodDetail.
     */
    @GET("/warehouse/v1/dish-detail")
    Flowable<QueryFoodDetail> queryDetailFood(@Query("merchant_id") int merchant_id, @Query("dish_id") int dish_id);

    /**
     * Pages through a merchant's suits. Reading from as a start index, as the Javadoc on
     * getSignupRecord does, a page size of 10 makes the third page from=20, limit=10.
     */
    @GET("/warehouse/v1/suits")
    Flowable<DoubleMeal> queryDoubleMeal(@Query("merchant_id") int merchant_id, @Query("from") int from, @Query("limit") int limit);

    /**
     * The suit detail is keyed by suit_id alone and sends no merchant_id, unlike the dish detail
     * call.
     */
    @GET("/warehouse/v1/suit-detail")
    Flowable<DoubleMealDetail> queryDoubleMealDetail(@Query("suit_id") int suit_id);


    /**
     * Calls dish-summary with the same two parameters that queryDetailFood sends to dish-detail,
     * but parses a different type, MenuDetailQuery. Swapping the two methods would hand callers
     * the wrong bean.
     */
    @GET("/warehouse/v1/dish-summary")
    Flowable<MenuDetailQuery> queryMenuDetail(@Query("merchant_id") int merchant_id, @Query("dish_id") int dish_id);


    /**
     * Suit summary keyed only by suit_id; the body maps straight onto DoubleMealSku.
     */
    @GET("/warehouse/v1/suit-summary")
    Flowable<DoubleMealSku> queryDoubleMealSku(@Query("suit_id") int suit_id);

    /**
     * suit_id is a String here, while the other suit calls take an int. A null value leaves the
     * parameter out of the query entirely, and any other text is URL-encoded and sent as given.
     */
    @GET("/warehouse/v1/suit-stocks")
    Flowable<DoubleStockReq> getDoubleMenuStocks(@Query("suit_id") String suit_id);

    /**
     * dish_standard_id is a String, so a null leaves it out of the query, while merchant_id, an
     * int, is always sent.
     */
    @GET("/warehouse/v1/dish-stocks")
    Flowable<MenuStock> getMenuStocks(@Query("merchant_id") int merchant_id, @Query("dish_standard_id") String dish_standard_id);

    /**
     * Parameterless lookup of product types, parsed straight into ProductType.
     */
    @GET("/warehouse/v1/product-types")
    Flowable<ProductType> getProductType();

    /**
     * Lists product_id before merchant_id, the reverse of QueryGoods. The order matters only for
     * positional arguments at the Java call site; on the wire both are named query parameters.
     */
    @GET("/warehouse/v1/product-summary")
    Flowable<GoodsDetail> getGoodsDetail(@Query("product_id") int product_id, @Query("merchant_id") int merchant_id);

    /**
     * merchant_id is a String here but an int in the other warehouse calls, so callers convert the
     * id first, and a null drops it from the query. Unlike most warehouse calls, the result is
     * wrapped in RespBean.
     */
    @GET("/warehouse/v1/product-stocks")
    Flowable<RespBean<List<ProductStockListBean>>> getProductStocks(@Query("product_standard_id") String product_standard_id, @Query("merchant_id") String merchant_id);

    /**
     * Sends the same request as getProductStocks but returns a Call. A caller runs it with
     * execute() for a blocking result or enqueue() for a callback, outside any Rx chain. A
     * Retrofit Call can be executed only once, so a retry needs clone().
     */
    @GET("/warehouse/v1/product-stocks")
    Call<RespBean<List<ProductStockListBean>>> getProductStocksCall(
            @Query(value = "product_standard_id") String product_standard_id,
            @Query(value = "merchant_id") String merchant_id);

    /**
     * Lists a merchant's commodities with paging. The parameter order differs from the product and
     * dish lists, which matters only for positional arguments in Java.
     */
    @GET("/warehouse/v1/commodities")
    Flowable<RespBean<CommoditiesBean>> getOtherCommodities(@Query("from") int from, @Query("limit") int limit, @Query("merchant_id") int merchant_id);

    /**
     * Calls commodity-summary and returns CommodityDetailBean. getCommodityInfo takes the same id
     * but calls commodity-detail and returns another bean, so the two are not interchangeable.
     */
    @GET("/warehouse/v1/commodity-summary")
    Flowable<RespBean<CommodityDetailBean>> getCommodityDetail(@Query("commodity_id") int commodity_id);

    /**
     * Detail view for the same commodity_id that getCommodityDetail takes, returned as
     * CommodityInfoBean.
     */
    @GET("/warehouse/v1/commodity-detail")
    Flowable<RespBean<CommodityInfoBean>> getCommodityInfo(@Query("commodity_id") int commodity_id);

    /**
     * Commodity stocks exist only in Call form. commodityId is a String, so a null sends the
     * request with no commodity_id at all.
     */
    @GET("/warehouse/v1/commodity-stocks")
    Call<RespBean<List<CommodityStockBean>>> getCommodityStocksCall(@Query("commodity_id") String commodityId);

    /**
     * Reservation days at one merchant for this user. The request carries no from or limit, unlike
     * the reservation times and records calls.
     */
    @GET("merchant/v1/reservation-days")
    Flowable<RespBean<ListDataBean<ReservationDaysBean>>> getReservationDays(@Query("user_id") long user_id,
                                                                             @Query("merchant_id") int merchant_id);

    /**
     * Lists reservation sizes for the merchant; getReservationTimes filters by a size_id together
     * with the chosen date.
     */
    @GET("merchant/v1/reservation-sizes")
    Flowable<RespBean<ListDataBean<ReservationSizeBean>>> getReservationSizes(@Query("user_id") long user_id,
                                                                              @Query("merchant_id") int merchant_id);

    /**
     * The date travels as three separate ints, and nothing here converts them. Whatever the caller
     * passes goes out unchanged, including a month read from a zero-based Calendar field. from and
     * limit still page the result.
     */
    @GET("merchant/v1/reservation-rules")
    Flowable<RespBean<ListDataBean<ReservationTimeBean>>> getReservationTimes(@Query("from") int from,
                                                                              @Query("limit") int limit,
                                                                              @Query("user_id") long user_id,
                                                                              @Query("year") int year,
                                                                              @Query("month") int month,
                                                                              @Query("day") int day,
                                                                              @Query("size_id") int size_id,
                                                                              @Query("merchant_id") int merchant_id);

    // 预约
    @POST("merchant/v1/reservation-record")
    Flowable<RespBean<EmptyData>> reserve(@Body ReserveReq reserveReq);

    // 取消预约
    @PATCH("merchant/v1/reservation-record")
    Flowable<RespBean<EmptyData>> cancelReserve(@Body CancelReservationReq cancelReservationReq);

    // 用户的预约记录
    @GET("merchant/v1/reservation-records-by-user")
    Flowable<RespBean<ListDataBean<ReservationRecordBean>>> getReservationRecords(@Query("from") int from,
                                                                                  @Query("limit") int limit,
                                                                                  @Query("user_id") long user_id,
                                                                                  @Query("type") int type);

    /**
     * Creates a product order and returns ProductOrderRespBean. payProductOrder and
     * cancelProductOrder both PATCH this same path afterwards.
     */
    @POST("/merchant/v1/product-order")
    Flowable<RespBean<ProductOrderRespBean>> postProductOrder(@Body ProductOrderReq productOrderReq);

    /**
     * Shares verb and path with cancelProductOrder, so the PayProductOrderReq body alone marks
     * this request as a payment.
     */
    @PATCH("/merchant/v1/product-order")
    Flowable<RespBean<EmptyData>> payProductOrder(@Body PayProductOrderReq payProductOrderReq);

    // 产品取消
    @PATCH("/merchant/v1/product-order")
    Flowable<RespBean<EmptyData>> cancelProductOrder(@Body CancelProductOrderReq cancelProductOrderReq);

    // 子订单删除
    @PATCH("/merchant/v1/product-sub-order")
    Flowable<RespBean<EmptyData>> cancelProductSubOrder(@Body CancelProductSubOrderReq cancelProductSubOrderReq);

    // 查询记录接口
    @GET("merchant/v1/product-orders")
    Flowable<RespBean<ProductListBean>> getProductRecords(@Query("from") int from,
                                                          @Query("limit") int limit,
                                                          @Query("user_id") long userId, @Query("status") int status);


    /**
     * Fetches online adverts with no parameters. The path has no leading slash, so the base URL's
     * path segment is kept.
     */
    @GET("information/v1/advert-online")
    Flowable<RespBean<ListDataBean<AdvertBean>>> getAdverts();


    /**
     * Pages through news items; only from and limit are sent, with no user id.
     */
    @GET("information/v1/info-list")
    Flowable<RespBean<ListDataBean<InfoBean>>> getInfos(@Query("from") int from, @Query("limit") int limit);

    /**
     * Detail of one news item. Its id is an int here, while the news comment calls take
     * information_id as a long, so callers may need a cast between the two.
     */
    @GET("information/v1/information")
    Flowable<RespBean<InformationDetailBean>> getInfoDetail(@Query("id") int id);

    /**
     * Replies under one news comment, selected by post_id and paged; getNewsComments returns the
     * top-level comments that post_id refers to.
     */
    @GET("information/v1/information-comments")
    Flowable<RespBean<ListDataBean<NewsCommentChildBean>>> getNewsCommentReply(@Query("from") int from, @Query("limit") int limit, @Query("post_id") long post_id);

    /**
     * Top-level comments of one news item, selected by information_id and paged with from and
     * limit.
     */
    @GET("information/v1/information-posts")
    Flowable<RespBean<ListDataBean<NewsCommentParentBean>>> getNewsComments(@Query("from") int from, @Query("limit") int limit, @Query("information_id") long information_id);

    @HTTP(method = "DELETE", path = "information/v1/information-comment", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteChildNewsCommentApi(@Body DeleteChildNewsCommentReq deleteChildNewsCommentReq);

    /**
     * Deletes a top-level news comment. UserPostIdReq is also the body of cancelPraiseCommentApi
     * and cancelPraiseComment, so any change to that class changes all three requests.
     */
    @HTTP(method = "DELETE", path = "information/v1/information-post", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteParentNewsCommentApi(@Body UserPostIdReq userPostIdReq);

    /**
     * Posts a reply under an existing news comment; the reply list is read back through
     * getNewsCommentReply.
     */
    @POST("information/v1/information-comment")
    Flowable<RespBean<EmptyData>> replyNewsComment(@Body ReplyNewsCommentReq replyNewsCommentReq);

    /**
     * Posts a new top-level comment on a news item; the comment list is read back through
     * getNewsComments.
     */
    @POST("information/v1/information-post")
    Flowable<RespBean<EmptyData>> postNewsComment(@Body CreateNewsCommentReq createNewsCommentReq);

    /**
     * Removes a like from a news comment. praiseNewsComment POSTs to the same path, so only the
     * verb and body class tell unlike from like.
     */
    @HTTP(method = "DELETE", path = "information/v1/information-post-vote", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelPraiseCommentApi(@Body UserPostIdReq userPostIdReq);

    /**
     * Likes a news comment with a POST to the path cancelPraiseCommentApi sends DELETE to.
     */
    @POST("information/v1/information-post-vote")
    Flowable<RespBean<EmptyData>> praiseNewsComment(@Body PraiseNewsCommentReq praiseNewsCommentReq);

    /**
     * information_ids is one String that the caller builds from several ids. Retrofit sends it as
     * a single parameter and does not split it into repeated keys the way a List parameter would
     * be.
     */
    @GET("information/v1/information-votes")
    Flowable<RespBean<LikesStatusBean>> getLikesStatus(@Query("user_id") long user_id, @Query("information_ids") String information_ids);

    /**
     * Unlikes a news item. The body is the same InforUserIdReq that likeNews sends, so only the
     * HTTP verb differs.
     */
    @HTTP(method = "DELETE", path = "information/v1/information-vote", hasBody = true)
    Flowable<RespBean<EmptyData>> unlikeNews(@Body InforUserIdReq inforUserIdReq);

    /**
     * Likes a news item with a POST to the path that unlikeNews deletes on.
     */
    @POST("information/v1/information-vote")
    Flowable<RespBean<EmptyData>> likeNews(@Body InforUserIdReq inforUserIdReq);

    /**
     * Pages through the users who liked one news item, returned as SocialUserBean entries like the
     * follow and fan lists.
     */
    @GET("information/v1/information-voters")
    Flowable<RespBean<ListDataBean<SocialUserBean>>> getLikeUsers(@Query("from") int from, @Query("limit") int limit, @Query("information_id") long information_id);

    @POST("user/v1/access-token")
    Call<RespBean<AccessTokenBean>> refreshTokenApi(@Header("X-CSRF-Token") String token, @Header("Cookie") String cookie1, @Header("Cookie") String cookie2, @Body UserIdReq userIdReq);

    @HTTP(method = "DELETE", path = "user/v1/token", hasBody = true)
    Flowable<RespBean<EmptyData>> loginOut(@Header("Cookie") String cookie, @Body UserIdReq userIdReq);

    /**
     * Returns a list of versions for the given platform_id, leaving the choice among them to the
     * caller.
     */
    @GET("user/v1/versions")
    Flowable<RespBean<List<AppVersionBean>>> getAppVersion(@Query("platform_id") int platform_id);

    /**
     * Fetches configuration for one platform_id, wrapped in RespBean as ConfigBean.
     */
    @GET("common/v1/configs")
    Flowable<RespBean<ConfigBean>> getConfigsInfo(@Query("platform_id") int platform_id);


    /**
     * PATCHes a pay order. getBillDetail reads and deletePayOrder deletes on the same pay/v1/order
     * path, so the verb picks the action.
     */
    @PATCH("pay/v1/order")
    Flowable<RespBean<EmptyData>> updatePayOrderStatus(@Body UpdatePayOrderReq updatePayOrderReq);

    /**
     * Recharge records for one user, paged with from and limit.
     */
    @GET("pay/v1/orders")
    Flowable<RespBean<RechargeRecordListBean>> getRechargeRecords(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long userId);

    /**
     * A Call-returning lookup of one pay order by order_sn. A null order_sn drops that parameter
     * and leaves only user_id in the query.
     */
    @GET("pay/v1/order")
    Call<RespBean<PayOrderDetailBean>> getBillDetail(@Query("user_id") long user_id, @Query("order_sn") String order_sn);

    /**
     * pay_type and currency_type are longs, so both are always sent, and a value of 0 is still
     * transmitted as a filter.
     */
    @GET("pay/v1/currencies")
    Flowable<RespBean<BillsDetailBean>> getBillDetails(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id,
                                                       @Query("pay_type") long pay_type, @Query("currency_type") long currency_type);

    /**
     * payByWX and payByAli take the same PayReq body, and only the path and result type (WxPayBean
     * or AliBean) differ. One request object can therefore feed either call.
     */
    @POST("pay/v1/wx-order")
    Flowable<RespBean<WxPayBean>> payByWX(@Body PayReq payReq);

    /**
     * Same PayReq body as payByWX; the response is parsed as AliBean instead.
     */
    @POST("pay/v1/al-order")
    Flowable<RespBean<AliBean>> payByAli(@Body PayReq payReq);

    /**
     * Sets the payment password with a PUT on pay/v1/account, the same path getAccount reads with
     * GET.
     */
    @PUT("pay/v1/account")
    Flowable<RespBean<EmptyData>> setPayPwd(@Body SetPayPwdReq setPayPwdReq);

    /**
     * The result carries no data, so a caller learns the outcome only from the RespBean wrapper
     * around EmptyData.
     */
    @GET("pay/v1/password")
    Flowable<RespBean<EmptyData>> getPayPwd(@Query("user_id") long user_id, @Query("password") String password);

    /**
     * Posts an ExchangeIntegralReq; beyond the RespBean wrapper, the response holds nothing.
     */
    @POST("pay/v1/exchange")
    Flowable<RespBean<EmptyData>> exchangeIntegral(@Body ExchangeIntegralReq exchangeIntegralReq);

    @HTTP(method = "DELETE", path = "pay/v1/order", hasBody = true)
    Flowable<RespBean<EmptyData>> deletePayOrder(@Body DeletePayOrderReq deletePayOrderReq);

    /**
     * Commits a prize order and returns QuizOrderDetailBean, the same type getPrizeOrderDetail
     * later returns for an order id.
     */
    @POST("competition/v1/guess-order")
    Flowable<RespBean<QuizOrderDetailBean>> commitPrizeOrder(@Body CommitPrizeOrderReq commitPrizeOrderReq);

    /**
     * Posts a bet to guess-bet; the outcome is visible only through the RespBean wrapper.
     */
    @POST("competition/v1/guess-bet")
    Flowable<RespBean<EmptyData>> quizPay(@Body QuizPayReq quizPayReq);

    /**
     * Cancels support for a team with a DELETE on guess-like. supportTeam POSTs to the same path
     * with a different body class.
     */
    @HTTP(method = "DELETE", path = "competition/v1/guess-like", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelSupportTeam(@Body CancelSupportTeamReq cancelSupportTeamReq);

    /**
     * POST counterpart of cancelSupportTeam on guess-like; the SupportTeamReq body carries the
     * choice.
     */
    @POST("competition/v1/guess-like")
    Flowable<RespBean<EmptyData>> supportTeam(@Body SupportTeamReq supportTeamReq);

    /**
     * merchant_ids is a String, so a null drops the merchant filter, while competition_type and
     * game_id are ints and always sent.
     */
    @GET("competition/v1/official-competitions")
    Flowable<RespBean<RaceListBean>> getRaces(@Query("from") int from, @Query("limit") int limit, @Query("competition_type") int competition_type,
                                              @Query("merchant_ids") String merchant_ids, @Query("game_id") int game_id);

    /**
     * Batches of one official competition. getBatchAgainsts takes a batch_id together with the
     * same competition_id.
     */
    @GET("competition/v1/official-batches")
    Flowable<RespBean<List<RaceBatchBean>>> getRaceBatchs(@Query("competition_id") int competition_id);

    /**
     * One official competition by competition_id, as RaceBean.
     */
    @GET("competition/v1/official-competition")
    Flowable<RespBean<RaceBean>> getRace(@Query("competition_id") int competition_id);

    /**
     * Paged team list of one official competition.
     */
    @GET("competition/v1/official-teams")
    Flowable<RespBean<RaceTeamListBean>> getRaceTeams(@Query("from") int from, @Query("limit") int limit, @Query("competition_id") int competition_id);

    /**
     * Paged guess matches; no user id is sent.
     */
    @GET("competition/v1/guess-matches")
    Flowable<RespBean<ListDataBean<QuizItemBean>>> getQuizItems(@Query("from") int from, @Query("limit") int limit);

    /**
     * Unlike getQuizItems, this call sends user_id together with the match id.
     */
    @GET("competition/v1/guess-match")
    Flowable<RespBean<QuizItemBean>> getQuiz(@Query("user_id") long user_id, @Query("id") int id);

    /**
     * type selects a category of bet records and, being an int, is always sent.
     */
    @GET("competition/v1/guess-bets")
    Flowable<RespBean<ListDataBean<QuizRecordBean>>> getQuizRecords(@Query("from") int from, @Query("limit") int limit,
                                                                    @Query("user_id") long user_id, @Query("type") int type);

    /**
     * Prize orders of one user, paged with from and limit.
     */
    @GET("competition/v1/guess-orders")
    Flowable<RespBean<ListDataBean<QuizPrizeBean>>> getQuizPrizes(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id);

    /**
     * The return type spells out official.TeammateBean because the imported TeammateBean is the
     * freedom-competition class. The other getTeammates overload below returns that class, and
     * Java picks between the two by argument list: one long here, four arguments there.
     */
    @GET("competition/v1/official-members")
    Flowable<RespBean<List<com.xy.xesports.domain.bean.official.TeammateBean>>> getTeammates(@Query("team_id") long team_id);

    /**
     * Registration status of one user in one official competition.
     */
    @GET("competition/v1/official-member-by-user")
    Flowable<RespBean<RegisterStatusBean>> getRegisterStatus(@Query("competition_id") int competition_id, @Query("user_id") long user_id);

    /**
     * Reads whether the user voted in a result. supportRaceTeam POSTs and cancelSupportRaceTeam
     * DELETEs on the same official-vote path.
     */
    @GET("competition/v1/official-vote")
    Flowable<RespBean<IsSupportTeamBean>> isSupportTeam(@Query("user_id") long user_id, @Query("result_id") long result_id);

    /**
     * Paged registration records of one user across official competitions.
     */
    @GET("competition/v1/official-members-by-user")
    Flowable<RespBean<RegisterRecordListBean>> getRegisterRecords(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id);

    /**
     * Reads one prize order by an int id plus the user's long id.
     */
    @GET("competition/v1/guess-order")
    Flowable<RespBean<QuizOrderDetailBean>> getPrizeOrderDetail(@Query("id") int id, @Query("user_id") long user_id);

    /**
     * Against detail for one result_id, a long like the ids used by the vote and comment calls.
     */
    @GET("competition/v1/official-result")
    Flowable<RespBean<AgainstDetailBean>> getAgainstDetail(@Query("result_id") long result_id);

    /**
     * Both time bounds are longs sent exactly as given, so the caller's time unit goes to the
     * server unchanged.
     */
    @GET("competition/v1/official-comments")
    Flowable<RespBean<List<RaceCommentBean>>> getRaceComments(@Query("result_id") long result_id, @Query("start_time") long start_time,
                                                              @Query("end_time") long end_time);

    /**
     * Results of one batch within one competition, as the same MyAgainstRecordBean list that
     * getMyAgainst returns.
     */
    @GET("competition/v1/official-results")
    Flowable<RespBean<List<MyAgainstRecordBean>>> getBatchAgainsts(@Query("batch_id") long batch_id, @Query("competition_id") int competition_id);

    /**
     * Same result type as getBatchAgainsts, but filtered by user instead of by batch.
     */
    @GET("competition/v1/official-results-by-user")
    Flowable<RespBean<List<MyAgainstRecordBean>>> getMyAgainst(@Query("user_id") long user_id, @Query("competition_id") int competition_id);

    /**
     * Team detail keyed by official_team_id, a long.
     */
    @GET("competition/v1/official-team")
    Flowable<RespBean<TeamDetailBean>> getTeamDetail(@Query("official_team_id") long official_team_id);

    /**
     * POSTs to official-team-paid and returns RaceTeamIdBean, the same result type createRaceTeam
     * returns. payTeamRaceFee PATCHes the same path.
     */
    @POST("competition/v1/official-team-paid")
    Flowable<RespBean<RaceTeamIdBean>> paySingleRaceFee(@Body PaySingleRaceFeeReq paySingleRaceFeeReq);

    /**
     * Returns a CommentIdBean, so the caller gets an id back for the comment just sent.
     */
    @POST("competition/v1/official-comment")
    Flowable<RespBean<CommentIdBean>> sendRaceComment(@Body SendRaceCommentReq sendRaceCommentReq);

    /**
     * Votes for a team in a result. cancelSupportRaceTeam sends the same SupportOrNoSupportTeamReq
     * body with DELETE.
     */
    @POST("competition/v1/official-vote")
    Flowable<RespBean<EmptyData>> supportRaceTeam(@Body SupportOrNoSupportTeamReq supportOrNoSupportTeamReq);

    @HTTP(method = "DELETE", path = "competition/v1/official-vote", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelSupportRaceTeam(@Body SupportOrNoSupportTeamReq supportOrNoSupportTeamReq);

    /**
     * Creates an official team and returns its RaceTeamIdBean.
     */
    @POST("competition/v1/official-team")
    Flowable<RespBean<RaceTeamIdBean>> createRaceTeam(@Body CreateRaceTeamReq createRaceTeamReq);

    /**
     * PATCH on the path paySingleRaceFee POSTs to; the verb and body class separate a team payment
     * from a single one.
     */
    @PATCH("competition/v1/official-team-paid")
    Flowable<RespBean<EmptyData>> payTeamRaceFee(@Body PayTeamRaceFeeReq payTeamRaceFeeReq);

    /**
     * Removes a team member with a DELETE carrying a KickTeammateReq body.
     */
    @HTTP(method = "DELETE", path = "competition/v1/official-member", hasBody = true)
    Flowable<RespBean<EmptyData>> kickRaceTeammate(@Body KickTeammateReq kickTeammateReq);

    /**
     * Cancelling a team is a PATCH on its own official-team-canceled path, not a DELETE on
     * official-team.
     */
    @PATCH("competition/v1/official-team-canceled")
    Flowable<RespBean<EmptyData>> cancelRaceTeam(@Body CancelRaceTeamReq cancelRaceTeamReq);


    /**
     * Each map entry becomes one query parameter, sent in the map's iteration order. Retrofit
     * throws an IllegalArgumentException on a null key or value, so an optional filter must be
     * left out of the map rather than put with null.
     */
    @GET("competition/v1/match-competitions")
    Flowable<RespBean<ListDataBean<CompetitionBean>>> getCompetitions(@QueryMap Map<String, String> params);

    @GET("competition/v1/match-members-by-competition")
    Flowable<RespBean<Boolean>> getCompetitionStatus(@Query(value = "from", encoded = false) int from,
                                                     @Query("limit") int limit,
                                                     @Query("user_id") long userId,
                                                     @Query("competition_id") int competitionId);

    /**
     * Parameterless count of members by type, returned as CompetitionNumBean.
     */
    @GET("competition/v1/match-member-cnt-by-type")
    Flowable<RespBean<CompetitionNumBean>> getCompetitionNums();

    /**
     * 获取已报名列表
     *
     * @param from   起始下标
     * @param limit  每页条数
     * @param userId 用户id
     * @param status 报名状态
     */
    @GET("competition/v1/match-members-by-user")
    Flowable<RespBean<ListDataBean<CompetitionSignupRecordBean>>> getSignupRecord(@Query(value = "from") int from,
                                                                                  @Query(value = "limit") int limit,
                                                                                  @Query(value = "user_id") long userId,
                                                                                  @Query(value = "status") int status);

    /**
     * start_time is a long sent as given. merchant_id, game_id and competition_type are ints and
     * always sent, so 0 still reaches the server as a value.
     */
    @GET("competition/v1/match-competitions-by-day")
    Flowable<RespBean<ListDataBean<CompetitionBean>>> getFreedomCompetitions(@Query(value = "from") int from,
                                                                             @Query(value = "limit") int limit,
                                                                             @Query(value = "user_id") long userId,
                                                                             @Query(value = "merchant_id") int merchantId,
                                                                             @Query(value = "game_id") int gameId,
                                                                             @Query(value = "competition_type") int competitionType,
                                                                             @Query(value = "start_time") long startTime);

    /**
     * The Java parameter teamId goes out as "id", because only the annotation value names the
     * query parameter.
     */
    @GET("competition/v1/match-team")
    Flowable<RespBean<CompetitionTeamBean>> getTeamInfo(@Query(value = "user_id") long userId,
                                                        @Query(value = "id") int teamId);

    /**
     * Paged members of a freedom-competition team. The return type uses the imported TeammateBean,
     * a different class from the official one in the other overload.
     */
    @GET("competition/v1/match-members")
    Flowable<RespBean<ListDataBean<TeammateBean>>> getTeammates(@Query(value = "from") int from,
                                                                @Query(value = "limit") int limit,
                                                                @Query(value = "user_id") long userId,
                                                                @Query(value = "team_id") int teamId);

    /**
     * merchant_id is a String here, so a null drops it, though most other calls take it as an int.
     * lng precedes lat in this signature, the reverse of getPartners, which matters for positional
     * arguments.
     */
    @GET("competition/v1/match-merchants")
    Flowable<RespBean<ListDataBean<MerchantBean>>> getNearbyShops(@Query(value = "from") int from,
                                                                  @Query(value = "limit") int limit,
                                                                  @Query(value = "lng") double lng,
                                                                  @Query(value = "lat") double lat,
                                                                  @Query(value = "user_id") long userId,
                                                                  @Query(value = "merchant_id") String merchantId,
                                                                  @Query(value = "game_id") int gameId,
                                                                  @Query(value = "competition_type") int competitionType);

    /**
     * Creates a team and returns a CompetitionTeamBean, the type getTeamInfo also returns.
     */
    @POST("competition/v1/match-team")
    Flowable<RespBean<CompetitionTeamBean>> createTeam(@Body CreateTeamReq createTeamReq);

    @HTTP(method = "DELETE", path = "competition/v1/match-team", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelTeam(@Body CancelTeamReq cancelTeamReq);

    /**
     * Reuses CancelTeamReq as the body but targets match-member, so one request class serves both
     * a team cancellation and a member removal.
     */
    @HTTP(method = "DELETE", path = "competition/v1/match-member", hasBody = true)
    Flowable<RespBean<EmptyData>> kickTeammate(@Body CancelTeamReq cancelTeamReq);

    /**
     * Schedule days, paged and filtered by merchant, game and competition type. All filters are
     * ints and always sent.
     */
    @GET("competition/v1/match-days")
    Flowable<RespBean<ListDataBean<CompetitionScheduleBean>>> getCompetitionSchedule(@Query(value = "from") int from,
                                                                                     @Query(value = "limit") int limit,
                                                                                     @Query(value = "user_id") long userId,
                                                                                     @Query(value = "merchant_id") int merchantId,
                                                                                     @Query(value = "game_id") int gameId,
                                                                                     @Query(value = "competition_type") int competitionType);

    /**
     * PATCH on match-result-deny. It returns CompetitionNumBean, the same type as
     * getCompetitionNums, rather than EmptyData.
     */
    @PATCH("competition/v1/match-result-deny")
    Flowable<RespBean<CompetitionNumBean>> complaintCompetition(@Body ComplaintReq complaintReq);

    /**
     * type and game_id filter the paged result records; both are ints and always sent.
     */
    @GET("competition/v1/match-results")
    Flowable<RespBean<ListDataBean<CompetitionRecordBean>>> getCompetitionRecords(@Query(value = "from") int from,
                                                                                  @Query(value = "limit") int limit,
                                                                                  @Query(value = "user_id") long userId,
                                                                                  @Query(value = "type") int type,
                                                                                  @Query(value = "game_id") int gameId);

    /**
     * One competition result by id, read together with user_id.
     */
    @GET("competition/v1/match-result")
    Flowable<RespBean<CompetitionResultBean>> getCompetitionResult(@Query(value = "user_id") long userId,
                                                                   @Query(value = "id") int id);

    /**
     * Signing up is a PATCH on match-team, the path createTeam POSTs to and cancelTeam DELETEs on,
     * so the verb chooses the action.
     */
    @PATCH("competition/v1/match-team")
    Flowable<RespBean<EmptyData>> signupCompetition(@Body SignupCompetitionReq request);

    /**
     * Uploads a result with a PATCH on match-result, the path getCompetitionResult reads with GET.
     */
    @PATCH("competition/v1/match-result")
    Flowable<RespBean<EmptyData>> uploadCompetitionResult(@Body UploadCompetitionResultReq request);

    /**
     * 获取随机赛列表
     */
    @GET("competition/v1/rand-teams")
    Flowable<RespBean<RandomMatchTeamListBean>> getRandomTeams(@Query(value = "from") int from,
                                                               @Query(value = "limit") int limit,
                                                               @Query(value = "user_id") long userId,
                                                               @Query(value = "merchant_id") int merchantId,
                                                               @Query(value = "game_id") int gameId,
                                                               @Query(value = "status") String status);

    /**
     * Call form of getRandomTeams with identical query parameters. In both forms, a null status
     * leaves that filter out.
     */
    @GET("competition/v1/rand-teams")
    Call<RespBean<RandomMatchTeamListBean>> getRandomTeamsCall(@Query(value = "from") int from,
                                                               @Query(value = "limit") int limit,
                                                               @Query(value = "user_id") long userId,
                                                               @Query(value = "merchant_id") int merchantId,
                                                               @Query(value = "game_id") int gameId,
                                                               @Query(value = "status") String status);

    /**
     * Creates a random-match team and returns RandomMatchTeamResBean.
     */
    @POST("competition/v1/rand-team")
    Flowable<RespBean<RandomMatchTeamResBean>> createRandomMatch(@Body CreateRandomMatchReq request);

    /**
     * Reads one random team from rand-team, the path that create (POST), upload (PATCH) and delete
     * (DELETE) also use.
     */
    @GET("competition/v1/rand-team")
    Flowable<RespBean<RandomMatchTeamInfoBean>> getRandomTeam(@Query(value = "user_id") long userId,
                                                              @Query(value = "team_id") int teamId);

    /**
     * Looks up the random competition for a game at a merchant; no user id is sent.
     */
    @GET("competition/v1/rand-competition")
    Flowable<RespBean<RandomMatchInfoBean>> getRandomCompetition(@Query(value = "game_id") int gameId,
                                                                 @Query(value = "merchant_id") int merchantId);

    /**
     * Uploading a random-match result is a PATCH on rand-team itself, not on a separate result
     * path as with freedom competitions.
     */
    @PATCH("competition/v1/rand-team")
    Flowable<RespBean<EmptyData>> uploadRandomMatchResult(@Body UploadRandomMatchResultReq request);

    @HTTP(method = "DELETE", path = "competition/v1/rand-team", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteRandomMatchTeam(@Body DeleteRandomMatchTeamReq request);

// ===============================================社交类=====================================

    // 获取动态列表(个人)
    @GET("social/v1/moments-user")
    Flowable<RespBean<ListDataBean<DynamicBean>>> getMyDynamics(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id, @Query("moment_type") int moment_type);

    // 获取动态列表(他人)
    @GET("social/v1/moments-passed")
    Flowable<RespBean<ListDataBean<DynamicBean>>> getOtherDynamics(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id, @Query("moment_type") int moment_type);

    // 获取动态列表(广场)
    @GET("social/v1/moments")
    Flowable<RespBean<ListDataBean<DynamicBean>>> getSquareDynamics(@Query("from") int from, @Query("limit") int limit, @Query("moment_type") int moment_type);

    // 获取动态列表(点赞)
    @GET("social/v1/moments-voted")
    Flowable<RespBean<ListDataBean<DynamicBean>>> getLikedDynamics(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id, @Query("moment_type") int moment_type);

    // 获取动态详情
    @GET("social/v1/moment-detail")
    Flowable<RespBean<DynamicBean>> getDynamicDetail(@Query("moment_id") int moment_id);

    // 获取用户主页数据
    @GET("social/v1/user-detail")
    Flowable<RespBean<UserMainPageInfoBean>> getUserMainPageInfo(@Query("user_id") long user_id);

    // 获取我的关注列表
    @GET("social/v1/followings-by-user")
    Flowable<RespBean<ListDataBean<SocialUserBean>>> getFollows(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id);

    // 获取我的粉丝列表
    @GET("social/v1/users-by-following")
    Flowable<RespBean<ListDataBean<SocialUserBean>>> getFans(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id);

    // 获取动态点赞列表
    @GET("social/v1/moment-votes-by-moment")
    Flowable<RespBean<ListDataBean<SocialUserBean>>> getDynamicPraiseList(@Query("from") int from, @Query("limit") int limit, @Query("user_id") long user_id, @Query("moment_id") int moment_id);

    // 发布动态
    @POST("social/v1/moment")
    Flowable<RespBean<ReleaseDynamicResBean>> releaseDynamic(@Body ReleaseDynamicReq releaseDynamicReq);

    // 点赞/取消点赞动态
    @POST("social/v1/moment-vote")
    Flowable<RespBean<EmptyData>> praiseDynamic(@Body PraiseOrCancelDynamicReq praiseOrCancelDynamicReq);

    // 点赞/取消点赞动态
    @HTTP(method = "DELETE", path = "social/v1/moment-vote", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelPraiseDynamic(@Body PraiseOrCancelDynamicReq praiseOrCancelDynamicReq);

    // 评论动态
    @POST("social/v1/moment-post")
    Flowable<RespBean<EmptyData>> postDynamicComment(@Body PostDynamicCommentReq postDynamicCommentReq);


    // 获取经纪人列表
    @GET("partner/v1/partners")
    Flowable<RespBean<ListDataBean<PartnerBean>>> getPartners(@Query("from") int from,
                                                              @Query("limit") int limit,
                                                              @Query("user_id") long user_id,
                                                              @Query("sex") int sex,
                                                              @Query("game_id") int game_id,
                                                              @Query("shop_id") String shop_id,
                                                              @Query("lat") double lat,
                                                              @Query("lng") double lng);

    // 获取经纪人数据
    @GET("partner/v1/partner")
    Flowable<RespBean<PartnerBean>> getPartner(@Query("user_id") long user_id,
                                               @Query("partner_id") long partner_id);

    // 获取经纪人详情数据
    @GET("partner/v1/partner")
    Flowable<RespBean<PartnerBean>> getPartnerInfo(@Query("user_id") long user_id,
                                                   @Query("partner_id") long partner_id);

    // 获取经纪人合作的游戏列表
    @GET("partner/v1/partner-games")
    Flowable<RespBean<ListDataBean<PartnerGameBean>>> getPartnerGames(@Query("from") int from,
                                                                      @Query("limit") int limit,
                                                                      @Query("user_id") long user_id,
                                                                      @Query("partner_id") long partner_id);

    // 获取经纪人合作的商家列表
    @GET("partner/v1/partner-shops")
    Flowable<RespBean<ListDataBean<PartnerShopBean>>> getPartnerShops(@Query("from") int from,
                                                                      @Query("limit") int limit,
                                                                      @Query("user_id") long user_id,
                                                                      @Query("partner_id") long partner_id);

    // 获取经纪人和商家合作的时间
    @GET("partner/v1/partner-days")
    Flowable<RespBean<ListDataBean<PartnerDaysBean>>> getPartnerDays(@Query("from") int from,
                                                                     @Query("limit") int limit,
                                                                     @Query("user_id") long user_id,
                                                                     @Query("partner_id") long partner_id,
                                                                     @Query("shop_id") long shop_id,
                                                                     @Query("year") int year,
                                                                     @Query("month") int month,
                                                                     @Query("day") int day);

    // 获取经纪人和某一天合作的时间段
    @GET("partner/v1/partner-day-times")
    Flowable<RespBean<ListDataBean<PartnerTimeBean>>> getPartnerTimes(@Query("from") int from,
                                                                      @Query("limit") int limit,
                                                                      @Query("user_id") long user_id,
                                                                      @Query("partner_day_id") long partner_day_id);

    // 获取经纪人 七天内 还有几天是空闲的
    @GET("partner/v1/partner-days-by-seven")
    Flowable<RespBean<ListDataBean<PartnerDaysBean>>> getSevenPartnerDays(@Query("user_id") long user_id,
                                                                          @Query("partner_id") long partner_id,
                                                                          @Query("shop_id") long shop_id);

    // 获取经纪人哪段时间是空闲的
    @GET("partner/v1/freetimes")
    Flowable<RespBean<ListDataBean<PartnerFreeTimeBean>>> getPartnerFreeTimes(@Query("from") int from,
                                                                              @Query("limit") int limit,
                                                                              @Query("user_id") long user_id,
                                                                              @Query("time_type") int time_type);


    // 获取经纪人联系信息
    @GET("partner/v1/partner-by-partner")
    Flowable<RespBean<PartnerContactBean>> getPartnerContact(@Query("user_id") long user_id);

    // 获取经纪人相册
    @GET("partner/v1/partner-gallerys")
    Flowable<RespBean<ListDataBean<PartnerGallerysBean>>> getPartnerGallerys(@Query("from") int from,
                                                                             @Query("limit") int limit,
                                                                             @Query("user_id") long user_id);

    // 删除经纪人相册
    @HTTP(method = "DELETE", path = "partner/v1/partner-gallery", hasBody = true)
    Flowable<RespBean<ListDataBean<PartnerGallerysBean>>> deletePartnerGallery(@Body DeletePartnerGalleryReq req);

    // 创建经纪人相册
    @POST("partner/v1/partner-gallery")
    Flowable<RespBean<EmptyData>> createPartnerGallery(@Body CreatePartnerGalleryReq req);

    // 修改经纪人相册
    @PATCH("partner/v1/partner-gallery")
    Flowable<RespBean<EmptyData>> updatePartnerGallery(@Body UpdatePartnerGalleryReq req);

    // 经纪人修改自己的合作游戏列表
    @PATCH("partner/v1/partner-games")
    Flowable<RespBean<Boolean>> updatePartnerGames(@Body UpdatePartnerGamesReq req);

    // 经纪人修改自己--当前合作的商家列表
    @PATCH("partner/v1/partner-days")
    Flowable<RespBean<EmptyData>> updatePartnerDays(@Body UpdatePartnerDaysReq req);

    // 经纪人修改自己的介绍
    @PATCH("partner/v1/partner")
    Flowable<RespBean<EmptyData>> updatePartnerIntroduce(@Body UpdatePartnerIntroduceReq req);

    /*
     *  经纪人订单相关
     * */
    // 创建经纪人订单
    @POST("partner/v1/order")
    Flowable<RespBean<EmptyData>> placePartnerOrder(@Body PlacePartnerOrderReq req);

    // 获取当前用户的经纪人订单列表
    @GET("partner/v1/orders-by-user")
    Flowable<RespBean<ListDataBean<PartnerOrderBean>>> getUserPartnerOrders(@Query("from") int from,
                                                                            @Query("limit") int limit,
                                                                            @Query("user_id") long user_id,
                                                                            @Query("order_status") int order_status);


    // 获取当前经纪人的订单列表
    @GET("partner/v1/orders-by-partner")
    Flowable<RespBean<ListDataBean<PartnerOrderBean>>> getPartnerOrders(@Query("from") int from,
                                                                        @Query("limit") int limit,
                                                                        @Query("user_id") long user_id,
                                                                        @Query("order_status") int order_status);

    // 修改经纪人订单的状态
    @PATCH("partner/v1/order-by-partner")
    Flowable<RespBean<EmptyData>> updatePartnerOrderStatus(@Body UpdatePartnerOrderReq req);

    // 获取经纪人订单详情
    @GET("partner/v1/order")
    Flowable<RespBean<PartnerOrderBean>> getPartnerOrderDetail(@Query("id") long id,
                                                               @Query(value = "user_id") long user_id);

    // 取消经纪人订单
    @PATCH("partner/v1/order")
    Flowable<RespBean<EmptyData>> cancelPartnerOrder(@Body CancelPartnerOrderReq req);

    // 动态/周边相册投诉
    @POST("partner/v1/complaint")
    Flowable<RespBean<EmptyData>> complaintPartnerAlbum(@Body ComplaintPartnerAlbumReq req);

    // 周边检索出来的经纪人
    @GET("partner/v1/partner-geo-shops")
    Flowable<RespBean<ListDataBean<PartnerShopBean>>> getGeoPartnerShops(@Query("from") int from,
                                                                         @Query("limit") int limit,
                                                                         @Query("user_id") long user_id,
                                                                         @Query("partner_id") long partner_id,
                                                                         @Query("lat") double lat,
                                                                         @Query("lng") double lng);

    // 获取会员等级
    @GET("pay/v1/coin-level")
    Flowable<RespBean<List<CoinLevelBean>>> getVipLevel();

    // 获取私信消息通知类型
    @GET("msg/v1/msg-notice-types")
    Flowable<RespBean<List<MsgNoticeBean>>> getMsgNotices();

    // 获取各个类型的私信汇总数
    @GET("msg/v1/msg-count-by-type")
    Flowable<RespBean<List<MsgNoticeCountBean>>> getMsgNoticeCounts(@Query("user_id") long user_id);

    // 获取私信消息列表
    @GET("msg/v1/msg-list")
    Flowable<RespBean<ListDataBean<NewMsgBean>>> getMsgList(@Query("from") int from, @Query("limit") int limit,
                                                            @Query("user_id") long user_id, @Query("notice_type") int notice_type);

    // 点击消息 置已读状态
    @GET("msg/v1/msg-content")
    Flowable<RespBean<EmptyData>> setMsgRead(@Query("user_id") long user_id, @Query("notice_id") long notice_id, @Query("notice_type") int notice_type);

    // 消息全部已读
    @PATCH("msg/v1/msg-notices-read")
    Flowable<RespBean<EmptyData>> setAllMsgRead(@Body SetAllMsgReadReq req);

    // 获取商家的列表
    @GET("merchant/v1/merchant-briefs")
    Flowable<RespBean<List<MerchantBean>>> getMerchantList();

    /**
     * Filters arrive as a QueryMap, so a null key or value throws, as with getCompetitions. The
     * result is a paged ListDataBean, while getMerchantList returns a bare list.
     */
    @GET("merchant/v1/merchants-info")
    Flowable<RespBean<ListDataBean<MerchantBean>>> getAllMerchantWithDist(@QueryMap Map<String, String> params);

   /**
    * All three filters are Strings and each is omitted when null. Passing null for city_id, for
    * example, sends only merchant_type and province_id.
    */
   @GET("merchant/v1/merchant-details-by-zone")
    Flowable<RespBean<List<MerchantBean>>> getMerchantsByZone(@Query("merchant_type") String merchant_type,@Query("province_id") String province_id,@Query("city_id") String city_id);


    // 举报动态
    @POST("social/v1/complaint")
    Flowable<RespBean<EmptyData>> complaintDynamic(@Body ComplaintDynamicReq complaintDynamicReq);

    // 举报资讯
    @POST("information/v1/complaint")
    Flowable<RespBean<EmptyData>> complaintInformation(@Body ComplaintInformationReq complaintInformationReq);

    // 回复动态下的评论
    @POST("social/v1/moment-comment")
    Flowable<RespBean<EmptyData>> replyComment(@Body ReplyCommentReq replyCommentReq);

    // 获取动态评论下的回复
    @GET("social/v1/moment-comments")
    Flowable<RespBean<ListDataBean<CommentChildBean>>> getCommentReply(@Query("from") int from,
                                                                       @Query("limit") int limit,
                                                                       @Query("post_id") int post_id);

    // 获取动态评论列表
    @GET("social/v1/moment-posts")
    Flowable<RespBean<ListDataBean<CommentParentBean>>> getDynamicComments(@Query("from") int from,
                                                                           @Query("limit") int limit,
                                                                           @Query("moment_id") int moment_id);

    // 删除子评论
    @HTTP(method = "DELETE", path = "social/v1/moment-comment", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteChildComment(@Body DeleteChildCommentReq deleteChildCommentReq);

    // 删除父评论
    @HTTP(method = "DELETE", path = "social/v1/moment-post", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteParentComment(@Body DeleteParentCommentReq deleteParentCommentReq);

    // 删除动态
    @HTTP(method = "DELETE", path = "social/v1/moment", hasBody = true)
    Flowable<RespBean<EmptyData>> deleteDynamic(@Body DynamicIdUserIdReq dynamicIdUserIdReq);

    // 点赞/取消点赞评论
    @POST("social/v1/moment-post-vote")
    Flowable<RespBean<EmptyData>> praiseComment(@Body PraiseCommentReq praiseCommentReq);

    // 点赞/取消点赞评论
    @HTTP(method = "DELETE", path = "social/v1/moment-post-vote", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelPraiseComment(@Body UserPostIdReq userPostIdReq);

    // 关注
    @POST("social/v1/user-following")
    Flowable<RespBean<SocialUserFollowStatusBean>> follow(@Body FollowApiReq followApiReq);

    // 取消关注
    @HTTP(method = "DELETE", path = "social/v1/user-following", hasBody = true)
    Flowable<RespBean<EmptyData>> cancelFollow(@Body FollowApiReq followApiReq);

    // 关注检查
    @GET("social/v1/user-followings")
    Flowable<RespBean<List<SocialUserFollowStatusBean>>> isFollow(@Query("user_id") long user_id, @Query("following_user_ids") String following_user_ids);

    // 获取动态评论点赞关系
    @GET("social/v1/post-votes")
    Flowable<RespBean<CommentsPraiseRelationBean>> getDynamicCommentsPraiseStatus(@Query("user_id") long user_id, @Query("post_ids") String post_ids);

    // 获取动态点赞关系
    @GET("social/v1/moment-votes")
    Flowable<RespBean<DynamicPraiseRelationsBean>> getDynamicsPraiseStatus(@Query("user_id") long user_id, @Query("moment_ids") String moment_ids);

    // 获取资讯评论点赞关系
    @GET("information/v1/information-post-votes")
    Flowable<RespBean<CommentsPraiseRelationBean>> getNewsCommentsPraiseStatus(@Query("user_id") long user_id, @Query("post_ids") String post_ids);

}
