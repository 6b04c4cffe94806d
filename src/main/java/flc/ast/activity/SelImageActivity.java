/*
 * Shows fifteen built-in drawables, msk1 to msk15, in a three-column grid. A tap decodes the
 * chosen drawable into PreviewActivity.myBitmap and then opens PreviewActivity, so the bitmap
 * travels through that static field rather than the intent.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.ActivitySelImageBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class SelImageActivity extends BaseAc<ActivitySelImageBinding> {
    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivSelImageBack.setOnClickListener(new ActivityClickListener(this, 7));

        mDataBinding.rvSelImageList.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvSelImageList.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list order sets the grid order, so position 0 is msk1 and position 14 is msk15.
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.drawable.msk1);
        imgs.add(R.drawable.msk2);
        imgs.add(R.drawable.msk3);
        imgs.add(R.drawable.msk4);
        imgs.add(R.drawable.msk5);
        imgs.add(R.drawable.msk6);
        imgs.add(R.drawable.msk7);
        imgs.add(R.drawable.msk8);
        imgs.add(R.drawable.msk9);
        imgs.add(R.drawable.msk10);
        imgs.add(R.drawable.msk11);
        imgs.add(R.drawable.msk12);
        imgs.add(R.drawable.msk13);
        imgs.add(R.drawable.msk14);
        imgs.add(R.drawable.msk15);
        imageAdapter.setList(imgs);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is a drawable resource id, which ImageUtils.getBitmap decodes. The field is
        // assigned before startActivity so PreviewActivity finds this bitmap when it starts.
        PreviewActivity.myBitmap = ImageUtils.getBitmap(imageAdapter.getItem(position));
        startActivity(PreviewActivity.class);
    }
}
