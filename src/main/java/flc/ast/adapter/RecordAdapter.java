/*
 * Shows saved mosaic images through two providers: a single-span provider for layout width and
 * RecordProvider for binding. RecordProvider reads the adapter's editMode on every bind, and each
 * bean's selected field picks the mark icon.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dunwei.bei.chuanshu.R;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Saved mosaic images. In edit mode each item shows a mark that tells whether it is selected.
 */
public class RecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {
    /**
     * Only read while binding, so after flipping it the adapter must rebind its items for marks
     * already on screen to show or hide.
     */
    public boolean editMode = false;

    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new RecordProvider());
    }

    private class RecordProvider extends BaseItemProvider<MyRecordBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public void convert(BaseViewHolder holder, MyRecordBean bean) {
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) holder.getView(R.id.ivRecordItemImg));
            ImageView ivSel = holder.getView(R.id.ivRecordItemSel);
            // GONE, not INVISIBLE, so outside edit mode the mark takes no room in the item.
            ivSel.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The icon is set even while the mark is hidden, so a recycled holder shows the right
            // state as soon as edit mode turns on.
            ivSel.setImageResource(bean.selected ? R.drawable.ic_record_sel_on : R.drawable.ic_record_sel_off);
        }
    }
}
