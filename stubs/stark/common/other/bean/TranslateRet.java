// Stand-in for the stark framework's TranslateRet (not served by any registry): a translation result.
package stark.common.other.bean;

public class TranslateRet {
    private String origin;
    private String result;
    private String oriLan;
    private String retLan;
    private String errCode;

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setOriLan(String oriLan) {
        this.oriLan = oriLan;
    }

    public void setRetLan(String retLan) {
        this.retLan = retLan;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
