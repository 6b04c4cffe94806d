// Stand-in for the stark framework's AssetUtil (not served by any registry): hands on to utilcodex.
package stark.common.basic.utils;

import com.blankj.utilcode.util.ResourceUtils;

public final class AssetUtil {
    private AssetUtil() {
    }

    public static String readFile2Str(String assetPath) {
        return ResourceUtils.readAssets2String(assetPath);
    }
}
