package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * Wraps one preset colour as "#RRGGBB" text; the value is fixed after construction.
 */
public class MyColorBean {
    @Keep
    private String color;

    public MyColorBean(String color) {
        this.color = color;
    }

    public final String getColor() {
        return color;
    }
}
