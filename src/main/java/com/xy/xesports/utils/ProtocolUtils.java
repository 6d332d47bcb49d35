/*
 * Fixed web addresses of the app's agreement and information pages, held as string constants (one
 * per document: integral hosting, merchant entry, privacy, user, quiz, company and recharge) for
 * screens that display them.
 */
package com.xy.xesports.utils;

public class ProtocolUtils {
    //积分托管相关协议
    public static final String INTEGRAL_HOSTING_PROTOCOL = "http://www.app-site.example/m/point_trusteeship_service_agreement.shtml";
    //商户入驻协议
    public static final String MERCHANT_PROTOCOL = "http://www.app-site.example/m/platform_service_agreement.shtml";
    //隐私政策
    public static final String PRIVATE_PROTOCOL = "http://www.app-site.example/m/privacy_agreement.shtml";
    //用户协议
    public static final String USER_PROTOCOL = "http://www.app-site.example/m/user_agreement.shtml";
    //竞猜协议
    public static final String QUIZ_PROTOCOL = "http://www.app-site.example/m/guessing_agreement.shtml";
    //公司信息
    public static final String COMPANY_INFO = "http://www.app-site.example/m/introduction.shtml";
    //积分充值协议
    public static final String RECHARGE_PROTOCOL = "http://www.app-site.example/m/memberpoints_service_agreement.shtml";


}
