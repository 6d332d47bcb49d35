/*
 * Decides whether the logged-in user's balances cover a price and, when they do not, how much must
 * be topped up, opening a top-up or score-transfer screen through ARouter. Coin and score balances
 * are read fresh from UserProvider's user bean on every call. Throughout, one coin covers ten
 * score (coin * 10 is compared with a score shortfall). Score shortfalls are rounded up to blocks
 * of 1000 and coin shortfalls to blocks of 100. The calcVipPrice methods apply VipProvider's
 * discount for the user's level and scale results by 100 around MathUtils.getTwoDecimalDou.
 */
package com.xy.xesports.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.domain.provider.VipProvider;

public class PayUtils {

    /**
     * Returns 1 when the chosen balance covers diffValue; returns 2 when paying by score and the
     * missing score fits in coin * 10; otherwise returns 3. Example: score 500, coin 100,
     * diffValue 1200 gives a 700 shortfall, 1000 ≥ 700, so 2.
     */
    public static int getPayStatus(int diffValue, boolean isScorePay) {
        int payStatus;                 //支付状态 1.余额足够 2.x转换为积分即可支付 3.x不足，需要充值x
        //获取账号积分与x值
        UserBean userBean = UserProvider.getInstance().getUserBean();
        int coin = userBean.getPay_account().getCoin();
        int score = userBean.getPay_account().getScore();

        if (isScorePay) { //积分支付
            if (score >= diffValue) {
                payStatus = 1;
            } else {
                if ((coin * 10) >= (diffValue - score)) {
                    payStatus = 2;
                } else {
                    payStatus = 3;
                }
            }
        } else {   //x币支付
            // Coin payment never returns 2, because coin is not topped up from score.
            if (coin >= diffValue) {
                payStatus = 1;
            } else {
                payStatus = 3;
            }
        }
        return payStatus;
    }

    //计算需要的支付值
    public static int needDiffPayValue(int diffValue, boolean isScorePay) {
        int value;
        //获取账号积分与x值
        UserBean userBean = UserProvider.getInstance().getUserBean();
        int coin = userBean.getPay_account().getCoin();
        int score = userBean.getPay_account().getScore();

        if (isScorePay) {
            if (score >= diffValue) {
                value = 0;
            } else {
                int temp = diffValue - score;
                // If coin can absorb the shortfall, the whole shortfall is counted; otherwise only
                // the part beyond coin * 10. Example: score 0, diffValue 2500: coin 50 gives 2000
                // left over, so 2; coin 300 gives 2500, so 3.
                if (coin * 10 >= temp) {
                    value = temp / 1000;
                    if ((temp % 1000) > 0) value += 1;
                } else {
                    int temp2 = temp - coin * 10;
                    value = temp2 / 1000;
                    if ((temp2 % 1000) > 0) value += 1;
                }
            }
        } else {
            if (coin >= diffValue) {
                value = 0;
            } else {
                // Example: coin 30, diffValue 250 leaves 220, which is 2 blocks plus a remainder,
                // so 3.
                int i = diffValue - coin;
                value = i / 100;
                if ((i % 100) > 0) value += 1;
            }
        }
        return value;
    }

