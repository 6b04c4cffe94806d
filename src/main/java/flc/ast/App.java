package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the application to utilcodex, whose path, file and toast helpers the screens use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any screen, because the helpers need the application.
        Utils.init(this);
    }
}
