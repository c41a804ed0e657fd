/*
 * Maps six layout tag strings to their generated layout resource ids. The map is filled once, in a
 * static block, when the class loads. A tag that is not listed looks up as null.
 */
package com.mapping;

import com.solrenix.film.user.R;

import java.util.HashMap;

/** Root tag "layout/name_0" to layout id, for the layouts of com.solrenix.film.user.DataBinderMapperImpl. */
public final class LayoutIdMap {
    /**
     * A HashMap sized for 6 entries gets capacity 8 and a resize threshold of 6 (8 × 0.75), so the
     * six puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(6);

    static {
        keys.put("layout/item_app_0", R.layout.item_app);
        keys.put("layout/item_avatar_0", R.layout.item_avatar);
        keys.put("layout/item_msg_interactive_0", R.layout.item_msg_interactive);
        keys.put("layout/item_msg_system_0", R.layout.item_msg_system);
        keys.put("layout/item_user_menu_0", R.layout.item_user_menu);
        keys.put("layout/item_user_menu_hor_0", R.layout.item_user_menu_hor);
    }

    private LayoutIdMap() {
    }
}
