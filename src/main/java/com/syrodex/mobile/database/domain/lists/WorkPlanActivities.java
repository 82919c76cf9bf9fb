/*
 * Reads and writes activity records in a SQLCipher SQLite database through DBOperations, turning
 * result rows into WorkPlanActivity, Comment and ActivityCode objects. Each result row is a list
 * of Objects read by column position, so a SELECT list and the index reads of the method that
 * parses it must change together. Static helpers load one activity at a time (medication,
 * non-medication or PRN templates), then attach its allowed administered and skipped codes through
 * retrieveCodes and its comments through retrieveComments. Instance methods build list screens by
 * joining small WHERE fragments, each starting with " AND", into format-string queries, paging
 * them with LIMIT/OFFSET and pushing totals into static setters on WorkPlanActivity. insertComment
 * is the write path: it updates the activity row, then adds carer and comment rows.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.ContentValues;
import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.ActivityCode;
import com.syrodex.mobile.database.domain.ActivityDefinition;
import com.syrodex.mobile.database.domain.Comment;
import com.syrodex.mobile.database.domain.WorkPlanActivity;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.sqlcipher.DatabaseUtils;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * A list of WorkPlanActivity that also carries two counts, which the static addActivities fills.
 * The other list builders return separate List objects and report their totals through
 * WorkPlanActivity's static setters instead of these fields.
 */
public class WorkPlanActivities extends ArrayList<WorkPlanActivity> {
	/**
	 * mActivityCount holds the number of rows given to addActivities. mCompletedActivityCount
	 * holds how many of them have a status exactly equal to "Completed", compared
	 * case-sensitively.
	 */
	private int mActivityCount,mCompletedActivityCount;
    /**
     * Its column order lines up with the indices addActivities reads: 0 id, 5 status, 13
     * workplan_id, 14 activity_defn_id, 18 code_id, 29 has_user_comment, 33
     * prescription.is_flagged and 34 prescription.prn. The LEFT JOINs keep activities that have no
     * prescription, leaving columns 33 and 34 null, which addActivities reads as false.
     */
    public final static String RETRIEVE_ACTIVITY="SELECT activity.id,activity.tenant_id,activity.case_id,activity.form_id,activity.assignee_id," +
			"activity.status,activity.name,activity.description,activity.expected_completion_date_time,activity.completed_date_time," +
            "activity.completed_by,activity.planned_start_date_time,activity.planned_end_date_time,activity.workplan_id," +
            "activity.activity_defn_id,activity.customer_id,activity.note,activity.task_id,activity.code_id,activity.created_date_time," +
            "activity.created_by,activity.updated_date_time,activity.updated_by,activity.is_deleted,activity.is_synced," +
            "activity.server_id,activity.completed_by_id,activity.is_flagged,activity.position,activity.has_user_comment,activity.type,activity.is_locally_created,activity._id," +
			"prescription.is_flagged,prescription.prn, activity_defn.is_ad_hoc,activity_defn.icon_id,activity.cats_error " +
            "FROM activity LEFT JOIN prescription ON activity.activity_defn_id = prescription.activity_defn_id LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted=0";
	/**
	 * Shares columns 0 to 32 with RETRIEVE_ACTIVITY, but it has no prescription columns. Index 33
	 * here is is_ad_hoc, 34 is icon_id and 35 is cats_error, so these rows must not be parsed with
	 * the RETRIEVE_ACTIVITY index layout.
	 */
	public final static String RETRIEVE_ACTIVITY_WITHOUT_PRN="SELECT activity.id,activity.tenant_id,activity.case_id,activity.form_id,activity.assignee_id," +
			"activity.status,activity.name,activity.description,activity.expected_completion_date_time,activity.completed_date_time," +
			"activity.completed_by,activity.planned_start_date_time,activity.planned_end_date_time,activity.workplan_id," +
			"activity.activity_defn_id,activity.customer_id,activity.note,activity.task_id,activity.code_id,activity.created_date_time," +
			"activity.created_by,activity.updated_date_time,activity.updated_by,activity.is_deleted,activity.is_synced," +
			"activity.server_id,activity.completed_by_id,activity.is_flagged,activity.position,activity.has_user_comment,activity.type,activity.is_locally_created,activity._id," +
			"activity_defn.is_ad_hoc,activity_defn.icon_id,activity.cats_error " +
			"FROM activity LEFT JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted=0";

	/**
	 * %1$d takes the activity id. Positions read by getMedicationActivity: 18-24 are the workplan
	 * weekdays, 27 medication_level_id, 33 prescription.is_flagged, 35 prescription.prn, 36-37 the
	 * dispense_from name and deleted flag, 42 is_custom_schedule and 43-49 the link weekdays. The
	 * inner JOINs on activity_defn, prescription, medicines and user drop any activity that lacks
	 * one of those rows, so getMedicationActivity then returns null.
	 */
	private final static String RETRIEVE_ACTIVITY_QUERY="SELECT dosage, route, is_controlled_medicine,prescription.id, medicines.name,picture,medicines.id," +
			"activity_defn.type,activity_defn.name,activity_defn.description, activity_defn.id,activity.status,activity.name,activity.description," +
			"activity.task_id, activity.note,planned_start_date_time,planned_end_date_time,workplan.on_monday,workplan.on_tuesday," +
			"workplan.on_wednesday,workplan.on_thursday,workplan.on_friday,workplan.on_saturday,workplan.on_sunday,workplan.start_date," +
			"workplan.end_date,prescription.medication_level_id,activity.code_id," +
			"activity.is_flagged,activity.completed_by,activity.completed_date_time,completed_by_id,prescription.is_flagged,medication_level.name," +
			"prescription.prn,dispense_from.name,dispense_from.is_deleted,location_verification_required,user.nfc_tag_content," +
			"user.qr_code_content,activity.cats_error,is_custom_schedule,workplan_activity_defn_link.on_monday," +
            "workplan_activity_defn_link.on_tuesday," +
            "workplan_activity_defn_link.on_wednesday,workplan_activity_defn_link.on_thursday,workplan_activity_defn_link.on_friday," +
            "workplan_activity_defn_link.on_saturday,workplan_activity_defn_link.on_sunday " +
			"FROM activity JOIN activity_defn ON activity.activity_defn_id=activity_defn.id JOIN prescription ON activity_defn.id=prescription.activity_defn_id " +
			"JOIN medicines ON prescription.medicine_id=medicines.id LEFT JOIN workplan ON activity.workplan_id=workplan.id " +
            "LEFT JOIN workplan_activity_defn_link  ON workplan_activity_defn_link.workplan_id=workplan.id AND " +
            "workplan_activity_defn_link.activity_defn_id=activity_defn.id " +
			"LEFT JOIN medication_level ON medication_level.id=prescription.medication_level_id JOIN user ON user.tenant_customer_id=activity.customer_id " +
			"LEFT JOIN dispense_from ON prescription.dispense_from_id=dispense_from.id WHERE activity.id=%1$d AND activity.is_deleted=0";

