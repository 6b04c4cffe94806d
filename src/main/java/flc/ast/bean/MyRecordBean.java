/*
 * Holds one record path string and a public selection flag that starts false for every new
 * instance.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordBean {
    @Keep
    private String path;
    public boolean selected;

    public MyRecordBean(String path) {
        this.path = path;
        selected = false;
    }

    public final String getPath() {
        return path;
    }
}
