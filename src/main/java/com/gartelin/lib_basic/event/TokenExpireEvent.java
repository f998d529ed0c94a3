/*
 * Carries a message string as the payload of a token expiry event.
 */
package com.gartelin.lib_basic.event;

public class TokenExpireEvent {
    public String msg;

    public TokenExpireEvent(String msg){
        this.msg = msg;
    }
}
