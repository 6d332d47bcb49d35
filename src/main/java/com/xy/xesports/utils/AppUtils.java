/*
 * Static helpers that turn raw values from elsewhere in the app into display strings or numbers.
 * They produce a file extension, an HH:mm time of day and its epoch millis from a count of
 * seconds, a dotted-version comparison, a masked phone number, and code-to-label lookups for match
 * formats, match types, server error codes, bill entries and partner shifts. The methods share no
 * state and can be called in any order. Several of the lookups fall back to an empty string, or to
 * a text supplied by the caller, when a code is not listed.
 */
package com.xy.xesports.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;

import java.util.Calendar;

public class AppUtils {

    /**
     * Returns the text after the last dot with the dot put back in front, or null when the path
     * has no dot at all. Only the last dot counts, so "clip.tar.gz" gives ".gz" and "notes." gives
     * ".".
     */
    public static String ext(String filePath) {
        int lastPointIndex = filePath.lastIndexOf(".");
        if (lastPointIndex == -1) {
            return null;
        }
        String substring = filePath.substring(lastPointIndex + 1);
        return "." + substring;
    }

    /**
     * Formats a count of seconds as a zero-padded HH:mm string, and seconds left over below a
     * whole minute are dropped. An hour of 24 or more is moved back a day only when the count is
     * not a whole hour. For example, 91800 gives hour 25, minute 30 and remainder 1800, so
     * "01:30". 86400 has remainder 0 and stays "24:00", and 3900 gives "01:05".
     */
    public static String calcBusinessTime(long second) {
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        if (hour >= 24 && second % 3600 > 0) {
            hour = hour - 24;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Pads a single digit so that 5 becomes "05"; values of 10 and up are appended as they
        // are.
        if (hour < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hour);
        stringBuilder.append(":");
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute);
        return stringBuilder.toString();
    }

    /**
     * Turns a seconds offset into epoch millis for that clock time today by the device calendar,
     * or tomorrow once the hour count reaches 24. The date part comes from the Calendar and the
     * time part from the same HH:mm padding as calcBusinessTime. The two parts are joined and
     * parsed back with TimeUtils.
     */
    public static long calcBusinessTimeStamp(long second) {
        Calendar calendar = Calendar.getInstance();
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        // Unlike calcBusinessTime, 24 is always taken off here after the day rolls over, because
        // the remainder is never below 0 for a non-negative count. So 86400 becomes tomorrow 00:00
        // and 91800 becomes tomorrow 01:30.
        if (hour >= 24) {
            calendar.add(Calendar.DATE, 1);
            if (second % 3600 >= 0) {
                hour = hour - 24;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hour);
        stringBuilder.append(":");
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minute);
        // The trailing space in this pattern is what separates the date from the HH:mm part when
        // s2 is parsed below with the "yyyy-MM-dd HH:mm" pattern.
        String s1 = TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd ");
        String s2 = s1 + stringBuilder.toString();
        long value = TimeUtils.string2Millis(s2, "yyyy-MM-dd HH:mm");
        return value;
    }

