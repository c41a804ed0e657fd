// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. No network engine: a renderer is a device, so devices reach the registry only when something
// adds them (registry.addDevice), and an action runs through the executor its service carries.
// Not part of the app.
package org.fourthline.cling.model.types;

public class UDN {
    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDN && identifierString.equals(((UDN) o).identifierString);
    }

    @Override
    public int hashCode() {
        return identifierString.hashCode();
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
