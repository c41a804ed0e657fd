/*
 * Supplies the status views at the foot or body of a list: an end-of-list line, an empty page, a
 * reload prompt, or a loading spinner, chosen by the type passed to createView. Each instance
 * fixes at construction a randomly picked quote as its end text, plus the empty text, empty icon
 * and reload text resources. Views are reused: the caller's preView if it already has the needed
 * class, otherwise the single cached instance of that class in viewCache, created reflectively
 * from its (Context) constructor on first use. Because every type except 3 shares one cached
 * CustomLoadMoreLineView, each branch resets that view's visibility, drawable and click state.
 */
package com.pelsarix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.app.R;
import kotlin.collections.CollectionsKt;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.ui.widget.EmptyStatusView;
import com.jaldavel.Toaster;
import com.lanlarix.ClickDispatcher;

import java.util.LinkedHashMap;
import java.util.List;

public final class StatusPresenter implements com.peldero.ItemViewFactory {
    /**
     * Mutable list of four string resource ids, filled once in the static block.
     */
    public static final List noMoreTextIds;
    /**
     * Pool of quotes for the end-of-list text; entries listed twice are twice as likely to be
     * picked.
     */
    public static final List quoteTexts;
    /** The hints of the search tip at the end of a channel page, one picked at random. */
    public static final String[] SEARCH_HINTS = {"搜索你想看的影片、剧集和演员"};
    public final int emptyIconRes;
    public final int emptyTextRes;
    /**
     * Picked once per instance, so a presenter shows the same quote every time it draws type 2.
     */
    public final String endedText;
    public final int reloadTextRes;
    /**
     * Keyed by the view's Class, so it holds at most one view per class; types 2, 4 and loading
     * all share the CustomLoadMoreLineView entry.
     */
    public final LinkedHashMap viewCache;

