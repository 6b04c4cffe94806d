/*
 * Builds the binding object for each of the app's thirteen data-bound layouts. getDataBinder
 * switches on the layout id, looks up each child view by id on the root and passes them
 * positionally to that layout's binding class. getLayoutId resolves a layout tag through
 * LAYOUT_TAGS, which is filled once when the class loads. convertBrIdToString reads
 * BindingKeySparseMap.allKeyMap, shared with the pixel-art mapper.
 */
package dunwei.bei.chuanshu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import databinding.BindingKeySparseMap;
import flc.ast.databinding.ActivityDetailsBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityHomeMoreBindingImpl;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.databinding.ActivityMosaicBindingImpl;
import flc.ast.databinding.ActivityPreviewBinding;
import flc.ast.databinding.ActivityRecordBindingImpl;
import flc.ast.databinding.ActivitySelImageBindingImpl;
import flc.ast.databinding.ActivitySelTempBindingImpl;
import flc.ast.databinding.DialogColorBindingImpl;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentMosaicBindingImpl;
import flc.ast.databinding.FragmentPaletteBindingImpl;

/**
 * The app's binding mapper (what the data-binding compiler would generate): builds each layout's
 * BindingImpl from the views found by id, in the Impl constructor's order. The plain layouts carry
 * no binding tags, so none is required. A new binding layout takes one case in getDataBinder and
 * one line in LAYOUT_TAGS.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout tag ("layout/NAME_0") to layout id, for getLayoutId.
     */
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        // Each key follows the pattern "layout/" plus the layout name plus "_0", so
        // "layout/activity_draw_0" maps to R.layout.activity_draw. A key that differs from the tag
        // on the layout's root makes getLayoutId return 0 for it.
        LAYOUT_TAGS.put("layout/activity_details_0", R.layout.activity_details);
        LAYOUT_TAGS.put("layout/activity_draw_0", R.layout.activity_draw);
        LAYOUT_TAGS.put("layout/activity_home_more_0", R.layout.activity_home_more);
        LAYOUT_TAGS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_TAGS.put("layout/activity_mosaic_0", R.layout.activity_mosaic);
        LAYOUT_TAGS.put("layout/activity_preview_0", R.layout.activity_preview);
        LAYOUT_TAGS.put("layout/activity_record_0", R.layout.activity_record);
        LAYOUT_TAGS.put("layout/activity_sel_image_0", R.layout.activity_sel_image);
        LAYOUT_TAGS.put("layout/activity_sel_temp_0", R.layout.activity_sel_temp);
        LAYOUT_TAGS.put("layout/dialog_color_0", R.layout.dialog_color);
        LAYOUT_TAGS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_TAGS.put("layout/fragment_mosaic_0", R.layout.fragment_mosaic);
        LAYOUT_TAGS.put("layout/fragment_palette_0", R.layout.fragment_palette);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Case labels must be constant expressions, so this switch compiles only while the
        // R.layout fields are final constants.
        switch (layoutId) {
            case R.layout.activity_details:
                return new ActivityDetailsBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivDetailsBack), root.findViewById(R.id.ivDetailsImg),
                        root.findViewById(R.id.tvDetailsActor), root.findViewById(R.id.tvDetailsDesc),
                        root.findViewById(R.id.tvDetailsName), root.findViewById(R.id.tvDetailsType));
            // The twenty-four views must come in exactly the constructor's parameter order,
            // because the Impl stores them by position.
            case R.layout.activity_draw:
                return new ActivityDrawBindingImpl(component, root, root.findViewById(R.id.crDrawColor),
                        root.findViewById(R.id.ivDrawAdd), root.findViewById(R.id.ivDrawBack),
                        root.findViewById(R.id.ivDrawBackground), root.findViewById(R.id.ivDrawBrush),
                        root.findViewById(R.id.ivDrawClear), root.findViewById(R.id.ivDrawEraser),
                        root.findViewById(R.id.ivDrawImgLog), root.findViewById(R.id.ivDrawLast),
                        root.findViewById(R.id.ivDrawMinus), root.findViewById(R.id.ivDrawNext),
                        root.findViewById(R.id.ivDrawSave), root.findViewById(R.id.ivDrawShape),
                        root.findViewById(R.id.ivStickerView), root.findViewById(R.id.llDrawSeekbarView),
                        root.findViewById(R.id.myDrawingView), root.findViewById(R.id.rlDrawBackView),
                        root.findViewById(R.id.rlDrawColor), root.findViewById(R.id.rlDrawSaveView),
                        root.findViewById(R.id.rlDrawShapeView), root.findViewById(R.id.rvBackList),
                        root.findViewById(R.id.rvShapeList), root.findViewById(R.id.sbDrawBrush),
                        root.findViewById(R.id.sbDrawEraser));
            case R.layout.activity_home_more:
                return new ActivityHomeMoreBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivHomeMoreBack), root.findViewById(R.id.refreshHomeMore),
                        root.findViewById(R.id.rvHomeMoreList));
            // This binding class is constructed directly rather than through an Impl subclass, as
            // are activity_preview and fragment_home below.
            case R.layout.activity_main:
                return new ActivityMainBinding(component, root, root.findViewById(R.id.flMainContainer),
                        root.findViewById(R.id.tvMainHome), root.findViewById(R.id.tvMainMosaic),
                        root.findViewById(R.id.tvMainPalette));
            // The spec text views follow text order of their ids (128 before 16, then 24, 32, 48,
            // 64, 96), and the constructor's parameters must follow that same order. The id
            // jalnoNorView is the same id the pixel-art layouts use; that works because each
            // lookup is confined to this root.
            case R.layout.activity_mosaic:
                return new ActivityMosaicBindingImpl(component, root, root.findViewById(R.id.crMosaicColor),
                        root.findViewById(R.id.ivMosaicBack), root.findViewById(R.id.ivMosaicBrush),
                        root.findViewById(R.id.ivMosaicClear), root.findViewById(R.id.ivMosaicEraser),
                        root.findViewById(R.id.ivMosaicLast), root.findViewById(R.id.ivMosaicNext),
                        root.findViewById(R.id.ivMosaicPreview), root.findViewById(R.id.ivMosaicSave),
                        root.findViewById(R.id.llMosaicSpec), root.findViewById(R.id.llMosaicSpecView),
                        root.findViewById(R.id.jalnoNorView), root.findViewById(R.id.rlMosaicColor),
                        root.findViewById(R.id.tvMosaicSpec), root.findViewById(R.id.tvMosaicSpec128),
                        root.findViewById(R.id.tvMosaicSpec16), root.findViewById(R.id.tvMosaicSpec24),
                        root.findViewById(R.id.tvMosaicSpec32), root.findViewById(R.id.tvMosaicSpec48),
                        root.findViewById(R.id.tvMosaicSpec64), root.findViewById(R.id.tvMosaicSpec96));
            case R.layout.activity_preview:
                return new ActivityPreviewBinding(component, root, root.findViewById(R.id.ivPreviewBack),
                        root.findViewById(R.id.ivPreviewImg), root.findViewById(R.id.tvPreviewNext));
            case R.layout.activity_record:
                return new ActivityRecordBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivRecordBack), root.findViewById(R.id.ivRecordEdit),
                        root.findViewById(R.id.rvRecordList), root.findViewById(R.id.tvRecordDelete),
                        root.findViewById(R.id.tvRecordNoData));
            case R.layout.activity_sel_image:
                return new ActivitySelImageBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivSelImageBack), root.findViewById(R.id.rvSelImageList));
            case R.layout.activity_sel_temp:
                return new ActivitySelTempBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivSelTempBack), root.findViewById(R.id.rvTempList),
                        root.findViewById(R.id.tvSelTempTitle));
            // findViewById on a view returns that view itself when its own id matches, so this
            // slot receives the root again.
            case R.layout.dialog_color:
                // The root is the close area (rootLayout, id llDialogColorClose).
                return new DialogColorBindingImpl(component, root, root.findViewById(R.id.crDialogColorView),
                        root.findViewById(R.id.etDialogColorText), root.findViewById(R.id.ivDialogColorRight),
                        root.findViewById(R.id.llDialogColorClose), root.findViewById(R.id.rvColorList),
                        root.findViewById(R.id.sbDialogColorBlue), root.findViewById(R.id.sbDialogColorGreen),
                        root.findViewById(R.id.sbDialogColorRed));
            case R.layout.fragment_home:
                return new FragmentHomeBinding(component, root, root.findViewById(R.id.banner),
                        root.findViewById(R.id.container), root.findViewById(R.id.indicator1),
                        root.findViewById(R.id.indicator2), root.findViewById(R.id.indicator3),
                        root.findViewById(R.id.indicator4), root.findViewById(R.id.tvHomeMore));
            // The id rvRecordList is also used by activity_record. That is harmless, since each
            // lookup searches only the given root.
            case R.layout.fragment_mosaic:
                return new FragmentMosaicBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivMosaicStart), root.findViewById(R.id.rlMosaicKind1),
                        root.findViewById(R.id.rlMosaicKind2), root.findViewById(R.id.rlMosaicKind3),
                        root.findViewById(R.id.rlMosaicKind4), root.findViewById(R.id.rvRecordList),
                        root.findViewById(R.id.tvMosaicMore1), root.findViewById(R.id.tvMosaicMore2),
                        root.findViewById(R.id.tvMosaicNoData));
            case R.layout.fragment_palette:
                return new FragmentPaletteBindingImpl(component, root, root.findViewById(R.id.container),
                        root.findViewById(R.id.ivPaletteStart), root.findViewById(R.id.llPaletteKind1),
                        root.findViewById(R.id.llPaletteKind2), root.findViewById(R.id.llPaletteKind3),
                        root.findViewById(R.id.rvPaletteList));
            // Unknown layouts give null so the merged mapper can ask the pixel-art mapper instead.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a <merge> root, so there is nothing to bind from several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to a miss, and a tag not in the table also misses, so for
        // example "layout/unknown_0" gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return (String) BindingKeySparseMap.allKeyMap.get(localId);
    }
}
