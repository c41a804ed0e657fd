// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Not part of the app.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

public abstract class Item extends DIDLObject {
    protected Item(String id, String parentID, String title, String creator, String clazz, Res... resources) {
        super(id, parentID, title, creator, clazz, resources);
    }
}
