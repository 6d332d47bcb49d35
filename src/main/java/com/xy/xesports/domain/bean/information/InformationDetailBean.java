/*
 * Holds the detail of one information item: an int id, title, summary, head image, link, vote and
 * comment counts, and a creation time, each with a getter and setter.
 */
package com.xy.xesports.domain.bean.information;

/**
 * 资讯详情: the page at link?id=id, its share texts and counts.
 */
public class InformationDetailBean {
    private int id;
    private String title;
    private String summary;
    private String head_img;
    /**
     * The link is stored as given; nothing here adds the id to it or checks its form.
     */
    private String link;
    /**
     * votes and comments are plain ints with no lower bound enforced here, so nothing in this
     * class stops them going negative.
     */
    private int votes;
    private int comments;
    /**
     * created_at is a long while id is an int, so the two must not be mixed in arithmetic without
     * widening.
     */
    private long created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
