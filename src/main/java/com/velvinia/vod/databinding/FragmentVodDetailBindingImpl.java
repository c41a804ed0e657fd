package com.velvinia.vod.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.text.TextBindingAdapter;

/** fragment_vod_detail bound: the title's name from the VodDetail set, the action row's views as found. */
public final class FragmentVodDetailBindingImpl extends FragmentVodDetailBinding {
    private boolean dirty = true;

    public FragmentVodDetailBindingImpl(View root) {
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
        if (!(variable instanceof VodDetail)) return false;
        setDetail((VodDetail) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        VodDetail d = detail;
        TextBindingAdapter.setText(titleText, d != null ? d.getTitle() : null);
    }
}
