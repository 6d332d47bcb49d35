/*
 * Wrapper whose only content is a nested ExtraBean. Every ExtraBean field is a String, ids
 * included, so any numeric id must be parsed before numeric use.
 */
package com.xy.xesports.domain.bean.message;

/**
 * 推送消息 (the push body as JSON): its extra carries the message to open.
 */
public class MessagePush {
    /**
     * extra stays null until it is set, so getExtra().getMsgId() throws NullPointerException when
     * no extra was supplied.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * A static nested class, so it holds no reference to an outer MessagePush and can be
     * constructed on its own.
     */
    public static class ExtraBean {
        /**
         * msgId, recvId and sendId are strings, so comparing them checks text equality: "07" and
         * "7" differ.
         */
        private String msgId;
        private String recvId;
        private String sendId;
        private String msgType;
        private String noticeType;
        private String relationId;
        /**
         * relationId and relationType are strings. Integer.parseInt on either throws
         * NumberFormatException for null or non-numeric text.
         */
        private String relationType;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getRecvId() {
            return recvId;
        }

        public void setRecvId(String recvId) {
            this.recvId = recvId;
        }

        public String getSendId() {
            return sendId;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }
    }
}
