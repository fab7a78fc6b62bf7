/*
 * One system snapshot gathering start time, system memory, CPU, disk and network readings, each as
 * its own DTO, plus a memory reading per application.
 */
package com.obroro.apphostredirectclient.dto;

import java.util.Date;
import java.util.List;

public class JSystemInfoDTO {
    private Date systemStartTime;
    private JSystemMemoryInfoDTO systemMemoryInfo;
    /**
     * Under Gson mapping, a missing key leaves this and the other references null, not empty, so
     * check before use.
     */
    private List<JAppMemoryInfoDTO> appsMemoryInfo;
    private JCPUInfoDTO cpuInfo;
    private JDiskInfoDTO diskInfo;
    private JNetworkInfoDTO networkInfo;

    public Date getSystemStartTime(){
        return this.systemStartTime;
    }
    
    public JSystemMemoryInfoDTO getSystemMemoryInfo(){
        return this.systemMemoryInfo;
    }
    
    public List<JAppMemoryInfoDTO> getAppsMemoryInfo(){
        return this.appsMemoryInfo;
    }
    
    public JCPUInfoDTO getCpuInfo(){
        return this.cpuInfo;
    }
    
    public JDiskInfoDTO getDiskInfo(){
        return this.diskInfo;
    }
    
    public JNetworkInfoDTO getNetworkInfo(){
        return this.networkInfo;
    }
}
