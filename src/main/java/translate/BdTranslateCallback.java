package translate;

import android.text.TextUtils;

import com.valtaza.jalnonor.lib.db.PdRecordDaoImpl;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * Adapts a Baidu translate reply into a TranslateRet and hands it to the wrapped DAO callback.
 */
public final class BdTranslateCallback implements BaseApi.IObserverCallback {
    public final PdRecordDaoImpl callback;

    public BdTranslateCallback(PdRecordDaoImpl pdRecordDaoImpl) {
        this.callback = pdRecordDaoImpl;
    }

    @Override
    public final void onResult(boolean z, String str, Object obj) {
        BdTranslateRet bdTranslateRet = (BdTranslateRet) obj;
        TranslateRet translateRet = null;
        // A transport-level success can still carry an error_code in the body, so it is turned
        // into a failure here, with the body's message as the text.
        if (z && bdTranslateRet != null && !TextUtils.isEmpty(bdTranslateRet.getError_code())) {
            str = bdTranslateRet.getError_msg();
            z = false;
        }
        if (z) {
            translateRet = new TranslateRet();
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            // Each segment's source and target go into parallel builders, joined by newlines with
            // no trailing one. For example, two segments give "a\nb" and "A\nB". A null list
            // leaves both texts empty.
            List<BdTranslateRet.TransRet> trans_result = bdTranslateRet.getTrans_result();
            if (trans_result != null) {
                int size = trans_result.size();
                for (int i = 0; i < size; i++) {
                    BdTranslateRet.TransRet transRet = trans_result.get(i);
                    sb.append(transRet.getSrc());
                    sb2.append(transRet.getDst());
                    if (i != size - 1) {
                        sb.append("\n");
                        sb2.append("\n");
                    }
                }
            }
            translateRet.setOrigin(sb.toString());
            translateRet.setResult(sb2.toString());
            translateRet.setOriLan(bdTranslateRet.getFrom());
            translateRet.setRetLan(bdTranslateRet.getTo());
            translateRet.setErrCode(bdTranslateRet.getError_code());
        } else if (bdTranslateRet != null) {
            translateRet = new TranslateRet();
            translateRet.setErrCode(bdTranslateRet.getError_code());
        }
        this.callback.onResult(z, str, translateRet);
    }
}
