/*
 * Feeds a translate reply, parsed from JSON by Gson as Retrofit's converter would parse it, into
 * BdTranslateCallback. The callback wraps a PdRecordDaoImpl built for the text "hello", and the
 * test records what reaches the caller's callback. The helper's getKeyInfo is overridden to record
 * key requests instead of fetching a key. Each reply also logs a statistic line under
 * "ApiStatisticApi", whose count is the length of the source text, so "hello" gives 5.
 */
package translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valtaza.jalnonor.lib.db.PdRecordDaoImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.baidu.BdTranslateRet;

/**
 * A Baidu translate reply (as Retrofit's Gson converter hands it in) through BdTranslateCallback and
 * PdRecordDaoImpl's translate role to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BdTranslateCallbackTest {
    /**
     * Each entry is {success, message, data}, as the caller's callback received them.
     */
    private final List<Object[]> results = new ArrayList<>();
    /**
     * Each entry is {owner, key type, refresh}, as getKeyInfo received them.
     */
    private final List<Object[]> keyRequests = new ArrayList<>();
    /**
     * The owner's lifecycle is null; the tests only compare the owner by identity.
     */
    private final LifecycleOwner owner = () -> null;
    private final BdTranslateApiHelper helper = new BdTranslateApiHelper() {
        @Override
        public void getKeyInfo(LifecycleOwner o, KeyType keyType, boolean refresh, IReqRetCallback<String> callback) {
            keyRequests.add(new Object[]{o, keyType, refresh});
        }
    };

    private void reply(boolean success, String msg, String json) {
        IReqRetCallback<Object> caller = (ok, m, data) -> results.add(new Object[]{ok, m, data});
        // A null json passes a null ret into the callback.
        BdTranslateRet ret = json == null ? null : new Gson().fromJson(json, BdTranslateRet.class);
        new BdTranslateCallback(new PdRecordDaoImpl(helper, caller, "hello", owner)).onResult(success, msg, ret);
    }

    private static String statistic() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ApiStatisticApi");
        // The last statistic line is the one logged for the most recent reply.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void segmentsAreJoinedByNewlinesAndCountedWithTheTextLength() {
        reply(true, "ok", "{\"from\":\"en\",\"to\":\"zh\",\"trans_result\":"
                + "[{\"src\":\"a\",\"dst\":\"A\"},{\"src\":\"b\",\"dst\":\"B\"}]}");
        // The two segments a->A and b->B are joined with "\n", giving "a\nb" as origin and "A\nB"
        // as result.
        assertEquals(true, results.get(0)[0]);
        // TranslateRet gives its texts to no caller in this app: read them as the JSON it would be sent as.
        JsonObject ret = new Gson().toJsonTree(results.get(0)[2]).getAsJsonObject();
        assertEquals("a\nb", ret.get("origin").getAsString());
        assertEquals("A\nB", ret.get("result").getAsString());
        assertEquals("en", ret.get("oriLan").getAsString());
        assertEquals("zh", ret.get("retLan").getAsString());
        // count=5 is the length of "hello", the text sent, not the length of the translation.
        assertEquals("BD_TRANSLATE success=true count=5", statistic());
        // A successful reply does not request a new key.
        assertTrue(keyRequests.isEmpty());
    }

    @Test
    public void errorCodeTurnsSuccessIntoFailureWithItsMessageAndNullData() {
        // An error_code inside a successful reply turns it into a failure that carries error_msg
        // and null data.
        reply(true, "ok", "{\"error_code\":\"52003\",\"error_msg\":\"UNAUTHORIZED USER\"}");
        assertEquals(false, results.get(0)[0]);
        assertEquals("UNAUTHORIZED USER", results.get(0)[1]);
        assertNull(results.get(0)[2]);
        assertEquals("BD_TRANSLATE success=false count=5", statistic());
        assertTrue(keyRequests.isEmpty());
    }

    @Test
    public void arrearageAndClosedServiceReplaceTheMessageAndAskForAFreshKey() {
        // Codes 54004 and 58002 replace error_msg with fixed messages, and each one asks for a
        // fresh key.
        reply(true, "ok", "{\"error_code\":\"54004\",\"error_msg\":\"x\"}");
        reply(true, "ok", "{\"error_code\":\"58002\",\"error_msg\":\"y\"}");
        assertEquals("Arrearage: please try again later", results.get(0)[1]);
        assertEquals("The service closed, please try again later", results.get(1)[1]);
        assertFalse((Boolean) results.get(1)[0]);
        assertEquals(2, keyRequests.size());
        // The key request carries the same owner, the BD_TRANSLATE key type and refresh = true.
        assertEquals(owner, keyRequests.get(0)[0]);
        assertEquals(KeyType.BD_TRANSLATE, keyRequests.get(0)[1]);
        assertEquals(true, keyRequests.get(0)[2]);
    }
}
