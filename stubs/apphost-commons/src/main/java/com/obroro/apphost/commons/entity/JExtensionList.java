// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.entity;

import java.util.List;

public class JExtensionList {

    private List<JExtension> extensions;

    public List<JExtension> getExtensions() {
        return extensions;
    }

    public void setExtensions(List<JExtension> extensions) {
        this.extensions = extensions;
    }
}