	/**
	 * Filters on one activity.id, which is formatted inside quotes, and has no is_deleted
	 * condition. getActivity reads its 17 columns in select order, from status at 0 to is_ad_hoc
	 * at 16.
	 */
	private final static String GET_ALL_ACTIVITIES_OF_CUSTOMER="SELECT activity.status,activity.name,activity.description,activity.task_id," +
            "activity.note,activity.planned_start_date_time,activity.planned_end_date_time,activity.code_id,activity.is_flagged," +
            "activity.completed_by,activity.completed_date_time,activity.id,activity.type,activity.activity_defn_id," +
            "activity_defn.icon_id,activity_defn.parent_id,activity_defn.is_ad_hoc " +
            "FROM activity JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.id ='%1$d'";

	/**
	 * %1$s takes a whole condition such as "activity.id=42" or "activity._id=42". The JOIN on user
	 * keeps only activities whose customer_id matches a user's tenant_customer_id.
	 * getWorkplanActivity reads the 18 columns in select order, ending with cats_error at 17.
	 */
	private final static String RETRIEVE_NON_MEDICATION_ACTIVITIES="SELECT activity.status,activity.name,activity.description,activity.task_id," +
			"activity.note,activity.planned_start_date_time,activity.planned_end_date_time,activity.code_id,activity.is_flagged,activity.completed_by," +
			"activity.completed_date_time,activity.id,activity.completed_by_id,activity.activity_defn_id," +
			"activity_defn.location_verification_required,user.nfc_tag_content,user.qr_code_content,activity.cats_error " +
			"FROM activity JOIN activity_defn ON activity.activity_defn_id=activity_defn.id " +
			"JOIN user ON user.tenant_customer_id=activity.customer_id WHERE %1$s AND activity.is_deleted=0";

	/**
	 * %1$s is the instance date, compared as text, and %2$d is the workplan id. SQLite accepts ==
	 * as plain equality.
	 */
	public final static String RETRIEVE_ACTIVITY_ID="SELECT activity.id,activity_defn.id " +
			"FROM activity LEFT JOIN activity_defn ON activity_defn.id==activity.activity_defn_id " +
			"WHERE activity.work_plan_instance_date='%1$s' AND activity.workplan_id=%2$d AND activity.is_deleted=0";

	/**
	 * Lists the PRN prescriptions (prn = 1) of one customer's non-deleted definitions, sorted by
	 * name ignoring case. %1$s receives the customer id already quoted by sqlEscapeString in
	 * getAllPrnMedicine. readPrnMedicines reads columns 0-14 in select order.
	 */
	private static final String PRN_QUERY="SELECT dosage, route, prescription.id, picture,activity_defn.type,activity_defn.name,activity_defn.description," +
			" activity_defn.id,prescription.medication_level_id,prescription.is_flagged,medication_level.name,dispense_from.name," +
			"activity_defn.location_verification_required,user.nfc_tag_content,user.qr_code_content " +
			"FROM activity_defn JOIN prescription ON prescription.activity_defn_id = activity_defn.id JOIN medicines ON " +
			"prescription.medicine_id=medicines.id JOIN user ON user.tenant_customer_id=activity_defn.customer_id " +
			"LEFT JOIN dispense_from ON dispense_from.id=prescription.dispense_from_id LEFT JOIN medication_level ON " +
			"medication_level.id=prescription.medication_level_id WHERE activity_defn.customer_id=%1$s  AND " +
			"activity_defn.is_deleted=0 AND prescription.prn = 1 ORDER BY activity_defn.name COLLATE NOCASE";

	/**
	 * Returns one activity's comments, oldest first. The inner JOIN on carer drops any comment
	 * whose updatedBy has no carer row, so insertComment writes the carer row before the comment.
	 */
	private static final String RETRIEVE_COMMENTS_QUERY="SELECT comment.content,comment.updated_date_time,carer.full_name,comment.updatedBy," +
            "comment.activity_code_or_action,comment.is_system_comment,activity_code.code,activity_code.type," +
            "activity_code.icon_id FROM comment JOIN carer ON carer.id=comment.updatedBy " +
            "LEFT JOIN activity_code ON activity_code.id=comment.activity_code_or_action " +
            "WHERE comment.activity_id=%1$d ORDER BY comment.updated_date_time ASC";

	/**
	 * %1$s is a chain of " AND ..." fragments. An empty string counts every non-deleted activity.
	 */
	private static final String ACTIVITY_COUNT_QUERY="SELECT count(*)FROM activity WHERE activity.is_deleted = 0 %1$s ";

	/**
	 * SQLite evaluates status='Completed' to 1 or 0, so the SUM counts completed rows. When no row
	 * passes the joins, SUM yields NULL rather than 0.
	 */
	private static final String CUSTOMER_ACTIVITY_COUNT_QUERY="SELECT count(*) AS all_activities,SUM(activity.status='Completed') AS completed_activities " +
			"FROM activity JOIN user ON activity.customer_id = user.tenant_customer_id " +
			"JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted = 0 %1$s ";

	/**
	 * %1$s is the current time in the stored timestamp pattern, and %2$s holds the extra
	 * fragments. The < comparison is textual, so it orders correctly only when stored values use
	 * the same pattern and zone.
	 */
	private static final String ACTIVITY_OVERDUE_COUNT_QUERY="SELECT count(*) AS overdue_activities " +
			"FROM activity JOIN user ON activity.customer_id = user.tenant_customer_id " +
			"JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted = 0 " +
			"AND activity.status='Outstanding' AND activity.expected_completion_date_time<'%1$s' %2$s";

	/**
	 * The LEFT JOIN on comment gives one row per comment, and GROUP BY activity.id folds them back
	 * to one row per activity. COUNT(comment.activity_id) is then that activity's comment count,
	 * which is 0 when it has none. %1$s is inserted before GROUP BY, and callers may append
	 * LIMIT/OFFSET after ORDER BY. getActivities(rows, ...) reads columns 0-34 by index, ending
	 * with user.id at 33 and tenant_customer_id at 34.
	 */
	private static final String WORKPLAN_ACTIVITIES_QUERY="SELECT activity.id,activity.status,activity.name,activity.description," +
			"activity.expected_completion_date_time,activity.completed_date_time,activity.completed_by,activity.planned_start_date_time," +
			"activity.workplan_id,activity.activity_defn_id,note,code_id,completed_by_id,activity.is_flagged,code,carer.full_name," +
			"comment.content as last_comment,comment.updated_date_time,comment.activity_id, COUNT(comment.activity_id),comment.updatedBy," +
			"activity_code.id as activity_code,comment.is_system_comment,activity_defn.type,comment.activity_code_or_action," +
			"activity.has_user_comment, activity_defn.icon_id,activity_defn.parent_id,activity_code.icon_id,activity.cats_error," +
			"user.first_name,user.last_name,user.photo,user.id,user.tenant_customer_id " +
			"FROM activity LEFT JOIN comment ON activity.id = comment.activity_id LEFT JOIN carer ON carer.id=comment.updatedBy " +
			"LEFT JOIN activity_code ON activity.code_id = activity_code.id JOIN user ON activity.customer_id = user.tenant_customer_id " +
			"JOIN activity_defn ON activity_defn.id = activity.activity_defn_id WHERE activity.is_deleted = 0 %1$s " +
			"GROUP BY activity.id ORDER BY activity.expected_completion_date_time";

