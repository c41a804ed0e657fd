/*
 * Turns an inflated row view into its binding in two steps. First, layoutIds maps a resource
 * layout id to a local constant. Then the switch checks the root view's tag before constructing
 * that layout's binding. getLayoutId runs the other way, from tag text to resource id. Layouts not
 * in the table yield null or 0, while a known layout with a wrong tag throws instead.
 */
package com.solrenix.film.sb;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnenor.GameLogItemBindingImpl;
import com.jalnenor.ItemBinder;
import com.jalnenor.KefuItemBindingImpl;
import com.jalnenor.TradeAccountImgBindingImpl;
import com.solrenix.film.sb.databinding.ItemIncomeLogsBindingImpl;
import com.solrenix.film.sb.databinding.ItemTradeLogsBindingImpl;
import com.solrenix.film.sb.databinding.ItemTradeStatusSectionBindingImpl;
import com.solrenix.film.sb.databinding.ItemTradeWaySelectBindingImpl;
import com.solrovan.DataBinderMapper;

/**
 * The sb module's mapper: its tagged row layouts to their bindings (the module's rows that no other
 * module's mapper takes).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants must stay positive and distinct, because getDataBinder reads a lookup result
     * of zero or less as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ITEMKEFU = 1;
    private static final int LAYOUT_ITEMGAMELOGS = 2;
    private static final int LAYOUT_ITEMINCOMELOGS = 3;
    private static final int LAYOUT_ITEMTRADELOGS = 4;
    private static final int LAYOUT_ITEMTRADESTATUSSECTION = 5;
    private static final int LAYOUT_ITEMTRADEWAYSELECT = 6;
    private static final int LAYOUT_ITEMTRADEACCOUNTIMG = 85;

    /**
     * Filled once in the static block; an id it lacks reads back as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        // Each put pairs a resource id with its local constant; getLayoutId must list the same
        // layouts under their tags.
        layoutIds.put(R.layout.item_kefu, LAYOUT_ITEMKEFU);
        layoutIds.put(R.layout.item_game_logs, LAYOUT_ITEMGAMELOGS);
        layoutIds.put(R.layout.item_income_logs, LAYOUT_ITEMINCOMELOGS);
        layoutIds.put(R.layout.item_trade_logs, LAYOUT_ITEMTRADELOGS);
        layoutIds.put(R.layout.item_trade_status_section, LAYOUT_ITEMTRADESTATUSSECTION);
        layoutIds.put(R.layout.item_trade_way_select, LAYOUT_ITEMTRADEWAYSELECT);
        layoutIds.put(R.layout.item_trade_account_img, LAYOUT_ITEMTRADEACCOUNTIMG);
    }

    @Override
    public final ItemBinder getDataBinder(View view, int layoutId) {
        // Example: R.layout.item_trade_logs reads back 4, the tag must be
        // "layout/item_trade_logs_0", and an ItemTradeLogsBindingImpl wraps the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is compared by equals on the constant string, so a null tag falls through to the
        // exception with "null" in its message.
        Object tag = view.getTag();
        switch (localizedLayoutId) {
            case LAYOUT_ITEMKEFU:
                if ("layout/item_kefu_0".equals(tag)) {
                    return new KefuItemBindingImpl(view);
                }
                // A known layout whose root carries another tag is a mismatch between view and
                // layout, reported by throwing rather than returning null.
                throw new IllegalArgumentException("The tag for item_kefu is invalid. Received: " + tag);
            case LAYOUT_ITEMGAMELOGS:
                if ("layout/item_game_logs_0".equals(tag)) {
                    return new GameLogItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_game_logs is invalid. Received: " + tag);
            case LAYOUT_ITEMINCOMELOGS:
                if ("layout/item_income_logs_0".equals(tag)) {
                    return new ItemIncomeLogsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_income_logs is invalid. Received: " + tag);
            case LAYOUT_ITEMTRADELOGS:
                if ("layout/item_trade_logs_0".equals(tag)) {
                    return new ItemTradeLogsBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_trade_logs is invalid. Received: " + tag);
            case LAYOUT_ITEMTRADESTATUSSECTION:
                if ("layout/item_trade_status_section_0".equals(tag)) {
                    return new ItemTradeStatusSectionBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_trade_status_section is invalid. Received: " + tag);
            case LAYOUT_ITEMTRADEWAYSELECT:
                if ("layout/item_trade_way_select_0".equals(tag)) {
                    return new ItemTradeWaySelectBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_trade_way_select is invalid. Received: " + tag);
            case LAYOUT_ITEMTRADEACCOUNTIMG:
                if ("layout/item_trade_account_img_0".equals(tag)) {
                    return new TradeAccountImgBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_trade_account_img is invalid. Received: " + tag);
            // Reached only if layoutIds held a positive value without a case here.
            default:
                return null;
        }
    }

    @Override
    public final ItemBinder getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Switching on a null String throws, so the null check must come first; it returns 0, like
        // an unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/item_kefu_0":
                return R.layout.item_kefu;
            case "layout/item_game_logs_0":
                return R.layout.item_game_logs;
            case "layout/item_income_logs_0":
                return R.layout.item_income_logs;
            case "layout/item_trade_logs_0":
                return R.layout.item_trade_logs;
            case "layout/item_trade_status_section_0":
                return R.layout.item_trade_status_section;
            case "layout/item_trade_way_select_0":
                return R.layout.item_trade_way_select;
            case "layout/item_trade_account_img_0":
                return R.layout.item_trade_account_img;
            default:
                return 0;
        }
    }
}
