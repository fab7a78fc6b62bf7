/*
 * Holds one module entry from the redirect service. It is read-only, since no setter exists.
 */
package com.obroro.apphostredirectclient.dto;

/**
 * Filled by Gson: a module's wire name, as EModule.getName() gives it, and where it is reached.
 */
public class JModuleDTO {
    private String name;
    private String url;
    
    public String getName(){
        return this.name;
    }
    
    public String getUrl(){
        return this.url;
    }
}