	/**
	 * Receives the same fragment as the list query, so it yields prescription flags for the same
	 * set of activities, though without paging.
	 */
	private static final String ACTIVITY_DETAIL_PRN_QUERY="SELECT prescription.is_flagged,prescription.prn, activity.id " +
			"FROM prescription JOIN activity ON prescription.activity_defn_id=activity.activity_defn_id WHERE activity.is_deleted = 0 %1$s";

    /**
     * Column names in the same order as the SELECT lists built in retrieveCodes and as getCodes
     * reads them.
     */
    static final String[] ACTIVITY_CODES={"id","code","type","description","is_deleted"};
	/**
	 * Runs up to two extra lookups for each row: getCode when code_id is set, and getActivityType
	 * for every row. For example, 10 rows can mean 20 more queries. Status, id and
	 * activity_defn_id must be non-null, because they are unboxed or dereferenced. For example,
	 * statuses "Completed", "Outstanding" and "completed" give a count of 3 and a completed count
	 * of 1.
	 */
	private static void addActivities(WorkPlanActivities workPlanActivities,ArrayList<ArrayList<Object>> rows,Context context) {
		int completedCount=0;
		for (ArrayList<Object> al:rows) {
            int id=(int)al.get(0);
            String status=(String)al.get(5);
            String name=(String)al.get(6);
            String description= (String)al.get(7);
            String expectedTime=(String)al.get(8);
            String completedTime=(String)al.get(9);
            String completedBy=(String)al.get(10);
            String ps=(String)al.get(11);
            // A missing workplan becomes 0 here, whereas the list readers further down use -1.
            int workplanId=al.get(13)==null?0:(int) al.get(13);
            int defId=(int)al.get(14);
            String customerId=(String)al.get(15);
            String note=(String)al.get(16);
            String task=(String)al.get(17);
            // -1 marks "no code": the lookup is skipped and code stays "".
            int codeId=al.get(18)==null?-1:(int)al.get(18);
            String updatedTime=(String)al.get(21);
            String updatedBy=(String)al.get(22);
            int hasUserComment=al.get(29)!=null?(Integer) al.get(29):0;
            // Null comes from the prescription LEFT JOIN on non-medication activities and is read
            // as false.
            boolean isMedicationFlagged=al.get(33)!= null && (int) al.get(33) == 1;
            String code="";
            if(codeId!=-1)
                code=getCode(codeId,context);
            boolean isPrn=false;

            Integer prn=al.get(34)==null?null:(Integer) al.get(34);
            if(prn!=null&&prn==1)
                isPrn=true;
            WorkPlanActivity record=new WorkPlanActivity(id,status,name,description,completedTime,completedBy,ps,expectedTime,workplanId,defId,
                    customerId,task,updatedTime,updatedBy,note,codeId,code,Integer.valueOf(hasUserComment),Boolean.valueOf(isMedicationFlagged),isPrn);
            // The type is taken from activity_defn in a second query, not from the row. It is null
            // when the definition row is missing.
            String type=getActivityType(context, defId);
            record.setType(type);
            workPlanActivities.add(record);
			if(status.equals("Completed"))
				completedCount++;
		}
		workPlanActivities.setCompletedActivityCount(completedCount);
		workPlanActivities.setCount(rows.size());
	}
	
	/**
	 * Returns the first matching code, or "" when no activity_code row has this id.
	 */
	private static String getCode(int id,Context context) {
		ArrayList<ArrayList<Object>> rows=DBOperations.runSelectQuery(context, "activity_code", new String[]{"code"}, "id=?", new String[]{String.valueOf(id)}, null, null);
		if(rows.size()<1)
			return "";
		return (String)rows.get(0).get(0);
	}
	
	/**
	 * Returns null, not "", when the definition is missing.
	 */
	private static String getActivityType(Context context,int activityDefId){
		ArrayList<ArrayList<Object>> rows=DBOperations.runSelectQuery(context, "activity_defn", new String[]{"type"}, "id=?", new String[]{String.valueOf(activityDefId)}, null, null);
		if(rows.size()<1)
			return null;
		return (String)rows.get(0).get(0);	
	}

	/**
	 * Leaves the activity's existing comment list untouched when there are no comments; it is not
	 * replaced with an empty list. With a null activity the query still runs and the result is
	 * discarded. The list keeps the query's ascending time order.
	 */
	public static void retrieveComments(int activityId,Context context,WorkPlanActivity workPlanActivity){
		String query=String.format(RETRIEVE_COMMENTS_QUERY,activityId);
		ArrayList<ArrayList<Object>> rows=DBOperations.runRawQuery(query, context);
		if(rows==null||rows.size()<=0)
			return;
		ArrayList<Comment> commentList=new ArrayList<Comment>();
		for (ArrayList<Object> commentRow:rows) {
			String content=(String)commentRow.get(0);
			String updateTime=(String)commentRow.get(1);
			String carerName=(String)commentRow.get(2);
			// updatedBy comes back as text and is parsed. A non-numeric value throws
			// NumberFormatException.
			int carerId=Integer.parseInt((String)commentRow.get(3));
			String codeOrAction=commentRow.get(4)!=null?(String) commentRow.get(4):null;
			// is_system_comment must be non-null, since it is cast to int.
			int is_system_comment=(int)commentRow.get(5);
			String comment_code=(String)commentRow.get(6);
			String comment_code_type=(String)commentRow.get(7);
			Integer comment_code_icon_id=commentRow.get(8)!=null?(Integer)commentRow.get(8):null;
            Comment co=new Comment(carerName,content,updateTime,
                    activityId,carerId,codeOrAction,is_system_comment,comment_code,comment_code_type,comment_code_icon_id);
			commentList.add(co);
		}
		if(workPlanActivity!=null)
			workPlanActivity.setCommentList(commentList);
	}

