/*
 * Turns a Baidu translation response into a TranslateRet and forwards it to the held
 * PdRecordDaoImpl's onResult. A reported success whose body carries a non-empty error_code is
 * turned into a failure with the server's error message. On success the source and translated
 * segments are joined line by line.
 */
package translate;

import android.text.TextUtils;

import com.valtaza.jalnonor.lib.db.PdRecordDaoImpl;

import java.util.List;

import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

public final class BdTranslateCallback implements BaseApi.IObserverCallback {
    /**
     * Receives every converted result.
     */
    public final PdRecordDaoImpl callback;

    public BdTranslateCallback(PdRecordDaoImpl pdRecordDaoImpl) {
        this.callback = pdRecordDaoImpl;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        BdTranslateRet bdTranslateRet = (BdTranslateRet) data;
        TranslateRet translateRet = null;
        // For example, success with error_code "54001" becomes a failure with that body's
        // error_msg as the message.
        if (success && bdTranslateRet != null && !TextUtils.isEmpty(bdTranslateRet.getError_code())) {
            msg = bdTranslateRet.getError_msg();
            success = false;
        }
        if (success) {
            translateRet = new TranslateRet();
            StringBuilder originText = new StringBuilder();
            StringBuilder resultText = new StringBuilder();
            // Segments are joined with "\n" between them and none at the end: sources "a" and "b"
            // give "a\nb". A null list leaves both texts empty.
            List<BdTranslateRet.TransRet> transResults = bdTranslateRet.getTrans_result();
            if (transResults != null) {
                int size = transResults.size();
                for (int i = 0; i < size; i++) {
                    BdTranslateRet.TransRet transRet = transResults.get(i);
                    originText.append(transRet.getSrc());
                    resultText.append(transRet.getDst());
                    if (i != size - 1) {
                        originText.append("\n");
                        resultText.append("\n");
                    }
                }
            }
            translateRet.setOrigin(originText.toString());
            translateRet.setResult(resultText.toString());
            translateRet.setOriLan(bdTranslateRet.getFrom());
            translateRet.setRetLan(bdTranslateRet.getTo());
            translateRet.setErrCode(bdTranslateRet.getError_code());
        } else if (bdTranslateRet != null) {
            translateRet = new TranslateRet();
            translateRet.setErrCode(bdTranslateRet.getError_code());
        }
        this.callback.onResult(success, msg, translateRet);
    }
}
