/*
 * Timestamped CPU usage reading; without setters, only reflection such as Gson fills it.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;

public class JCPUInfoDTO {
    private Date date;
    private double cpuUsage;
    
    public Date getDate(){
        return this.date;
    }
    
    public double getCpuUsage(){
        return this.cpuUsage;
    }
}
