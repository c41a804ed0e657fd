/*
 * Covers the detail screen's playback from end to end. It opens titles by route, resumes a
 * logged-in user from the server's last play, and reads the detail tab's facts, sources and
 * episodes. It also checks automatic next episodes, intro and outro skipping, speed, and switching
 * or falling back between sources. Most tests open a title through the local openTitle, which
 * waits for STATE_PLAYING, and then read results from the player URL, the view model and the
 * views. end resets the process-wide duration, VideoConfig head and tail, speed and login, so no
 * value carries into the next test.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lannodor.VodSelectPage
import com.lannodor.actions.SubscribeUpcomingFragment
import com.prinolix.popup.SourcePopup
import com.prinolix.popup.SpeedPopup
import com.prinolix.popup.VodDetailViewModel
import com.prinolix.popup.VodEpisodePopup
import com.solrenix.film.app.start.App
import com.solrenix.film.testing.PlaybackSteps
import com.solrenix.film.testing.PlaybackSteps.player
import com.solrenix.film.testing.PlaybackSteps.playUntil
import com.solrenix.film.testing.Steps
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
import com.solrovan.PopVodSpeedBinding
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.standin.player.RobolectricPlayer
import com.velvinia.vod.databinding.TitledListBinding
import com.video.pip.PlaybackSettings
import com.video.pip.VideoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.BaseVideoView

@RunWith(RobolectricTestRunner::class)
class VodDetailTest {

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun start() {
        PlaybackSteps.start(app)
    }

    @After
    fun end() {
        RobolectricPlayer.durationMs = 60_000L
        VideoConfig.INSTANCE.setPlayStart2(0)
        VideoConfig.INSTANCE.setPlayEnd2(0)
        PlaybackSettings.setSpeed(1f)
        Steps.logOut()
        PlaybackSteps.end()
    }

    /** Opens title [vodId] as a link does and waits until its player plays. */
    private fun openTitle(vodId: Int): VodDetailActivity {
        // Opening by route follows the same path a link takes. The wait returns only once the
        // video view plays, so a title that never plays times out here. That is why the
        // failing-source test opens its title directly.
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=$vodId")
        Steps.waitFor("title $vodId playing") { detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        return detail
    }

    /**
     * orEmpty turns a missing player or URL into an empty string. The contains checks then fail
     * with the URL as their message instead of throwing.
     */
    private fun VodDetailActivity.url(): String = player(videoView)?.url.orEmpty()

    /**
     * The tip text is the first child of tipView, which must be a TextView.
     */
    private fun VodDetailActivity.tip(): String = (tipView.getChildAt(0) as TextView).text.toString()

    @Test
    fun openingATitleShowsItsDetailAndPlaysItsFirstEpisode() {
        val detail = openTitle(1)
        assertEquals("长河落日", detail.vodViewModel.detailData.value!!.title)
        assertEquals(6, detail.vodViewModel.getEpisodes().size)
        assertTrue(detail.url(), detail.url().contains("vod=1&site=hd&ep=1"))
        assertTrue(player(detail.videoView)!!.isPlaying)
    }

    @Test
    fun aLoggedInUserGoesOnWhereTheServerSaysHeStopped() {
        // A 45-minute duration lets a seek to 95 s land inside the episode. At the 60 s default,
        // the resume point would lie past the end.
        RobolectricPlayer.durationMs = 45 * 60_000L
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(2)
        // The server's last play: source fast, episode 3, 95 s in.
        assertTrue(detail.url(), detail.url().contains("vod=2&site=fast&ep=3"))
        assertTrue(player(detail.videoView)!!.currentPosition >= 95_000)
        // Resuming from the server's last position shows a tip that starts with 上次观看到.
        assertTrue(detail.tip(), detail.tip().startsWith("上次观看到"))
    }

    @Test
    fun aVisitorStartsAtTheBeginning() {
        RobolectricPlayer.durationMs = 45 * 60_000L
        val detail = openTitle(2)
        assertTrue(detail.url(), detail.url().contains("vod=2&site=hd&ep=1"))
        // Without a login, the same title starts on hd, episode 1, short of the 95 s a logged-in
        // user resumes at.
        assertTrue(player(detail.videoView)!!.currentPosition < 95_000)
    }

    /** The fragment [T] of [activity] once its view is made. */
    private inline fun <reified T : Fragment> page(activity: FragmentActivity): T {
        // reified lets the is T check run at runtime. The wait also needs the view, since the
        // fragment is listed before its view is made and requireView throws until then.
        Steps.waitFor("the ${T::class.simpleName}") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    private fun rowText(list: RecyclerView, i: Int, id: Int) = Steps.row(list, i).findViewById<TextView>(id).text.toString()

    @Test
    fun theDetailTabShowsTheTitleItsSourcesAndEpisodesAndItsFavourAndSubscriptionReachTheShelf() {
        Steps.logIn("wangwu", "wangwu888")
        val detail = openTitle(30)
        val page = page<VodDetailViewModel>(detail)
        val b = page.getBinding()
        // The facts fill in after loading. Waiting for both the title and a non-empty score keeps
        // the assertions from reading the texts before they are set.
        Steps.waitFor("the facts") { b.titleText.text.toString() == "家有萌宠" && b.scoreText.text.isNotEmpty() }
        assertEquals(listOf("评分：9.0", "类型：美食", "年份：2020", "地区：美国", "导演：陈思远", "主演：赵磊 周杰", "更新：全6集", "标签：高分 / 独家"),
            listOf(b.scoreText, b.typeText, b.yearText, b.areaText, b.directorText, b.actorText, b.updateText, b.tagText).map { it.text.toString() })
        // The sources, the playing one marked, and the current one's episodes; another one tapped plays.
        val sources = page.requireView().findViewById<RecyclerView>(R.id.source_list)
        val episodes = page.requireView().findViewById<RecyclerView>(R.id.episode_list)
        // The 播放中 mark on row 0 and the six episode rows both arrive asynchronously, so they are
        // awaited together.
        Steps.waitFor("the episodes, the playing source marked") { episodes.adapter!!.itemCount == 6 && rowText(sources, 0, R.id.source_count_text) == "播放中" }
        assertEquals(listOf("高清线路", "播放中", "极速线路"), listOf(rowText(sources, 0, R.id.source_name_text), rowText(sources, 0, R.id.source_count_text), rowText(sources, 1, R.id.source_name_text)))
        assertEquals("第4集", rowText(episodes, 3, R.id.txt_title))
        Steps.click(Steps.row(episodes, 3))
        // Row 3 is 第4集. The wait needs the URL, the play state and the row's selected mark
        // together, so the mark is checked only once the new episode plays.
        Steps.waitFor("episode 4 playing, marked") { detail.url().contains("vod=30&site=hd&ep=4") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING && Steps.row(episodes, 3).isSelected }
        // 全部 opens the episode dialog.
        Steps.click(page.requireView().findViewById(R.id.btn_episode_all))
        assertTrue(page.episodeDialog.value.isShowing)
        assertEquals("第6集", rowText(page.episodeDialog.value.binding.recyclerView, 5, R.id.txt_title))
        page.episodeDialog.value.dismiss()
        // 收藏 and 预约 change the state the page shows, and the shelf lists the title.
        Steps.waitFor("the subscription") { b.lytSubscribe.visibility == View.VISIBLE && b.btnSubscribe.text.toString() == "预约" }
        Steps.click(b.btnFavor)
        Steps.click(b.btnSubscribe)
        Steps.waitFor("favoured and subscribed") { b.btnFavor.isSelected && b.btnSubscribe.isSelected }
        // After the tap, the button is expected to read 已预约 and the count 1000人预约.
        assertEquals(listOf("已预约", "1000人预约"), listOf(b.btnSubscribe.text.toString(), b.txtSubscribeCount.text.toString()))
        // Each shelf screen opens by its route in its own activity and fills its list after
        // loading, so both lists are awaited rather than read at once.
        val vods = page<VodSelectPage>(Steps.open<FavorActivity>(app, "user/favor"))
        Steps.waitFor("the favourites") { vods.adapter.items.map { (it as VodCommon).title } == listOf("家有萌宠") }
        val upcoming = page<SubscribeUpcomingFragment>(Steps.open<SubscribeActivity>(app, "user/subscribe?tab=trailer"))
        Steps.waitFor("the upcoming titles") { upcoming.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("家有萌宠", rowText(upcoming.binding.recyclerView, 0, R.id.txt_title))
    }

    @Test
    fun theNextEpisodePlaysWhenOneEnds() {
        val detail = openTitle(6)
        // playUntil lets the player run until episode 1 ends and the next one plays. episodeIndex
        // counts from 1, so episode 2 has index 2.
        playUntil("episode 2") { detail.url().contains("ep=2") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals(2, detail.vodViewModel.episodeIndex)
        assertEquals("第2集", detail.vodViewModel.episodeTitle)
        // And on at the end of that one too.
        playUntil("episode 3") { detail.url().contains("ep=3") }
        assertEquals(3, detail.vodViewModel.episodeIndex)
    }

    @Test
    fun anEpisodePickedInTheSidePopupPlays() {
        val detail = openTitle(7)
        Steps.click(detail.findViewById<View>(R.id.xu_txt_episode))
        val popup = detail.episodePopupLazy.value as VodEpisodePopup
        // Row 3 of the side popup's list is the fourth episode, so the URL moves to ep=4 and
        // episodeIndex to 4.
        Steps.click(Steps.row(TitledListBinding.bind(popup.contentView).list, 3))
        Steps.waitFor("episode 4") { detail.url().contains("vod=7&site=hd&ep=4") }
        assertEquals(4, detail.vodViewModel.episodeIndex)
    }

    @Test
    fun aRedirectSourcePlaysWhatTheServerGivesForEachEpisode() {
        val detail = openTitle(3)
        // Title 3 starts on its jump source, and the next episode loads ep=2 under that same site.
        assertEquals("jump", detail.vodViewModel.siteId)
        assertTrue(detail.url(), detail.url().contains("vod=3&site=jump&ep=1"))
        Steps.click(detail.findViewById<View>(R.id.iv_next))
        Steps.waitFor("episode 2 of the redirect source") { detail.url().contains("vod=3&site=jump&ep=2") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
    }

    @Test
    fun theIntroIsSkippedByTheSettings() {
        RobolectricPlayer.durationMs = 45 * 60_000L
        // setPlayStart2 takes seconds, so 90 here is expected as a position of at least 90_000 ms
        // once the title plays.
        VideoConfig.INSTANCE.setPlayStart2(90)
        val detail = openTitle(8)
        assertTrue(player(detail.videoView)!!.currentPosition >= 90_000)
        assertEquals("即将为您跳过片头", detail.tip())
    }

    @Test
    fun shortDramasNeverSkipTheIntro() {
        RobolectricPlayer.durationMs = 45 * 60_000L
        VideoConfig.INSTANCE.setPlayStart2(90)
        // Title 31 must ignore the same 90 s setting. It starts short of 90_000 ms, and the tip is
        // either hidden or shows other text.
        val detail = openTitle(31)
        assertTrue(player(detail.videoView)!!.currentPosition < 90_000)
        assertTrue(detail.tipView.visibility != View.VISIBLE || detail.tip() != "即将为您跳过片头")
    }

    @Test
    fun aLateNightTitleIsHeadedByItsCatalogueNameOverItsFacts() {
        val b = page<VodDetailViewModel>(openTitle(31)).getBinding()
        // Waiting for a non-empty description as well as the title keeps the assertions from
        // reading the texts before the facts arrive.
        Steps.waitFor("the facts") { b.titleText.text.toString() == "子夜迷踪" && b.descText.text.isNotEmpty() }
        assertEquals("简介：《子夜迷踪》是2024年的大陆悬疑作品，由许安然执导，林峰、苏晴主演。", b.descText.text.toString())
        assertEquals("子夜迷踪讲述了一段关于成长、勇气与选择的故事。", b.summaryText.text.toString())
    }

    @Test
    fun theOutroIsSkippedByTheSettings() {
        RobolectricPlayer.durationMs = 120_000L
        // With a 120 s episode and a 30 s tail, the skip falls at 120 − 30 = 90 s. reached keeps
        // the last position seen while ep=1 still plays.
        VideoConfig.INSTANCE.setPlayEnd2(30)
        val detail = openTitle(9)
        var reached = 0L
        playUntil("episode 2") {
            if (detail.url().contains("ep=1")) reached = player(detail.videoView)!!.currentPosition
            detail.url().contains("ep=2")
        }
        // The last 30 s (the credits) of episode 1 were skipped, with a few seconds' notice.
        assertEquals(2, detail.vodViewModel.episodeIndex)
        // The 85 to 95 s window allows for the notice before the skip and for the polling step.
        assertTrue("left episode 1 at $reached", reached in 85_000L..95_000L)
    }

    @Test
    fun aSpeedPickedPlaysAtOnceAndIsKeptForTheNextTitle() {
        val first = openTitle(10)
        Steps.click(first.findViewById<View>(R.id.xu_txt_speed))
        val popup = first.speedPopupLazy.value as SpeedPopup
        // Row 2 of the speed list is expected to be 1.5. The speed is read from the player at
        // once, then from a newly opened title to show it was kept.
        Steps.click(Steps.row(PopVodSpeedBinding.bind(popup.contentView).recyclerView, 2))
        assertEquals(1.5f, player(first.videoView)!!.speed)
        val next = openTitle(11)
        assertEquals(1.5f, player(next.videoView)!!.speed)
    }

    @Test
    fun aLoggedInUserSwitchesSource() {
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(5)
        Steps.click(detail.findViewById<View>(R.id.xu_txt_source))
        val popup = detail.sourcePopupLazy.value as SourcePopup
        // For a logged-in user, row 1 is the fast source. The switch loads a new stream, so the
        // wait covers both the new URL and STATE_PLAYING.
        Steps.click(Steps.row(popup.binding.list, 1))
        Steps.waitFor("the fast source playing") { detail.url().contains("vod=5&site=fast&ep=1") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals("fast", detail.vodViewModel.siteId)
    }

    @Test
    fun aFailingSourceMovesOnToTheNextFromItsErrorView() {
        // Title 12's first source fails to play, so the local openTitle, which waits for
        // STATE_PLAYING, cannot be used here. The wait is for STATE_ERROR instead.
        val detail = Steps.open<VodDetailActivity>(app, "vod/detail?vodId=12")
        Steps.waitFor("the broken source failing") { detail.videoView?.currentPlayState == BaseVideoView.STATE_ERROR }
        val errorView = detail.errorViewLazy.value as XuVodErrorView
        assertEquals(View.VISIBLE, errorView.visibility)
        // The error view's site button moves play on to the next source, here hd, which then
        // plays.
        Steps.click(errorView.siteButton)
        Steps.waitFor("the next source playing") { detail.url().contains("vod=12&site=hd") && detail.videoView?.currentPlayState == BaseVideoView.STATE_PLAYING }
        assertEquals("hd", detail.vodViewModel.siteId)
    }

    @Test
    fun aSourceThatNeedsALoginAsksAVisitorToLogIn() {
        val detail = openTitle(5)
        Steps.click(detail.findViewById<View>(R.id.xu_txt_source))
        val popup = detail.sourcePopupLazy.value as SourcePopup
        // For a visitor, the tap on the fast source is refused, and both the site and the URL stay
        // on hd.
        Steps.click(Steps.row(popup.binding.list, 1))
        assertEquals("hd", detail.vodViewModel.siteId)
        assertTrue(detail.url(), detail.url().contains("site=hd"))
    }

    @Test
    fun aRegionBlockedSourceIsPassedOverAndShowsItsTip() {
        Steps.logIn("zhangsan", "123456")
        val detail = openTitle(4)
        // Title 4's hd source plays only in the mainland: the screen starts on the fast one.
        assertTrue(detail.url(), detail.url().contains("vod=4&site=fast"))
        Steps.click(detail.findViewById<View>(R.id.xu_txt_source))
        val popup = detail.sourcePopupLazy.value as SourcePopup
        // Row 0 is the region-blocked hd source. Tapping it shows the region toast and leaves play
        // on fast.
        Steps.click(Steps.row(popup.binding.list, 0))
        assertEquals("仅限中国大陆地区播放", ShadowToast.getTextOfLatestToast())
        assertEquals("fast", detail.vodViewModel.siteId)
    }
}
