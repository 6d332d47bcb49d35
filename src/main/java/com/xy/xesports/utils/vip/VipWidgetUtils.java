/*
 * Renders product prices into TextViews as SpannableStrings, keeping each number at the view's own
 * size and shrinking each unit label to 11sp, and can apply a discount from VipProvider for the
 * user level read from UserProvider. Most overloads pick the unit from paymentType (2 selects the
 * integral string, anything else the coin string), format amounts with
 * MathUtils.getCustomDecimalStr and span only the unit suffix. The two overloads that take a
 * ConstraintLayout also fill a prompt panel with the original price, the amount still needed for
 * the next level and that level's discount, and open VipLevelDialog when the panel is tapped.
 * Provider state is read at call time, so results follow the user's current level.
 */
package com.xy.xesports.utils.vip;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.domain.provider.VipProvider;
import com.xy.xesports.ui.dialog.VipLevelDialog;
import com.xy.xesports.utils.MathUtils;

import java.util.Locale;

/**
 * Besides the singleton reference there are no fields, so the shared instance carries nothing from
 * one call to the next.
 */
public class VipWidgetUtils {
    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * reference to a partly constructed instance.
     */
    private static volatile VipWidgetUtils instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static VipWidgetUtils getInst() {
        if (instance == null) {
            synchronized (VipWidgetUtils.class) {
                if (instance == null) {
                    instance = new VipWidgetUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Sets tvPrice to the total for productCount items. With a positive coin amount and integral
     * payment it shows "coin + integral", with the discount applied only to the integral part.
     * Otherwise it shows one total in one unit. Example without the discount, coin 5, integral 10,
     * count 2, coin payment: (5 + 10) * 2 = 30.
     */
    public void setDiscountWidget(int discountType, boolean isShowCondition, int coin, int integral, int paymentType, int productCount,
                                  TextView tvPrice) {
        // A paymentType of 0 clears the view and returns before the user level is read.
        if (paymentType == 0) {
            tvPrice.setText("");
            return;
        }

        int level = UserProvider.getInstance().getLevel();
        boolean isIntegral = paymentType == 2;
        String unit = isIntegral ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin);
        if (coin > 0) {
            //金币 + #
            if (isIntegral) {
                String coinStr = MathUtils.getCustomDecimalStr(coin * productCount);
                String coinUnit = StringUtils.getString(R.string.x_coin);
                // The coin part is always shown at full price. Only the integral part is
                // multiplied by the level discount when isShowCondition is true.
                String integralStr = MathUtils.getCustomDecimalStr(isShowCondition ? VipProvider.getInstance().getDiscount(discountType, level) * integral * productCount : integral * productCount);
                String content = String.format("%s%s + %s%s", coinStr, coinUnit, integralStr, unit);
                SpannableString spannableString = new SpannableString(content);
                // The coin unit sits right after the coin digits, so its span starts at
                // coinStr.length().
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), coinStr.length(), coinStr.length() + coinUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The integral unit is the last part of the string, so its span is measured back
                // from the end.
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - unit.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);
            } else {
                // Coin and integral are added into one figure shown in the coin unit. With the
                // discount, coin 5, integral 10 and count 2 give 5 * 2 + 10 * discount * 2.
                String totalPayStr = isShowCondition ? MathUtils.getCustomDecimalStr(coin * productCount + integral * VipProvider.getInstance().getDiscount(discountType, level) * productCount) : MathUtils.getCustomDecimalStr((coin + integral) * productCount);
                String content = String.format("%s%s", totalPayStr, unit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);
            }
        } else {
            // A coin of zero or less lands here, and only the integral amount times productCount
            // is shown.
            String totalPayStr = isShowCondition ? MathUtils.getCustomDecimalStr(integral * VipProvider.getInstance().getDiscount(discountType, level) * productCount) : MathUtils.getCustomDecimalStr(integral * productCount);
            String content = String.format("%s%s", totalPayStr, unit);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
        }
    }

    /**
     * The amounts are taken as final totals: no discount, no user level and no paymentType. The
     * unit comes from which amount is positive. When coin is not positive, the integral amount is
     * shown with the integral unit even if it is zero.
     */
    public void setDiscountWidget(double coin, double integral,
                                  TextView tvPrice) {
        String unit = StringUtils.getString(R.string.x_coin);
        String integralUnit = StringUtils.getString(R.string.integral);
        if (coin > 0) {
            //金币 + #
            if (integral > 0) {
                String coinStr = MathUtils.getCustomDecimalStr(coin);
                String integralStr = MathUtils.getCustomDecimalStr(integral);
                String content = String.format("%s%s + %s%s", coinStr, unit, integralStr, integralUnit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), coinStr.length(), coinStr.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - integralUnit.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);
            } else {
                String totalPayStr = MathUtils.getCustomDecimalStr(coin);
                String content = String.format("%s%s", totalPayStr, unit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableString);
            }
        } else {
            String totalPayStr = MathUtils.getCustomDecimalStr(integral);
            String content = String.format("%s%s", totalPayStr, integralUnit);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
        }
    }

