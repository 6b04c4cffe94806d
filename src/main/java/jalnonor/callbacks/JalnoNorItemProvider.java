/*
 * Serves as one item provider class for several list adapters, with viewType choosing the layout
 * to inflate and how an item is bound into it. getItemViewType reports the item type, and
 * getLayoutId picks one of nine item layouts. convert casts the item to the bean that matches the
 * branch and fills the views, loading images through Glide. viewType and the item's class must
 * agree, because each branch casts without checking.
 */
package jalnonor.callbacks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.jalnonor.lib.view.PixelColorMaterial;

import dunwei.bei.chuanshu.R;

import flc.ast.bean.MyBgBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MySearchBean;
import flc.ast.bean.MyShapeBean;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.bean.StkResBean;

public final class JalnoNorItemProvider extends BaseItemProvider {
    /**
     * 0 is color material, 1 background, 2 color, 3 home resource, 4 image id, 5 palette resource,
     * 6 search text and 7 shape. Any other value is the template image. The same index drives both
     * getLayoutId and convert.
     */
    public final int viewType;

    public JalnoNorItemProvider(int i) {
        this.viewType = i;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getItemViewType() {
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            default:
                return 1;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final int getLayoutId() {
        // The layout chosen here must contain the view IDs that the matching branch of convert
        // looks up; otherwise getView fails at bind time.
        switch (this.viewType) {
            case 0:
                return R.layout.item_pd_material;
            case 1:
                return R.layout.item_back;
            case 2:
                return R.layout.item_color;
            case 3:
                return R.layout.item_home;
            case 4:
                return R.layout.item_image;
            case 5:
                return R.layout.item_palette;
            case 6:
                return R.layout.item_search;
            case 7:
                return R.layout.item_shape;
            default:
                return R.layout.item_temp;
        }
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                // Material rows show the color number in brackets, a swatch of the color value and
                // the use count. For example, colorNum 12 and useCount 3 give "[12]" and "x3".
                PixelColorMaterial pixelColorMaterial = (PixelColorMaterial) obj;
                ((TextView) baseViewHolder.getView(R.id.tvColorNum)).setText("[" + pixelColorMaterial.colorNum + "]");
                ((ImageView) baseViewHolder.getView(R.id.ivColor)).setImageDrawable(new ColorDrawable(pixelColorMaterial.colorValue));
                ((TextView) baseViewHolder.getView(R.id.tvCount)).setText("x" + pixelColorMaterial.useCount);
                return;
            case 1:
                MyBgBean myBgBean = (MyBgBean) obj;
                // The background image is a drawable resource id boxed for Glide.
                Glide.with(getContext()).load(Integer.valueOf(myBgBean.getBgImg())).into((ImageView) baseViewHolder.getView(R.id.ivBackItemImg));
                // The selection mark is shown or hidden on every bind, so a recycled row never
                // keeps the mark from an earlier item.
                if (myBgBean.selected) {
                    baseViewHolder.getView(R.id.tvBackItemSel).setVisibility(View.VISIBLE);
                    return;
                } else {
                    baseViewHolder.getView(R.id.tvBackItemSel).setVisibility(View.GONE);
                    return;
                }
            case 2:
                ((CircleRelativeLayout) baseViewHolder.getView(R.id.crColorItemColor)).setColor(Color.parseColor(((MyColorBean) obj).getColor()));
                return;
            case 3:
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeItemImg));
                baseViewHolder.setText(R.id.tvHomeItemName, stkResBean.getName());
                return;
            case 4:
                // Here the item itself is the image resource id, passed to Glide as an Integer.
                Glide.with(getContext()).load((Integer) obj).into((ImageView) baseViewHolder.getView(R.id.ivImageItemImg));
                return;
            case 5:
                StkResBean paletteResBean = (StkResBean) obj;
                Glide.with(getContext()).load(paletteResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivPaletteItemImg));
                // Palette rows show a name and thumbnail like the home rows, plus a description
                // line.
                baseViewHolder.setText(R.id.tvPaletteItemName, paletteResBean.getName());
                baseViewHolder.setText(R.id.tvPaletteItemDesc, paletteResBean.getDesc());
                return;
            case 6:
                baseViewHolder.setText(R.id.tvSearchItemText, ((MySearchBean) obj).getText());
                return;
            case 7:
                Glide.with(getContext()).load(Integer.valueOf(((MyShapeBean) obj).getShape())).into((ImageView) baseViewHolder.getView(R.id.ivShapeItemImg));
                return;
            default:
                // In the fallback branch the item is again an Integer resource id, but it is bound
                // into the template layout's image view.
                Glide.with(getContext()).load((Integer) obj).into((ImageView) baseViewHolder.getView(R.id.ivTempItemImg));
                return;
        }
    }
}