    static {
        List noMoreIds = CollectionsKt.mutableListOf(new Integer[]{R.string.common_presenter_no_more1, R.string.common_presenter_no_more2, R.string.common_presenter_no_more3, R.string.common_presenter_no_more4});
        noMoreTextIds = noMoreIds;
        List quotes = CollectionsKt.mutableListOf(new String[]{"做人如果没梦想，那跟咸鱼有什么分别？", "老许，你要老婆不要？", "犯我中华者，虽远必诛！", "我胡汉三又回来啦！", "地主家也没余粮啊！", "阿 sir，我不做大哥很久了！", "我命由我不由天！", "你妈贵姓啊？", "问世间情为何物，直教人生死相许！", "出来混，迟早要还的！", "我再也不会让人拿枪指着我的头了！", "古惑仔不用脑，永远只是古惑仔！", "你回火星吧，地球是很危险的！", "别以为你长得帅我就不打你！", "阿爸常说，出来跑，迟早都要还！", "我只是想做个好人，为什么你们不给我机会？", "凭你的智慧，我很难跟你解释！", "他强由他强，清风拂山岗", "湾仔一向我大晒，我玩晒！", "做人呢，最重要的就是开心啦！", "我打你就打你，难道还要选日子啊！", "天大地大，我最大！", "我不是针对你，我是说在座的各位都是垃圾！", "做兄弟，有今生，没来世！", "你吓我啊？你当我第一天出来混啊！", "不上班你养我啊？我养你啊！", "我笑他人看不穿！", "算命的说我是一将功成万骨枯", "谁赞成？谁反对？", "要兄弟还是要黄金？", "我是来和你谈生意的，不是来和你交朋友的！", "生死有命，富贵在天！我要逆天改命！", "我赚够三千万就收手！", "对不起，我是警察！", "出来混，不是你杀人，就是人杀你！", "给你机会你不中用啊！", "世界上只有一种病，就是穷病！", "不疯魔，不成活！", "有恩怨就会有江湖，人就是江湖！", "犯我中华者，虽远必诛！", "中国是我的，可也是你的！", "不装了…… 我摊牌了", "为了胜利，向我开炮！", "天王盖地虎，宝塔镇河妖！", "酒肉穿肠过，佛祖心中留！", "马什么梅啊，马冬梅", "人是人他妈生的，妖是妖他妈生的", "你过来啊！", "要兄弟还是要黄金？", "还有谁！", "我叫山鸡，鸡巴的鸡！", "有错就要认，被打要立正！", "我要打十个！", "不要逼我去警察局抓你！", "我的规矩就是规矩！", "你连死在我手里的资格都没有！", "一个月才几百快，你玩什么命啊！", "段坤我吃定了，耶稣也留不住他！", "你知道这五年我怎么过的吗？", "雕虫小计竟敢班门弄斧！", "我有早到的习惯吗？", "原来是小瘪三！", "既分高下，也决生死！", "你在教我做事啊！", "我还没上车啊！", "我只是想打死两位，或者被两位打死！", "拽犯法吗？", "我长这么大没见过这么嚣张的人！", "我玩完她不给钱就不算卖咯！", "我赌你的枪里没有子弹！", "我失去的东西我一定要拿回来！", "出来单挑啊！", "我在泰国有条路！", "你算老几啊，敢出来摆台子！", "田文镜，我操你妈！", "你了不起，你清高！", "那这个考验干部？", "你是来拉屎的吧？", "黎叔很生气，后果很严重！", "不气盛叫年轻人吗？", "接着奏乐，接着舞！", "难办啊，那就别办了！", "优势在我！", "再电汤恩伯！", "对不起，我是警察！", "你简直无法无天！", "阿祖投降吧，外面全是警察！", "我少读书，你不要骗我！", "我希望你叫我全名，达文西！", "我看你还是泡泡林青霞张曼玉容易点！", "人最怕三长两短，香最忌两短一长！", "一支穿云箭，千军万马来相见！", "这一拳20年的功夫，你们挡的住吗？", "我的绰号：三重刘德华，男人中的极品！", "两个怎么够，我全都要！", "有钱住客栈，没钱睡街上！", "OK不ok哈拉少不哈拉少！", "这个就是爱情，我爱你妈麻花情！", "我告你诽谤啊！", "我是败类中的败类啊！", "香港是投降输一半！", "加钱，加钱！", "吔屎啦，梁非凡! ", "你坐马自达，怪不得你塞车啊！", "燕子，没有你我怎么活啊！", "你还年轻，有理想是对的！", "我从小到大都觉得自己行！", "98的都这样了，298的不得起飞咯", "寒江孤影，江湖故人！", "一曲肝肠断，天涯何处觅知音！", "食屎啦你", "抓捕周树人跟我鲁迅有什么关系", "不装了，我是亿万富翁，我摊牌了", "满嘴顺口溜，你想考研啊？", "让隔壁老外看见，还以为我吃不起呢！", "我港打赌，你的枪里没有子弹！", "我还没用力，你就倒下了！", "今晚所有的消费，由赵公子买单！", "道上人都叫我彪哥，你随意！"});
        quoteTexts = quotes;
    }

    /** The presenter with every default (the default empty text). */
    public StatusPresenter() {
        // 15 & 1 = 1, so the emptyText of 0 is ignored and common_presenter_no_content is used.
        this(0, 15);
    }

    /** The presenter with emptyText as its empty text (every other default). */
    public StatusPresenter(int emptyText) {
        // 14 & 1 = 0, so the given emptyText is kept as the empty text.
        this(emptyText, 14);
    }

    // Bit 0 of defaultsMask selects the default empty text instead of emptyText.
    public StatusPresenter(int emptyText, int defaultsMask) {
        // shuffled returns a shuffled copy and first takes its element 0, giving one uniformly
        // random quote; first would throw on an empty list, but quoteTexts is filled in the static
        // block.
        String str = (String) CollectionsKt.first(CollectionsKt.shuffled(quoteTexts));
        // Only bit 0 of the mask is read here; with bit 0 clear and emptyText 0, the resource id
        // is 0.
        this.emptyTextRes = (defaultsMask & 1) != 0 ? R.string.common_presenter_no_content : emptyText;
        this.emptyIconRes = R.mipmap.commonm_ic_page_no_data;
        this.endedText = str;
        this.reloadTextRes = R.string.common_presenter_reload;
        this.viewCache = new LinkedHashMap();
    }

