/*
 * Holds the app-wide constants: preference and intent keys, push payload field names, API error
 * codes, and integer or string status codes grouped by feature, plus a few mutable static fields
 * that any class can read and write. Codes are compared by value, and the same number is reused
 * across groups (1 is a placed partner order, an open merchant and an unpaid exchange order), so a
 * value only means something together with the group it came from. The nested IntentKey class
 * gathers the extra names used when passing data between screens.
 */
package com.xy.xesports.global;

/**
 * @Description： 全局参数所有的常量写到这
 */
public class GlobalParam {

    /**
     * The base address ends in a slash, so a relative path can be joined to it without adding a
     * separator.
     */
    public static final String CDN_HTTP = "https://cdn.app.example/";
    /**
     * This is a query string that already starts with a question mark, so it is appended directly
     * to a media address that has no query of its own.
     */
    public static final String VIDEO_COVER = "?x-oss-process=video/snapshot,t_10000,m_fast";
    public static final String CATE_TYPE = "EXCHANGE_CATE_TYPE";

    //我的分类商品
    public static final String SELECTED_CATE_GOODS = "SELECTED_CATE_GOODS";

    public static final String XSPORT = "XSPORT";

    public static final int RATIO = 10;
    public static final int LIMIT = 10;

    public static final int NEWS_PRAISE = 4;

    //image contentType
    public static final int SOCIAL_IMAGE = 1;
    public static final int SOCIAL_VIDEO = 2;

    //partner game order type
    public static final int AC_PLAY_ORDER_TYPE_PLACE_THE_ORDER = 1;
    /**
     * Partner order states run from 1 to 6 with no zero, so a 0 read from an unset int field
     * matches none of them.
     */
    public static final int AC_PLAY_ORDER_TYPE_HAS_CANCEL = 2;
    public static final int AC_PLAY_ORDER_TYPE_COMPLETED = 3;
    public static final int AC_PLAY_ORDER_TYPE_EXPIRED = 4;
    public static final int AC_PLAY_ORDER_TYPE_ON_GOING = 5;
    public static final int AC_PLAY_ORDER_TYPE_FINISHED = 6;

    //皮肤切换
    public static boolean ChangeTheme = false;

    //商户类型
    public static final String MERCHANT_ID = "MERCHANT_ID";
    /**
     * Merchant types start at 2; this set has no type 1.
     */
    public static final int ONLINE_MERCHANT_TYPE = 2;
    public static final int OFFLINE_MERCHANT_TYPE = 3;
    public static final int OTHER_MERCHANT_TYPE = 4;

    //求组队状态   1-正在等待 2-组队成功 3-关闭交易 4-已经取消 5-投诉中 6-已完成
    public static final int RAND_TEAM_TYPE_DEFAULT = 0;
    /**
     * The comment above lists 1 to 6; RAND_TEAM_TYPE_DEFAULT sits outside that range at 0, and
     * randTeamStatus further down starts at -1, which is neither.
     */
    public static final int RAND_TEAM_TYPE_INIT = 1;
    public static final int RAND_TEAM_TYPE_MATCH = 2;
    public static final int RAND_TEAM_TYPE_CLOSE = 3;
    public static final int RAND_TEAM_TYPE_CANCEL = 4;
    public static final int RAND_TEAM_TYPE_COMPLAIN = 5;
    public static final int RAND_TEAM_TYPE_COMPLETE = 6;

    //商户状态
    public static final int MERCHANT_OPEN = 1;
    public static final int MERCHANT_CLOSE = 2;

    //积分兑换状态
    public static final int EXCHANGE_INIT = 1;
    /**
     * EXCHANGE_* (1 to 5) and EXCHANGE_PRODUCT_* (1 to 9) describe exchanges with overlapping
     * numbers: 3 is a cancel in both sets, but 4 is closed here and not shipped there, so a status
     * must be read against the right set.
     */
    public static final int EXCHANGE_PAID = 2;
    public static final int EXCHANGE_CANCEL = 3;
    public static final int EXCHANGE_CLOSED = 4;
    public static final int EXCHANGE_REFUND = 5;

    //积分兑换商品类型
    public static final int EXCHANGE_FOOD_TYPE = 0;
    /**
     * Zero is a valid product type here, so an int that was never assigned reads as the food type
     * and not as missing.
     */
    public static final int EXCHANGE_PRIZE_TYPE = 1;

    //充值状态
    public static final int RECHARGE_STATUS_CLOSE = 0;

    //支付方式
    public static final int PAY_TYPE_X_COIN = 1;
    public static final int PAY_TYPE_INTEGRAL = 2;
    public static final int PAY_TYPE_RMB = 3;
    public static final int PAY_TYPE_OTHER = 4;

