// Stand-in for the stark framework's StkResBean (not served by any registry): one item of the content
// server's tag resource list, read by Gson under these JSON keys.
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private String name;
    private String thumbUrl;
    private String url;
    private String desc;
    private String actor;
    private List<String> tagNameList;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}
