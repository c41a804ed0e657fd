// Stand-in, not part of the app: the DKPlayer factory for runs under Robolectric, which has no
// video decoders; it makes RobolectricPlayer (see there). A run names it in the app's player setting,
// -Ddk.player.factory=com.standin.player.RobolectricPlayerFactory, and the app's own factory
// (com.player.PlayerFactories) then hands out its players to every screen.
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
