/*
 * Pairs a url string with a par string, set through the two-argument constructor or the setters;
 * neither value is checked or parsed here.
 */
package com.xy.xesports.domain.bean;

public class ArouterBean {
   private String url;
   private String par;

    public ArouterBean() {
    }

    public ArouterBean(String url, String par) {
        this.url = url;
        this.par = par;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
