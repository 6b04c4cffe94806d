// Stand-in for the stark framework's RedoUndoController (not served by any registry): a history of
// snapshots with a current position. The first snapshot is the base state that undo stops at; adding a
// snapshot after an undo drops the snapshots that could have been redone.
package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

public class RedoUndoController<T> {
    private final List<T> mHistory = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();
    private int mCurrent = -1;

    public interface IListener<T> {
        void onDoChanged();

        void onUndo(T data);

        void onRedo(T data);
    }

    public void addListener(IListener<T> listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    public void addDo(T data) {
        while (mHistory.size() > mCurrent + 1) {
            mHistory.remove(mHistory.size() - 1);
        }
        mHistory.add(data);
        mCurrent = mHistory.size() - 1;
        notifyDoChanged();
    }

    public boolean canUndo() {
        return mCurrent > 0;
    }

    public boolean canRedo() {
        return mCurrent < mHistory.size() - 1;
    }

    public void undo() {
        if (!canUndo()) {
            return;
        }
        mCurrent--;
        T data = mHistory.get(mCurrent);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onUndo(data);
        }
        notifyDoChanged();
    }

    public void redo() {
        if (!canRedo()) {
            return;
        }
        mCurrent++;
        T data = mHistory.get(mCurrent);
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onRedo(data);
        }
        notifyDoChanged();
    }

    public void clear() {
        mHistory.clear();
        mCurrent = -1;
        notifyDoChanged();
    }

    private void notifyDoChanged() {
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDoChanged();
        }
    }
}
