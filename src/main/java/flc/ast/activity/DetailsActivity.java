/*
 * Shows one item held in the static myBean: its thumbnail is loaded with Glide, and its name,
 * actor, up to three tags and description go into the bound views. When myBean is null nothing is
 * filled, so it must be set before this screen opens.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDetailsBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class DetailsActivity extends BaseAc<ActivityDetailsBinding> {
    public static StkResBean myBean;

    /**
     * Prepends each of the first three tags, so they come out reversed with a trailing space:
     * ["a","b","c","d"] gives "c b a ", and an empty list gives "".
     */
    private String getKind(List<String> list) {
        String kind = "";
        for (int i = 0; i < Math.min(3, list.size()); i++) {
            kind = list.get(i) + " " + kind;
        }
        return kind;
    }

    @Override
    public void initData() {
        if (myBean == null) {
            return;
        }
        Glide.with(this).load(myBean.getThumbUrl()).into(this.mDataBinding.ivDetailsImg);
        this.mDataBinding.tvDetailsName.setText(myBean.getName());
        this.mDataBinding.tvDetailsActor.setText(myBean.getActor());
        this.mDataBinding.tvDetailsType.setText(getKind(myBean.getTagNameList()));
        this.mDataBinding.tvDetailsDesc.setText(myBean.getDesc());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.ivDetailsBack.setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }
}
