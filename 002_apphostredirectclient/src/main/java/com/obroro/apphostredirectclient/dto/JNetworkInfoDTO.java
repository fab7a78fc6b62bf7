/*
 * Timestamped network counters, bytes and packets, each received and sent; with no setters, only
 * reflection such as Gson's field mapping sets them, and absent keys stay 0.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;

public class JNetworkInfoDTO {
    private Date date;
    private long receivedBytes, receivedPackets, sentBytes, sentPackets;
    
    public Date getDate(){
        return this.date;
    }
    
    public long getReceivedBytes(){
        return this.receivedBytes;
    }
    
    public long getReceivedPackets(){
        return this.receivedPackets;
    }
    
    public long getSentBytes(){
        return this.sentBytes;
    }
    
    public long getSentPackets(){
        return this.sentPackets;
    }
}
