package com.xy.xesports.event.quiz;

/**
 * description：问答订单支付成功的通知
 */
public class QuizPaySuccessEvent {
}
