/*
 * Reacts to detail-screen events for a VodDetailViewModel, choosing the action by kind. Kind 0
 * fills and shows the episode dialog. Kind 1 reloads episodes. Kind 2 closes the source popup.
 * Kind 3 switches the site when the id changes. Any other kind renders a VodState: the favourite,
 * the subscription block and a possible TV guide prompt. Every branch returns Unit.
 */
package com.prinolix.popup;

import android.view.View;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.core.AppConfig;
import com.coroutine.CoroutineLauncher;
import com.velvinia.vod.databinding.FragmentVodDetailBinding;
import com.common.AppVersionUtils;
import kotlin.jvm.functions.Function1;
import com.app.storage.AppUtils;
import com.solrenix.film.video.data.SubscribeState;
import com.solrenix.film.video.data.VodState;
import com.scope.LazyFactory;
import com.lorrorix.dialog.BaseDialog;
import com.lorrorix.dialog.TvGuideConfig;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class VodStateObserver implements Function1 {

    public final int kind;
    public final VodDetailViewModel this$0;

    public VodStateObserver(VodDetailViewModel vodDetailViewModel, int i) {
        this.kind = i;
        this.this$0 = vodDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        VodDetailViewModel vodDetailViewModel = this.this$0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The dialog gets the current source name, tag, episode index and episode list
                // before show, so it opens with the current playback state.
                EpisodeDialog episodeDialog = (EpisodeDialog) vodDetailViewModel.episodeDialog.getValue();
                String sourceName = vodDetailViewModel.getPlayViewModel().sourceName;
                String sourceTag = vodDetailViewModel.getPlayViewModel().sourceTag;
                int index = vodDetailViewModel.getPlayViewModel().getEpisodeIndex();
                List episodes = vodDetailViewModel.getPlayViewModel().getEpisodes();
                episodeDialog.showEpisodes(sourceName, sourceTag, index, episodes);
                episodeDialog.show();
                return unit;
            case 1:
                vodDetailViewModel.reloadEpisodes();
                return unit;
            case 2:
                // dismiss is called only when the popup is showing.
                if (((SourcePopup) vodDetailViewModel.listPopup.getValue()).isShowing()) {
                    ((SourcePopup) vodDetailViewModel.listPopup.getValue()).dismiss();
                }
                return unit;
            case 3:
                String it = (String) obj;
                // Objects.equals treats two nulls as equal, so an unchanged site id, null
                // included, launches nothing. A new id is stored first and then a
                // SiteSwitchCoroutine is launched in the play view model's scope.
                if (!Objects.equals(it, vodDetailViewModel.selectedSiteId)) {
                    vodDetailViewModel.selectedSiteId = it;
                    VodPlayViewModel playViewModel = vodDetailViewModel.getPlayViewModel();
                    CoroutineLauncher.launch(LazyFactory.getScope(playViewModel), null, new SiteSwitchCoroutine(playViewModel, null), 3);
                }
                return unit;
            default:
                VodState state = (VodState) obj;
                vodDetailViewModel.getBinding().btnFavor.setSelected(state.isFavor());

                AppUtils.logError("it state -->");
                // isSubscribed is true exactly when subscribe data exists. With data, lytSubscribe
                // becomes VISIBLE (0) and tagSubscribe also becomes VISIBLE, since subscribed ^
                // true is false. Without data, both become GONE (8).
                vodDetailViewModel.isSubscribed = state.getSubscribeData() != null;
                FragmentVodDetailBinding binding = vodDetailViewModel.getBinding();
                boolean subscribed = vodDetailViewModel.isSubscribed;
                View lytSubscribe = binding.lytSubscribe;
                lytSubscribe.setVisibility(subscribed ? 0 : 8);
                View tagSubscribe = binding.tagSubscribe;
                tagSubscribe.setVisibility(subscribed ^ true ? 8 : 0);
                SubscribeState subscribeData = state.getSubscribeData();
                if (subscribeData != null) {
                    FragmentVodDetailBinding binding2 = vodDetailViewModel.getBinding();
                    TextView txtPremiere = binding2.txtPremiere;
                    String str = subscribeData.getPremiereDate();
                    // An empty premiere date shows "未知". A null date would throw on length().
                    if (str.length() == 0) {
                        str = "未知";
                    }

                    txtPremiere.setText(str);
                    String str2 = subscribeData.getSubscribeCountText();
                    if (str2.length() == 0) {
                        // An empty count text shows "1000人" instead.
                        str2 = "1000人";
                    }

                    binding2.txtSubscribeCount.setText(str2);
                    String subscribeStateText = subscribeData.getSubscribeStateText();
                    BKTextView btnSubscribe = binding2.btnSubscribe;
                    btnSubscribe.setText(subscribeStateText);
                    btnSubscribe.setSelected(subscribeData.isSubscribe());
                }
                // The guide coroutine starts only when playback is not paused,
                // TvConnectPlayDisplay is 1, the guide has not been shown, and the guide time is
                // at most 3. For example, a guide time of 4 falls to the log line.
                if (!vodDetailViewModel.getPlayViewModel().isPaused) {
                    TvGuideConfig guideConfig = BaseDialog.INSTANCE;
                    if (AppConfig.INSTANCE.getTvConnectPlayDisplay() == 1 && !BaseDialog.shownOnce && guideConfig.getTvGuideTime() <= 3) {
                        CoroutineLauncher.launch(LazyFactory.getViewModelScope(vodDetailViewModel), null, new ShowGuideDialog(vodDetailViewModel, null), 3);
                    } else {
                        AppVersionUtils.log("guide end | fu " + vodDetailViewModel.getPlayViewModel().isPaused);
                    }
                } else {
                    AppVersionUtils.log("guide end | fu " + vodDetailViewModel.getPlayViewModel().isPaused);
                }
                return unit;
        }
    }
}
