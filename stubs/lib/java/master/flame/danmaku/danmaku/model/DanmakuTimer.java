// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): only the
// members the app calls. Not part of the app.
package master.flame.danmaku.danmaku.model;

/** The danmaku clock: the current time of the danmaku track in milliseconds. */
public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        long last = currMillisecond;
        currMillisecond = curr;
        return curr - last;
    }
}
