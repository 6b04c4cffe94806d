/*
 * Checks OaidReflector when the provider class it reflects on is absent from the test classpath.
 * Its three static fields stay null, and exactly one error is logged under the tag
 * "IdentifierManager" with the message "reflect exception!" and a ClassNotFoundException. Reading
 * a static field initialises the class, so the fields are read before the log is inspected.
 */
package oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OaidReflectorTest {

    @Test
    public void withoutTheProviderClassTheFieldsStayNullAndTheErrorIsLogged() {
        assertNull(OaidReflector.oaidMethod);
        assertNull(OaidReflector.providerClass);
        assertNull(OaidReflector.providerInstance);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IdentifierManager");
        assertEquals(1, logs.size());
        assertEquals("reflect exception!", logs.get(0).msg);
        assertTrue(logs.get(0).throwable instanceof ClassNotFoundException);
    }
}
