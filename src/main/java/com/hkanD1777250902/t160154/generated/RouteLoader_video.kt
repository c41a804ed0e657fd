/*
 * Registers the video module's routes in the table's exactRoutes. Only three entries pass the
 * login list: video/report, user/favor and user/subscribe. Every other entry names only its target
 * class. The keys search, vod/list, vod/listForLogic, discover and video point at RouteCall
 * classes rather than activities.
 */
package com.hkanD1777250902.t160154.generated

import com.routes.RouteMeta
import com.routes.RouteTable
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity
import com.solrenix.film.video.ui.article.ArticleCommentsActivity
import com.solrenix.film.video.ui.article.ArticleDetailActivity
import com.solrenix.film.video.ui.article.ArticleListActivity
import com.solrenix.film.video.ui.cast.VodCastActivity
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity
import com.solrenix.film.video.ui.comment.VodCommentsActivity
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.solrenix.film.video.ui.discover.DiscoverTabRouteCall
import com.solrenix.film.video.ui.discover.VodChannelActivity
import com.solrenix.film.video.ui.discover.VodListBlockActivity
import com.solrenix.film.video.ui.discover.VodListCategoryActivity
import com.solrenix.film.video.ui.discover.VodListGeneralActivity
import com.solrenix.film.video.ui.discover.VodListRouteCall
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodSearchActivity
import com.solrenix.film.video.ui.discover.VodSearchRouteCall
import com.solrenix.film.video.ui.discover.VodTimelineActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity
import com.solrenix.film.video.ui.discover.VodTopicCateActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity
import com.solrenix.film.video.ui.review.VideoCommentsActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import com.solrenix.film.video.ui.shelf.DownloadListActivity
import com.solrenix.film.video.ui.shelf.FavorActivity
import com.solrenix.film.video.ui.shelf.HistoryActivity
import com.solrenix.film.video.ui.shelf.SubscribeActivity
import com.solrenix.film.video.ui.test.TestDkActivity
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.solrenix.film.video.ui.thread.ThreadVideoActivity
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoFullActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.solrenix.film.video.ui.video.VideoTabRouteCall

/**
 * Routes of the video module: titles, lists, search, comments, articles, threads, short videos and
 * the user's shelf (history, downloads, favourites, subscriptions).
 */
class RouteLoader_video {
    fun load(table: RouteTable) {
        // Used by three entries. "login" matches the key under which the user loader puts its
        // LoginRoute into RouteRegistry.interceptorsByName.
        val login = listOf("login")
        val routes = table.exactRoutes
        // The title screens: detail, player, share, scan play, and the cast screen, whose device
        // list DeviceListener keeps current.
        routes["vod/detail"] = RouteMeta(VodDetailActivity::class.java)
        routes["vod/player"] = RouteMeta(VodPlayerActivity::class.java)
        routes["vod/share"] = RouteMeta(VodShareActivity::class.java)
        routes["vod/scan_play"] = RouteMeta(ScanPlayActivity::class.java)
        routes["vod/cast"] = RouteMeta(VodCastActivity::class.java)
        // vod/search opens the search activity directly, while the bare search key goes through
        // VodSearchRouteCall.
        routes["vod/search"] = RouteMeta(VodSearchActivity::class.java)
        routes["search"] = RouteMeta(VodSearchRouteCall::class.java)
        // vod/list and vod/listForLogic are two keys for one VodListRouteCall. The block, category
        // and general lists below each have their own activity.
        routes["vod/list"] = RouteMeta(VodListRouteCall::class.java)
        routes["vod/listForLogic"] = RouteMeta(VodListRouteCall::class.java)
        routes["vod/list/block"] = RouteMeta(VodListBlockActivity::class.java)
        routes["vod/list/category"] = RouteMeta(VodListCategoryActivity::class.java)
        routes["vod/list/general"] = RouteMeta(VodListGeneralActivity::class.java)
        routes["vod/netflix"] = RouteMeta(VodNetflixActivity::class.java)
        routes["vod/timeline"] = RouteMeta(VodTimelineActivity::class.java)
        routes["vod/topic"] = RouteMeta(VodTopicActivity::class.java)
        routes["vod/topic_cate"] = RouteMeta(VodTopicCateActivity::class.java)
        // Each content kind (vod, video, article, thread) has a pair of keys, comments and
        // comment/detail, for its comment list and a single comment.
        routes["vod/comments"] = RouteMeta(VodCommentsActivity::class.java)
        routes["vod/comment/detail"] = RouteMeta(VodCommentDetailActivity::class.java)
        // channel/list opens VodChannelActivity. Of the single-segment keys below, cinema goes
        // straight to CinemaActivity, while discover and video go through RouteCall classes.
        routes["channel/list"] = RouteMeta(VodChannelActivity::class.java)
        routes["cinema"] = RouteMeta(CinemaActivity::class.java)
        routes["discover"] = RouteMeta(DiscoverTabRouteCall::class.java)
        routes["video"] = RouteMeta(VideoTabRouteCall::class.java)
        routes["video/detail"] = RouteMeta(VideoDetailActivity::class.java)
        routes["video/full"] = RouteMeta(VideoFullActivity::class.java)
        // The only video-detail route that lists the login interceptor. The detail, full-screen
        // and comment routes around it pass none.
        routes["video/report"] = RouteMeta(VideoReportActivity::class.java, login)
        routes["video/comments"] = RouteMeta(VideoCommentsActivity::class.java)
        routes["video/comment/detail"] = RouteMeta(VideoCommentDetailActivity::class.java)
        // The article and thread routes pass no interceptor names.
        routes["article/list"] = RouteMeta(ArticleListActivity::class.java)
        routes["article/detail"] = RouteMeta(ArticleDetailActivity::class.java)
        routes["article/comments"] = RouteMeta(ArticleCommentsActivity::class.java)
        routes["article/comment/detail"] = RouteMeta(ArticleCommentDetailActivity::class.java)
        routes["thread/article"] = RouteMeta(ThreadArticleActivity::class.java)
        routes["thread/video"] = RouteMeta(ThreadVideoActivity::class.java)
        routes["thread/video_full"] = RouteMeta(ThreadVideoFullActivity::class.java)
        routes["thread/comments"] = RouteMeta(ThreadCommentsActivity::class.java)
        routes["thread/comment/detail"] = RouteMeta(ThreadCommentDetailActivity::class.java)
        // These shelf screens use the user/ prefix but are registered here, not in the user
        // loader. None of their keys equals one of that loader's, so no entry is written twice.
        routes["user/history"] = RouteMeta(HistoryActivity::class.java)
        routes["user/download"] = RouteMeta(DownloadActivity::class.java)
        routes["user/download_list"] = RouteMeta(DownloadListActivity::class.java)
        // Favourites and subscriptions list the login interceptor, while history and the two
        // download keys above pass none.
        routes["user/favor"] = RouteMeta(FavorActivity::class.java, login)
        routes["user/subscribe"] = RouteMeta(SubscribeActivity::class.java, login)
        // Registered like any other route, with no interceptor name.
        routes["test/dk"] = RouteMeta(TestDkActivity::class.java)
    }
}
