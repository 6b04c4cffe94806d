/*
 * Binds the cells of a picker list through the adapter library's item-provider hook. The code
 * chooses both the layout and the branch taken in convert, and the owning adapter, held as Object
 * and cast on each bind, supplies the selected index that the item's position is compared with.
 * Selection is read again at every bind, so a highlight moves only when the adapter rebinds the
 * affected items.
 */
package providers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jalnonor.lib.model.PdColorBean;
import com.valtaza.jalnonor.lib.ui.JalnoNorColorAdapter;
import com.valtaza.jalnonor.lib.ui.JalnoNorSizeAdapter;

import dunwei.bei.chuanshu.R;

/**
 * Item provider of the pixel-art pickers: code 1 draws a palette colour of JalnoNorColorAdapter,
 * code 2 a grid size of JalnoNorSizeAdapter; the adapter's selected entry is highlighted.
 */
public final class ColorItemProvider extends BaseItemProvider {
    /**
     * Cast to JalnoNorColorAdapter when code is 1 and to JalnoNorSizeAdapter for any other code; a
     * mismatched pairing fails with ClassCastException inside convert.
     */
    public final Object adapter;
    public final int code;

    public ColorItemProvider(Object adapter, int code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public final int getItemViewType() {
        // Both codes report type 1.
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return code == 1 ? R.layout.item_pd_color : R.layout.item_pd_size;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        if (code == 1) {
            JalnoNorColorAdapter colorAdapter = (JalnoNorColorAdapter) adapter;
            PdColorBean bean = (PdColorBean) item;
            // getItemPosition looks the bean up in the adapter's data, e.g. with selectedIndex 4
            // only the fifth swatch gets the dark frame and the rest stay light grey.
            boolean selected = colorAdapter.getItemPosition(bean) == colorAdapter.selectedIndex;
            ((ImageView) baseViewHolder.getView(R.id.ivColor)).setImageDrawable(new ColorDrawable(Color.parseColor(bean.colorString)));
            // A dark frame marks the chosen colour.
            baseViewHolder.itemView.setBackgroundColor(selected ? 0xFF222222 : 0xFFE0E0E0);
        } else {
            // Any code other than 1 takes this branch, not only 2.
            JalnoNorSizeAdapter sizeAdapter = (JalnoNorSizeAdapter) adapter;
            Integer size = (Integer) item;
            boolean selected = sizeAdapter.getItemPosition(size) == sizeAdapter.selectedPosition;
            TextView tvSize = baseViewHolder.getView(R.id.tvPdSize);
            // A size of 16 shows as "16x16".
            tvSize.setText(size + "x" + size);
            tvSize.setTextColor(selected ? Color.WHITE : 0xFF333333);
            tvSize.setBackgroundColor(selected ? 0xFF3F51B5 : 0xFFE0E0E0);
        }
    }
}
