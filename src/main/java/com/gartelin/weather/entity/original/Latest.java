/*
 * Plain holder of version codes and names, release notes, a file url, app identifiers and a delete
 * flag.
 */
package com.gartelin.weather.entity.original;

public class Latest {
    public int version_code;
    public String version_name;
    public String release_notes;
    public String source_file_url;
    public int is_compel_update;//是否强制更新
    public String publish_time;
    public int version_id;
    public String app_name;
    public String app_market_code;
    public boolean isDelete;
    

}
