/*
 * Shows a three-column grid of nine drawable templates, chosen by the static kind, under a title
 * that matches the set. A tap hands the chosen drawable id to DrawActivity through its static
 * resImg field. Callers must set kind before starting this activity, because initData reads it
 * once when filling the list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import flc.ast.databinding.ActivitySelTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SelTempActivity extends BaseAc<ActivitySelTempBinding> {

    /**
     * The values 0, 1 and 2 pick the kt, jb and sh sets. Being static, it keeps the last value set
     * by any caller. Any other value leaves the title as laid out and loads no items.
     */
    public static int kind;
    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_temp;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSelTempBack.setOnClickListener(new ActivityClickListener(this, 8));

        mDataBinding.rvTempList.setLayoutManager(new GridLayoutManager(mContext, 3));
        tempAdapter = new TempAdapter();
        mDataBinding.rvTempList.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // For example, kind 1 sets the palette_kind2 title and loads jb1 to jb9 through getData2.
        switch (kind) {
            case 0:
                mDataBinding.tvSelTempTitle.setText(R.string.palette_kind1);
                getData1();
                break;
            case 1:
                mDataBinding.tvSelTempTitle.setText(R.string.palette_kind2);
                getData2();
                break;
            case 2:
                mDataBinding.tvSelTempTitle.setText(R.string.palette_kind3);
                getData3();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // resImg is set before startActivity so DrawActivity receives the id of the tapped
        // template.
        DrawActivity.resImg = tempAdapter.getItem(position);
        startActivity(DrawActivity.class);
    }

    /**
     * Each getData method builds a fresh list of nine ids in display order and replaces the
     * adapter's contents with it.
     */
    private void getData1() {
        List<Integer> bgRes = new ArrayList<>();
        bgRes.add(R.drawable.kt1);
        bgRes.add(R.drawable.kt2);
        bgRes.add(R.drawable.kt3);
        bgRes.add(R.drawable.kt4);
        bgRes.add(R.drawable.kt5);
        bgRes.add(R.drawable.kt6);
        bgRes.add(R.drawable.kt7);
        bgRes.add(R.drawable.kt8);
        bgRes.add(R.drawable.kt9);
        tempAdapter.setList(bgRes);
    }

    private void getData2() {
        List<Integer> bgRes = new ArrayList<>();
        bgRes.add(R.drawable.jb1);
        bgRes.add(R.drawable.jb2);
        bgRes.add(R.drawable.jb3);
        bgRes.add(R.drawable.jb4);
        bgRes.add(R.drawable.jb5);
        bgRes.add(R.drawable.jb6);
        bgRes.add(R.drawable.jb7);
        bgRes.add(R.drawable.jb8);
        bgRes.add(R.drawable.jb9);
        tempAdapter.setList(bgRes);
    }

    private void getData3() {
        List<Integer> bgRes = new ArrayList<>();
        bgRes.add(R.drawable.sh1);
        bgRes.add(R.drawable.sh2);
        bgRes.add(R.drawable.sh3);
        bgRes.add(R.drawable.sh4);
        bgRes.add(R.drawable.sh5);
        bgRes.add(R.drawable.sh6);
        bgRes.add(R.drawable.sh7);
        bgRes.add(R.drawable.sh8);
        bgRes.add(R.drawable.sh9);
        tempAdapter.setList(bgRes);
    }
}
