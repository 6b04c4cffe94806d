/*
 * One class with two unrelated uses of the same four Object fields. The constructor taking
 * PdDatabase_Impl fills them with the database and its insert, delete and update adapters, and
 * PdRecordQueryCallable later reads the database back through the database field. The other
 * constructor stores a translate helper, a result callback, the source text and a lifecycle owner.
 * onResult casts the fields to those four types, so it only works on an instance built by that
 * second constructor. It forwards a translation result, records the call in API statistics, and
 * for two specific error codes replaces the message and asks the helper for a fresh key.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

public final class PdRecordDaoImpl implements PdRecordDao, IReqRetCallback {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;

    public PdRecordDaoImpl(PdDatabase_Impl pdDatabase_Impl) {
        this.database = pdDatabase_Impl;
        this.insertAdapter = new PdRecordInsertAdapter(pdDatabase_Impl);
        this.deleteAdapter = new PdRecordDeleteUpdateAdapter(pdDatabase_Impl, 0);
        this.updateAdapter = new PdRecordDeleteUpdateAdapter(pdDatabase_Impl, 1);
    }

    @Override // stark.common.basic.retrofit.IReqRetCallback
    public final void onResult(boolean success, String message, Object data) {
        TranslateRet ret = (TranslateRet) data;
        BdTranslateApiHelper bdTranslateApiHelper = (BdTranslateApiHelper) this.updateAdapter;
        IReqRetCallback iReqRetCallback = (IReqRetCallback) this.database;
        String text = (String) this.insertAdapter;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) this.deleteAdapter;
        // Success, or a failure with no result body, is passed on as is and counted as it went.
        if (success || ret == null) {
            iReqRetCallback.onResult(success, message, ret);
            // The text length is the size that gets counted; for example, a 5-character source is
            // recorded as 5 whether the call succeeded or failed.
            ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, success, text.length(), null);
            return;
        }
        // Only the two error codes below set this flag. Any other failure keeps the message it
        // came with and does not touch the key.
        boolean refreshKey = false;
        String errCode = ret.getErrCode();
        if ("54004".equals(errCode)) {
            message = "Arrearage: please try again later";
            refreshKey = true;
        } else if ("58002".equals(errCode)) {
            message = "The service closed, please try again later";
            refreshKey = true;
        }
        if (refreshKey) {
            bdTranslateApiHelper.getKeyInfo(lifecycleOwner, KeyType.BD_TRANSLATE, true, null);
        }
        // A failure with a body is counted as failed, and the caller gets null data, so only the
        // message tells it what went wrong.
        ApiStatisticApi.instance().apiCall(null, KeyType.BD_TRANSLATE, false, text.length(), null);
        iReqRetCallback.onResult(success, message, null);
    }

    public PdRecordDaoImpl(BdTranslateApiHelper bdTranslateApiHelper, IReqRetCallback resultCallback, String text, LifecycleOwner lifecycleOwner) {
        this.updateAdapter = bdTranslateApiHelper;
        this.database = resultCallback;
        this.insertAdapter = text;
        this.deleteAdapter = lifecycleOwner;
    }
}
