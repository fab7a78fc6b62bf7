/*
 * Builds one HTTP client and one Retrofit instance for a given server and hands out service
 * wrappers that share them, so the timeouts and JSON mapping set in the constructor apply to every
 * request.
 */
package com.obroro.apphostredirectclient;

import com.obroro.apphostredirectclient.service.IDiskInfoAPI;
import com.obroro.apphostredirectclient.service.IModuleAPI;
import com.obroro.apphostredirectclient.service.impl.JDiskInfoService;
import com.obroro.apphostredirectclient.service.impl.JModuleService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JRedirectAPI {
    private final OkHttpClient client;
    private final Retrofit retrofit;
    
    public JRedirectAPI(final String server){
        // Connect and read each give up after 5 seconds, so a silent server surfaces as an
        // IOException or an onFailure callback.
        this.client = new OkHttpClient.Builder().readTimeout(5L, TimeUnit.SECONDS).connectTimeout(5L, TimeUnit.SECONDS).build();
        this.retrofit = new Retrofit.Builder().baseUrl(server).addConverterFactory(GsonConverterFactory.create()).client(client).build();        
    }
    
    public JModuleService getModuleService(){
        IModuleAPI moduleAPI = retrofit.create(IModuleAPI.class);
        return new JModuleService(moduleAPI);
    }
    
    public JDiskInfoService getDiskInfoService(){
        IDiskInfoAPI diskInfoAPI = retrofit.create(IDiskInfoAPI.class);
        return new JDiskInfoService(diskInfoAPI);
    }
}
