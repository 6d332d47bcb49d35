/*
 * Holds a temporary object-storage credential, made of an access key, its secret and a security
 * token, together with the endpoint and bucket it applies to. Only the default constructor exists,
 * so all five fields are null until set.
 */
package com.xy.xesports.domain.bean;

/**
 * 阿里云OSS临时凭证 (STS token) with the endpoint and bucket to upload to.
 */
public class OssBean {
    private String access_key;
    private String access_secret;
    /**
     * The security token belongs with access_key and access_secret. The three form one temporary
     * credential and only work together.
     */
    private String security_token;
    private String sts_endpoint;
    private String sts_bucket;

    public String getAccess_key() {
        return access_key;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }

    public String getAccess_secret() {
        return access_secret;
    }

    public void setAccess_secret(String access_secret) {
        this.access_secret = access_secret;
    }

    public String getSecurity_token() {
        return security_token;
    }

    public void setSecurity_token(String security_token) {
        this.security_token = security_token;
    }

    public String getSts_endpoint() {
        return sts_endpoint;
    }

    public void setSts_endpoint(String sts_endpoint) {
        this.sts_endpoint = sts_endpoint;
    }

    public String getSts_bucket() {
        return sts_bucket;
    }

    public void setSts_bucket(String sts_bucket) {
        this.sts_bucket = sts_bucket;
    }
}