    /**
     * 预付款是否足够
     *
     * @param dishValue  菜品差价
     * @param isScorePay 是否积分支付 true-积分 false-支付x
     * @return true-足够支付 false-不足
     */
    public static boolean isEnoughToPay(int dishValue, boolean isScorePay, int payType) {
        UserBean userBean = UserProvider.getInstance().getUserBean();
        int coin = userBean.getPay_account().getCoin();
        int score = userBean.getPay_account().getScore();

        if (isScorePay) {                                             //积分支付
            if (score >= dishValue) {       //积分足够
                return true;
            } else {                        //积分不足
                int value = dishValue - score;
                // Coin can cover the gap, so the score-transfer screen gets the shortfall rounded
                // up to blocks of 1000 as IntegralValue.
                if (coin * 10 >= value) {      //需要x转换成积分支付
                    int score0;
                    score0 = value / 1000;
                    if ((value % 1000) > 0) score0 += 1;
                    ARouter.getInstance().build("/payment/transferScore").withInt("IntegralValue", score0).withInt("PayType", payType).navigation();
                } else {                                                  //需要冲x
                    // DiffValue is the whole score shortfall, while CoinValue counts only the part
                    // beyond coin * 10, rounded up to blocks of 1000.
                    int temp2 = value - coin * 10;
                    int coin0;
                    coin0 = temp2 / 1000;
                    if ((temp2 % 1000) > 0) coin0 += 1;
                    ARouter.getInstance().build("/payment/recharge/coin").withInt("DiffValue", value).withInt("CoinValue", coin0).withBoolean("isXCoin", false).withInt("PayType", payType).navigation();
                }
            }
        } else {                           //x币支付
            if (coin >= dishValue) {        //x足够支付
                return true;
            } else {                        //x不足
                // Example: dishValue 350, coin 120 leaves 230, so coinValue 3, and DiffValue is
                // sent as the rounded 300 rather than 230.
                int coinValue = (dishValue - coin) / 100;
                if (((dishValue - coin) % 100) > 0) {
                    coinValue += 1;
                }
                ARouter.getInstance().build("/payment/recharge/coin").withInt("DiffValue", coinValue * 100)
                        .withInt("CoinValue", coinValue).withBoolean("isXCoin", true).withInt("PayType", payType).navigation();
            }
        }
        return false;
    }

    //杂项(积分与x混合)支付，计算菜品预付款
    public static boolean isEnoughToMultiPay(int deductionScore, int dishScoreValue, int payType) {
        //获取账号积分与x值
        UserBean userBean = UserProvider.getInstance().getUserBean();
        int score = userBean.getPay_account().getScore();
        int coin = userBean.getPay_account().getCoin();

        int nowScore = score - deductionScore;  //积分剩余
        int nowDishScore = coin - dishScoreValue;  //x菜品消费

        // Both short: CoinValue adds the coin shortfall in blocks of 100 to the score shortfall in
        // blocks of 1000, while DiffValue carries only the score shortfall. Example: coin 50 and
        // dish 180 give 2; score 100 and deduction 1600 give 2; CoinValue is 4.
        if (nowDishScore < 0 && nowScore < 0) {                          //钱全不够
            int value = 0 - nowDishScore;
            int value1;
            value1 = value / 100;
            if ((value % 100) > 0) value1 += 1;

            int value2 = 0 - nowScore;
            int value3;
            value3 = value2 / 1000;
            if ((value2 % 1000) > 0) value3 += 1;

            int value4 = value1 + value3;
            ARouter.getInstance().build("/payment/recharge/coin").withInt("DiffValue", value2).withInt("CoinValue", value4).withBoolean("isXCoin", false).withInt("PayType", payType).navigation();
        } else if (nowDishScore < 0 && nowScore >= 0) {                  //菜品钱不够
            int value = 0 - nowDishScore;
            int value1;
            value1 = value / 100;
            if ((value % 100) > 0) value1 += 1;
            // Only coin is short, so DiffValue is the rounded block count times 100, not the raw
            // shortfall.
            ARouter.getInstance().build("/payment/recharge/coin").withInt("DiffValue", value1 * 100).withInt("CoinValue", value1).withBoolean("isXCoin", true).withInt("PayType", payType).navigation();
        } else if (nowDishScore >= 0 && nowScore < 0) {                  //积分不够
            int value2 = 0 - nowScore;
            int value3;
            value3 = value2 / 1000;
            if ((value2 % 1000) > 0) value3 += 1;
            // value4 is the coin needed to convert the score shortfall at 100 coin per 1000-score
            // block. Example: score 200, deduction 1500 gives 2 blocks, which is 200 coin; coin
            // 500 and dish 400 leave 400 > 300, deltCoin is 100, so recharge with CoinValue 1.
            int value4 = value3 * 100;

            if (dishScoreValue > coin - value4) {
                int deltCoin = dishScoreValue - coin + value4;

                int value5;
                value5 = deltCoin / 100;
                if ((deltCoin % 100) > 0) value5 += 1;

                ARouter.getInstance().build("/payment/recharge/coin").withInt("DiffValue", value2).withInt("CoinValue", value5).withBoolean("isXCoin", false).withInt("PayType", payType).navigation();
            } else {
                ARouter.getInstance().build("/payment/transferScore").withInt("IntegralValue", value3).withInt("PayType", payType).navigation();
            }
        } else {
            return true;
        }

        return false;
    }

