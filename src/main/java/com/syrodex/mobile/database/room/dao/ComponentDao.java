/*
 * Declares Room queries over the COMPONENT table: listing and pruning component ids, and picking
 * components for a case or a form version. Several queries filter through the element table by
 * whether a case already holds elements for a component. LiveData results re-run when the tables
 * they read change.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constant;

import java.util.List;

@Dao
public abstract class ComponentDao  extends AbstractBaseDao<Component> {
    /**
     * Format string: the first %s takes the service id and the second a comma-separated list of
     * component ids to keep. Every component of that service whose id is not in the list is
     * deleted.
     */
    public static final String DELETE_COMPONENT = "DELETE FROM COMPONENT WHERE " +
            "service_id = %s " +
            "AND id NOT IN(%s)";

    /**
     * Self-join: returns the id of a child component whose parent belongs to the form version. If
     * several children match, only the first row read is returned.
     */
    @Query("SELECT c1.id FROM COMPONENT as c1 INNER JOIN COMPONENT AS c2 ON c2.id = c1.parent_component_id WHERE c2.form_version_id = :formVersionId")
    public abstract long getComponentIdByFormVersionId(long formVersionId);

    @Query("SELECT id FROM COMPONENT")
    public abstract List<Long> getComponentIds();

    /**
     * Room expands the list into one placeholder per id. An empty list gives NOT IN(), which
     * SQLite treats as true for every row, so every component of the service is deleted. Returns
     * the number of rows deleted.
     */
    @Query("DELETE FROM COMPONENT WHERE service_id = :serviceId AND id NOT IN(:componentIds)")
    public abstract int deleteComponentsByServiceId(Long serviceId, List<Long> componentIds);

    /**
     * Only components that already have at least one element in the case are returned.
     */
    @Query("SELECT * FROM COMPONENT WHERE id IN (SELECT component_id FROM element WHERE element.case_id = :caseId) ORDER BY component.order_number")
    public abstract LiveData<List<ComponentWithElement>> getVisitCaseField(long caseId);

    @Query("SELECT * FROM COMPONENT WHERE id = :id")
    public abstract LiveData<Component> getComponentById(long id);

    /**
     * AND binds tighter than OR, so a component qualifies through an N:M or 1:M cardinality, or
     * through a recurring tag together with a parent. In either case it must have no element in
     * the case yet and must not be a grid or form data type.
     */
    @Query("SELECT * FROM COMPONENT WHERE component.form_version_id = :pFormVersion AND id NOT IN (SELECT component_id FROM element WHERE element.case_id = :caseId AND component.id = element.component_id) AND (component.cardinality IN('N:M','1:M') OR (component_tag LIKE '"+Constant.TAG_RECURRING +"%') AND parent_component_id IS NOT NULL) AND data_type NOT IN('"+Constant.DATA_GRID+"', '"+Constant.DATA_FORM+"') ORDER BY component.order_number")
    public abstract List<ComponentWithElement> getFormComponents(long pFormVersion, int caseId);

    /**
     * Grid or form components with single cardinality that have a source-side ('S') element in the
     * given case data group and case.
     */
    @Query("SELECT * FROM COMPONENT WHERE component.form_version_id = :pFormVersion AND id IN (SELECT component_id FROM element WHERE element.case_data_group_id = :caseDataGroupId AND element.relation_side ='S' AND element.case_id = :caseId) AND component.cardinality NOT IN('N:M','1:M') AND data_type IN('"+Constant.DATA_GRID+"', '"+Constant.DATA_FORM+"') ORDER BY component.order_number")
    public abstract List<ComponentWithElement> getGridComponents(long pFormVersion, long caseDataGroupId, long caseId);

    /**
     * Because Element and Component are listed as observed entities, the LiveData re-queries when
     * either table changes, even though the SQL is built at run time.
     */
    @RawQuery(observedEntities = {Element.class, Component.class})
    public abstract LiveData<List<ComponentWithElement>> getCaseFields(SimpleSQLiteQuery query);
}
