/*
 * Formats numbers for display. It abbreviates counts of ten thousand or more with "w", turns cents
 * into two-decimal strings, truncates or rounds up to a fixed number of decimals through
 * BigDecimal, pads to two digits, and spells integers of up to five digits in Chinese numerals.
 * ToCH works recursively: each call emits the leading digit through GetCH with a place word, then
 * recurses on the remainder, inserting a zero where a place is skipped. A remainder of 0 adds
 * nothing, so 0 itself and values of six or more digits give an empty string.
 */
package com.xy.xesports.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class MathUtils {

    /**
     * 转换单位 万
     *
     * @param number 转换前数值
     * @return 转换后字符
     */
    public static String transTenThousand(int number) {
        if (number < 0) return "0";
        String result;
        if (number < 10000) {
            result = String.valueOf(number);
        } else {
            // Exact multiples print as integers: 30000 gives "3w". Otherwise the value is
            // truncated to one decimal: 15999 gives "1.5w", and 20500 gives "2.0w".
            if (number % 10000 == 0) {
                result = (number / 10000) + "w";
            } else {
                // Building from Double.toString keeps the short decimal text rather than the full
                // binary expansion that BigDecimal(double) would give.
                BigDecimal decimal = new BigDecimal(Double.toString((double) number / 10000));
                decimal = decimal.setScale(1, RoundingMode.DOWN);//向小取 0.55 取0.5
                result = decimal.toString() + "w";
            }
        }
        return result;
    }

    /**
     * 根据 分 转 元
     *
     * @param getCent 原数据 分
     * @return 保留两位小数
     */
    public static String getTwoDecimalStr(long getCent) {
        // Locale.CHINA fixes '.' as the decimal separator: 1999 cents gives "19.99".
        return String.format(Locale.CHINA, "%.2f", getCent / (double) 100);
    }

    public static double getTwoDecimalDou(double scaleNum) {
        // The input is also divided by 100, then truncated: 12345.6 becomes 123.456 and then
        // 123.45.
        BigDecimal decimal = new BigDecimal(Double.toString(scaleNum / (double) 100));
        decimal = decimal.setScale(2, RoundingMode.DOWN);//向小取 0.555 取0.55
        return Double.parseDouble(decimal.toString());
    }

    public static String getCustomDecimalStr(double weight) {
        double dou = getTwoDecimalDou(weight);
        // Whole results drop the ".0": 500 gives "5", while 550 gives "5.5".
        if (dou % 1 > 0) {
            return String.valueOf(dou);
        }
        return String.valueOf((int) dou);
    }

    /**
     * 最多保留两位小数
     */
    public static String getPointNum(double number) {
        // DecimalFormat rounds half-even and drops trailing zeros: 3.14159 gives "3.14", and 2.0
        // gives "2".
        return new DecimalFormat("0.##").format(number);
    }

    /**
     * 数值变成两位整形格式数字
     */
    public static String getTwoNum(int y) {
        // Anything outside 10–99, including 0–9, gets a leading "0": 5 gives "05".
        if (y > 9 && y < 100) {
            return String.valueOf(y);
        } else {
            return "0" + y;
        }
    }

    /**
     * 数值转化为中文
     */
    public static String ToCH(int intInput) {
        // Traces: 15 gives "十五", 20 gives "二十", 105 gives "一百零五", and 1050 gives "一千零五十".
        String si = String.valueOf(intInput);
        String sd = ""; // 存放转换后的字符
        if (si.length() == 1) {// 个
            sd += GetCH(intInput);
            return sd;
        } else if (si.length() == 2) {// 十
            if (si.substring(0, 1).equals("1")) { // 10-19的读法（十几）
                sd = "十";
            } else {
                sd += (GetCH(intInput / 10) + "十");
            }
            sd += ToCH(intInput % 10);
        } else if (si.length() == 3) {// 百
            sd += (GetCH(intInput / 100) + "百");
            intInput %= 100;
            // A zero is inserted when the non-zero remainder has fewer digits than the next lower
            // place, e.g. 1005 leaves 5 and gives "一千零五".
            if (intInput != 0 && String.valueOf(intInput).length() < 2) {
                sd += "零";
            }
            sd += ToCH(intInput);
        } else if (si.length() == 4) {// 千
            sd += (GetCH(intInput / 1000) + "千");
            intInput %= 1000;
            if (intInput != 0 && String.valueOf(intInput).length() < 3) {
                sd += "零";
            }
            sd += ToCH(intInput);
        } else if (si.length() == 5) {// 万
            sd += (GetCH(intInput / 10000) + "萬");
            intInput %= 10000;
            if (intInput != 0 && String.valueOf(intInput).length() < 4) {
                sd += "零";
            }
            sd += ToCH(intInput);
        }
        return sd;
    }

    /**
     * 保留一位小数 向上取
     */
    public static double getOneDecimalDou(double scaleNum) {
        // UP rounds away from zero at one decimal: 2.01 gives 2.1, and -2.01 gives -2.1.
        BigDecimal decimal = new BigDecimal(Double.toString(scaleNum));
        decimal = decimal.setScale(1, RoundingMode.UP);//向上取 0.51 取0.6
        return Double.parseDouble(decimal.toString());
    }

    public static String getOneDecimalStr(double weight) {
        double dou = getOneDecimalDou(weight);
        // Results that round to a whole number print without ".0": 2.95 becomes 3.0 and prints as
        // "3".
        if (dou % 1 > 0) {
            return String.valueOf(dou);
        }
        return String.valueOf((int) dou);
    }

    /**
     * Maps digits 1–9 to Chinese numerals; any other value, including 0, yields an empty string.
     */
    private static String GetCH(int MyInt) {
        String sCH = "";
        switch (MyInt) {
            case 1:
                sCH = "一";
                break;
            case 2:
                sCH = "二";
                break;
            case 3:
                sCH = "三";
                break;
            case 4:
                sCH = "四";
                break;
            case 5:
                sCH = "五";
                break;
            case 6:
                sCH = "六";
                break;
            case 7:
                sCH = "七";
                break;
            case 8:
                sCH = "八";
                break;
            case 9:
                sCH = "九";
                break;
        }
        return sCH;
    }

}
