/*
 * Holds one shared Moshi adapter factory that turns each row of a vod block list into the
 * VodListItem subtype named by its "type" field. When the JSON is read, the label selects the
 * class to decode. When an object is written, the factory emits its class's label. Adding a row
 * kind means adding a withSubtype entry here.
 */
package com.quavitix.click;

import com.c.data.VodListItem;
import com.solrenix.film.video.data.*;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

/**
 * Moshi factory for the rows of a vod block list: the JSON "type" label picks the VodListItem
 * subtype; each label is the subtype's simple name.
 */
public final class VodRegistry {
    /**
     * No default value is set, so under Moshi's PolymorphicJsonAdapterFactory a row whose label is
     * missing or not listed fails with JsonDataException rather than being skipped. Registering
     * the same label or the same class twice throws IllegalArgumentException when this field is
     * initialised.
     */
    public static final PolymorphicJsonAdapterFactory<VodListItem> INSTANCE = PolymorphicJsonAdapterFactory.of(VodListItem.class, "type")
            .withSubtype(Vod1.class, "Vod1")
            .withSubtype(Vod2.class, "Vod2")
            .withSubtype(Vod3.class, "Vod3")
            .withSubtype(Vod4.class, "Vod4")
            .withSubtype(Vod5.class, "Vod5")
            .withSubtype(Vod6.class, "Vod6")
            .withSubtype(Vod7.class, "Vod7")
            .withSubtype(Vod8.class, "Vod8")
            .withSubtype(Vod9.class, "Vod9")
            .withSubtype(Vod10.class, "Vod10")
            .withSubtype(VodSection.class, "VodSection")
            .withSubtype(VodSection2.class, "VodSection2")
            .withSubtype(VodSection3.class, "VodSection3")
            .withSubtype(VodSection4.class, "VodSection4")
            .withSubtype(VodSection5.class, "VodSection5")
            .withSubtype(VodNetflix.class, "VodNetflix")
            .withSubtype(VodHot1.class, "VodHot1")
            .withSubtype(VodRank.class, "VodRank")
            .withSubtype(VodTopic.class, "VodTopic")
            .withSubtype(VodTopic2.class, "VodTopic2")
            .withSubtype(VodNavLink.class, "VodNavLink")
            .withSubtype(VodLabel1.class, "VodLabel1")
            .withSubtype(VodCategory1.class, "VodCategory1")
            .withSubtype(VodTip.class, "VodTip")
            .withSubtype(VodTimeline.class, "VodTimeline")
            .withSubtype(VodAdHome.class, "VodAdHome")
            .withSubtype(VodAdHome2.class, "VodAdHome2")
            .withSubtype(VodAdHomeChannel.class, "VodAdHomeChannel")
            .withSubtype(VodAdHomeChannel2.class, "VodAdHomeChannel2")
            .withSubtype(VodAdNetflix.class, "VodAdNetflix")
            .withSubtype(VodAdNetflixNew.class, "VodAdNetflixNew")
            .withSubtype(VodAdRelease.class, "VodAdRelease")
            .withSubtype(VodAdTimeline.class, "VodAdTimeline")
            .withSubtype(VodAdTopic.class, "VodAdTopic")
            .withSubtype(VodAdCinema.class, "VodAdCinema");
}
