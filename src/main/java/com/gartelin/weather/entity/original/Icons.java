package com.gartelin.weather.entity.original;

/**
 * A server icon: its name, cover image, description and the link it opens.
 */
public class Icons {
    private String icon_name;
    private String cover;
    private String describe;
    private String link;

    public String getIcon_name() {
        return icon_name;
    }

    public String getCover() {
        return cover;
    }

    public String getDescribe() {
        return describe;
    }

    public String getLink() {
        return link;
    }
}