	/**
	 * Returns null when the joins yield no row. If several rows come back, for example two
	 * prescriptions on one definition, each pass rebuilds the record and reloads its codes, and
	 * the last row wins. Comments are attached once, after the loop, to that final record.
	 */
	public static WorkPlanActivity getMedicationActivity(int activityId, Context context) {
        ArrayList<ArrayList<Object>> rows=DBOperations.runRawQuery(String.format(RETRIEVE_ACTIVITY_QUERY,activityId), context);
        if(rows.size()<1)
            return null;
		WorkPlanActivity record=null;
        for (ArrayList<Object> al:rows) {
        	String dosage= (String) al.get(0);
            String route= (String) al.get(1);
            int isControlled=(int)al.get(2);
            int prescriptionId=(int)al.get(3);
            String medicineName=(String)al.get(4);
            String medicineImage=(String)al.get(5);
            int medicineId=(int)al.get(6);
            String type=(String)al.get(7);
            String activityDefinitionName=(String)al.get(8);
            int activityDefId=(int)al.get(10);
            String activityStatus=(String)al.get(11);
            String name=(String)al.get(12);
            String activityDescription=(String)al.get(13);
            String task=(String)al.get(14);
            String note=(String)al.get(15);
            String ps=(String)al.get(16);
            String pe=(String)al.get(17);
			boolean isPrn=false;
			// A null prn is read as a scheduled, non-PRN medication.
			if(al.get(35)!=null)
				isPrn=(int)al.get(35)==1;
			String startDate=(String)al.get(25);
			String endDate=(String)al.get(26);
			// May be null. retrieveCodes then falls back to generic codes.
			Integer medicationLevelId=(Integer)(al.get(27));
			Integer codeId=al.get(28)!=null?(Integer)al.get(28):null;
			Integer isFlagged=(Integer)al.get(29);
			String completedBy=(String)al.get(30);
			String completedDate=(String)al.get(31);
			Integer completedById=(Integer)al.get(32);
			boolean isMedicationFlagged=false;
			if(al.get(33)!=null)
				isMedicationFlagged=(int)al.get(33)==1;
			String medicationLevel=null;
			if(al.get(34)!=null)
				medicationLevel=(String)al.get(34);
			String dispenseFromName=null;
			boolean isDispenseFromDeleted=false;
			// The deleted flag is read only when a dispense_from row was joined. It must then be
			// non-null.
			if(al.get(36)!=null) {
				dispenseFromName = (String) al.get(36);
				isDispenseFromDeleted = (int) al.get(37)==1;
			}
			// location_verification_required must be non-null, since it is cast to int.
			boolean verification=(int)al.get(38)==1;
			String nfc=al.get(39)!=null?(String)al.get(39):null;
			String qr=al.get(40)!=null?(String)al.get(40):null;
			// Has three states: null when no cats_error is stored, otherwise true or false.
			Boolean errorInCats=al.get(41)!=null?Boolean.valueOf((int)al.get(41)==1):null;
			boolean isCustomSchedule=al.get(42)!=null&&(int)al.get(42)==1;
			int mon=0,tue=0,wed=0,thu=0,fri=0,sat=0,sun=0;
			// PRN medication has no weekly schedule; a custom schedule takes its days from the workplan link
			if(!isPrn){
				// For example, a custom schedule reads Monday to Sunday from columns 43-49, and a
				// plain one from 18-24. Those columns come through LEFT JOINs, so a non-PRN row
				// needs its workplan row (or link row when custom), because a null day cannot be
				// cast to int.
				int r=isCustomSchedule?43:18;
				mon=(int)al.get(r);
				tue=(int)al.get(r+1);
				wed=(int)al.get(r+2);
				thu=(int)al.get(r+3);
				fri=(int)al.get(r+4);
				sat=(int)al.get(r+5);
				sun=(int)al.get(r+6);
			}
        	record=new WorkPlanActivity(dosage, route, isControlled, prescriptionId,
                    medicineName, medicineImage, medicineId, type, activityDefinitionName, activityDefId
                    , activityStatus, name, activityDescription,
                    task, note, ps, pe, mon, tue, wed, thu, fri, sat, sun,
					startDate, endDate, medicationLevelId, codeId, isFlagged, completedBy, completedDate, completedById,
					Boolean.valueOf(isMedicationFlagged), medicationLevel, isPrn, dispenseFromName, isDispenseFromDeleted,
					verification, nfc, qr, errorInCats);
			// Must follow construction, because retrieveCodes reads the record's medication level
			// and code id.
			retrieveCodes(context,record,activityStatus);
        }
        // Runs after the loop, so comments attach to the last record built. Rows were non-empty,
        // so the record is not null.
        retrieveComments(activityId, context,record);
        return record;
	}

	/**
	 * Looks up by the _id column. Java overload resolution sends a long argument here and an int
	 * argument to the overload below, which matches activity.id instead.
	 */
	public static WorkPlanActivity getNonMedicationActivities(long id, Context context) {
		String query=String.format(RETRIEVE_NON_MEDICATION_ACTIVITIES,"activity._id="+id);
		ArrayList<ArrayList<Object>> rows=DBOperations.runRawQuery(query, context);
		if(rows.size()<1)
			return null;
		return getWorkplanActivity(rows, context);
	}

	/**
	 * Attaches neither codes nor comments, unlike the other single-activity loaders.
	 */
	public static WorkPlanActivity getNonMedicationActivity(int id, Context context) {
		String query=String.format(GET_ALL_ACTIVITIES_OF_CUSTOMER,id);
		ArrayList<ArrayList<Object>> rows=DBOperations.runRawQuery(query, context);
		if(rows.size()<1)
			return null;
		return getActivity(rows, context);
	}


	/**
	 * When rows hold more than one entry, each one overwrites activity and the last wins. The
	 * position counter must advance exactly once per column, in the query's select order.
	 */
	private static WorkPlanActivity getActivity(ArrayList<ArrayList<Object>> rows, Context context) {
		WorkPlanActivity activity=null;
		Integer id=0;
		for (ArrayList<Object> al:rows) {
			int position=0;
			String status=(String)al.get(position++);
			String name=(String)al.get(position++);
			String description=(String) al.get(position++);
			String task=(String)al.get(position++);
			String note=(String)al.get(position++);
			String ps=(String)al.get(position++);
			String pe=(String)al.get(position++);
			// The null check and the read both use the same index, so position is advanced in a
			// separate statement afterwards.
			Integer code_id=al.get(position)!=null?(Integer) al.get(position):null;position++;
			Integer is_flagged=(Integer)al.get(position++);
			String completedBy=(String)al.get(position++);
			String completedDate=(String)al.get(position++);
			id=(Integer) al.get(position++);
			String type=al.get(position)!=null?(String) al.get(position):null;position++;
			Integer activityDefnId=al.get(position)!=null?(Integer) al.get(position):null;position++;
			Integer iconId=al.get(position)!=null?(Integer) al.get(position):null;position++;
			Integer parentId=al.get(position)!=null? (Integer) al.get(position):null;position++;
			Integer isAdHoc=al.get(position)!=null?(Integer) al.get(position):null;
			activity=new WorkPlanActivity(status,name,description,
					task,note,ps,pe,code_id,is_flagged,completedBy,completedDate, id,type,parentId,
					activityDefnId,iconId,isAdHoc);
		}
		return activity;
	}

	/**
	 * Same as the long overload, but matches activity.id rather than _id.
	 */
	public static WorkPlanActivity getNonMedicationActivities(int id, Context context) {
		String query=String.format(RETRIEVE_NON_MEDICATION_ACTIVITIES,"activity.id="+id);
		ArrayList<ArrayList<Object>> rows=DBOperations.runRawQuery(query, context);
		if(rows.size()<1)
			return null;
		return getWorkplanActivity(rows, context);
	}

	/**
	 * Builds an activity from each row and loads its codes, keeping the last one. Comments are
	 * then loaded for the id of that last row. Callers only pass non-empty rows; otherwise the
	 * result would be null.
	 */
	private static WorkPlanActivity getWorkplanActivity(ArrayList<ArrayList<Object>> rows, Context context) {
		WorkPlanActivity activity=null;
		Integer id=0;
        for (ArrayList<Object> al:rows) {
			int position=0;
			String status=(String)al.get(position++);
			String name=(String)al.get(position++);
			String description=(String) al.get(position++);
			String task=(String)al.get(position++);
			String note=(String)al.get(position++);
			String ps=(String)al.get(position++);
			String pe=(String)al.get(position++);
			Integer code_id=al.get(position)!=null?(Integer) al.get(position):null;position++;
			Integer is_flagged=(Integer)al.get(position++);
			String completedBy=(String)al.get(position++);
			String completedDate=(String)al.get(position++);
			id=(Integer) al.get(position++);
			Integer completedById=(Integer) al.get(position++);
			Integer activityDefId=(Integer)al.get(position++);
			// location_verification_required must be non-null, since it is cast to int.
			boolean location_verification=(int)al.get(position++)==1;
			String nfc_tag_content=al.get(position)!=null?(String) al.get(position):null;position++;
			String qr_code_content=al.get(position)!=null?(String) al.get(position):null;position++;
			Boolean isError=null;
			if(al.get(position)!=null){
				int v=(int)al.get(position);
				isError=v==1;
			}
			activity=new WorkPlanActivity(status,name,description,
					task,note,ps,pe,code_id,is_flagged,completedBy,completedDate, id.intValue(),
					completedById,activityDefId,location_verification,nfc_tag_content,qr_code_content,isError);
			retrieveCodes(context, activity,status);
        }
		retrieveComments(id, context,activity);
		return activity;
	}

