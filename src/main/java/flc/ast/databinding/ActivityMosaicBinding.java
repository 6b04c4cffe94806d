package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jalnonor.lib.view.JalnoNorView;

import stark.common.basic.view.CircleRelativeLayout;

/**
 * Typed handles to the mosaic editor's views, named a..u in the implementation's constructor order;
 * the fields are final and set once in the constructor.
 */
public abstract class ActivityMosaicBinding extends ViewDataBinding {
    public final CircleRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final LinearLayout j;
    public final LinearLayout k;
    public final JalnoNorView l;
    public final RelativeLayout m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;

    protected ActivityMosaicBinding(DataBindingComponent _bindingComponent, View _root
            , CircleRelativeLayout a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f,
            ImageView g, ImageView h, ImageView i, LinearLayout j, LinearLayout k, JalnoNorView l,
            RelativeLayout m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s,
            TextView t, TextView u) {
        // No local fields are observed: the implementation ignores field changes.
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }
}
