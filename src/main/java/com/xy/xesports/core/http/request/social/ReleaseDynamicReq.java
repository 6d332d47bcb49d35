/*
 * Request body whose fields are set only in the constructor and written by Gson under their own
 * names, so renaming a field changes the JSON key the server sees.
 */
package com.xy.xesports.core.http.request.social;

import java.util.List;

/**
 * Publishes a post: moment_type 1 images, 2 video. Without a chosen place, location is empty
 * and both coordinates are 0.
 */
public class ReleaseDynamicReq {
    private int moment_type;
    private String content;
    /**
     * The cover and its size go with the post whether it is of images or video.
     */
    private String cover_url;
    private int cover_width;
    private int cover_height;
    private String location;
    private double latitude;
    private double longitude;
    /**
     * The list is kept by reference, not copied, so changes the caller makes before serialization
     * show up in the body.
     */
    private List<String> resource_urls;
    private long user_id;

    public ReleaseDynamicReq(int moment_type, String content, String cover_url, int cover_width, int cover_height, String location, double latitude, double longitude, List<String> resource_urls, long user_id) {
        this.moment_type = moment_type;
        this.content = content;
        this.cover_url = cover_url;
        this.cover_width = cover_width;
        this.cover_height = cover_height;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.resource_urls = resource_urls;
        this.user_id = user_id;
    }
}
