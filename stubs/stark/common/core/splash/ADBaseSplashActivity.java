// Stand-in for the stark framework's ADBaseSplashActivity (not served by any registry): the base of the
// launcher splash; the subclass shows the splash and says how to go on to the main screen.
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    /**
     * Leaves the splash for the main screen.
     */
    public abstract void goToMainActivity();
}
