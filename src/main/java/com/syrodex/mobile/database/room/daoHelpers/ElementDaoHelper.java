/*
 * Supplies the element query for one case form, ordered by position, with an optional
 * submitted-form condition from getSubmitted.
 */
package com.syrodex.mobile.database.room.daoHelpers;

import java.util.Locale;

public class ElementDaoHelper {
	public static final String CASE_FORMS_QUERY = "SELECT id, position, value, parent_element_id, component_id FROM element "
			+ "WHERE form_version_id=%1$d AND case_data_group_id=%2$d AND is_deleted=%3$d %4$s ORDER BY position ASC";

	/**
	 * Zero means no submitted-form filter and yields an empty string.
	 */
	public static String getSubmitted(long pSubmittedFormId) {
		return pSubmittedFormId != 0 ?
				String.format(Locale.UK, " AND submitted_form_id=%1$d", pSubmittedFormId) :
				"";
	}
}
