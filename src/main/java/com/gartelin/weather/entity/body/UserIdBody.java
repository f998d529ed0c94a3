/*
 * Holds only the user id, which is parsed from the stored userId value. When that value is empty,
 * user_id stays at 0.
 */
package com.gartelin.weather.entity.body;

import android.content.Context;
import android.text.TextUtils;

import com.xy.xylibrary.utils.SaveShare;

public class UserIdBody {

    public long user_id;

    public UserIdBody(Context context){
        if(!TextUtils.isEmpty(SaveShare.getValue(context,"userId"))){
            // The value is read a second time, and a non-numeric value makes parseLong throw out
            // of the constructor.
            user_id = Long.parseLong(SaveShare.getValue(context,"userId"));
        }
    }
}
