/*
 * Holds one background image int and a public selection flag that every new instance starts as
 * false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyBgBean {
    @Keep
    private int bgImg;
    public boolean selected;

    public MyBgBean(int bgImg) {
        this.bgImg = bgImg;
        selected = false;
    }

    public final int getBgImg() {
        return bgImg;
    }
}