	/**
	 * Fills both code lists of an activity. "Completed" and "Not Complete" (in any case) also
	 * admit a deleted code when it is the activity's own code id. Other statuses require the code,
	 * the medication level and their mapping all to be undeleted. Without a medication level both
	 * lists come from ActivityCodes.getGenericCodes. With a level, each list comes from that
	 * level's mappings, falling back to the generic codes when the mapped query returns nothing.
	 * getCodes then applies its own deleted-code rule.
	 */
	public static void retrieveCodes(Context context,WorkPlanActivity activity, String status){
		String whereClause="";
		boolean completedActivity=false;
		if("Completed".equalsIgnoreCase(status)||"Not Complete".equalsIgnoreCase(status)) {
			completedActivity=true;
			whereClause=" AND (activity_code.is_deleted=0 OR activity_code.id="+activity.getCodeId()+")";
		}else{
			whereClause=" AND medication_level.is_deleted=0 " +
					"AND activity_code.is_deleted=0 AND medication_level_activity_code_mapping.is_deleted=0";
		}

        // A null level means no level mappings can apply, so the generic administered and skipped
        // codes are used directly.
        if(activity.getMedicationLevelId()==null){
            ArrayList<ArrayList<Object>> rows= ActivityCodes
                    .getGenericCodes(context,completedActivity, "Medication Administered");
            ArrayList<ActivityCode> administered_codes=getCodes(rows, activity);
            rows= ActivityCodes
                    .getGenericCodes(context,completedActivity, "Medication Skipped");
            ArrayList<ActivityCode> skipped_codes=getCodes(rows, activity);
            activity.setActivityCodes(administered_codes);
            activity.setRefusedCodes(skipped_codes);
        }else {
            // For example, level 7 with status "Outstanding" gives: WHERE ...medication_level_id=7
            // AND activity_code.type='Medication Administered' COLLATE NOCASE AND
            // medication_level.is_deleted=0 AND activity_code.is_deleted=0 AND
            // ...mapping.is_deleted=0.
            String whereClause1 = "WHERE medication_level_activity_code_mapping.medication_level_id="
                    + activity.getMedicationLevelId();
            whereClause1+=" AND activity_code.type='Medication Administered' COLLATE NOCASE";
            String table = "activity_code JOIN medication_level_activity_code_mapping ON " +
                    "activity_code.id=medication_level_activity_code_mapping.activity_code_id" +
                    " JOIN medication_level ON medication_level_activity_code_mapping.medication_level_id=medication_level.id "
                    +whereClause1+whereClause;
            String query = "SELECT activity_code.id,activity_code.code, activity_code.type, activity_code.description, " +
                    "activity_code.is_deleted FROM " + table;
            ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
            // A level with no mapped administered codes still offers the generic ones, so the list
            // is not left empty because of a missing mapping.
            if(rows.size()<1){
                rows= ActivityCodes
                        .getGenericCodes(context,completedActivity, "Medication Administered");
            }
            ArrayList<ActivityCode> administered_codes=getCodes(rows, activity);
            String whereClause2 = "WHERE medication_level_activity_code_mapping.medication_level_id="
                    + activity.getMedicationLevelId();
            whereClause2+=" AND activity_code.type='Medication Skipped' COLLATE NOCASE";
            String table1 = "activity_code JOIN medication_level_activity_code_mapping ON " +
                    "activity_code.id=medication_level_activity_code_mapping.activity_code_id" +
                    " JOIN medication_level ON medication_level_activity_code_mapping.medication_level_id=medication_level.id "
                    +whereClause2+whereClause;
            String query1 = "SELECT activity_code.id,activity_code.code, activity_code.type, activity_code.description, " +
                    "activity_code.is_deleted FROM " + table1;
            ArrayList<ArrayList<Object>> rowss = DBOperations.runRawQuery(query1, context);
            // Same fallback for the skipped list. It is decided on its own, so one list can be
            // mapped while the other is generic.
            if(rowss.size()<1){
                rowss= ActivityCodes
                        .getGenericCodes(context, completedActivity, "Medication Skipped");
            }
            ArrayList<ActivityCode> skipped_codes=getCodes(rowss, activity);
            activity.setActivityCodes(administered_codes);
            activity.setRefusedCodes(skipped_codes);
        }
	}
	/**
	 * Expects rows of id, code, type, description, is_deleted, and is_deleted must be non-null.
	 * Note that ActivityCode takes code, description, type, id, which is a different order from
	 * the columns.
	 */
	private static ArrayList<ActivityCode> getCodes(ArrayList<ArrayList<Object>> rows,WorkPlanActivity activity){
		ArrayList<ActivityCode> activityCodes = new ArrayList<>();
		for (ArrayList<Object> al:rows) {
			int position=0;
			Integer id=(Integer) al.get(position++);
			String code=(String) al.get(position++);
			String type=(String) al.get(position++);
			String description=(String)al.get(position++);
			boolean isDeleted=(int)al.get(position)==1;
			// deleted codes are kept only when they are the activity's own code
			if(isDeleted&&activity.getCodeId()!=id)
				continue;
			ActivityCode activityCode=new ActivityCode(code,description,type, id);
			activityCodes.add(activityCode);
		}
		return activityCodes;
    }

	/**
	 * First writes the carer row, so the comment survives the carer JOIN in
	 * RETRIEVE_COMMENTS_QUERY. Then it marks the activity unsynced, and flags has_user_comment
	 * only for non-system comments. Finally it inserts the comment. The comment id is the current
	 * epoch milliseconds, so two inserts within the same millisecond get the same id value.
	 */
	public static long insertComment(int activityId,String content,int isSystemComment,int updatedBy,String fullName,
                                     String activityCodeOrAction,Context context){
		insertCarer(context,updatedBy,fullName);
		ContentValues values=new ContentValues();
		if(isSystemComment==0)
			values.put("has_user_comment", 1);
		values.put("is_synced", 0);
		DBOperations.runUpdateQuery(context, "activity", values, "id=?", new String[]{String.valueOf(activityId)});

		// The same ContentValues object is reused for the comment, so the activity's columns must
		// be cleared first.
		values.clear();
		long id=new Date().getTime();
		values.put("id", id);
		values.put("activity_id", activityId);
		values.put("content", content);
		values.put("is_system_comment", isSystemComment);
		values.put("updatedBy", updatedBy);
		values.put("field1", 0);
		values.put("activity_code_or_action", activityCodeOrAction);
		// The timestamp pattern, with milliseconds and a numeric zone offset, is the one the other
		// queries compare as text.
		String dateFormat="yyyy-MM-dd'T'HH:mm:ss.SSSZ";
		String dateTime = Utility.getDate(
				new Date(), Utility.getDateFormat(dateFormat));
		values.put("updated_date_time", dateTime);
		return DBOperations.runInsertQuery(context, "comment", values);
	}

