/*
 * Builds the matching NewsView subclass for a news type from one wide argument list that covers
 * every kind of news item. Each branch passes only the arguments its subclass needs and ignores
 * the rest, so arguments unrelated to the chosen type have no effect.
 */
package com.syrodex.mobile.database.domain;

import com.syrodex.mobile.database.util.Constants;

public class NewsFactory {

	public static NewsView getNewsView(final Constants.NewsType type,
									   Integer activityId,
									   String activityType,
									   String visitEnd,
									   Integer visitCustomerId,
									   String visitCustomerName,
									   String visitCustomerAddress1,
									   String visitCustomerAddress2,
									   Integer caseId, String tenantCaseId,
									   Integer elementId, Integer componentId,
									   String componentName, String componentType,
									   String elementValue, Integer submittedFormId,
									   Integer formId, String formName, Integer formVersionId,
									   Integer CDGId,
									   final Integer userId, final Integer groupId, final String createdBy,
									   final String createdTime, final Integer priority,
									   final String title, final String subtitle, final String description,
									   final String link,
									   final String notes, final Form form, Task task, String visitStart,
									   String visitEnd2, String visitStatus, String visitType,
									   Integer serviceDataGroupId, final WorkPlanActivity wp,
									   final String unreadFlags, final int position){

		// Only FORM, ACTIVITY, CASE_FIELD and VISIT produce a view. Every other type reaches the
		// default and returns null, so callers must check for null.
		switch(type) {
		case FORM:
			return new FormNewsView(caseId, tenantCaseId, elementId, componentId,
									componentName, componentType, elementValue, submittedFormId,
									formId, formName, formVersionId, CDGId, userId, groupId, createdBy,
									createdTime, priority, title, subtitle, description, link,
									form, serviceDataGroupId, unreadFlags);

		// Activity news takes visitEnd, while visit news takes visitEnd2. The two end values are
		// separate arguments and are never swapped.
		case ACTIVITY:
			return new ActivityNewsView(activityId, activityType, visitEnd, userId, groupId, createdBy,
					createdTime, priority, title, subtitle, description, link, wp, unreadFlags);

		case CASE_FIELD:
			return new CaseFieldNewsView(caseId, tenantCaseId, elementId, componentId,
					componentName, componentType, elementValue, formVersionId, CDGId,
										 userId, groupId, createdBy, createdTime, priority,
										 title, subtitle, description, link, unreadFlags);

		// Only visit news uses the notes, the task, the visit start, status and type, and the
		// position argument.
		case VISIT:
			return new VisitNewsView(visitCustomerId, visitCustomerName, visitCustomerAddress1, visitCustomerAddress2,
					notes, userId, groupId, createdBy, createdTime, priority, title, subtitle, description, link,
					task, visitStart, visitEnd2, visitStatus, visitType, unreadFlags, position);
		default:
			return null;
		}
	}

}
