package com.xy.xesports.global;

/**
 * Server addresses of the app.
 */
public class Config {

    /**
     * Base address of the backend, read each time a request is made. SplashActivity switches it to
     * the pre-release domain when this build is newer than the newest released version.
     */
    public static String REAL_SERVER_ADDRESS = "https://app.example/";

    /**
     * H5 page for merchants who want to join, opened in /h5/browse.
     */
    public static String JOIN_MERCHANT_URL = "http://www.app.example/m/join_merchant.shtml";
}
