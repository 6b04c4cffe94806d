package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Deletes the selected record files off the main thread, then leaves edit mode and reloads the
 * list.
 */
public final class DeleteRecordTask implements RxUtil.Callback<Boolean> {
    public final RecordActivity activity;

    public DeleteRecordTask(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // Runs off the main thread. A file that cannot be deleted does not stop the rest.
        for (String path : RecordActivity.accessListSel(activity)) {
            FileUtils.delete(path);
        }
        // One emission, after every path has been tried.
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean done) {
        activity.dismissDialog();
        // Edit mode ends before the reload, so the list comes back without selection.
        RecordActivity.accessCancelEdit(activity);
        RecordActivity.accessGetData(activity);
    }
}
