/*
 * Displays the Integer drawable ids of SelTempActivity's templates through two providers: an
 * StkSingleSpanProvider built with 145 and a JalnoNorItemProvider built with 8.
 */
package flc.ast.adapter;

import jalnonor.callbacks.JalnoNorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TempAdapter extends StkProviderMultiAdapter<Integer> {
    public TempAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new JalnoNorItemProvider(8));
    }
}
