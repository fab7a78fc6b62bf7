/*
 * Runs three blocking calls through one JRedirectAPI and prints each result: the module list, one
 * module looked up by wire name, and the disk usage.
 */
package com.obroro.apphostredirectclient.example;

import com.obroro.apphostredirectclient.JRedirectAPI;
import com.obroro.apphostredirectclient.dto.JDiskInfoDTO;
import com.obroro.apphostredirectclient.dto.JModuleDTO;
import com.obroro.apphostredirectclient.enumeration.EModule;

import java.io.IOException;

/**
 * Example: prints the module list, one module and the disk info of a redirect server.
 * Arguments: the server URL (ending with a slash) and a module's wire name, such as iphost.
 */
public class JRedirectExample {

    public static void main(String[] args) throws IOException {
        // The URL needs its trailing slash because Retrofit resolves the service paths relative to
        // it.
        JRedirectAPI api = new JRedirectAPI(args[0]);

        System.out.println("Modules:");
        for (JModuleDTO module : api.getModuleService().findAll().body()) {
            System.out.println("  " + module.getName() + " -> " + module.getUrl());
        }

        // getEnum throws IllegalArgumentException for an unknown wire name. A known module the
        // server does not have comes back as a 404 with a null body, printed as not found.
        JModuleDTO module = api.getModuleService().findByName(EModule.getEnum(args[1])).body();
        System.out.println("Module " + args[1] + ": " + (module == null ? "not found" : module.getUrl()));

        JDiskInfoDTO disk = api.getDiskInfoService().getDiskInfo().body();
        // The four disk figures are printed as the server sent them, in bytes.
        System.out.println("Disk at " + disk.getDate() + ": total " + disk.getTotalSpace() + ", free " + disk.getFreeSpace()
                + ", used " + disk.getUsedSpace() + " bytes");
    }
}
