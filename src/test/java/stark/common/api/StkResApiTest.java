package stark.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import flc.ast.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

/** The content client against the replacement server: paging, unknown tag, failure, the host setting. */
@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final List<Object[]> results = new ArrayList<>();

    private Object[] fetch(String url, int page, int size) throws InterruptedException {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };
        results.clear();
        StkResApi.getTagResourceList(owner, url, StkResApi.createParamMap(page, size), true,
                (success, msg, data) -> results.add(new Object[]{success, msg, data}));
        ServerRule.waitFor(() -> !results.isEmpty());
        return results.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<StkResBean> list(String tag, int page, int size) throws InterruptedException {
        Object[] result = fetch("http://content.example/api/tag/getTagResourceList/" + tag, page, size);
        assertEquals(true, result[0]);
        return (List<StkResBean>) result[2];
    }

    @Test
    public void pagesByNumberAndSizeThroughTheConfiguredHost() throws Exception {
        List<StkResBean> page = list("SXnbsnfFtsD", 2, 10);
        assertEquals(10, page.size());
        StkResBean first = page.get(0);
        assertEquals("Fox 11", first.getName());
        assertEquals(rule.url + "/thumb/SXnbsnfFtsD/11.png", first.getThumbUrl());
        assertNotNull(first.getActor());
        assertFalse(first.getTagNameList().isEmpty());
        assertEquals(5, list("SXnbsnfFtsD", 3, 10).size());
        assertEquals("Rabbit 25", list("SXnbsnfFtsD", 5, 6).get(0).getName());
        assertTrue(list("SXnbsnfFtsD", 4, 10).isEmpty());
        assertTrue(list("noSuchTag", 1, 10).isEmpty());
    }

    @Test
    public void failureGivesMessageAndNoData() throws Exception {
        rule.server.stop(0);
        Object[] result = fetch("http://content.example/api/tag/getTagResourceList/SXnbsnfFtsD", 1, 10);
        assertEquals(false, result[0]);
        assertNotNull(result[1]);
        assertNull(result[2]);
    }
}
