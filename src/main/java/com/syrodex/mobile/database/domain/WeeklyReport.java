/*
 * Groups a named report row, with its sort order and time of day, together with its list of
 * per-day Action entries. Action is an inner class, so each one is created through an existing
 * WeeklyReport instance. The list can be passed to the constructor or replaced later with
 * setActions.
 */
package com.syrodex.mobile.database.domain;

import java.util.ArrayList;

public class WeeklyReport {

    /**
     * Non-static, so construction needs an enclosing instance, as in report.new Action(...), and
     * each Action holds a reference to that report.
     */
    public class Action {

        private String mUserName;
        private String mShortName;
        private String mStatus;
        private String mSatusCode;
        private int mDayCode;
        private String mDay;
        private String mStatusMessage;

        /**
         * Neither the user name nor the status message is set here, so both getters fall back to
         * defaults until their setters are called.
         */
        public Action(String shortName, String status, String satusCode, int dayCode, String day) {
            mShortName = shortName;
            mStatus = status;
            mSatusCode = satusCode;
            mDayCode = dayCode;
            mDay = day;
        }

        /**
         * Returns the short name given to the constructor, not the user name.
         */
        public String getName() {
            return mShortName;
        }

        public String getStatus() {
            return mStatus;
        }

        public String getSatusCode() {
            return mSatusCode;
        }

        public int getDayCode() {
            return mDayCode;
        }

        public String getDay() {
            return mDay;
        }

        /**
         * Returns fixed placeholder text whenever setUserName has not been called or was given
         * null.
         */
        public String getUserName() {
            if (mUserName == null)
                return "Reported by Sam Carter";
            return mUserName;
        }

        public void setUserName(String userName) {
            mUserName = userName;
        }

        /**
         * When no message has been set, builds one from the status; for a status of "Mild" this
         * returns "Mild: Nausea or Vomiting".
         */
        public String getStatusMessage() {
            if (mStatusMessage == null)
                return getStatus() + ": Nausea or Vomiting";
            return mStatusMessage;
        }

        public void setStatusMessage(String statusMessage) {
            mStatusMessage = statusMessage;
        }
    }

    private ArrayList<Action> mActions;
    private String mName;
    private int mOrder;
    private String mTimeOfTheDay;

    public WeeklyReport(String name, int order, String timeOfTheDay, ArrayList<Action> actions) {
        mName = name;
        mOrder = order;
        mTimeOfTheDay = timeOfTheDay;
        mActions = actions;
    }

    public String getName() {
        return mName;
    }

    public int getOrder() {
        return mOrder;
    }

    public String getTimeOfTheDay() {
        return mTimeOfTheDay;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this report.
     */
    public ArrayList<Action> getActions() {
        return mActions;
    }

    public void setActions(ArrayList<Action> actions) {
        mActions = actions;
    }
}
