// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): only the
// members the app calls. Not part of the app.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** Turns a data source into danmakus; a view asks it once, when it is prepared. */
public abstract class BaseDanmakuParser {
    private DanmakuTimer timer;
    private IDanmakus danmakus;

    protected abstract IDanmakus parse();

    public DanmakuTimer getTimer() {
        return timer;
    }

    public BaseDanmakuParser setTimer(DanmakuTimer timer) {
        this.timer = timer;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (danmakus == null) danmakus = parse();
        return danmakus;
    }
}
