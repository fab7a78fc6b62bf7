/*
 * Timestamped system-wide memory reading with free, used and total sizes; it has no setters, so
 * only reflection fills it.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;

public class JSystemMemoryInfoDTO {
    private Date date;
    private long freeSpace, usedSpace, totalSpace;
    
    public Date getDate(){
        return this.date;
    }
    
    public long getFreeSpace(){
        return this.freeSpace;
    }
    
    public long getUsedSpace(){
        return this.usedSpace;
    }
    
    public long getTotalSpace(){
        return this.totalSpace;
    }
}
