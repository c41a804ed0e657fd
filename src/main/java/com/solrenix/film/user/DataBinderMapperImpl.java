/*
 * Maps generated layout resource ids to their data-binding classes. A static table turns a
 * resource id into a small local code, and getDataBinder then checks the inflated root view's tag
 * against the string expected for that code before constructing the matching binding. A missing or
 * different tag throws rather than producing a mismatched binding, while layouts absent from the
 * table yield null. getLayoutId works in the reverse direction, resolving a tag string through a
 * shared key map and returning 0 when nothing matches.
 */
package com.solrenix.film.user;

import android.util.SparseIntArray;
import android.view.View;

import com.prinotix.ItemMsgSystemBinding;
import com.prinotix.ItemAvatarBinding;
import com.prinotix.ItemMsgInteractiveBinding;
import com.prinotix.UserMenuItemBindingImpl;
import com.prinotix.UserBadgeItemBindingImpl;
import com.prinotix.AppItemBindingImpl;
import com.solrovan.DataBinderMapper;
import com.mapping.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;
import com.jalnenor.ItemBinder;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 is
     * reserved to mean "not one of these layouts".
     */
    private static final int LAYOUT_ITEMAPP = 1;

    private static final int LAYOUT_ITEMAVATAR = 2;

    private static final int LAYOUT_ITEMMSGINTERACTIVE = 3;

    private static final int LAYOUT_ITEMMSGSYSTEM = 4;

    private static final int LAYOUT_ITEMUSERMENU = 5;

    private static final int LAYOUT_ITEMUSERMENUHOR = 6;

    /**
     * The capacity of 6 matches the six entries added below; the array is public, so any later put
     * changes lookup results for every caller.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.item_app, LAYOUT_ITEMAPP);
        layoutIds.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
        layoutIds.put(R.layout.item_msg_interactive, LAYOUT_ITEMMSGINTERACTIVE);
        layoutIds.put(R.layout.item_msg_system, LAYOUT_ITEMMSGSYSTEM);
        layoutIds.put(R.layout.item_user_menu, LAYOUT_ITEMUSERMENU);
        layoutIds.put(R.layout.item_user_menu_hor, LAYOUT_ITEMUSERMENUHOR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns two mappers: the base-adapters mapper from the data-binding library and a new
        // instance of this class.
        List<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.solrenix.film.user.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ItemBinder getDataBinder(View view, int layoutId) {
        // Unknown ids map to 0 and fall through to the null return; for example,
        // R.layout.item_avatar maps to 2 and selects the ItemAvatarBinding branch.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked only after the id is recognised, so unrelated layouts never
            // throw; calling equals on the constant string also copes with tags that are not
            // Strings.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMAPP: {
                    if ("layout/item_app_0".equals(tag)) {
                        return new AppItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAVATAR: {
                    if ("layout/item_avatar_0".equals(tag)) {
                        return new ItemAvatarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMSGINTERACTIVE: {
                    if ("layout/item_msg_interactive_0".equals(tag)) {
                        return new ItemMsgInteractiveBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_interactive is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMSGSYSTEM: {
                    if ("layout/item_msg_system_0".equals(tag)) {
                        return new ItemMsgSystemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_system is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERMENU: {
                    if ("layout/item_user_menu_0".equals(tag)) {
                        return new UserMenuItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERMENUHOR: {
                    if ("layout/item_user_menu_hor_0".equals(tag)) {
                        return new UserBadgeItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_menu_hor is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ItemBinder getDataBinder(View[] views, int layoutId) {
        // An empty array or an unknown id returns null, and a known id only verifies that the
        // first view carries a tag; no case builds a binding, so the result is null whenever
        // nothing is thrown.
        if(views.length == 0) {
            return null;
        }
        //Check for tag
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag short-circuits to 0 before the map lookup, and a tag absent from
        // LayoutIdMap.keys also yields 0, matching the "unknown" value used by the forward table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
