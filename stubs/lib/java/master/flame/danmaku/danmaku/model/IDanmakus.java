// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster, not served): only the
// members the app calls. Not part of the app.
package master.flame.danmaku.danmaku.model;

/** A collection of danmakus. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();

    void clear();

    java.util.Collection<BaseDanmaku> getCollection();
}