    /**
     * Fills the single-price discount panel: the possibly discounted price, the original price,
     * and a prompt for reaching the next level.
     */
    public void setDiscountWidget(Context context, int discountType, int promptViewVisibility, boolean isShowCondition,
                                  int productPrice, int paymentType,
                                  ConstraintLayout discountLayout,
                                  TextView discountTvJump,
                                  TextView discountTvPrice,
                                  TextView discountTvNextPrice,
                                  TextView discountTvNextLevelExp,
                                  TextView discountTvNextLevelDiscount) {
        int level = UserProvider.getInstance().getLevel();
        // A next-level exp of 0 switches the jump label below from recharge to register.
        int nextLevelExp = VipProvider.getInstance().getMaxExp(level);
        boolean isIntegral = paymentType == 2;
        String unit = isIntegral ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin);
        //折后价格
        String totalPayStr = MathUtils.getCustomDecimalStr(isShowCondition ? productPrice * VipProvider.getInstance().getDiscount(discountType, level) : productPrice);
        String content = String.format("%s%s", totalPayStr, unit);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        discountTvPrice.setText(spannableString);

        //原价
        discountTvNextPrice.setVisibility(isShowCondition && level > 0 ? View.VISIBLE : promptViewVisibility);
        discountTvNextPrice.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(productPrice), unit));

        if (isShowCondition) {
            // A level at or past the number of discount tiers gets no upgrade prompt. Only the
            // else branch looks up the discount for level + 1.
            if (level >= VipProvider.getInstance().getDiscountSize(discountType)) {
                discountLayout.setVisibility(promptViewVisibility);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                if (nextLevelExp != 0) {
                    discountTvJump.setText(R.string.recharge);
                    // Division binds before subtraction, and integer division truncates. Example:
                    // nextLevelExp 500 and exp 12345 give 500 - 123 = 377.
                    int diffExg = nextLevelExp - UserProvider.getInstance().getExp() / 100;
                    // A fixed Locale keeps the %d digits the same whatever the device locale is.
                    discountTvNextLevelExp.setText(String.format(Locale.CHINA, "%d%s", diffExg, StringUtils.getString(R.string.RMB)));
                } else {
                    discountTvJump.setText(R.string.register);
                }
                // The next level's discount is multiplied by 1000 before formatting and then
                // followed by the discount_unit string.
                discountTvNextLevelDiscount.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(VipProvider.getInstance().getDiscount(discountType, level + 1) * 1000d), StringUtils.getString(R.string.discount_unit)));
                // A listener is set only in this branch. Branches that hide or prompt the panel
                // leave any listener from an earlier call in place.
                discountLayout.setOnClickListener(v -> new VipLevelDialog(context).show());
            }
        } else {
            discountLayout.setVisibility(promptViewVisibility);
        }
    }

    /**
     * Like the single-price overload, but the price has a coin part and an integral part. The
     * discount is applied only to the integral part, and discountTvNextPrice gets the undiscounted
     * figures.
     */
    public void setDiscountWidget(Context context, int discountType, int promptViewVisibility, boolean isShowCondition,
                                  int productCoin, int productIntegral, int paymentType,
                                  ConstraintLayout discountLayout,
                                  TextView discountTvJump,
                                  TextView discountTvPrice,
                                  TextView discountTvNextPrice,
                                  TextView discountTvNextLevelExp,
                                  TextView discountTvNextLevelDiscount) {
        int level = UserProvider.getInstance().getLevel();
        int nextLevelExp = VipProvider.getInstance().getMaxExp(level);
        boolean isIntegral = paymentType == 2;
        String unit = isIntegral ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin);
        // Visibility is set once, before the price branches, using the same rule as the
        // single-price overload.
        discountTvNextPrice.setVisibility(isShowCondition && level > 0 ? View.VISIBLE : promptViewVisibility);
        if (productCoin > 0) {
            String coinStr = MathUtils.getCustomDecimalStr((double) productCoin);
            String coinUnit = StringUtils.getString(R.string.x_coin);
            if (isIntegral) {
                // The coin part stays undiscounted. Only the integral part is multiplied when
                // isShowCondition is true.
                String integralStr = MathUtils.getCustomDecimalStr(isShowCondition ? productIntegral * VipProvider.getInstance().getDiscount(discountType, level) : productIntegral);
                String content = String.format("%s%s + %s%s", coinStr, coinUnit, integralStr, unit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), coinStr.length(), coinStr.length() + coinUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), content.length() - unit.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                discountTvPrice.setText(spannableString);

                // The original-price line repeats both parts without any discount.
                discountTvNextPrice.setText(String.format("%s%s + %s%s", MathUtils.getCustomDecimalStr((double) productCoin), StringUtils.getString(R.string.x_coin), MathUtils.getCustomDecimalStr(productIntegral), unit));
            } else {
                // On coin payment the two parts merge into one total in the coin unit. Example
                // without the discount: coin 20 and integral 30 give 50.
                String totalPayStr = MathUtils.getCustomDecimalStr(isShowCondition ? productCoin + productIntegral * VipProvider.getInstance().getDiscount(discountType, level) : productCoin + productIntegral);
                String content = String.format("%s%s", totalPayStr, unit);
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                discountTvPrice.setText(spannableString);

                discountTvNextPrice.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(productCoin + productIntegral), unit));
            }
        } else {
            // With no positive coin part, only the integral amount is priced, in the unit chosen
            // from paymentType.
            String totalPayStr = MathUtils.getCustomDecimalStr(isShowCondition ? productIntegral * VipProvider.getInstance().getDiscount(discountType, level) : productIntegral);
            String content = String.format("%s%s", totalPayStr, unit);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), totalPayStr.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountTvPrice.setText(spannableString);

            discountTvNextPrice.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(productIntegral), unit));
        }

        // The panel follows the same tier, exp and listener rules as the single-price overload.
        if (isShowCondition) {
            if (level >= VipProvider.getInstance().getDiscountSize(discountType)) {
                discountLayout.setVisibility(promptViewVisibility);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                if (nextLevelExp != 0) {
                    discountTvJump.setText(R.string.recharge);
                    int diffExg = nextLevelExp - UserProvider.getInstance().getExp() / 100;
                    discountTvNextLevelExp.setText(String.format(Locale.CHINA, "%d%s", diffExg, StringUtils.getString(R.string.RMB)));
                } else {
                    discountTvJump.setText(R.string.register);
                }
                discountTvNextLevelDiscount.setText(String.format("%s%s", MathUtils.getCustomDecimalStr(VipProvider.getInstance().getDiscount(discountType, level + 1) * 1000d), StringUtils.getString(R.string.discount_unit)));
                discountLayout.setOnClickListener(v -> new VipLevelDialog(context).show());
            }
        } else {
            discountLayout.setVisibility(promptViewVisibility);
        }
    }
}