    /**
     * Compares dot-separated numeric versions and returns 1 when v1 is newer, -1 when it is older
     * and 0 when they are equal. Identical strings return 0 before any parsing. Every other part
     * goes through Integer.parseInt, so a part that is not an integer throws
     * NumberFormatException.
     */
    public static int compareVersion(String v1, String v2) {
        if (v1.equals(v2)) {
            return 0;
        }
        String[] version1Array = v1.split("\\.");
        String[] version2Array = v2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;

        // Advances while the paired parts are equal. Because diff is assigned inside the
        // condition, on exit it holds the first non-zero difference, or 0 when every shared part
        // matched. For "1.10" against "1.9" the loop stops at index 1 with diff 1.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // All shared parts match here. The longer version wins only if one of its extra parts is
        // above zero, so "1.2.0" against "1.2" gives 0 and "1.2.1" against "1.2" gives 1. Only one
        // of the two loops can do any work, since index already equals the length of the shorter
        // array.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Masks the middle four digits only for a non-empty string of 11 characters that are all
     * digits, so "13812345678" becomes "138****5678". Any other input is returned as given.
     */
    public static String mobileEncrypt(String mobile) {
        if (!StringUtils.isEmpty(mobile) && (mobile.length() == 11)) {
            //手机号（前3后4脱敏）
            return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return mobile;
    }

    /**
     * 比赛赛制
     */

    public static String getCompetitionSessions(int sessions) {
        // Maps the format code to a best-of label. Code 2 is BO3 and code 3 is BO5, so the code is
        // not the number of games. Any other code yields an empty string.
        String name;
        switch (sessions) {
            case 1:
                name = "BO1";
                break;
            case 2:
                name = "BO3";
                break;
            case 3:
                name = "BO5";
                break;
            default:
                name = "";

        }
        return name;
    }

    /**
     * 比赛类型
     */

    public static String getCompetitionType(int type) {
        // Codes 1 and 2 read localized labels from string resources; any other code gives an empty
        // string.
        String name;
        switch (type) {
            case 1:
                name = StringUtils.getString(R.string.freedom_competition);
                break;
            case 2:
                name = StringUtils.getString(R.string.official_competition);
                break;
            default:
                name = "";

        }
        return name;
    }

    /**
     * 判断手机号是否合法
     */
    public static boolean isMobile(String mobileNums) {
        // Empty input is turned away before trim is called, and surrounding spaces are removed
        // before the exact mobile-number match.
        if (TextUtils.isEmpty(mobileNums)) {
            return false;
        }
        return RegexUtils.isMobileExact(mobileNums.trim());
    }

    /**
     * Maps a server error code to the text shown to the user, replacing the server's message for
     * every listed code, and several codes share one text. Some codes map to an empty string:
     * 11024, 11025, 13001 to 13005, 18015, 18022, 20201 and 20202. Unlisted codes return message
     * exactly as passed in.
     */
    public static String getErrorStr(int error, String message) {
        // Every branch assigns targetStr, so this starting value is never the one returned.
        String targetStr = "";
        switch (error) {
            case 10001:
                targetStr = "服务器异常";
                break;
            case 10011:
                targetStr = "参数非法";
                break;
            case 10012:
                targetStr = "您输入的内容含有敏感词汇,请检查删除后再重新提交";
                break;
            case 10021:
            case 10022:
            case 10023:
                targetStr = "无权限";
                break;

            case 11001:
                targetStr = "手机号已存在";
                break;
            case 11002:
                targetStr = "校验码错误";
                break;
            case 11003:
                targetStr = "手机号不存在";
                break;
            case 11004:
                targetStr = "密码错误";
                break;
            case 11005:
                targetStr = "登录重试次数过多";
                break;
            case 11501:
                targetStr = "手机号已存在";
                break;
            case 11007:
                targetStr = "该地址不存在";
                break;
            case 11013:
                targetStr = "您已签到";
                break;
            case 11014:
                targetStr = "此账号已被限制登录";
                break;
            case 17012:
                targetStr = "支付账户余额不足";
                break;
            case 15001:
                targetStr = "用户名已存在";
                break;
            case 15003:
                targetStr = "用户名不存在";
                break;
            case 15004:
                targetStr = "密码错误";
                break;
            case 15005:
                targetStr = "参数缺失";
                break;
            case 15006:
                targetStr = "校验码错误";
                break;
            case 11019:
                // A few branches, such as this one, read a localized string resource instead of a
                // fixed literal.
                targetStr = StringUtils.getString(R.string.this_id_number_has_auth_by_other);
                break;
            case 11024:
            case 11025:
                targetStr = "";
                break;
            case 11026:
                targetStr = "系统维护中，请稍后再试";
                break;
            case 11027:
            case 11031:
            case 11030:
                targetStr = "姓名或身份证号码输入不正确";
                break;
            case 11028:
                targetStr = "认证失败";
                break;
            case 11029:
            case 11032:
                targetStr = "系统维护中，请稍后再试";
                break;
            case 12001:
                targetStr = "服务器请求频繁";
                break;
            case 12002:
                targetStr = "错误输入次数过多";
                break;
            case 12003:
                targetStr = "消息类型非法";
                break;
            case 13001:
            case 13002:
            case 13003:
            case 13004:
            case 13005:
                targetStr = "";
                break;
            case 13012:
            case 18055:
                targetStr = "您输入的内容含有敏感词汇";
                break;

            case 18001:
                targetStr = "赛事未开启";
                break;
            case 18002:
                targetStr = "员工不存在";
                break;
            case 18003:
                targetStr = "员工无操作权限";
                break;
            case 18004:
                targetStr = "游戏不存在";
                break;
            case 18005:
                targetStr = "赛事已存在";
                break;
            case 18006:
                targetStr = "赛事Id非法";
                break;
            case 18007:
                targetStr = "随机赛匹配队伍已存在";
                break;
            case 18008:
                targetStr = "随机赛匹配队伍未关闭";
                break;
            case 18009:
                targetStr = "用户不存在";
                break;
            case 18010:
                targetStr = "密码输入错误次数已超上限，请十分钟后再试";
                break;
            case 18011:
                targetStr = "支付密码未设置";
                break;
            case 18012:
                targetStr = "支付密码错误";
                break;
            case 18013:
                targetStr = "用户余额不足";
                break;
            case 18014:
                targetStr = "随机赛队伍不存在";
                break;
            case 18016:
                targetStr = "队伍名称已重复";
                break;
            case 18029:
                targetStr = StringUtils.getString(R.string.competition_signup_is_end);
                break;
            case 18030:
                targetStr = "您已支持该战队";
                break;
            case 18031:
                targetStr = "您已领取该奖励";
                break;
            case 18032:
                targetStr = "该预测已无投注次数";
                break;
            case 18045:
                targetStr = StringUtils.getString(R.string.has_complaint);
                break;
            case 18046:
                targetStr = StringUtils.getString(R.string.more_than_max_signup_teams);
                break;
            case 18048:
                targetStr = "赛事队伍不存在";
                break;
            case 18022:
            case 18015:
                targetStr = "";
                break;
            case 18026:
                targetStr = "本次对战的赛果已经上传";
                break;
            case 19001:
                targetStr = "约战师时间不可约";
                break;
            case 19002:
                targetStr = "约战师状态非申请中";
                break;
            case 19003:
                targetStr = "约战师状态非审核中";
                break;
            case 19004:
                targetStr = "排班时间重复";
                break;
            case 19005:
                targetStr = "预约时间已超时";
                break;
            case 20101:
                targetStr = "餐品错误";
                break;
            case 20102:
                targetStr = "商户错误";
                break;
            case 20103:
                targetStr = "餐品类型错误";
                break;
            case 20104:
                targetStr = "套餐ID错误";
                break;
            case 20105:
                targetStr = "三方商品ID错误";
                break;
            case 20106:
                targetStr = "餐品ID错误";
                break;
            case 20107:
                targetStr = "餐品规格ID错误";
                break;
            case 20108:
                targetStr = "商品ID错误";
                break;
            case 20109:
                targetStr = "商品规格ID错误";
                break;
            case 20110:
                targetStr = "餐品配料ID错误";
                break;
            case 20111:
                targetStr = "配料ID错误";
                break;
            case 20112:
                targetStr = "餐品套餐ID错误";
                break;
            case 20113:
                targetStr = "餐品套餐详情错误";
                break;
            case 20114:
                targetStr = "餐品套餐数量错误";
                break;
            case 20115:
                targetStr = "餐品库存不足";
                break;
            case 20116:
                targetStr = "套餐库存不足";
                break;
            case 20117:
                targetStr = "商品库存不足";
                break;
            case 20118:
                targetStr = "三方商品库存不足";
                break;
            case 20125:
                targetStr = "订单状态异常";
                break;
            case 20127:
                targetStr = "支付密码错误";
                break;

            case 17001:
                targetStr = "支付账号Id非法";
                break;
            case 17002:
                targetStr = "支付验证码不匹配";
                break;
            case 17003:
                targetStr = "支付手机号非法";
                break;
            case 17004:
                targetStr = "支付手机号不匹配";
                break;
            case 17005:
                targetStr = "支付账户余额不足";
                break;
            case 20128:
                targetStr = "支付金额不足";
                break;
            case 20134:
                targetStr = "您已经预约餐位";
                break;
            case 20137:
                targetStr = "本店已休息";
                break;
            case 20155:
                targetStr = "订单错误";
                break;
            case 20174:
                targetStr = "套餐已下架";
                break;

            case 20201:
            case 20202:
                targetStr = "";
                break;
            case 20203:
                targetStr = StringUtils.getString(R.string.the_dynamic_is_disappear);
                break;
            default:
                targetStr = message;
                break;

        }
        return targetStr;
    }

    /**
     * Builds a bill entry label from an event type and a sub-slot whose meaning depends on the
     * type. For example, slot 1 is a random-match payment under type 3 but a daily check-in under
     * type 5. Within a type, an unlisted slot gives that type's generic label. Type 4 ignores the
     * slot.
     */
    public static String getBillEventType(int eventType, int slot) {
        // Stays empty only when eventType matches no case, since the outer switch has no default.
        String name = "";
        switch (eventType) {
            case 1:
                switch (slot) {
                    case 1:
                        name = "支付宝充值";
                        break;
                    case 2:
                        name = "微信充值";
                        break;
                    default:
                        name = "充值";
                        break;
                }
                break;
            case 2:
                switch (slot) {
                    case 1:
                        name = "约战下单消费";
                        break;
                    case 2:
                        name = "约战下单退款";
                        break;
                    default:
                        name = "约战订单";
                        break;
                }
                break;
            case 3:
                switch (slot) {
                    case 1:
                        name = "随机赛支付";
                        break;
                    case 2:
                        name = "随机赛奖励";
                        break;
                    case 3:
                        name = "随机赛取消";
                        break;
                    case 4:
                        name = "赛事报名";
                        break;
                    case 5:
                        name = "赛事奖励";
                        break;
                    case 6:
                        name = "赛事取消";
                        break;
                    // This default and the ones for types 5, 6 and 7 have no break. Each is the
                    // last branch of its inner switch, so control still reaches the outer break.
                    default:
                        name = "赛事";
                }
                break;
            case 4:
                name = "购买";
                break;
            case 5:
                switch (slot) {
                    case 1:
                        name = "每日签到";
                        break;
                    case 2:
                        name = "完善资料";
                        break;
                    case 3:
                        name = "设置游戏昵称";
                        break;
                    case 4:
                        name = "首次充值";
                        break;
                    case 5:
                        name = "点赞动态";
                        break;
                    case 6:
                        name = "发布动态";
                        break;
                    case 7:
                        name = "比赛报名";
                        break;
                    case 8:
                        name = "评论动态";
                        break;
                    case 9:
                        name = "实名认证";
                        break;
                    case 10:
                        name = "完善地区";
                        break;
                    default:
                        name = "任务奖励";
                }
                break;
            case 6:
                switch (slot) {
                    case 1:
                        name = "餐品消费";
                        break;
                    case 2:
                        name = "商品消费";
                        break;
                    default:
                        name = "商户订单";
                }
                break;
            case 7:
                switch (slot) {
                    case 1:
                        name = "系统发放";
                        break;
                    case 2:
                        name = "系统扣除";
                        break;
                    default:
                        name = "退款";
                }
                break;
        }
        return name;
    }

    /**
     * Maps a shift slot to a fixed hour range. Slot 3 covers slots 1 and 2 together, and any other
     * slot gives "00:00-00:00".
     */
    public static String getPartnerSchedule(int slot) {
        String schedule = "";
        switch (slot) {
            case 1:
                schedule = "10:00-16:00";
                break;
            case 2:
                schedule = "16:00-24:00";
                break;
            case 3:
                schedule = "10:00-24:00";
                break;
            default:
                schedule = "00:00-00:00";
        }
        return schedule;
    }


}
