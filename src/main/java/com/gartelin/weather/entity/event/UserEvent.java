/*
 * Event wrapping one UserInfoResults, which the constructor stores in a public field.
 */
package com.gartelin.weather.entity.event;

import com.gartelin.weather.entity.original.UserInfoResults;

public class UserEvent {
    public UserInfoResults info;

    public UserEvent(UserInfoResults info) {
        this.info = info;
    }
}