    //杂项(积分与x混合)支付，判断余额是否足够
    public static boolean isEnoughToMultiPayStatus(double dishScore, double dishScone) {
        //获取账号积分与x值
        UserBean userBean = UserProvider.getInstance().getUserBean();
        int score = userBean.getPay_account().getScore();
        int coin = userBean.getPay_account().getCoin();

        boolean dishEnough = false;
        boolean dishScoreEnough = false;

        if (coin - dishScone >= 0) {
            dishEnough = true;
        }
        if (score - dishScore >= 0) {
            dishScoreEnough = true;
        }
        return dishEnough && dishScoreEnough;
    }

    /**
     * Slot 0 starts at orderSingle. When payType is not 2, the discounted or plain orderTotal is
     * added to it and the sum times 100 is rounded. When payType is 2, slot 0 keeps orderSingle
     * unscaled and slot 1 gets orderTotal times 100. Example: payType 1, single 2, total 10,
     * discount 0.8 gives 10, so getTwoDecimalDou(1000).
     */
    public static double[] calcVipPrice(int payId, boolean isForUser, int orderSingle, int orderTotal, int payType) {
        double[] dishPrice = new double[2];
        dishPrice[0] = orderSingle;
        int level = UserProvider.getInstance().getLevel();
        boolean isAxCoinPay = payType != 2;
        if (isAxCoinPay) {
            if (isForUser) {
                dishPrice[0] += orderTotal * VipProvider.getInstance().getDiscount(payId, level);
                dishPrice[0] = MathUtils.getTwoDecimalDou(dishPrice[0] * 100);
            } else {
                dishPrice[0] += orderTotal;
                dishPrice[0] = MathUtils.getTwoDecimalDou(dishPrice[0] * 100);
            }
        } else {
            if (isForUser) {
                dishPrice[1] = orderTotal * VipProvider.getInstance().getDiscount(payId, level);
                dishPrice[1] = MathUtils.getTwoDecimalDou(dishPrice[1] * 100);
            } else {
                dishPrice[1] = orderTotal;
                dishPrice[1] = MathUtils.getTwoDecimalDou(dishPrice[1] * 100);
            }
        }
        return dishPrice;

    }

    /**
     * 应该扣除的不算会员的菜品钱
     * */
    public static double[] calcVipPriceExcludeBasePrice(int payId, boolean isForUser, int orderSingle, int orderTotal, int payType) {
        double[] dishPrice = new double[3];
        dishPrice[2] = MathUtils.getTwoDecimalDou(orderSingle) * 100;
        int level = UserProvider.getInstance().getLevel();
        boolean isAxCoinPay = payType != 2;
        if (isAxCoinPay) {
            if (isForUser) {
                dishPrice[0] += orderTotal * VipProvider.getInstance().getDiscount(payId, level);
                dishPrice[0] = MathUtils.getTwoDecimalDou(dishPrice[0]) * 100;
            } else {
                dishPrice[0] += orderTotal;
                dishPrice[0] = MathUtils.getTwoDecimalDou(dishPrice[0]) * 100;
            }
        } else {
            if (isForUser) {
                dishPrice[1] = orderTotal * VipProvider.getInstance().getDiscount(payId, level);
                dishPrice[1] = MathUtils.getTwoDecimalDou(dishPrice[1]) * 100;
            } else {
                dishPrice[1] = orderTotal;
                dishPrice[1] = MathUtils.getTwoDecimalDou(dishPrice[1]) * 100;
            }
        }
        return dishPrice;

    }
    /**
     * 重新计算会员属性价格
     * */
    public static double[] calcVipPriceByOriginPrice(int payId, boolean isForUser, double[] originPrice) {
        double[] dishPrice = new double[2];
        int level = UserProvider.getInstance().getLevel();
        dishPrice[0] += isForUser?originPrice[0] * VipProvider.getInstance().getDiscount(payId, level):originPrice[0];
        dishPrice[0] = MathUtils.getTwoDecimalDou(dishPrice[0]) * 100;
        dishPrice[1] = isForUser?originPrice[1] * VipProvider.getInstance().getDiscount(payId, level):originPrice[1];
        dishPrice[1] = MathUtils.getTwoDecimalDou(dishPrice[1]) * 100;
        return dishPrice;

    }
}
