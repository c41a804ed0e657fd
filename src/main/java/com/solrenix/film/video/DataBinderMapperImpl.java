/*
 * Turns an inflated layout into its binding object in two steps. First, INTERNAL_LAYOUT_ID_LOOKUP
 * maps an R.layout id to a small local code. Then a switch on that code builds the binding class
 * for the layout, but only after the root view's tag has matched the layout's "_0" tag string
 * exactly. TAG_TO_LAYOUT_ID answers the opposite question, from a tag back to the R.layout id,
 * through getLayoutId. Both tables are filled once when the class loads and are never written
 * afterwards. Layouts absent from the lookup give null from both getDataBinder forms.
 */
package com.solrenix.film.video;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnenor.ItemBinder;
import com.solrovan.DataBinderMapper;

import com.jalnenor.PayOrderItemBinding;
import com.jalnenor.TradeAccountItemBinding;
import com.jalnenor.VoucherItemBinding;
import com.solrovan.EpisodeDownloadItemBindingImpl;
import com.solrovan.Vod4ItemBindingImpl;
import com.solrovan.VodSubRankItemBindingImpl;
import com.valdatia.ItemFeedbackBindingImpl;
import com.valdatia.ItemGroupBindingImpl;
import com.velvinia.vod.databinding.ActivitySearchBinding;
import com.velvinia.vod.databinding.ArticleCommentReplyBinding;
import com.velvinia.vod.databinding.CinemaItemBinding;
import com.velvinia.vod.databinding.CommentReplyItemBinding2;
import com.velvinia.vod.databinding.CommentReplyUserItemBinding;
import com.velvinia.vod.databinding.DownloadItemBinding;
import com.velvinia.vod.databinding.ItemArticleBinding;
import com.velvinia.vod.databinding.ItemArticleCommentBinding;
import com.velvinia.vod.databinding.ItemCommentReplyBinding;
import com.velvinia.vod.databinding.ItemVideoDetailBinding;
import com.velvinia.vod.databinding.ItemVod7BindingImpl;
import com.velvinia.vod.databinding.ItemVodCategoryBinding;
import com.velvinia.vod.databinding.ItemVodCommonBindingImpl;
import com.velvinia.vod.databinding.MovieReviewItemBinding;
import com.velvinia.vod.databinding.SubscribeHeaderBinding;
import com.velvinia.vod.databinding.TagTabItemBinding;
import com.velvinia.vod.databinding.TagTabItemBinding2;
import com.velvinia.vod.databinding.TaskGroupItemBinding;
import com.velvinia.vod.databinding.TopicHeaderBinding;
import com.velvinia.vod.databinding.VideoCommentReplyBinding;
import com.velvinia.vod.databinding.VideoCommentReplyBinding2;
import com.velvinia.vod.databinding.VodCardBinding;
import com.velvinia.vod.databinding.VodCardBinding2;
import com.velvinia.vod.databinding.VodCommentReplyBinding;
import com.velvinia.vod.databinding.VodCommentReplyBinding2;
import com.velvinia.vod.databinding.VodCommonItemBinding;
import com.velvinia.vod.databinding.VodCommonItemBinding3;
import com.velvinia.vod.databinding.VodItemBinding;
import com.velvinia.vod.databinding.VodItemBinding2;
import com.velvinia.vod.databinding.VodItemBinding3;
import com.velvinia.vod.databinding.VodLabelItemBinding;
import com.velvinia.vod.databinding.VodLabelItemBinding2;
import com.velvinia.vod.databinding.VodListItemBindingImpl;
import com.velvinia.vod.databinding.VodRankItemBindingImpl;
import com.velvinia.vod.databinding.VodSearchSuggestBinding;
import com.velvinia.vod.databinding.VodSearchTitleBinding;
import com.velvinia.vod.databinding.VodSpeedItemBinding;
import com.velvinia.vod.databinding.VodTopicBinding;
import com.velvinia.vod.databinding.VodTopicBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of the video and sb modules to their binding classes. A merge
 * layout (the comment rows) whose inflation added a single view is bound from that view alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local codes serve only as switch labels. Each must be distinct, because Java rejects two
     * equal case labels in one switch, and each must be above 0. Their order and the gaps between
     * them carry no meaning: 1 to 56 are all taken, then 60, 66 to 68, 80 to 82, 91 to 93 and 101
     * to 107, 73 codes in all.
     */
    private static final int LAYOUT_ACTIVITYVODNETFLIX = 1;
    private static final int LAYOUT_ACTIVITYVODSEARCH = 2;
    private static final int LAYOUT_ITEMARTICLELIST = 3;
    private static final int LAYOUT_ITEMDOWNLOADGROUP = 4;
    private static final int LAYOUT_ITEMDOWNLOADLIST = 5;
    private static final int LAYOUT_ITEMFEEDBACK = 6;
    private static final int LAYOUT_ITEMGROUP = 7;
    private static final int LAYOUT_ITEMHISTORYVOD = 8;
    private static final int LAYOUT_ITEMHISTORYVODSELECT = 9;
    /**
     * Code 10 is the pay-log row. The lookup maps R.layout.item_pay_logs to it, and the case for
     * 10 builds a PayOrderItemBinding once the tag matches.
     */
    private static final int LAYOUT_ITEMPAYLOGS = 10;
    private static final int LAYOUT_ITEMTHREADTAB = 11;
    private static final int LAYOUT_ITEMTRADEVOUCHER = 12;
    private static final int LAYOUT_ITEMTRADEWAY = 13;
    private static final int LAYOUT_ITEMVIDEOGROUP = 14;
    private static final int LAYOUT_ITEMVOD1 = 15;
    private static final int LAYOUT_ITEMVOD4 = 16;
    private static final int LAYOUT_ITEMVOD6 = 17;
    private static final int LAYOUT_ITEMVOD7 = 18;
    private static final int LAYOUT_ITEMVODCATEGORY1 = 19;
    private static final int LAYOUT_ITEMVODCINEMA2 = 20;
    private static final int LAYOUT_ITEMVODDETAILLABEL = 21;
    private static final int LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG = 22;
    private static final int LAYOUT_ITEMVODLABEL1 = 23;
    private static final int LAYOUT_ITEMVODLIST = 24;
    private static final int LAYOUT_ITEMVODMOVIEREVIEW = 25;
    private static final int LAYOUT_ITEMVODRECOMMEND = 26;
    private static final int LAYOUT_ITEMVODSEARCHHISTORY = 27;
    private static final int LAYOUT_ITEMVODSEARCHSUGGEST = 28;
    /**
     * Codes 101 to 107 are declared between 28 and 29, out of numeric order. Only the value
     * counts, so a new layout may take any unused positive value, for example 57, 58 or 59.
     */
    private static final int LAYOUT_ITEMVODSEARCHHOTKEY = 101;
    private static final int LAYOUT_ITEMVODSEARCH = 102;
    private static final int LAYOUT_ITEMVODNETFLIX = 103;
    private static final int LAYOUT_ITEMVODSECTION3 = 104;
    private static final int LAYOUT_ITEMVODSEARCHTAB = 105;
    private static final int LAYOUT_ITEMVOD2 = 106;
    private static final int LAYOUT_ITEMVODBITRATEDIALOG = 107;
    /**
     * The speed popup takes 29, while the other three popups below take 91 to 93. Nothing groups
     * the codes by kind; each is looked up only by its exact value.
     */
    private static final int LAYOUT_ITEMVODSPEEDPOPUP = 29;
    private static final int LAYOUT_ITEMVODSOURCEPOPUP = 91;
    private static final int LAYOUT_ITEMVODEPISODEPOPUP = 92;
    private static final int LAYOUT_ITEMVODBITRATEPOPUP = 93;
    /**
     * Codes 30 to 38 are plain single-root layouts. Each one is handled by the single-view
     * getDataBinder alone; the View[] form returns null for them.
     */
    private static final int LAYOUT_ITEMVODSUBCATE = 30;
    private static final int LAYOUT_ITEMVODSUBCATE2 = 31;
    private static final int LAYOUT_ITEMVODSUBCATE12 = 32;
    private static final int LAYOUT_ITEMVODSUBRANK = 33;
    private static final int LAYOUT_ITEMVODTAB = 34;
    private static final int LAYOUT_ITEMVODTOPIC = 35;
    private static final int LAYOUT_ITEMVODTOPIC2 = 36;
    private static final int LAYOUT_ITEMVODTOPICLIST2 = 37;
    private static final int LAYOUT_VIEWVODSUBSCRIBETIP = 38;
    /**
     * Codes 39 to 47 are the nine comment layouts that both getDataBinder forms handle. The View[]
     * form has cases for these nine and no others.
     */
    private static final int LAYOUT_VIEWARTICLECOMMENTDETAIL = 39;
    private static final int LAYOUT_VIEWARTICLECOMMENTREPLY = 40;
    private static final int LAYOUT_VIEWARTICLECOMMENTREPLYSUB = 41;
    private static final int LAYOUT_VIEWTHREADCOMMENTREPLY = 42;
    private static final int LAYOUT_VIEWTHREADCOMMENTREPLYSUB = 43;
    private static final int LAYOUT_VIEWVIDEOCOMMENTREPLY = 44;
    private static final int LAYOUT_VIEWVIDEOCOMMENTREPLYSUB = 45;
    private static final int LAYOUT_VIEWVODCOMMENTREPLY = 46;
    private static final int LAYOUT_VIEWVODCOMMENTREPLYSUB = 47;
    /**
     * Codes 48 to 51 are comment layouts as well, but only the single-view form handles them. It
     * passes the view itself to the binding constructor instead of an array, and the View[] form
     * returns null for them.
     */
    private static final int LAYOUT_VIEWARTICLECOMMENT = 48;
    private static final int LAYOUT_VIEWTHREADCOMMENT = 49;
    private static final int LAYOUT_VIEWTHREADCOMMENTDETAIL = 50;
    private static final int LAYOUT_VIEWVIDEOCOMMENTDETAIL = 51;
    /**
     * Codes 52 to 56 continue the run without a gap. LAYOUT_ACTIVITYVODTOPIC is 53 even though its
     * put comes second in the static block.
     */
    private static final int LAYOUT_ITEMSUBSCRIBEVOD = 52;
    private static final int LAYOUT_ACTIVITYVODTOPIC = 53;
    private static final int LAYOUT_ITEMVODBLOCK = 54;
    private static final int LAYOUT_ITEMVODGENERAL = 55;
    private static final int LAYOUT_ITEMVODTOPICLIST = 56;
    /**
     * From here the values jump to 60, 66 and 80 to 82, with 67 and 68 declared after them. None
     * of the gaps is used, so they stay free for new layouts.
     */
    private static final int LAYOUT_ITEMVODSECTION = 60;
    private static final int LAYOUT_FRAGMENTVODDETAIL = 66;
    private static final int LAYOUT_ITEMVODSOURCEDETAIL = 80;
    private static final int LAYOUT_ITEMVODDETAILEPISODE = 81;
    private static final int LAYOUT_ITEMVODEPISODEDIALOG = 82;
    private static final int LAYOUT_ITEMSHELFVIDEOSELECT = 67;
    private static final int LAYOUT_ITEMSHELFCINEMASELECT = 68;

    /** 0 means the layout is not this module's, so the local codes start at 1. */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    /**
     * Holds 73 entries, the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, so the 52 given to both
     * tables is only a starting size. Each table grows as the static block fills it.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(52);

    static {
        // Each put ties an R.layout id of this package to its local code. To add a layout, give it
        // a LAYOUT_ constant, a put here, a tag put further down and a case in getDataBinder.
        // Without the put here, getDataBinder returns null for that layout even if a case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_netflix, LAYOUT_ACTIVITYVODNETFLIX);
        // The order of the puts has no effect. SparseIntArray keeps its keys sorted and finds them
        // by binary search, so activity_vod_topic may come here although its code is 53.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_topic, LAYOUT_ACTIVITYVODTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_search, LAYOUT_ACTIVITYVODSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_group, LAYOUT_ITEMDOWNLOADGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod, LAYOUT_ITEMHISTORYVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod_select, LAYOUT_ITEMHISTORYVODSELECT);
        // Trace: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_pay_logs) returns 10, which selects
        // the LAYOUT_ITEMPAYLOGS case in the single-view getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_logs, LAYOUT_ITEMPAYLOGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thread_tab, LAYOUT_ITEMTHREADTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_voucher, LAYOUT_ITEMTRADEVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_way, LAYOUT_ITEMTRADEWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_group, LAYOUT_ITEMVIDEOGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod1, LAYOUT_ITEMVOD1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod4, LAYOUT_ITEMVOD4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod6, LAYOUT_ITEMVOD6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod7, LAYOUT_ITEMVOD7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_category1, LAYOUT_ITEMVODCATEGORY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_cinema2, LAYOUT_ITEMVODCINEMA2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_label, LAYOUT_ITEMVODDETAILLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_download_dialog, LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_label1, LAYOUT_ITEMVODLABEL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_list, LAYOUT_ITEMVODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_movie_review, LAYOUT_ITEMVODMOVIEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_recommend, LAYOUT_ITEMVODRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_history, LAYOUT_ITEMVODSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_suggest, LAYOUT_ITEMVODSEARCHSUGGEST);
        // Maps to 101, the first of the codes above 100. These layouts are looked up exactly like
        // the others.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_hot_key, LAYOUT_ITEMVODSEARCHHOTKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search, LAYOUT_ITEMVODSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_netflix, LAYOUT_ITEMVODNETFLIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section3, LAYOUT_ITEMVODSECTION3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_tab, LAYOUT_ITEMVODSEARCHTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod2, LAYOUT_ITEMVOD2);
        // The speed popup maps to 29, which sits in the low range, while the source, episode and
        // bitrate popups below map to 91 to 93.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_speed_popup, LAYOUT_ITEMVODSPEEDPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_popup, LAYOUT_ITEMVODSOURCEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_popup, LAYOUT_ITEMVODEPISODEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_popup, LAYOUT_ITEMVODBITRATEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_dialog, LAYOUT_ITEMVODBITRATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate, LAYOUT_ITEMVODSUBCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate2, LAYOUT_ITEMVODSUBCATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate12, LAYOUT_ITEMVODSUBCATE12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_rank, LAYOUT_ITEMVODSUBRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_tab, LAYOUT_ITEMVODTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic, LAYOUT_ITEMVODTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic2, LAYOUT_ITEMVODTOPIC2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list2, LAYOUT_ITEMVODTOPICLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_subscribe_tip, LAYOUT_VIEWVODSUBSCRIBETIP);
        // These nine puts register the comment layouts whose binding constructors take a View[].
        // Both getDataBinder forms have cases for them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_detail, LAYOUT_VIEWARTICLECOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply, LAYOUT_VIEWARTICLECOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply_sub, LAYOUT_VIEWARTICLECOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply, LAYOUT_VIEWTHREADCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply_sub, LAYOUT_VIEWTHREADCOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply, LAYOUT_VIEWVIDEOCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply_sub, LAYOUT_VIEWVIDEOCOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply, LAYOUT_VIEWVODCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply_sub, LAYOUT_VIEWVODCOMMENTREPLYSUB);
        // These four comment layouts are built from a single view. A call to the View[] form with
        // any of them gets null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment, LAYOUT_VIEWARTICLECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment, LAYOUT_VIEWTHREADCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_detail, LAYOUT_VIEWTHREADCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_detail, LAYOUT_VIEWVIDEOCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_vod, LAYOUT_ITEMSUBSCRIBEVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_block, LAYOUT_ITEMVODBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_general, LAYOUT_ITEMVODGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list, LAYOUT_ITEMVODTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section, LAYOUT_ITEMVODSECTION);
        // fragment_vod_detail maps to 66, item_vod_source_detail to 80, and the two episode
        // layouts to 81 and 82.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_detail, LAYOUT_FRAGMENTVODDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_detail, LAYOUT_ITEMVODSOURCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_episode, LAYOUT_ITEMVODDETAILEPISODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_dialog, LAYOUT_ITEMVODEPISODEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_video_select, LAYOUT_ITEMSHELFVIDEOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_cinema_select, LAYOUT_ITEMSHELFCINEMASELECT);
        // Each tag is "layout/", then the layout file's name, then "_0". It is the same string
        // that the layout's case in getDataBinder compares the view tag against. The two spellings
        // must stay equal, or a correctly inflated view is rejected with IllegalArgumentException.
        TAG_TO_LAYOUT_ID.put("layout/activity_vod_netflix_0", R.layout.activity_vod_netflix);
        TAG_TO_LAYOUT_ID.put("layout/activity_vod_topic_0", R.layout.activity_vod_topic);
        TAG_TO_LAYOUT_ID.put("layout/activity_vod_search_0", R.layout.activity_vod_search);
        TAG_TO_LAYOUT_ID.put("layout/item_article_list_0", R.layout.item_article_list);
        TAG_TO_LAYOUT_ID.put("layout/item_download_group_0", R.layout.item_download_group);
        TAG_TO_LAYOUT_ID.put("layout/item_download_list_0", R.layout.item_download_list);
        TAG_TO_LAYOUT_ID.put("layout/item_feedback_0", R.layout.item_feedback);
        TAG_TO_LAYOUT_ID.put("layout/item_group_0", R.layout.item_group);
        TAG_TO_LAYOUT_ID.put("layout/item_history_vod_0", R.layout.item_history_vod);
        TAG_TO_LAYOUT_ID.put("layout/item_history_vod_select_0", R.layout.item_history_vod_select);
        // Trace: getLayoutId("layout/item_pay_logs_0") returns R.layout.item_pay_logs. Passing
        // that id on to getDataBinder then gives code 10.
        TAG_TO_LAYOUT_ID.put("layout/item_pay_logs_0", R.layout.item_pay_logs);
        TAG_TO_LAYOUT_ID.put("layout/item_thread_tab_0", R.layout.item_thread_tab);
        TAG_TO_LAYOUT_ID.put("layout/item_trade_voucher_0", R.layout.item_trade_voucher);
        TAG_TO_LAYOUT_ID.put("layout/item_trade_way_0", R.layout.item_trade_way);
        TAG_TO_LAYOUT_ID.put("layout/item_video_group_0", R.layout.item_video_group);
        TAG_TO_LAYOUT_ID.put("layout/item_vod1_0", R.layout.item_vod1);
        TAG_TO_LAYOUT_ID.put("layout/item_vod4_0", R.layout.item_vod4);
        TAG_TO_LAYOUT_ID.put("layout/item_vod6_0", R.layout.item_vod6);
        TAG_TO_LAYOUT_ID.put("layout/item_vod7_0", R.layout.item_vod7);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_category1_0", R.layout.item_vod_category1);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_cinema2_0", R.layout.item_vod_cinema2);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_detail_label_0", R.layout.item_vod_detail_label);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_episode_download_dialog_0", R.layout.item_vod_episode_download_dialog);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_label1_0", R.layout.item_vod_label1);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_list_0", R.layout.item_vod_list);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_movie_review_0", R.layout.item_vod_movie_review);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_recommend_0", R.layout.item_vod_recommend);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_search_history_0", R.layout.item_vod_search_history);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_search_suggest_0", R.layout.item_vod_search_suggest);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_search_hot_key_0", R.layout.item_vod_search_hot_key);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_search_0", R.layout.item_vod_search);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_netflix_0", R.layout.item_vod_netflix);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_section3_0", R.layout.item_vod_section3);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_search_tab_0", R.layout.item_vod_search_tab);
        TAG_TO_LAYOUT_ID.put("layout/item_vod2_0", R.layout.item_vod2);
        // The tag entries follow the same order as the lookup puts above, line for line, which
        // makes it easy to check that each layout has both entries.
        TAG_TO_LAYOUT_ID.put("layout/item_vod_speed_popup_0", R.layout.item_vod_speed_popup);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_source_popup_0", R.layout.item_vod_source_popup);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_episode_popup_0", R.layout.item_vod_episode_popup);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_bitrate_popup_0", R.layout.item_vod_bitrate_popup);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_bitrate_dialog_0", R.layout.item_vod_bitrate_dialog);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_sub_cate_0", R.layout.item_vod_sub_cate);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_sub_cate2_0", R.layout.item_vod_sub_cate2);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_sub_cate12_0", R.layout.item_vod_sub_cate12);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_sub_rank_0", R.layout.item_vod_sub_rank);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_tab_0", R.layout.item_vod_tab);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_topic_0", R.layout.item_vod_topic);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_topic2_0", R.layout.item_vod_topic2);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_topic_list2_0", R.layout.item_vod_topic_list2);
        // view_vod_subscribe_tip is registered under its "_0" tag like every other layout here. No
        // entry in this table uses any other suffix.
        TAG_TO_LAYOUT_ID.put("layout/view_vod_subscribe_tip_0", R.layout.view_vod_subscribe_tip);
        TAG_TO_LAYOUT_ID.put("layout/view_article_comment_detail_0", R.layout.view_article_comment_detail);
        TAG_TO_LAYOUT_ID.put("layout/view_article_comment_reply_0", R.layout.view_article_comment_reply);
        TAG_TO_LAYOUT_ID.put("layout/view_article_comment_reply_sub_0", R.layout.view_article_comment_reply_sub);
        TAG_TO_LAYOUT_ID.put("layout/view_thread_comment_reply_0", R.layout.view_thread_comment_reply);
        TAG_TO_LAYOUT_ID.put("layout/view_thread_comment_reply_sub_0", R.layout.view_thread_comment_reply_sub);
        TAG_TO_LAYOUT_ID.put("layout/view_video_comment_reply_0", R.layout.view_video_comment_reply);
        TAG_TO_LAYOUT_ID.put("layout/view_video_comment_reply_sub_0", R.layout.view_video_comment_reply_sub);
        TAG_TO_LAYOUT_ID.put("layout/view_vod_comment_reply_0", R.layout.view_vod_comment_reply);
        TAG_TO_LAYOUT_ID.put("layout/view_vod_comment_reply_sub_0", R.layout.view_vod_comment_reply_sub);
        TAG_TO_LAYOUT_ID.put("layout/view_article_comment_0", R.layout.view_article_comment);
        TAG_TO_LAYOUT_ID.put("layout/view_thread_comment_0", R.layout.view_thread_comment);
        TAG_TO_LAYOUT_ID.put("layout/view_thread_comment_detail_0", R.layout.view_thread_comment_detail);
        TAG_TO_LAYOUT_ID.put("layout/view_video_comment_detail_0", R.layout.view_video_comment_detail);
        TAG_TO_LAYOUT_ID.put("layout/item_subscribe_vod_0", R.layout.item_subscribe_vod);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_block_0", R.layout.item_vod_block);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_general_0", R.layout.item_vod_general);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_topic_list_0", R.layout.item_vod_topic_list);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_section_0", R.layout.item_vod_section);
        TAG_TO_LAYOUT_ID.put("layout/fragment_vod_detail_0", R.layout.fragment_vod_detail);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_source_detail_0", R.layout.item_vod_source_detail);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_detail_episode_0", R.layout.item_vod_detail_episode);
        TAG_TO_LAYOUT_ID.put("layout/item_vod_episode_dialog_0", R.layout.item_vod_episode_dialog);
        TAG_TO_LAYOUT_ID.put("layout/item_shelf_video_select_0", R.layout.item_shelf_video_select);
        // The last of the 73 tag entries. A layout registered in the lookup without an entry here
        // makes getLayoutId return 0 for its tag, while getDataBinder still binds it.
        TAG_TO_LAYOUT_ID.put("layout/item_shelf_cinema_select_0", R.layout.item_shelf_cinema_select);
    }

    /**
     * Builds the binding for a single root view. The layout id picks the local code, the tag
     * confirms which layout was inflated, and that code's case constructs the binding. Each of the
     * 73 codes in the lookup has a case, and each case either returns or throws, so null comes
     * back only for a layout absent from the lookup.
     */
    @Override
    public final ItemBinder getDataBinder(View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key. Such a layout skips the tag check
        // entirely and reaches the final return null, so a view from elsewhere never raises an
        // exception here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for registered layouts. A registered layout whose root has no
            // tag fails with RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Each case compares with the literal first, as in "...".equals(tag). A tag that
                // is not a String therefore just fails the comparison and leads to the
                // IllegalArgumentException, never to a ClassCastException.
                case LAYOUT_ACTIVITYVODNETFLIX: {
                    if ("layout/activity_vod_netflix_0".equals(tag)) {
                        // activity_vod_netflix is bound with TopicHeaderBinding. The binding class
                        // names in this switch do not always follow the layout names, so read the
                        // case before reusing a class for another layout.
                        return new TopicHeaderBinding(view);
                    }
                    // The message carries the received tag, through its toString, so a tag from
                    // another layout or with another suffix shows up in the exception text.
                    throw new IllegalArgumentException("The tag for activity_vod_netflix is invalid. Received: " + tag);
                }
                // item_vod_block, item_vod_general and item_vod_list all build
                // VodListItemBindingImpl. A change to that class reaches all three layouts.
                case LAYOUT_ITEMVODBLOCK: {
                    if ("layout/item_vod_block_0".equals(tag)) {
                        return new VodListItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_block is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODGENERAL: {
                    if ("layout/item_vod_general_0".equals(tag)) {
                        return new VodListItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_general is invalid. Received: " + tag);
                }
                // Classes written with their full package name here work the same as the imported
                // ones; only the way the name is spelled differs.
                case LAYOUT_ITEMVODTOPICLIST: {
                    if ("layout/item_vod_topic_list_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodTopicListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_topic_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVODDETAIL: {
                    if ("layout/fragment_vod_detail_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.FragmentVodDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vod_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSOURCEDETAIL: {
                    if ("layout/item_vod_source_detail_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodSourceDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_source_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODDETAILEPISODE: {
                    if ("layout/item_vod_detail_episode_0".equals(tag)) {
                        // This binding class comes from com.solrovan, not from the vod databinding
                        // package that most cases use.
                        return new com.solrovan.ItemVodDetailEpisodeBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_detail_episode is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODEPISODEDIALOG: {
                    if ("layout/item_vod_episode_dialog_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodEpisodeDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_episode_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSECTION: {
                    if ("layout/item_vod_section_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.VodSectionItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_section is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVODTOPIC: {
                    if ("layout/activity_vod_topic_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ActivityVodTopicBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod_topic is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVODSEARCH: {
                    if ("layout/activity_vod_search_0".equals(tag)) {
                        return new ActivitySearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMARTICLELIST: {
                    if ("layout/item_article_list_0".equals(tag)) {
                        return new ItemArticleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOWNLOADGROUP: {
                    if ("layout/item_download_group_0".equals(tag)) {
                        return new TaskGroupItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_download_group is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDOWNLOADLIST: {
                    if ("layout/item_download_list_0".equals(tag)) {
                        return new DownloadItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_download_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFEEDBACK: {
                    if ("layout/item_feedback_0".equals(tag)) {
                        return new ItemFeedbackBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMGROUP: {
                    if ("layout/item_group_0".equals(tag)) {
                        return new ItemGroupBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
                }
                // item_history_vod builds VodItemBinding3, while item_history_vod_select builds
                // ItemVodCommonBindingImpl, so the two history rows do not share a binding class.
                case LAYOUT_ITEMHISTORYVOD: {
                    if ("layout/item_history_vod_0".equals(tag)) {
                        return new VodItemBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_vod is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHISTORYVODSELECT: {
                    if ("layout/item_history_vod_select_0".equals(tag)) {
                        return new ItemVodCommonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_vod_select is invalid. Received: " + tag);
                }
                // Trace: a view inflated from item_pay_logs with tag "layout/item_pay_logs_0" gets
                // new PayOrderItemBinding(view). The same view tagged "layout/item_pay_logs_1"
                // throws IllegalArgumentException, because only the "_0" string is accepted.
                case LAYOUT_ITEMPAYLOGS: {
                    if ("layout/item_pay_logs_0".equals(tag)) {
                        return new PayOrderItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_logs is invalid. Received: " + tag);
                }
                // item_thread_tab builds TagTabItemBinding2, and item_vod_tab further down builds
                // TagTabItemBinding. The two tab rows use different classes.
                case LAYOUT_ITEMTHREADTAB: {
                    if ("layout/item_thread_tab_0".equals(tag)) {
                        return new TagTabItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_thread_tab is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRADEVOUCHER: {
                    if ("layout/item_trade_voucher_0".equals(tag)) {
                        return new VoucherItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_trade_voucher is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRADEWAY: {
                    if ("layout/item_trade_way_0".equals(tag)) {
                        return new TradeAccountItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_trade_way is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIDEOGROUP: {
                    if ("layout/item_video_group_0".equals(tag)) {
                        return new ItemVideoDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_group is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVOD1: {
                    if ("layout/item_vod1_0".equals(tag)) {
                        return new VodItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod1 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVOD4: {
                    if ("layout/item_vod4_0".equals(tag)) {
                        return new Vod4ItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod4 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVOD6: {
                    if ("layout/item_vod6_0".equals(tag)) {
                        return new VodRankItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod6 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVOD7: {
                    if ("layout/item_vod7_0".equals(tag)) {
                        return new ItemVod7BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod7 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODCATEGORY1: {
                    if ("layout/item_vod_category1_0".equals(tag)) {
                        return new ItemVodCategoryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_category1 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODCINEMA2: {
                    if ("layout/item_vod_cinema2_0".equals(tag)) {
                        return new CinemaItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_cinema2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODDETAILLABEL: {
                    if ("layout/item_vod_detail_label_0".equals(tag)) {
                        return new VodLabelItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_detail_label is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG: {
                    if ("layout/item_vod_episode_download_dialog_0".equals(tag)) {
                        return new EpisodeDownloadItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_episode_download_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODLABEL1: {
                    if ("layout/item_vod_label1_0".equals(tag)) {
                        return new VodLabelItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_label1 is invalid. Received: " + tag);
                }
                // The third layout that builds VodListItemBindingImpl, along with item_vod_block
                // and item_vod_general.
                case LAYOUT_ITEMVODLIST: {
                    if ("layout/item_vod_list_0".equals(tag)) {
                        return new VodListItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODMOVIEREVIEW: {
                    if ("layout/item_vod_movie_review_0".equals(tag)) {
                        return new MovieReviewItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_movie_review is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODRECOMMEND: {
                    if ("layout/item_vod_recommend_0".equals(tag)) {
                        return new VodItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_recommend is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSEARCHHISTORY: {
                    if ("layout/item_vod_search_history_0".equals(tag)) {
                        return new VodSearchTitleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_search_history is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSEARCHSUGGEST: {
                    if ("layout/item_vod_search_suggest_0".equals(tag)) {
                        return new VodSearchSuggestBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_search_suggest is invalid. Received: " + tag);
                }
                // Where a case sits in the switch does not matter. Code 101 is matched by value
                // just as 1 to 28 are.
                case LAYOUT_ITEMVODSEARCHHOTKEY: {
                    if ("layout/item_vod_search_hot_key_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodSearchHotKeyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_search_hot_key is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSEARCH: {
                    if ("layout/item_vod_search_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodSearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODNETFLIX: {
                    if ("layout/item_vod_netflix_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.VodNetflixItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_netflix is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSECTION3: {
                    if ("layout/item_vod_section3_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.VodSection3ItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_section3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSEARCHTAB: {
                    if ("layout/item_vod_search_tab_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodSearchTabBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_search_tab is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVOD2: {
                    if ("layout/item_vod2_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVod2BindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod2 is invalid. Received: " + tag);
                }
                // The speed popup is bound with VodSpeedItemBinding, which is imported. The other
                // popups use fully named classes from the vod databinding package.
                case LAYOUT_ITEMVODSPEEDPOPUP: {
                    if ("layout/item_vod_speed_popup_0".equals(tag)) {
                        return new VodSpeedItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_speed_popup is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSOURCEPOPUP: {
                    if ("layout/item_vod_source_popup_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodSourcePopupBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_source_popup is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODEPISODEPOPUP: {
                    if ("layout/item_vod_episode_popup_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.VodEpisodePopupBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_episode_popup is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODBITRATEPOPUP: {
                    if ("layout/item_vod_bitrate_popup_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodBitratePopupBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_bitrate_popup is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODBITRATEDIALOG: {
                    if ("layout/item_vod_bitrate_dialog_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ItemVodBitrateDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_bitrate_dialog is invalid. Received: " + tag);
                }
                // The three sub-category layouts build VodCardBinding, VodCommonItemBinding and
                // VodCommonItemBinding3. item_vod_topic_list2 further down builds VodCardBinding2.
                case LAYOUT_ITEMVODSUBCATE: {
                    if ("layout/item_vod_sub_cate_0".equals(tag)) {
                        return new VodCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_sub_cate is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSUBCATE2: {
                    if ("layout/item_vod_sub_cate2_0".equals(tag)) {
                        return new VodCommonItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_sub_cate2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSUBCATE12: {
                    if ("layout/item_vod_sub_cate12_0".equals(tag)) {
                        return new VodCommonItemBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_sub_cate12 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODSUBRANK: {
                    if ("layout/item_vod_sub_rank_0".equals(tag)) {
                        return new VodSubRankItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_sub_rank is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODTAB: {
                    if ("layout/item_vod_tab_0".equals(tag)) {
                        return new TagTabItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_tab is invalid. Received: " + tag);
                }
                // The class suffix does not follow the layout suffix here. item_vod_topic builds
                // VodTopicBinding2, and item_vod_topic2 builds VodTopicBinding.
                case LAYOUT_ITEMVODTOPIC: {
                    if ("layout/item_vod_topic_0".equals(tag)) {
                        return new VodTopicBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_topic is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODTOPIC2: {
                    if ("layout/item_vod_topic2_0".equals(tag)) {
                        return new VodTopicBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_topic2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVODTOPICLIST2: {
                    if ("layout/item_vod_topic_list2_0".equals(tag)) {
                        return new VodCardBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for item_vod_topic_list2 is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVODSUBSCRIBETIP: {
                    if ("layout/view_vod_subscribe_tip_0".equals(tag)) {
                        return new SubscribeHeaderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for view_vod_subscribe_tip is invalid. Received: " + tag);
                }
                // For the nine comment layouts, the single view is wrapped in a one-element array
                // and passed to the same View[] constructor that the array form calls. One root
                // therefore ends up in the same state by either path.
                case LAYOUT_VIEWARTICLECOMMENTDETAIL: {
                    if ("layout/view_article_comment_detail_0".equals(tag)) {
                        return new ItemArticleCommentBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_detail is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWARTICLECOMMENTREPLY: {
                    if ("layout/view_article_comment_reply_0".equals(tag)) {
                        return new ArticleCommentReplyBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
                    if ("layout/view_article_comment_reply_sub_0".equals(tag)) {
                        return new ItemCommentReplyBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_reply_sub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENTREPLY: {
                    if ("layout/view_thread_comment_reply_0".equals(tag)) {
                        return new CommentReplyUserItemBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
                    if ("layout/view_thread_comment_reply_sub_0".equals(tag)) {
                        return new CommentReplyItemBinding2(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment_reply_sub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOCOMMENTREPLY: {
                    if ("layout/view_video_comment_reply_0".equals(tag)) {
                        return new VideoCommentReplyBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_video_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
                    if ("layout/view_video_comment_reply_sub_0".equals(tag)) {
                        return new VideoCommentReplyBinding2(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_video_comment_reply_sub is invalid. Received: " + tag);
                }
                // Again the suffixes cross: view_vod_comment_reply builds VodCommentReplyBinding2,
                // and view_vod_comment_reply_sub builds VodCommentReplyBinding. The View[] form
                // below keeps the same pairing.
                case LAYOUT_VIEWVODCOMMENTREPLY: {
                    if ("layout/view_vod_comment_reply_0".equals(tag)) {
                        return new VodCommentReplyBinding2(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_vod_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVODCOMMENTREPLYSUB: {
                    if ("layout/view_vod_comment_reply_sub_0".equals(tag)) {
                        return new VodCommentReplyBinding(new View[] {view});
                    }
                    throw new IllegalArgumentException("The tag for view_vod_comment_reply_sub is invalid. Received: " + tag);
                }
                // These four comment layouts take the view directly. The View[] form has no case
                // for them.
                case LAYOUT_VIEWARTICLECOMMENT: {
                    if ("layout/view_article_comment_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ViewArticleCommentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENT: {
                    if ("layout/view_thread_comment_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ViewThreadCommentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENTDETAIL: {
                    if ("layout/view_thread_comment_detail_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ViewThreadCommentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment_detail is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOCOMMENTDETAIL: {
                    if ("layout/view_video_comment_detail_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.VideoCommentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_comment_detail is invalid. Received: " + tag);
                }
                // item_subscribe_vod and the two shelf select rows build classes named in full
                // from the vod databinding package.
                case LAYOUT_ITEMSUBSCRIBEVOD: {
                    if ("layout/item_subscribe_vod_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.SubscribeVodItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_subscribe_vod is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSHELFVIDEOSELECT: {
                    if ("layout/item_shelf_video_select_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.ShelfVideoSelectBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_shelf_video_select is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSHELFCINEMASELECT: {
                    if ("layout/item_shelf_cinema_select_0".equals(tag)) {
                        return new com.velvinia.vod.databinding.CinemaSelectItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for item_shelf_cinema_select is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, because every registered code has a case above
        // that ends in a return or a throw.
        return null;
    }

    /**
     * Builds the binding when a layout's root yields several views. Only the tag of views[0] is
     * read; the tags of the other views are neither checked nor needed. The whole array goes to
     * the constructor.
     */
    @Override
    public final ItemBinder getDataBinder(View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so it never reaches views[0] and
        // never throws.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The same lookup as in the single-view form. A layout absent from the table returns null
        // without reading any tag.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // The first view must carry a tag. An untagged views[0] of a registered layout fails
            // with RuntimeException, as in the single-view form.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the nine comment layouts with codes 39 to 47 have cases here. For the other 64
            // registered codes, the tag is still checked for null, and then the switch falls
            // through to return null.
            switch (localizedLayoutId) {
                // Trace: getDataBinder(new View[] {a, b}, R.layout.view_article_comment_detail)
                // looks up code 39. If a is tagged "layout/view_article_comment_detail_0", the
                // result is ItemArticleCommentBinding over both a and b.
                case LAYOUT_VIEWARTICLECOMMENTDETAIL: {
                    if ("layout/view_article_comment_detail_0".equals(tag)) {
                        return new ItemArticleCommentBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_detail is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWARTICLECOMMENTREPLY: {
                    if ("layout/view_article_comment_reply_0".equals(tag)) {
                        return new ArticleCommentReplyBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
                    if ("layout/view_article_comment_reply_sub_0".equals(tag)) {
                        return new ItemCommentReplyBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_article_comment_reply_sub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENTREPLY: {
                    if ("layout/view_thread_comment_reply_0".equals(tag)) {
                        return new CommentReplyUserItemBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
                    if ("layout/view_thread_comment_reply_sub_0".equals(tag)) {
                        return new CommentReplyItemBinding2(views);
                    }
                    throw new IllegalArgumentException("The tag for view_thread_comment_reply_sub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOCOMMENTREPLY: {
                    if ("layout/view_video_comment_reply_0".equals(tag)) {
                        return new VideoCommentReplyBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_video_comment_reply is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
                    if ("layout/view_video_comment_reply_sub_0".equals(tag)) {
                        return new VideoCommentReplyBinding2(views);
                    }
                    throw new IllegalArgumentException("The tag for view_video_comment_reply_sub is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVODCOMMENTREPLY: {
                    if ("layout/view_vod_comment_reply_0".equals(tag)) {
                        return new VodCommentReplyBinding2(views);
                    }
                    throw new IllegalArgumentException("The tag for view_vod_comment_reply is invalid. Received: " + tag);
                }
                // As in the single-view form, the "_sub" layout builds VodCommentReplyBinding, and
                // view_vod_comment_reply builds VodCommentReplyBinding2.
                case LAYOUT_VIEWVODCOMMENTREPLYSUB: {
                    if ("layout/view_vod_comment_reply_sub_0".equals(tag)) {
                        return new VodCommentReplyBinding(views);
                    }
                    throw new IllegalArgumentException("The tag for view_vod_comment_reply_sub is invalid. Received: " + tag);
                }
            }
        }
        // Returned for an unregistered layout, and for a registered layout outside the nine merge
        // cases, once its tag has passed the null check.
        return null;
    }

    /**
     * Maps a tag string back to its R.layout id, with 0 meaning unknown. Trace:
     * "layout/item_vod4_0" gives R.layout.item_vod4, while "layout/item_vod4_1" and null both give
     * 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 straight away, without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAG_TO_LAYOUT_ID.get(tag);
        // The null check comes before unboxing. Returning tmpVal directly for an unknown tag would
        // unbox null and throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the other mappers this one relies on, here only the androidx base-adapters mapper.
     * Each call returns a new ArrayList holding a new instance, so callers may change the list
     * without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base-adapters mapper is created fresh on every call; no instance is kept in a field
        // of this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
