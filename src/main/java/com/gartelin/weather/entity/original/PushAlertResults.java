/*
 * Status, title and a list of AlarmsBean alerts, held in public fields.
 */
package com.gartelin.weather.entity.original;

import com.gartelin.weather.entity.original.weathers.AlarmsBean;

import java.util.List;

public class PushAlertResults {

    public String status;
    public String title;
    public List<AlarmsBean> alerts;
}
