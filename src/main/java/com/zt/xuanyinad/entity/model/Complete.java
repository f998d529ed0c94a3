package com.zt.xuanyinad.entity.model;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking urls of one app download, passed to DownService as the "itemInfo" extra.
 */
public class Complete implements Serializable {
    public List<String> downloadstart;
    public List<String> downloadcomplete;
    public List<String> installstart;
    public List<String> installcomplete;
    /** Path of the downloaded apk. */
    public String file;
}
