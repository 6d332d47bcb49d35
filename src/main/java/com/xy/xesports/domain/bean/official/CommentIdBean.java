package com.xy.xesports.domain.bean.official;

/**
 * 发送赛事评论结果. No screen reads its fields yet.
 */
public class CommentIdBean {
}
