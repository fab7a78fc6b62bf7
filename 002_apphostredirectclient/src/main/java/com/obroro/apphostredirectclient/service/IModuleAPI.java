/*
 * Retrofit interface for modules: one GET returns a module list, the other fetches one module by
 * name.
 */
package com.obroro.apphostredirectclient.service;

import com.obroro.apphostredirectclient.dto.JModuleDTO;
import com.obroro.apphostredirectclient.util.AHostConst;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IModuleAPI {
    @GET(AHostConst.HOST+"/modules")
    Call<List<JModuleDTO>> findAll();
    
    /**
     * The name goes out as the module query parameter.
     */
    @GET(AHostConst.HOST+"/module")
    Call<JModuleDTO> findByName(@Query("module") final String moduleName);
}
