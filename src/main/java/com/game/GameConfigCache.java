/*
 * Loads the stored game config JSON from ConfigStore and parses it with a Moshi instance obtained
 * from ServiceLocator. The unit sections that have items are then cached in a shared map keyed by
 * section id. The map stays empty until refresh has run with a loadable config.
 */
package com.game;

import com.service.ServiceLocator;
import com.squareup.moshi.Moshi;
import com.solrenix.film.sb.data.GameConfig;
import com.solrenix.film.sb.data.ItemUnitSection;

import java.util.LinkedHashMap;
import kotlin.reflect.KProperty;

public abstract class GameConfigCache {

    /**
     * Keeps the order of config.getUnits(). A repeated id overwrites the value but keeps the key's
     * first position.
     */
    public static final LinkedHashMap sections = new LinkedHashMap();

    // Reads the stored config JSON; any failure yields null.
    public static GameConfig loadConfig() {
        try {
            ConfigStore configStore = ConfigStore.INSTANCE;
            configStore.getClass();
            KProperty property = ConfigStore.properties[0];
            // A missing config string gives null here and skips parsing; parse and lookup failures
            // are caught below.
            String str = (String) ConfigStore.configProperty.getValue(configStore, property);
            return (GameConfig) (str == null ? null : ServiceLocator.getService(Moshi.class, Moshi.class.getName()).adapter(GameConfig.class).fromJson(str));
        } catch (Exception e) {
            return null;
        }
    }

    // Rebuilds the id-to-section map, skipping sections without items.
    public static void refresh() {
        GameConfig config = loadConfig();
        // When no config loads, the map keeps its previous contents instead of being cleared.
        if (config != null) {
            LinkedHashMap linkedHashMap = sections;
            linkedHashMap.clear();
            for (ItemUnitSection itemUnitSection : config.getUnits()) {
                if (!itemUnitSection.getItems().isEmpty()) {
                    linkedHashMap.put(itemUnitSection.getId(), itemUnitSection);
                }
            }
        }
    }
}
