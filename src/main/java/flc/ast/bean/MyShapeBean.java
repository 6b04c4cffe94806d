/*
 * Wraps one int shape value that only the constructor sets.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyShapeBean {
    @Keep
    private int shape;

    public MyShapeBean(int shape) {
        this.shape = shape;
    }

    public final int getShape() {
        return shape;
    }
}
