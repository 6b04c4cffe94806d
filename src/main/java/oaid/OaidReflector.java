/*
 * Looks up a device ID provider class by name through reflection once, at class load. It keeps the
 * class, a new instance and its getOAID(Context) method in static fields for later calls.
 */
package oaid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class OaidReflector {

    public static final Class providerClass;
    public static final Object providerInstance;
    public static final Method oaidMethod;

    static {
        Class aClass = null;
        Object objInstance = null;
        Method oaidMethodLocal = null;
        // The getUDID, getVAID and getAAID lookups are not stored, but a missing method still
        // throws and is logged. The finally block then publishes what was found: fields set before
        // the failing step keep their values, and later ones stay null.
        try {
            aClass = Class.forName("com.android.id.impl.IdProviderImpl");
            objInstance = aClass.newInstance();
            aClass.getMethod("getUDID", Context.class);
            oaidMethodLocal = aClass.getMethod("getOAID", Context.class);
            aClass.getMethod("getVAID", Context.class);
            aClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
            android.util.Log.e("IdentifierManager", "reflect exception!", e);
        } finally {
            providerClass = aClass;
            providerInstance = objInstance;
            oaidMethod = oaidMethodLocal;
        }
    }
}