    //消息类型
    public static final String MSG_TYPE_SYS = "1";
    /**
     * Message and notice types are Strings, unlike most codes in this class, so they have to be
     * compared with equals(); the string "1" never equals the int 1.
     */
    public static final String MSG_TYPE_NOTICE = "2";
    public static final String MSG_TYPE_PRIVATE = "3";

    /**
     * These int message types reuse the digits 1 to 3 from the string message types above, but the
     * two sets are separate.
     */
    public static final int MSG_TYPE_USER_LOGIN = 1;
    public static final int MSG_TYPE_RESET_PASSWORD = 2;
    public static final int MSG_TYPE_RESET_PAY_PASSWORD = 3;

    /**
     * Read state is a plain 0/1 pair, so any other value matches neither constant.
     */
    public static final int MSG_NO_READ = 0;
    public static final int MSG_HAS_READ = 1;

    public static final String NOTICE_TYPE_SERVICE = "1";
    public static final String NOTICE_TYPE_USER_ACTIVITY = "2";
    public static final String NOTICE_TYPE_OFFICIAL = "3";

    public static final String PROTOCOL_STATUS = "protocol_status";

    //积分兑换订单状态
    public static final int EXCHANGE_PRODUCT_NOT_PAY = 1;
    public static final int EXCHANGE_PRODUCT_HAS_PAY = 2;
    public static final int EXCHANGE_PRODUCT_CANCEL = 3;
    public static final int EXCHANGE_PRODUCT_NOT_SHIPPED = 4;
    public static final int EXCHANGE_PRODUCT_HAS_SHIPPED = 5;
    public static final int EXCHANGE_PRODUCT_NOT_RECEIVED = 6;
    public static final int EXCHANGE_PRODUCT_HAS_RECEIVED = 7;
    public static final int EXCHANGE_PRODUCT_REFUNDING = 8;
    public static final int EXCHANGE_PRODUCT_HAS_REFUND = 9;

    //我的缴费码订单状态
    public static final int PAY_ORDER_STATUS_CREATED = 1;
    /**
     * Pay order states run from 1 (created) to 8 (refund finished), with the refund steps after
     * the trade has finished or closed.
     */
    public static final int PAY_ORDER_STATUS_PAID = 2;
    public static final int PAY_ORDER_STATUS_VERIFIED = 3;
    public static final int PAY_ORDER_STATUS_TRADE_FINISH = 4;
    public static final int PAY_ORDER_STATUS_TRADE_CLOSE = 5;
    public static final int PAY_ORDER_STATUS_START_REFUND = 6;
    public static final int PAY_ORDER_STATUS_REFUNDING = 7;
    public static final int PAY_ORDER_STATUS_REFUND_FINISH = 8;

    //赛事状态
    public static final int COMPETITION_TYPE_OPEN = 1;
    public static final int COMPETITION_TYPE_CLOSED = 2;

    //社交状态
    public static final int SOCIAL_MYSELF = -1;
    //赛事详情查看状态
    public static boolean isOfficialCompetition;

    //当前所在的赛区分类
    public static int teamId = 0;

    //本赛区是否包含随机赛
    public static int randTeamStatus = -1;

    //第一次进入赛事模块
    public static boolean isInitCompetitionFrag = false;

    /**
     * Unlike the keys around it, this field is not final, so any code can reassign the key at run
     * time.
     */
    public static String OLD_LOCATION_INFO = "old_location_info";

    //任务状态
    public static final int TASK_NO_RECEIVED = 1;
    public static final int TASK_COMPLETED = 2;
    /**
     * TASK_NO_COMPLETE is 0 although it is declared after 1 and 2, so a task status that was never
     * set reads as not complete.
     */
    public static final int TASK_NO_COMPLETE = 0;

    //手机号码有效期key
    public static final String SMS_EXPIRED_TIME = "SMS_EXPIRED_TIME";

    public static final String SCAN_RESULT = "scan_result";

    /**
     * TYPE_ALL uses -1 so that it never equals one of the positive item types 1 to 3.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_ITEMS = 1;
    public static final int TYPE_PICK_UP_HEAD = 2;
    public static final int TYPE_RECEIVE_HEAD = 3;

    //刷新token
    public static final int COMMON_API_CODE_ACCESS_TOKEN_EXPIRED = 10021;
    public static final int COMMON_API_CODE_REFRESH_TOKEN_EXPIRED = 10022;
    /**
     * This is a mutable flag shared by the whole process; because it is a static field, it starts
     * as false again whenever the process is recreated.
     */
    public static boolean IS_TOKEN_INVALID = false;

