/*
 * Lists the files saved in the myMosaic folder under the app's internal files path as a two-column
 * grid. A tap either opens the file in PreviewActivity or, in edit mode, selects it for deletion.
 * getData fills the adapter and sets isHaveData, which gates entering edit mode.
 * onItemClickCallback and cancelEdit keep each bean's selected flag and listSel in step, and the
 * delete label shows listSel's size. Deletion hands a DeleteRecordTask to RxUtil, and the static
 * access methods expose listSel, cancelEdit and getData to code outside the class.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dunwei.bei.chuanshu.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityRecordBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private RecordAdapter recordAdapter;
    /**
     * True while taps select items instead of opening them; it is mirrored into
     * recordAdapter.editMode so the adapter draws items in the same mode.
     */
    private boolean isEdit = false;
    /**
     * Paths of the selected records. A path is added only when its bean turns selected and removed
     * when it turns unselected, so each path appears at most once while the flags and this list
     * stay in step.
     */
    private List<String> listSel = new ArrayList<>();
    /**
     * Set by getData; while false the edit button does nothing, so edit mode can't be entered on
     * an empty list.
     */
    private boolean isHaveData = false;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        // The delete label starts at a count of 0, matching the empty listSel.
        mDataBinding.tvRecordDelete.setText(String.format(getString(R.string.delete_num), "0"));
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivRecordBack.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.ivRecordEdit.setOnClickListener(this);
        mDataBinding.tvRecordDelete.setOnClickListener(this);

        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Toggles the tapped bean and its path together. Selecting two items and then
            // deselecting one leaves one path in listSel, so the label is formatted with 1.
            if (recordAdapter.getItem(position).selected) {
                recordAdapter.getItem(position).selected = false;
                listSel.remove(recordAdapter.getItem(position).getPath());
            } else {
                recordAdapter.getItem(position).selected = true;
                listSel.add(recordAdapter.getItem(position).getPath());
            }
            recordAdapter.notifyItemChanged(position);
            mDataBinding.tvRecordDelete.setText(String.format(getString(R.string.delete_num), listSel.size() + ""));
        } else {
            String path = recordAdapter.getItem(position).getPath();
            // The bitmap goes through a static field rather than the intent, so PreviewActivity
            // reads whatever was last assigned here. When the path is blank, null is passed instead of
            // decoding.
            PreviewActivity.myBitmap = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
            startActivity(PreviewActivity.class);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRecordEdit:
                // Ignored when getData found no files.
                if (!isHaveData) {
                    return;
                }
                // A second tap on the edit button leaves edit mode through cancelEdit, which also
                // drops every selection.
                if (isEdit) {
                    cancelEdit();
                } else {
                    isEdit = true;
                    mDataBinding.tvRecordDelete.setVisibility(View.VISIBLE);
                    recordAdapter.editMode = true;
                    recordAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.tvRecordDelete:
                // With nothing selected, no dialog is shown and no task is started.
                if (listSel.size() == 0) {
                    return;
                }
                deleteRecord();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void cancelEdit() {
        // Clears both the path list and every bean's flag, so the next edit session starts with
        // nothing selected and a count of 0.
        listSel.clear();
        isEdit = false;
        mDataBinding.tvRecordDelete.setVisibility(View.GONE);
        for (MyRecordBean bean : recordAdapter.getValidData()) {
            bean.selected = false;
        }
        recordAdapter.editMode = false;
        recordAdapter.notifyDataSetChanged();
        mDataBinding.tvRecordDelete.setText(String.format(getString(R.string.delete_num), "0"));
    }

    private void deleteRecord() {
        // The progress dialog is shown first; only then is the work passed to RxUtil as a
        // DeleteRecordTask bound to this activity.
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new DeleteRecordTask(this));
    }

    // Static accessors to private members
    public static List<String> accessListSel(RecordActivity activity) {
        // Returns the field itself rather than a copy, so a caller's changes alter this activity's
        // selection state.
        return activity.listSel;
    }

    public static void accessCancelEdit(RecordActivity activity) {
        activity.cancelEdit();
    }

    public static void accessGetData(RecordActivity activity) {
        activity.getData();
    }

    @SuppressLint("SetTextI18n")
    private void getData() {
        // The false argument lists only the folder's direct entries, without descending into
        // subfolders.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myMosaic", false);
        // With at least one file, each path becomes a MyRecordBean and replaces the adapter list.
        // Otherwise the grid is hidden and the no-data view is shown.
        if (files.size() > 0) {
            List<MyRecordBean> recordAllBeans = new ArrayList<>();
            for (File file : files) {
                recordAllBeans.add(new MyRecordBean(file.getPath()));
            }
            recordAdapter.setList(recordAllBeans);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.llRecordNoData.setVisibility(View.GONE);
            isHaveData = true;
        } else {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.llRecordNoData.setVisibility(View.VISIBLE);
            isHaveData = false;
        }
    }
}
