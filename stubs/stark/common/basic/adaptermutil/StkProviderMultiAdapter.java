// Stand-in for the stark framework's StkProviderMultiAdapter (not served by any registry): a BRVAH provider
// adapter whose data items all take the type of its data provider (the first one that is not a
// StkSingleSpanProvider).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private Integer mDataItemType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        if (mDataItemType == null && !(provider instanceof StkSingleSpanProvider)) {
            mDataItemType = provider.getItemViewType();
        }
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mDataItemType != null ? mDataItemType : StkSingleSpanProvider.ITEM_TYPE;
    }

    /**
     * The data items of the list (every item here, as no spacer rows are mixed in).
     */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
