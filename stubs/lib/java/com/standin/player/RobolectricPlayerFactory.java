// Stand-in, not part of the app: the DKPlayer factory for runs under Robolectric, which has no
// video decoders; it makes RobolectricPlayer (see there). A run sets it with
// VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(RobolectricPlayerFactory.create()).build()).
package com.standin.player;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class RobolectricPlayerFactory extends PlayerFactory<RobolectricPlayer> {

    public static RobolectricPlayerFactory create() {
        return new RobolectricPlayerFactory();
    }

    @Override
    public RobolectricPlayer createPlayer(Context context) {
        return new RobolectricPlayer();
    }
}
