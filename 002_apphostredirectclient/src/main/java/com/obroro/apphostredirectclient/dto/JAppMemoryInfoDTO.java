/*
 * One application's memory reading, a timestamp plus four sizes, with no setters or constructor.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;

public class JAppMemoryInfoDTO {
    private Date date;
    /**
     * Only reflection, such as Gson's field mapping, can set these; a key absent from JSON leaves
     * 0.
     */
    private long initialSpace, usedSpace, maxSpace, commitedSpace;
    
    public Date getDate(){
        return this.date;
    }
    
    public long getInitialSpace(){
        return this.initialSpace;
    }
    
    public long getUsedSpace(){
        return this.usedSpace;
    }
    
    public long getMaxSpace(){
        return this.maxSpace;
    }
    
    public long getCommitedSpace(){
        return this.commitedSpace;
    }
}
