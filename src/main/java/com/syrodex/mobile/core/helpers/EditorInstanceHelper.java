/*
 * Lazily created singleton holding two editing flags: isEditing and setEditing read and write a
 * static field, while the form flags live on the single instance.
 */
package com.syrodex.mobile.core.helpers;

public class EditorInstanceHelper {

    private static EditorInstanceHelper instance;
    /**
     * Static, so this flag belongs to the class itself rather than to the instance, unlike
     * mIsEditing.
     */
    private static boolean mEditing;
    private boolean mIsEditing;

    public static void init() {
        if (instance == null) {
            instance = new EditorInstanceHelper();
        }
    }

    private EditorInstanceHelper() {

    }

    public static EditorInstanceHelper getInstance() {
        init();
        return instance;
    }

    public boolean isEditing() {
        return mEditing;
    }

    public void setEditing(boolean editing) {
        mEditing = editing;
    }

    public boolean isFormEditing() {
        return mIsEditing;
    }

    public void setFormEditing(boolean isEditing) {
        mIsEditing = isEditing;
    }


}