    // type 2: end of list, 3: empty page, 4: reload prompt, anything else: loading
    @Override
    public final View createView(FrameLayout parent, View preView, int type) {
        // The reflective constructor calls throw checked exceptions; this try lets them escape
        // unchecked through rethrow.
        try {
            View view;
            LinkedHashMap linkedHashMap = this.viewCache;
            // preView is reused only when it already has the class this type needs; otherwise the
            // cache, then a new instance, is used.
            if (type == 2) {
                if (!(preView instanceof CustomLoadMoreLineView)) {
                    preView = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                    if (!(preView instanceof CustomLoadMoreLineView)) {
                        // Needs a public constructor taking a Context; the new view is cached so
                        // later calls skip reflection.
                        preView = (View) CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext());
                        linkedHashMap.put(CustomLoadMoreLineView.class, preView);
                    }
                }
                view = preView;
                CustomLoadMoreLineView endedView = (CustomLoadMoreLineView) view;
                endedView.getVText().setText(this.endedText);
                Toaster.setCompoundDrawable(endedView.getVText(), 1, 0);
                // The same cached view may carry the reload listener from an earlier type-4 call,
                // so it is cleared here.
                endedView.getVText().setOnClickListener(null);
                // 0 is View.VISIBLE and 8 is View.GONE: text and line are shown, the spinner is
                // hidden.
                endedView.getVFrameLayout().setVisibility(0);
                endedView.getVText().setVisibility(0);
                endedView.getVLine().setVisibility(0);
                endedView.getVLoading().setVisibility(8);
            } else if (type == 3) {
                // The empty page has its own cache entry, separate from the shared line view.
                if (!(preView instanceof EmptyStatusView)) {
                    View cachedView = (View) linkedHashMap.get(EmptyStatusView.class);
                    if (!(cachedView instanceof EmptyStatusView)) {
                        cachedView = (View) EmptyStatusView.class.getConstructor(Context.class).newInstance(parent.getContext());
                        linkedHashMap.put(EmptyStatusView.class, cachedView);
                    }
                    preView = cachedView;
                }
                view = preView;
                EmptyStatusView emptyStatusView = (EmptyStatusView) view;
                // getString throws if emptyTextRes is not a valid string id, such as 0; the error
                // leaves createView through rethrow.
                emptyStatusView.getVText().setText(parent.getContext().getString(this.emptyTextRes));
                Toaster.setCompoundDrawable(emptyStatusView.getVText(), 1, this.emptyIconRes);
            } else if (type == 4) {
                // Same reuse rule as type 2, on the shared CustomLoadMoreLineView.
                if (!(preView instanceof CustomLoadMoreLineView)) {
                    view = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                    if (!(view instanceof CustomLoadMoreLineView)) {
                        view = (View) CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext());
                        linkedHashMap.put(CustomLoadMoreLineView.class, view);
                    }
                } else {
                    view = preView;
                }
                CustomLoadMoreLineView reloadView = (CustomLoadMoreLineView) view;
                Toaster.setCompoundDrawable(reloadView.getVText(), 1, 0);
                reloadView.getVText().setText(parent.getContext().getString(this.reloadTextRes));
                reloadView.getVFrameLayout().setVisibility(0);
                reloadView.getVText().setVisibility(0);
                // Unlike type 2, the divider line is hidden, leaving only the reload text.
                reloadView.getVLine().setVisibility(8);
                reloadView.getVLoading().setVisibility(8);
                // This listener stays on the shared view until a later type-2 call clears it; the
                // loading branch only hides the text.
                reloadView.getVText().setOnClickListener(new ClickDispatcher(reloadView, 18));
            } else {
                if (!(preView instanceof CustomLoadMoreLineView)) {
                    view = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                    if (!(view instanceof CustomLoadMoreLineView)) {
                        view = (View) CustomLoadMoreLineView.class.getConstructor(Context.class).newInstance(parent.getContext());
                        linkedHashMap.put(CustomLoadMoreLineView.class, view);
                    }
                } else {
                    view = preView;
                }
                CustomLoadMoreLineView loadingView = (CustomLoadMoreLineView) view;
                Toaster.setCompoundDrawable(loadingView.getVText(), 1, 0);
                // Frame, text and line are set to GONE, so only the spinner takes space.
                loadingView.getVFrameLayout().setVisibility(8);
                loadingView.getVText().setVisibility(8);
                loadingView.getVLine().setVisibility(8);
                loadingView.getVLoading().setVisibility(0);
            }
            return view;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler's flow analysis so the
            // method needs no return here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
