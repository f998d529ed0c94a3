package com.zt.xuanyinad.entity.model;

import java.util.List;

/**
 * Creative of the first ad entry, handed to AdProtogenesisListener.onADReady.
 */
public class Native {
    public int click_action;
    /** Banner/splash image url. */
    public String src;
    /** Feed image urls. */
    public List<String> infoIcon;
    public String title;
    public String desc;
    public int width;
    public int height;
}
