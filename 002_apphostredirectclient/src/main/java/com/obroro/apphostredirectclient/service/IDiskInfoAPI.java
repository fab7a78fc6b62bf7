/*
 * Retrofit interface whose single GET returns a call that yields the disk reading as JDiskInfoDTO.
 */
package com.obroro.apphostredirectclient.service;

import com.obroro.apphostredirectclient.dto.JDiskInfoDTO;
import com.obroro.apphostredirectclient.util.AHostConst;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IDiskInfoAPI {
    @GET(AHostConst.HOST+"/info/disk")
    Call<JDiskInfoDTO> getDiskInfo();
    
}
