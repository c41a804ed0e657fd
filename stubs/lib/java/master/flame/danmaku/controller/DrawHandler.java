// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): only the
// members the app calls. Not part of the app.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/** The drawing handler of a danmaku view; here only its callback interface. */
public class DrawHandler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
