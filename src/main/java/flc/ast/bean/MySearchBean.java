/*
 * Wraps one search text string that only the constructor sets.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySearchBean {
    @Keep
    private String text;

    public MySearchBean(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
