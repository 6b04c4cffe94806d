// Stand-in for the stark framework's AudioPlayerImpl (not served by any registry): only its source-loader
// hook and the path loader are used here.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerImpl {

    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }

    public static void loadPathSource(String path, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            throw new IllegalStateException("cannot load audio source " + path, e);
        }
    }
}