	/**
	 * Inserts the carer id with the given name on every comment. What happens when the id already
	 * exists depends on DBOperations.runInsertQuery.
	 */
	private static void insertCarer(Context context,int updatedBy,String full_name){
		ContentValues values=new ContentValues();
		values.put("id", updatedBy);
		values.put("full_name", full_name);
		DBOperations.runInsertQuery(context, "carer", values);
	}

	public int getActivityCount() {
		return mActivityCount;
	}

	public int getCompletedActivityCount() {
		return mCompletedActivityCount;
	}

	public void setCompletedActivityCount(int mCompletedActivityCount) {
		this.mCompletedActivityCount = mCompletedActivityCount;
	}
	/**
	 * Stores the total read by getActivityCount. This instance field is separate from the static
	 * counts kept by WorkPlanActivity.
	 */
	public void setCount(int mActivityCount) {
		this.mActivityCount = mActivityCount;
	}

	/**
	 * overdueOnly takes precedence and the status argument is then ignored. The current time is
	 * formatted in UTC with the stored pattern. The status is quoted by sqlEscapeString, which
	 * wraps it in single quotes and doubles any inside. For example, "Completed" gives " AND
	 * activity.status='Completed' COLLATE NOCASE". A null or empty status gives "".
	 */
	public String whereClauseWithFlagAndOverdue(boolean overdueOnly,String status){
		String clause="";
		FastDateFormat dateFormatService=Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
		if(overdueOnly)
			clause = " AND activity.status='Outstanding' AND expected_completion_date_time<'"
					+Utility.getDate(new Date(), dateFormatService)+"'";
		else if(status!=null&&status.length()>0)
			clause=" AND activity.status="+DatabaseUtils.sqlEscapeString(status)+" COLLATE NOCASE";
		return clause;
	}

	/**
	 * A null type adds no type filter. "Medication" in any case uses LIKE with no wildcards, which
	 * matches the word ignoring ASCII case; any other value selects every non-medication type. An
	 * activityDefId of -1 means no definition filter. For example, ("Care", 5) gives " AND
	 * activity.type NOT LIKE 'Medication' AND activity.activity_defn_id = 5".
	 */
	private String whereClauseWithActivityTypeAndDefId(String activityType,int activityDefId) {
		String clause = "";
		if(activityType!=null) {
			if(activityType.equalsIgnoreCase("Medication"))
				clause += " AND activity.type LIKE 'Medication'";
			else
				clause += " AND activity.type NOT LIKE 'Medication'";
		}
		if(activityDefId!=-1)
			clause+=" AND activity.activity_defn_id = "+activityDefId;
		return clause;
	}

	/**
	 * false adds nothing, so it means "flagged or not", not "unflagged only".
	 */
	private String whereClauseWithFlaggedFilter(boolean isFlagged) {
		String clause = "";
		if(isFlagged)
        	clause+=" AND activity.is_flagged=1";
		return clause;
	}

	/**
	 * The five fragments each begin with " AND", so their order does not change the result. Only
	 * the first page (offset 0) runs two counts: the total within the customer and date scope
	 * alone, and the count with every filter applied. Later pages leave those stored totals as
	 * they are. For example, limit 20 with offset 40 returns rows 41-60 in expected completion
	 * order. isQuickFilter is passed as true, so the page size does not overwrite the total.
	 */
	public List<WorkPlanActivity> getActivities(Context context, boolean overdueOnly, boolean isFlagged,
										 String activityType, int activityDefId,String filter,String customerIds, String searchName, String fromDate, String toDate, int limit, int offset) {
		String clause = whereClauseWithFlagAndOverdue(overdueOnly, filter);
		clause += whereClauseWithActivityTypeAndDefId(activityType, activityDefId);
		clause += whereClauseWithFlaggedFilter(isFlagged);
		clause += whereClauseWithCustomerIdAndTime(customerIds, fromDate, toDate);
		clause += lWhereClauseWithSearchFilter(searchName);

		if(offset==0) {
			ArrayList<ArrayList<Object>> result=DBOperations.runRawQuery(
					String.format(ACTIVITY_COUNT_QUERY, whereClauseWithCustomerIdAndTime(customerIds,fromDate,toDate)), context);
			ArrayList<ArrayList<Object>> resultFilter=DBOperations.runRawQuery(
					String.format(ACTIVITY_COUNT_QUERY, clause), context);
			setActivityCount(result, resultFilter);
		}

		String queryFormat = WORKPLAN_ACTIVITIES_QUERY;
		String query = String.format(queryFormat, clause);

		query+=" LIMIT "+limit+" OFFSET "+offset;

		ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
		return getActivities(rows, context, true, clause);
	}

