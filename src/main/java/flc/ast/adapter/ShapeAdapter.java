/*
 * Displays MyShapeBean items through two item providers added in the constructor: an
 * StkSingleSpanProvider built with 40 and a JalnoNorItemProvider built with 7.
 */
package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import flc.ast.bean.MyShapeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShapeAdapter extends StkProviderMultiAdapter<MyShapeBean> {
    public ShapeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new JalnoNorItemProvider(7));
    }
}
