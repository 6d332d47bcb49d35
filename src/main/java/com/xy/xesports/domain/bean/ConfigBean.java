/*
 * Holds four string settings (customer service number, current online max version, pre-release
 * domain and theme) as plain mutable fields with getters and setters. Nothing in this class
 * parses, checks or defaults them.
 */
package com.xy.xesports.domain.bean;

public class ConfigBean {

    private String customer_service_number;
    /**
     * Kept as text, so ordering versions needs parsing first: compared as strings, "1.10" sorts
     * before "1.9".
     */
    private String current_online_max_version;
    private String pre_release_domain;
    private String theme;

    public String getCustomer_service_number() {
        return customer_service_number;
    }

    public void setCustomer_service_number(String customer_service_number) {
        this.customer_service_number = customer_service_number;
    }

    public String getCurrent_online_max_version() {
        return current_online_max_version;
    }

    public void setCurrent_online_max_version(String current_online_max_version) {
        this.current_online_max_version = current_online_max_version;
    }

    public String getPre_release_domain() {
        return pre_release_domain;
    }

    public void setPre_release_domain(String pre_release_domain) {
        this.pre_release_domain = pre_release_domain;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