	/**
	 * count(*) without GROUP BY always returns one row. Any exception, such as a cast failure, is
	 * printed and swallowed, leaving the previous static counts in place.
	 */
	private void setActivityCount(ArrayList<ArrayList<Object>> result, ArrayList<ArrayList<Object>> resultFilter) {
		try{
			WorkPlanActivity.setCount((Integer)result.get(0).get(0));
			WorkPlanActivity.setFilteredCount((Integer)resultFilter.get(0).get(0));
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Both bounds are inclusive and compared as text with expected_completion_date_time. Each
	 * bound is added only when it is given.
	 */
	private String whereClauseWithCustomerIdAndTime(String customerIds, String fromDate, String toDate) {
		// For example, customerIds "'A1', B2" with only fromDate "X" gives " AND
		// activity.customer_id IN('A1','B2')  AND activity.expected_completion_date_time>='X'".
		String whereClause = "";
        if(customerIds!=null&&customerIds.length()>0)
            whereClause= " AND activity.customer_id IN("+quotedIdList(customerIds)+") ";
		if(fromDate!=null)
			whereClause+=" AND activity.expected_completion_date_time>="+DatabaseUtils.sqlEscapeString(fromDate);
		if(toDate!=null)
			whereClause+=" AND activity.expected_completion_date_time<="+DatabaseUtils.sqlEscapeString(toDate);
		return whereClause;
	}

	/**
	 * Accepts ids bare or already single-quoted with SQL-doubled quotes: each one is unwrapped and
	 * then re-quoted once. For example, "'A1', B2" becomes 'A1','B2'. A lone "'" is too short to
	 * unwrap and is escaped as a one-quote string. An empty entry, as in "a,,b", becomes ''.
	 */
	private static String quotedIdList(String ids) {
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			String v = id.trim();
			if (v.length() > 1 && v.startsWith("'") && v.endsWith("'"))
				v = v.substring(1, v.length() - 1).replace("''", "'");
			if (sb.length() > 0)
				sb.append(',');
			sb.append(DatabaseUtils.sqlEscapeString(v));
		}
		return sb.toString();
	}

	/**
	 * Prefix match: "  Insulin " gives " AND activity.name LIKE 'Insulin%'". A % or _ typed by the
	 * user keeps its LIKE wildcard meaning. Blank input adds nothing.
	 */
	private String lWhereClauseWithSearchFilter(String searchName) {
		String whereClause = "";
		if(searchName!=null&&searchName.trim().length()>0)
            whereClause+=" AND activity.name LIKE "+DatabaseUtils.sqlEscapeString(searchName.trim()+"%");
		return whereClause;
	}

	/**
	 * Expects rows in exactly this read order: id, status, name, description, note, planned start,
	 * planned end, task, workplan_id, activity_defn_id, code, code_id, completed_by_id, nfc, icon
	 * id, parent id, is_ad_hoc, has_user_comment, cats_error, then four customer columns. Missing
	 * values default to -1 for workplan and code, 0 for completed_by_id and false for is_ad_hoc.
	 */
	private List<WorkPlanActivity> getAllActivities(ArrayList<ArrayList<Object>> rows, Context context) {
		List<WorkPlanActivity> activities=new ArrayList<>();
		for (ArrayList<Object> al:rows) {
			WorkPlanActivity activity=null;
			int position=0;
			int id=(int)al.get(position++);
			String status=(String)al.get(position++);
			String name=(String) al.get(position++);
			String description=(String)al.get(position++);
			String note=(String)al.get(position++);
			String ps=(String)al.get(position++);
			String pe=(String)al.get(position++);
			String task=(String)al.get(position++);
			int workplanId=al.get(position)!=null?(Integer) al.get(position):-1;position++;
			int activityDefId=(int)al.get(position++);
			String code=(String)al.get(position++);
			int codeId=al.get(position)!=null?(int)al.get(position):-1;position++;
			int completedById=al.get(position)!=null?(Integer) al.get(position):0;position++;
			String nfc=al.get(position)!=null?(String) al.get(position):null;position++;
			// type holds an icon id. When a parent id is present, it is replaced by the parent
			// definition's icon.
			Integer type=al.get(position)!=null?(Integer) al.get(position):null;position++;
			if(al.get(position)!=null){
				int parentId=(Integer)al.get(position);
				type=ActivityDefinition.retrieveIconId(parentId, context);
			}
			position++;

			Boolean isAdHoc=false;
			if(al.get(position)!=null) {
				isAdHoc = (int) al.get(position) == 1;
			}
			position++;

			boolean hasUserComment = al.get(position)!=null&&(int)al.get(position)==1; position++;
			Boolean isError=null;
			if(al.get(position)!=null){
				int v=(int)al.get(position);
				isError=v==1;
			}
			position++;
			String customerFulName=(String)al.get(position++);
			String customer_url=(String)al.get(position++);
			String customer_tenant_id=(String)al.get(position++);
			Integer customer_server_id=(Integer)al.get(position);
			activity = new WorkPlanActivity(id, status, name, description,
					ps,pe,task,note,workplanId, activityDefId, code, codeId, completedById,nfc,type,isAdHoc,hasUserComment,isError,customerFulName,customer_url,customer_tenant_id,
					customer_server_id);
			activities.add(activity);
		}
		return activities;
	}
	/**
	 * Parses WORKPLAN_ACTIVITIES_QUERY rows. Any non-null status other than Outstanding counts as
	 * completed, so statuses Outstanding, Completed, Not Complete and null give 2. The count
	 * covers only the rows passed in, which is one page when paged. PRN and medication flags start
	 * as false and are then set from a separate query. The total is written only when
	 * isQuickFilter is false.
	 */
	public List<WorkPlanActivity> getActivities(ArrayList<ArrayList<Object>> rows, Context context,
												boolean isQuickFilter,String filter) {
		List<WorkPlanActivity> workPlanActivities=new ArrayList<WorkPlanActivity>();
		int size=rows.size();
		WorkPlanActivity activity=null;
		int completedCnt=0;
		for (ArrayList<Object> al:rows) {
			int id=(int)al.get(0);
			String status=(String)al.get(1);
			String name=(String) al.get(2);
			String description=(String)al.get(3);
			String ed=(String)al.get(4);
			String cd=(String)al.get(5);
			String completedBy=(String)al.get(6);
			String pd=(String)al.get(7);
			int workplanId=al.get(8)!=null?(int)al.get(8):-1;
			int activityDefId=(int)al.get(9);
			String note=(String)al.get(10);
			int codeId=al.get(11)!=null?(int)al.get(11):-1;
			int completedById=al.get(12)!=null?(int)al.get(12):-1;
			int isFlaggedI=al.get(13)!=null?(int)al.get(13):0;
			// A missing activity code shows as "", not null.
			String code=al.get(14)!=null?(String)al.get(14):"";
			String fullName=(String)al.get(15);
			int hasUserComment=al.get(25)!=null?(int)al.get(25):0;
			String type=al.get(23)!=null?(String)al.get(23):null;
			if (status != null && !status.equalsIgnoreCase("Outstanding"))
				completedCnt++;
			Integer iconId=al.get(26)!=null?(Integer)al.get(26):null;
			Integer parentId=null;
			// When the definition has a parent, the parent's icon is used, fetched with one extra
			// query per such row.
			if(al.get(27)!=null) {
				parentId=(Integer) al.get(27);
				iconId = ActivityDefinition.retrieveIconId(parentId, context);
			}
			Comment co=null;
			// last_comment is null when the LEFT JOIN found no comment, and then no Comment is
			// built.
			if(al.get(16)!=null){
				String comment= (String) al.get(16);
				String commentTime= (String) al.get(17);
				int commentActivityId=(int)al.get(18);
				int comment_count=(int)al.get(19);
				// comment.updatedBy comes back as text and must be numeric.
				int updatedBy=Integer.parseInt((String) al.get(20));
				int isSystemComment=(int)al.get(22);
				String commentCodeOrAction=(String)al.get(24);
				Integer comment_code_icon_id=al.get(28)!=null?(Integer)al.get(28):null;
				co=new Comment(comment_count,fullName,comment, commentTime,
						commentActivityId,updatedBy,isSystemComment,commentCodeOrAction,comment_code_icon_id);
			}
			Boolean isError=null;
			if(al.get(29)!=null){
				int v=(int)al.get(29);
				isError=v==1;
			}
			String customerFirstName=(String)al.get(30);
			String customerLastName=(String)al.get(31);
			String customerPhoto=(String)al.get(32);
			Integer customerServerId=(Integer)al.get(33);
			String customerTenantId=(String)al.get(34);

			activity = new WorkPlanActivity(id, status, name, description,cd,
					completedBy, pd, ed, workplanId, activityDefId, note, codeId,code, isFlaggedI, completedById,
					type, hasUserComment, iconId, parentId, Boolean.valueOf(false),
					false, isError, customerFirstName, customerLastName, customerPhoto, customerServerId, customerTenantId);
			if(co!=null)
				activity.setComment(co);
			workPlanActivities.add(activity);
		}
		// Must run after every activity is built, because it overwrites the placeholder PRN and
		// flag values passed to the constructor.
		setPrescriptionForMedicationActivities(context, filter, workPlanActivities);
		WorkPlanActivity.setCompletedCnt(completedCnt);
		if(!isQuickFilter)
			WorkPlanActivity.setCount(size);
		return workPlanActivities;
	}

	/**
	 * Scans the whole list for each prescription row, so the cost grows with prescriptions times
	 * activities. Prescription rows for activities outside the current page match nothing. When
	 * one activity has several prescription rows, the last row's values stick.
	 */
	private void setPrescriptionForMedicationActivities(Context context, String filter, List<WorkPlanActivity> workPlanActivities) {
		String query=String.format(ACTIVITY_DETAIL_PRN_QUERY, filter);
		ArrayList<ArrayList<Object>> rows=DBOperations
				.runRawQuery(query, context);
		for (ArrayList<Object> row:rows) {
			boolean isFlaggedI=(int)row.get(0)==1;
			boolean isPrn=(int)row.get(1)==1;
			int activityId=(int)row.get(2);
			for (WorkPlanActivity activity:workPlanActivities) {
                if(activity.getId()==activityId){
                    activity.setPrn(isPrn);
                    activity.setMedicationFlagged(isFlaggedI);
                }
            }
		}
	}

	/**
	 * Quoting the id first lets quotedIdList unwrap it and re-escape it safely; for example, x'y
	 * ends up as 'x''y'. Two queries give the total and completed counts and the overdue count,
	 * using the current UTC time in the stored pattern.
	 */
	public void retrieveCustomersActivitiesForCount(Context context,String customerId, String fromDate, String toDate) {
		String whereClause = whereClauseWithCustomerIdAndTime("'"+customerId+"'", fromDate, toDate);
		ArrayList<ArrayList<Object>> result=DBOperations.runRawQuery(
				String.format(CUSTOMER_ACTIVITY_COUNT_QUERY,whereClause),context);
		FastDateFormat dateFormatService=Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
		ArrayList<ArrayList<Object>> result1=DBOperations.runRawQuery(
				String.format(ACTIVITY_OVERDUE_COUNT_QUERY,
						Utility.getDate(new Date(),
								dateFormatService),whereClause),context);
		getActivitiesCount(result, result1);
	}

	/**
	 * Each aggregate query returns one row, so each loop sets its statics once. comCount can be
	 * null when no activity matched, because SUM then yields NULL.
	 */
	private void getActivitiesCount(ArrayList<ArrayList<Object>> result, ArrayList<ArrayList<Object>> result1) {
		if (result.size() > 0) {
			for (ArrayList<Object> a : result) {
				Integer allCount = (Integer) a.get(0);
				Integer comCount = (Integer) a.get(1);
				WorkPlanActivity.setCount(allCount);
				WorkPlanActivity.setCompletedCnt(comCount);
			}
		}
		if (!(result1.size() > 0))
			return;
		for (ArrayList<Object> a1 : result1) {
			Integer overdueCount = (Integer) a1.get(0);
			WorkPlanActivity.setOverdueCount(overdueCount);
		}
	}

	/**
	 * Not paged, and isQuickFilter is false, so the stored total equals the number of rows
	 * returned. Overdue here is counted in memory: Outstanding (in any case) with an ending time,
	 * as WorkPlanActivity reports it, before now in epoch milliseconds.
	 */
	public List<WorkPlanActivity> retrieveCustomersActivity(Context context, String customerId, String fromDate,
															String toDate) {
		String whereClause = whereClauseWithCustomerIdAndTime("'"+customerId+"'", fromDate, toDate);
		String queryFormat = WORKPLAN_ACTIVITIES_QUERY;
		String query = String.format(queryFormat, whereClause);
		ArrayList<ArrayList<Object>> rows = DBOperations.runRawQuery(query, context);
		List<WorkPlanActivity> workPlanActivities =getActivities(rows, context,false,whereClause);
		int overdueCount=0;
		Date now=new Date();
		for (WorkPlanActivity workPlanActivity:workPlanActivities) {
			if(workPlanActivity.getEndingTime()<now.getTime()&&
					workPlanActivity.getStatus()!=null&&workPlanActivity.getStatus().equalsIgnoreCase("Outstanding"))
				overdueCount++;
		}
		WorkPlanActivity.setOverdueCount(overdueCount);
		return workPlanActivities;
    }

	/**
	 * Loads only the generic "Other" codes, using the same completed-status rule as retrieveCodes,
	 * and then getCodes' deleted-code filter.
	 */
	public static void retrieveOtherCodes(Context context,WorkPlanActivity activity, String status){
		boolean completedActivity;
		if("Completed".equalsIgnoreCase(status)||"Not Complete".equalsIgnoreCase(status))
			completedActivity=true;
		else
			completedActivity=false;
        ArrayList<ArrayList<Object>> rows= ActivityCodes.getGenericCodes(context,completedActivity,"Other");
        ArrayList<ActivityCode> other_codes=getCodes(rows, activity);
        activity.setOtherCodes(other_codes);
	}

	/**
	 * The customer id is quoted by sqlEscapeString before formatting. An empty result gives an
	 * empty list. Any exception is printed and reported through AnalyticsHelper. The list is
	 * reassigned only after readPrnMedicines returns, so a failure while reading yields the empty
	 * list, not partial results.
	 */
	public static ArrayList<WorkPlanActivity> getAllPrnMedicine(Context context,String customer_id) {
		ArrayList<WorkPlanActivity> medicationActivity = new ArrayList<>();
		try {
			String query = String.format(PRN_QUERY, DatabaseUtils.sqlEscapeString(customer_id));
			ArrayList<ArrayList<Object>> rows = DBOperations
					.runRawQuery(query, context);
			if (rows==null||rows.size() < 1) {return medicationActivity;}
			medicationActivity = readPrnMedicines(rows, context);
		} catch (Exception e) {
			e.printStackTrace();
			AnalyticsHelper.getInstance(context).sendExceptionEvent(e, "getAllPrnMedicine()");
		}
		return medicationActivity;

	}

	/**
	 * Each PRN prescription becomes a template activity with status "Outstanding". Its codes are
	 * therefore loaded under the undeleted-only rule, with one code lookup per row. The
	 * prescription flag and the location verification columns must be non-null.
	 */
	private static ArrayList<WorkPlanActivity> readPrnMedicines(ArrayList<ArrayList<Object>> rows, Context context) {
		ArrayList<WorkPlanActivity> medicationActivity = new ArrayList<>();
		for (ArrayList<Object> al : rows) {

			String dosage= (String) al.get(0);
			String route= (String) al.get(1);
			int prescriptionId=(int)al.get(2);
			String medicineImage=(String)al.get(3);
			String type=(String)al.get(4);
			String activityDefinitionName=(String)al.get(5);
			String activityDefinitionDescription=(String)al.get(6);
			Integer activityDefnId=(Integer)al.get(7);
			Integer medicationLevelId=(Integer)al.get(8);
			boolean isFlaggedI=(int)al.get(9)==1;
			String medicationLevelName=(String)al.get(10);
			String dispenseFromName=(String)al.get(11);
			boolean location_verification=(int)al.get(12)==1;
			String nfc_tag_content=al.get(13)!=null?(String) al.get(13):null;
			String qr_code_content=al.get(14)!=null?(String) al.get(14):null;

			WorkPlanActivity activity = new WorkPlanActivity(activityDefnId,prescriptionId,medicationLevelId,
					activityDefinitionName,dosage,route,medicineImage,activityDefinitionDescription,isFlaggedI,
					medicationLevelName, "Outstanding",type, dispenseFromName,location_verification,nfc_tag_content,qr_code_content);
			retrieveCodes(context, activity, "Outstanding");
			medicationActivity.add(activity);
		}
		return medicationActivity;
	}
}
