/*
 * Gives the disk endpoint a blocking and a callback form; each builds a fresh Call, since a
 * Retrofit Call runs only once.
 */
package com.obroro.apphostredirectclient.service.impl;

import com.obroro.apphostredirectclient.dto.JDiskInfoDTO;
import com.obroro.apphostredirectclient.service.IDiskInfoAPI;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;

public class JDiskInfoService {
    private final IDiskInfoAPI diskInfoAPI;
    
    public JDiskInfoService(IDiskInfoAPI diskInfoAPI){
        this.diskInfoAPI = diskInfoAPI;
    }
    
    public Response<JDiskInfoDTO> getDiskInfo() throws IOException{
        return this.diskInfoAPI.getDiskInfo().execute();
    }
    
    /**
     * Returns at once; the callback runs when the request completes or fails.
     */
    public void getDiskInfo(Callback<JDiskInfoDTO> callback){
        this.diskInfoAPI.getDiskInfo().enqueue(callback);
    }
    
}
