// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Action;

public class ActionInvocation {
    protected final Action action;
    protected final Map<String, Object> input = new LinkedHashMap<>();

    public ActionInvocation(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setInput(String name, Object value) {
        input.put(name, value);
    }

    public Map<String, Object> getInputMap() {
        return input;
    }
}
