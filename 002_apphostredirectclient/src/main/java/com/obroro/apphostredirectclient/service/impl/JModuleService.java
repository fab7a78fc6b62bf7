/*
 * Wraps IModuleAPI so callers pick a module by EModule rather than raw text, each lookup in a
 * blocking form and a callback form.
 */
package com.obroro.apphostredirectclient.service.impl;

import com.obroro.apphostredirectclient.dto.JModuleDTO;
import com.obroro.apphostredirectclient.enumeration.EModule;
import com.obroro.apphostredirectclient.service.IModuleAPI;

import java.io.IOException;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class JModuleService {
    private final IModuleAPI moduleAPI;

    public JModuleService(IModuleAPI moduleAPI) {
        this.moduleAPI = moduleAPI;
    }

    /**
     * IOException signals a network failure; an HTTP error status still returns a Response whose
     * body() is null.
     */
    public Response<List<JModuleDTO>> findAll() throws IOException {
        return this.moduleAPI.findAll().execute();
    }

    public void findAll(Callback<List<JModuleDTO>> callback){
        this.moduleAPI.findAll().enqueue(callback);
    }

    public Response<JModuleDTO> findByName(EModule moduleName) throws IOException {
        return this.moduleAPI.findByName(moduleName.getName()).execute();
    }

    /**
     * A null module throws NullPointerException before any request.
     */
    public void findByName(EModule module, Callback<JModuleDTO> callback) {
        this.moduleAPI.findByName(module.getName()).enqueue(callback);
    }
}
