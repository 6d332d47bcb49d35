package com.xy.xesports.domain.bean.social;

import java.util.List;

/**
 * 评论点赞关系: the ids of the asked comments (posts) that the user has praised.
 */
public class CommentsPraiseRelationBean {
    private List<Integer> post_ids;

    public List<Integer> getPost_ids() {
        return post_ids;
    }

    public void setPost_ids(List<Integer> post_ids) {
        this.post_ids = post_ids;
    }
}
