// Stand-in for the maker's commons library, which no registry serves.
package com.obroro.apphost.commons.entity;

/**
 * One extension as the PBX side sends it in a JExtensionList.
 */
public class JExtension {

    private String name;
    private Integer elementId;
    private String email;
    private String extensionNumber;
    private String password;
    private boolean requestVoiceMailPassword;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getElementId() {
        return elementId;
    }

    public void setElementId(Integer elementId) {
        this.elementId = elementId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRequestVoiceMailPassword() {
        return requestVoiceMailPassword;
    }

    public void setRequestVoiceMailPassword(boolean requestVoiceMailPassword) {
        this.requestVoiceMailPassword = requestVoiceMailPassword;
    }
}