    //服务之间相互调用错误提示
    public static final int AUTH_SVC_CODE_REFRESH_JTI_ILLEGAL = 13005;

    //社交状态
    public static final int SOCIAL_ALL = 0;
    /**
     * These share the values 0 to 2 with the follow-state codes further down but mean something
     * else: 2 is fans here and mutual follow there.
     */
    public static final int SOCIAL_FOLLOW = 1;
    public static final int SOCIAL_FANS = 2;

    //推送消息所需key
    public static final String PUSH_RELATION_ID = "relationId";
    /**
     * These are the field names read from a push payload; the relation type values below are
     * strings "1" to "9", compared with equals().
     */
    public static final String PUSH_RELATION_TYPE = "relationType";
    public static final String PUSH_RECV_ID = "recvId";
    public static final String PUSH_SEND_ID = "sendId";
    public static final String PUSH_MSG_ID = "msgId";
    public static final String PUSH_NOTICE_TYPE = "noticeType";
    public static final String PUSH_MSG_TYPE = "msgType";

    public static final String PUSH_RELATION_TYPE_SOCIAL_PHOTO_MOMENT = "1";
    public static final String PUSH_RELATION_TYPE_SOCIAL_VIDEO_MOMENT = "2";
    public static final String PUSH_RELATION_TYPE_PARTNER_USER_ORDER = "3";
    public static final String PUSH_RELATION_TYPE_PARTNER_PARTNER_ORDER = "4";
    public static final String PUSH_RELATION_TYPE_COMPETITION = "5";
    public static final String PUSH_RELATION_TYPE_COMPETITION_RESULT = "6";
    public static final String PUSH_RELATION_TYPE_PARTNER_GALLERY = "7";
    public static final String PUSH_RELATION_TYPE_INFORMATION = "8";
    public static final String PUSH_RELATION_TYPE_SOCIAL_MOMENT_UNPASS = "9";

    public static final int SOCIAL_HAS_AUDIT = 1;

    //粉丝点击前往的粉丝或者关注列表
    public static final int SOCIAL_FOLLOW_EACH_OTHER = 2;
    public static final int SOCIAL_NO_FOLLOW = 0;
    public static final int SOCIAL_HAS_FOLLOW = 1;

    //dynamic type
    public static final int SOCIAL_DYNAMIC_TYPE_RELEASED = 1;
    public static final int SOCIAL_DYNAMIC_TYPE_LIKED = 2;
    public static final int SOCIAL_PRAISE_DYNAMIC = 3;

    /**
     * 资料词条审核状态
     */
    public static final int SOCIAL_NO_AUDIT = 0;
    /**
     * Together with SOCIAL_HAS_AUDIT above (1), these give the audit states 0, 1 and 2.
     */
    public static final int SOCIAL_REFUSED = 2;

    /**
     * 密码规则
     */
    public static final String NEW_PWD_REGEX = "^[a-zA-Z]\\w{7,15}$";

    /**
     * intent key
     */
    public static class IntentKey {
        /**
         * All extra names are upper case except USER_NAME, so a reader has to use exactly the
         * string defined here.
         */
        public static final String GAME = "GAME";
        public static final String SCHEDULE = "SCHEDULE";
        public static final String SHOP = "SHOP";
        public static final String GAME_PARTNER = "GAME_PARTNER";
        public static final String GAME_PARTNER_INTRO = "GAME_PARTNER_INTRO";
        public static final String PARTNER_ALBUM_DETAIL = "PARTNER_ALBUM_DETAIL";
        public static final String GAME_PARTNER_ID = "GAME_PARTNER_ID";
        public static final String GAME_PARTNER_ALBUM_BROWSE = "GAME_PARTNER_ALBUM_BROWSE";
        public static final String GAME_PARTNER_ALBUM_BROWSE_SINGLE = "GAME_PARTNER_ALBUM_BROWSE_SINGLE";
        public static final String USER_NAME = "user_name";
        public static final String PARTNER_DAY = "PARTNER_DAY";
        public static final String PARTNER_GAMES = "PARTNER_GAMES";
        public static final String PARTNER_ORDER_TYPE = "PARTNER_ORDER_TYPE";
        public static final String SOCIAL_PERSON_EDIT_TYPE = "SOCIAL_PERSON_EDIT_TYPE";
        public static final String SOCIAL_PERSON_EDIT_CONTENT = "SOCIAL_PERSON_EDIT_CONTENT";
        public static final String PARTNER_RECORD_TYPE = "PARTNER_RECORD_TYPE";
        public static final String EXCHANGE_ORDER_TYPE = "EXCHANGE_ORDER_TYPE";
    }
}
