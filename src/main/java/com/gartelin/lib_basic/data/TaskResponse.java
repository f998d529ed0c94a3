/*
 * Server reply envelope of code, message and payload. Task treats code 200 or 0 as success and 401
 * as token expiry.
 */
package com.gartelin.lib_basic.data;

import java.util.List;

public class TaskResponse<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isList() {
        return null != data && data instanceof List;
    }

    public boolean isTaskSuccess(){
        return code == 200 || code == 0;
    }

    public boolean isTaskExpire(){
        return code == 401;
    }
}
