/*
 * Backs the note editor. init loads the task id, edit permission and starting text from the intent
 * and marks an editor as open. The right header action saves the bound noteText through
 * TasksDataRepository on the database write executor and, on success, returns the text with
 * RESULT_OK; sendDiscard returns RESULT_CANCELED instead. Both exits clear the
 * EditorInstanceHelper editing flag, and mOriginalNote is the baseline canDiscardNote compares
 * against.
 */
package com.syrodex.mobile.ui.addnote;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.databinding.ObservableField;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.view.TaskDetailsViewHelper;

import java.util.HashMap;
import java.util.Map;

public class AddNoteViewModel extends BaseAndroidViewModel<AddNoteNavigator>
        implements HeaderClickEvents {
    private long mTaskId;
    public final Header header = new Header();
    /**
     * Fade to half opacity, played on the clicked view after a successful save.
     */
    public final AlphaAnimation mClick = new AlphaAnimation(1F, 0.5F);
    public final ObservableField<String> noteText = new ObservableField<>();
    /**
     * Text the screen opened with; edits are measured against it.
     */
    private String mOriginalNote = "";
    private final TasksDataRepository tasksDataRepository;

    /**
     * Takes the repository from the caller, whereas the other constructor builds its own.
     */
    AddNoteViewModel(Application application, TasksDataRepository tasksDataRepository) {
        super(application);
        this.tasksDataRepository = tasksDataRepository;
    }

    AddNoteViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(application, analyticsHelper, appPreferences);
        tasksDataRepository = new TasksDataRepository();
    }

    @Override
    public void onRightClick(View view) {
        // A read-only note only gets a toast naming the tenant's task term; nothing is saved.
        if (!header.isCanEdit()) {
            getNavigator()
                    .showToastFormat(R.string.end_visit_note,
                            TenantPreferenceHelper.getInstance().getTaskPreference());
        } else {
            saveNote(view);
        }
    }

    private void saveNote(View view) {
        String info = noteText.get();

        LogFile.log(getApplication(), "ANVM saveNote",
                TaskDetailsViewHelper.cropNote(info));

        // Bound to the main looper so results from the worker thread reach the navigator on the UI
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            try {
                // A returned count below 1 is treated as a failed save.
                int counter = tasksDataRepository.saveNote(info, mTaskId);
                handler.post(() -> {
                    if (counter < 1) {
                        getNavigator().showToast(R.string.end_visit_note_fail);
                        firebaseLog(info);
                        LogFile.log(getApplication(), "ANVM saveNote Save Error");
                    } else {
                        view.startAnimation(mClick);
                        LogFile.log(getApplication(), "ANVM saveNote Saved");
                        sendSuccess();
                    }
                });
            } catch (Exception e) {
                // Any exception from the save is reported and logged on the worker thread; only
                // the failure toast is posted to the main thread.
                getAnalyticsHelper().sendExceptionEvent(e, "visit note, saveNote()");
                handler.post(() -> getNavigator().showToast(R.string.end_visit_note_fail));
                LogFile.log(getApplication(), "ANVM saveNote Save Error", e.getMessage());
            }
        });
    }

    private void firebaseLog(String info) {
        Map<String, String> saveNote = new HashMap<>();
        saveNote.put("timestamp", String.valueOf(System.currentTimeMillis()));
        saveNote.put("note_task_id", String.valueOf(mTaskId));
        // Records only the note length, not its text; a null note is sent as "Note length -1", and
        // "abc" as "Note length 3".
        saveNote.put("note_info_size", "Note length " + (info == null ? -1 : info.length()));
        AnalyticsHelper.getInstance().sendEvent("save_note", saveNote);
    }

    @Override public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    public void init(Intent intent) {
        // A missing id becomes -1, which closes the screen below.
        mTaskId = intent.getLongExtra(IntentType.ID.toString(), -1);
        header.setCanEdit(intent.getBooleanExtra(IntentType.IS_FORM_EDITABLE.toString(), true));
        // The baseline for canDiscardNote is the same value first placed in noteText, so an
        // untouched note can be left without a warning.
        mOriginalNote = Utility.unNull(intent.getStringExtra(IntentType.TEXT.toString()));
        noteText.set(mOriginalNote);

        LogFile.log(getApplication(), "ANVM Showing Add Note screen",
                TaskDetailsViewHelper.cropNote(mOriginalNote));

        // The screen is asked to finish, but the editing flag is still set next;
        // AddNoteActivity.onDestroy clears it.
        if (mTaskId == -1) {
            getNavigator().finishActivity();
        }

        EditorInstanceHelper.getInstance().setEditing(true);
    }

    void sendSuccess() {
        Intent intent = new Intent();
        IntentType.TEXT.putExtra(intent, noteText.get());
        EditorInstanceHelper.getInstance().setEditing(false);
        getNavigator().sendResult(Activity.RESULT_OK, intent);
    }

    void sendDiscard() {
        Intent intent = new Intent();
        EditorInstanceHelper.getInstance().setEditing(false);
        getNavigator().sendResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * Only warns when the note is read-only; editable notes need no action here.
     */
    public void editClick() {
        if (!header.isCanEdit()) {
            getNavigator()
                    .showToastFormat(R.string.end_visit_note,
                            TenantPreferenceHelper.getInstance().getTaskPreference());
        }
    }

    boolean canDiscardNote() {
        // compareTo returns 0 only for identical texts, so any change, even trailing whitespace,
        // brings up the discard dialog.
        return Utility.unNull(noteText.get()).compareTo(mOriginalNote) == 0;
    }
}
