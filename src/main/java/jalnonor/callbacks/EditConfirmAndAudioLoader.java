/*
 * Adapts one stored object to three callback interfaces. Exit confirmation and drawing changes go
 * to static handlers on JalnoNorEditActivity, while source loading hands a path to
 * AudioPlayerImpl.loadPathSource. Which callbacks can be used depends on the target's actual type.
 */
package jalnonor.callbacks;

import android.media.MediaPlayer;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.jalnonor.lib.ui.JalnoNorEditActivity;
import com.valtaza.jalnonor.lib.view.OnDoChangeListener;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class EditConfirmAndAudioLoader implements OnConfirmListener, OnDoChangeListener, AudioPlayerImpl.ISourceLoader {
    // Either the edit activity or an audio source path, depending on the use
    public final Object target;

    /**
     * The target must be a JalnoNorEditActivity for onConfirm and onDoChanged, or a String for
     * onLoadSource; a mismatch throws ClassCastException only when that callback fires.
     */
    public EditConfirmAndAudioLoader(Object target) {
        this.target = target;
    }

    @Override // com.lxj.xpopup.interfaces.OnConfirmListener
    public void onConfirm() {
        JalnoNorEditActivity.onExitConfirm((JalnoNorEditActivity) this.target);
    }

    @Override // com.valtaza.jalnonor.lib.view.OnDoChangeListener
    public void onDoChanged() {
        JalnoNorEditActivity.onDrawChange((JalnoNorEditActivity) this.target);
    }

    @Override // stark.common.basic.media.audio.AudioPlayerImpl.ISourceLoader
    public void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.loadPathSource((String) this.target, mediaPlayer);
    }
}
