/*
 * Binds the video detail screen by hand. The constructor finds the views by ID, passes most of
 * them to the base constructor, sets the action row's fields afterwards and requests a bind.
 * setDetail stores the detail and sets a single dirty flag. executeBindings clears that flag and
 * writes each field into its view. Every labelled fact goes through line(), so an empty or missing
 * value is passed on as null.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.text.TextBindingAdapter;

/**
 * fragment_vod_detail bound from the VodDetail set: the title, each fact with its label (a fact the
 * title lacks hides its line), the summary and desc, and the source layout shown when the title has
 * play sources; the action row's views as found.
 */
public final class FragmentVodDetailBindingImpl extends FragmentVodDetailBinding {
    /**
     * One boolean stands for all variables; it starts true so the first bind runs even before a
     * detail is set.
     */
    private boolean dirty = true;

    public FragmentVodDetailBindingImpl(View root) {
        // The root itself is passed as the scroll view, so the layout's root must be a
        // NestedScrollView or the cast throws.
        super(root, root.findViewById(R.id.marketing_box), root.findViewById(R.id.title_text),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.year_text), root.findViewById(R.id.desc_text),
                root.findViewById(R.id.cast_list), root.findViewById(R.id.comment_list), root.findViewById(R.id.recommend_list),
                root.findViewById(R.id.source_pager), root.findViewById(R.id.source_layout), root.findViewById(R.id.action_layout),
                root.findViewById(R.id.player_container), (NestedScrollView) root, root.findViewById(R.id.tag_text),
                root.findViewById(R.id.summary_text), root.findViewById(R.id.director_text), root.findViewById(R.id.actor_text),
                root.findViewById(R.id.type_text), root.findViewById(R.id.area_text), root.findViewById(R.id.language_text),
                root.findViewById(R.id.update_text), root.findViewById(R.id.score_text), root.findViewById(R.id.duration_text),
                root.findViewById(R.id.release_text), root.findViewById(R.id.share_text));
        btnFavor = root.findViewById(R.id.btn_favor);
        lytSubscribe = root.findViewById(R.id.lyt_subscribe);
        tagSubscribe = root.findViewById(R.id.tag_subscribe);
        txtPremiere = root.findViewById(R.id.txt_premiere);
        txtSubscribeCount = root.findViewById(R.id.txt_subscribe_count);
        btnSubscribe = root.findViewById(R.id.btn_subscribe);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setDetail(VodDetail vodDetail) {
        detail = vodDetail;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable ID is ignored and any VodDetail is taken. A null fails instanceof and
        // returns false, so setVariable cannot clear the detail, while setDetail(null) does.
        if (!(variable instanceof VodDetail)) return false;
        setDetail((VodDetail) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        VodDetail d = detail;
        TextBindingAdapter.setText(titleText, d != null ? d.getTitle() : null);
        line(scoreText, "评分：", d != null ? d.getScore() : null);
        line(typeText, "类型：", d != null ? d.getType() : null);
        line(yearText, "年份：", d != null ? d.getYear() : null);
        line(areaText, "地区：", d != null ? d.getArea() : null);
        line(languageText, "语言：", d != null ? d.getLanguage() : null);
        line(directorText, "导演：", d != null ? d.getDirector() : null);
        line(actorText, "主演：", d != null ? d.getActor() : null);
        line(durationText, "时长：", d != null ? d.getDuration() : null);
        line(releaseText, "上映：", d != null ? d.getRelease() : null);
        line(updateText, "更新：", d != null ? d.getUpdate() : null);
        // The tags are joined with " / ", so tags A and B become "A / B" after the label;
        // String.join needs a non-null tag list.
        line(tagText, "标签：", d != null ? String.join(" / ", d.getTags()) : null);
        line(summaryText, "", d != null ? d.getSummary() : null);
        line(descText, "简介：", d != null ? d.getDesc() : null);
        // Both source views hide when there is no detail, no play source list, or an empty one.
        boolean hasSources = d != null && d.getPlaySources() != null && !d.getPlaySources().isEmpty();
        sourceLayout.setVisibility(hasSources ? View.VISIBLE : View.GONE);
        sourcePager.setVisibility(hasSources ? View.VISIBLE : View.GONE);
    }

    /** [label][value] on [view], which shows only when there is a value. */
    private static void line(TextView view, String label, @Nullable String value) {
        // A null or zero-length value sends null; otherwise the label is prefixed, so a year of
        // 2020 becomes the year label followed by 2020.
        TextBindingAdapter.setTextOrGone(view, value == null || value.isEmpty() ? null : label + value);
    }
}
