/*
 * Plain holder of an id, a name and a url, with public fields.
 */
package com.gartelin.weather.entity.original;

public class DreamPopularResults {

    public int id;
    public String name;
    public String url;
}
