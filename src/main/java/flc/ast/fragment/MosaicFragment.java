/*
 * Shows the newest saved mosaic records and a set of mosaic entry points. Each time the fragment
 * resumes, getData lists files in the app's internal myMosaic folder and shows at most four of
 * them in a two-column grid, or a no-data label when there are none. The four kind tiles and the
 * record items all lead to PreviewActivity: each first puts a Bitmap in its static myBitmap field
 * and then starts the activity. The other buttons only start other activities.
 */
package flc.ast.fragment;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dunwei.bei.chuanshu.R;

import flc.ast.activity.MosaicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SelImageActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentMosaicBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class MosaicFragment extends BaseNoModelFragment<FragmentMosaicBinding> {

    private RecordAdapter recordAdapter;

    /**
     * Only the folder's direct children are read (the false flag), kept in the order the listing
     * returns them.
     */
    private void getData() {
        //马赛克数据
        String mosaicPath = PathUtils.getInternalAppFilesPath() + "/myMosaic";
        List<File> fileList = FileUtils.listFilesInDir(mosaicPath, false);
        if (fileList.size() > 0) {
            List<MyRecordBean> list = new ArrayList<>();
            //获取数据
            int num = Math.min(4, fileList.size());
            for (int i = 0; i < num; i++) {
                list.add(new MyRecordBean(fileList.get(i).getPath()));
            }
            recordAdapter.setList(list);
            mDataBinding.rvMosaicRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvMosaicNoData.setVisibility(View.GONE);
        } else {
            //没有本地数据
            mDataBinding.rvMosaicRecord.setVisibility(View.GONE);
            mDataBinding.tvMosaicNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * res must be a drawable resource id. Each call overwrites any bitmap an earlier tap left in
     * the static field.
     */
    private void gotoMosaic(int res) {
        PreviewActivity.myBitmap = ImageUtils.getBitmap(res);
        startActivity(PreviewActivity.class);
    }

    @Override
    public void initView() {
        //页面统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);

        mDataBinding.ivMosaicStart.setOnClickListener(this);
        mDataBinding.tvMosaicMore1.setOnClickListener(this);
        mDataBinding.tvMosaicMore2.setOnClickListener(this);
        mDataBinding.rlMosaicKind1.setOnClickListener(this);
        mDataBinding.rlMosaicKind2.setOnClickListener(this);
        mDataBinding.rlMosaicKind3.setOnClickListener(this);
        mDataBinding.rlMosaicKind4.setOnClickListener(this);

        // With two columns, the four capped records fill two rows.
        mDataBinding.rvMosaicRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvMosaicRecord.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(this);

        recordAdapter.editMode = false;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mosaic;
    }

    @Override
    public void onClickCallback(View view) {
        // Each kind tile opens the preview with its own bundled drawable. The remaining three
        // buttons start an activity without passing any data.
        switch (view.getId()) {
            case R.id.rlMosaicKind1:
                gotoMosaic(R.drawable.msk1);
                break;
            case R.id.rlMosaicKind2:
                gotoMosaic(R.drawable.msk6);
                break;
            case R.id.rlMosaicKind3:
                gotoMosaic(R.drawable.msk3);
                break;
            case R.id.rlMosaicKind4:
                gotoMosaic(R.drawable.msk4);
                break;
            case R.id.ivMosaicStart:
                startActivity(MosaicActivity.class);
                break;
            case R.id.tvMosaicMore1:
                startActivity(SelImageActivity.class);
                break;
            case R.id.tvMosaicMore2:
                startActivity(RecordActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyRecordBean myRecordBean = recordAdapter.getItem(position);
        // A blank path (null, empty or whitespace only, as StringUtils.isSpace tests it) leaves
        // myBitmap null without calling decodeFile. A file BitmapFactory cannot decode also yields
        // null.
        PreviewActivity.myBitmap = StringUtils.isSpace(myRecordBean.getPath()) ? null : BitmapFactory.decodeFile(myRecordBean.getPath());
        startActivity(PreviewActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is empty, so loading here refreshes the record grid every time this fragment
        // comes back to the foreground.
        getData();
    }
}
