/*
 * Gson fills this from the disk endpoint's JSON: a timestamp plus total, free and used sizes.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;

public class JDiskInfoDTO {
    private Date date;
    private long totalSpace, freeSpace, usedSpace;
    
    public Date getDate(){
        return this.date;
    }
    
    /**
     * Autoboxed from a primitive field, so never null.
     */
    public Long getTotalSpace(){
        return this.totalSpace;
    }
    
    public Long getFreeSpace(){
        return this.freeSpace;
    }
    
    public Long getUsedSpace(){
        return this.usedSpace;
    }
}
