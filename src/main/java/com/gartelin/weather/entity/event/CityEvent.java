/*
 * Event object holding a current item position and a type code; the one-argument constructor
 * leaves type at 0.
 */
package com.gartelin.weather.entity.event;

public class CityEvent {
    public int currentItem;
    public int type;//0,关注数全部显示，1，关注数显示少一个 2 关注数显示打叉
    public CityEvent(int currentItem){
        this.currentItem = currentItem;
    }
    public CityEvent(int type,int currentItem) {
        this.type = type;
        this.currentItem = currentItem;
    }
}
