package com.syrodex.mobile.ui.formview;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.repository.dependancy.DependencyDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.servicepreferences.ServicePreferencesDataRepository;
import com.syrodex.mobile.core.repository.taskinfo.TaskInfoDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.Dependency;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.entities.ServicePreferences;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper methods for building and validating forms.
 */
public class FormViewHelper {

	/**
	 * Returns mServicePreferenceList for a case id. If it is for case same case id will be passed.
	 *
	 * @param pCaseId case id.
	 * @return mServicePreferenceList
	 */
	public static LiveData<List<ServicePreferences>> getServicePreferenceList(final String pCaseId) {
		LiveData<List<ServicePreferences>> lValues;
		final ServicePreferencesDataRepository lServicePreferencesDataRepository = new ServicePreferencesDataRepository();
		lValues = lServicePreferencesDataRepository.retrieveServicePreferenceByCaseId(pCaseId);
		return lValues;
	}

	/**
	 * Checks if supported element with default value is present or not.
	 *
	 * @param lComponentWithElements ComponentWithElement instance.
	 * @param pElements element list absed on component.
	 */
	public static void setElementValue(final ComponentWithElement lComponentWithElements, final List<Element> pElements) {
		// Matches on parent element id and component id. The first match is consumed: it is
		// removed from pElements so no later component reuses it.
		DebugOption.FORM_LOG.w("setElementValue if found");
		for (final Element lElement : pElements) {
			if (lElement.getComponentId() != null && lComponentWithElements.getParentElementId().equals(lElement.getParentElementId())) {
				if (lElement.getComponentId().equals(lComponentWithElements.getId())) {
					lComponentWithElements.setElementId(lElement.getId());
					lComponentWithElements.setValue(lElement.getValue());
					// Removing during the for-each is only valid because the loop breaks right
					// after.
					pElements.remove(lElement);
					DebugOption.FORM_LOG.w("setElementValue", lElement.getValue());
					break;
				}
			}
		}
	}

	/**
	 * Copies element id and value of the matching entry in pChilds to pParent and removes that entry.
	 *
	 * @param pParent parent instance.
	 * @param pChilds list of childs.
	 */
	public static void setComponentWithElementValue(final ComponentWithElement pParent, final List<ComponentWithElement> pChilds) {
		// Same consume-first-match rule as setElementValue. Successive clones in a table row
		// therefore pick successive values.
		for (final ComponentWithElement lParent : pChilds) {
			if (pParent.getParentElementId().equals(lParent.getParentElementId())) {
				if (lParent.getId().equals(pParent.getId())) {
					pParent.setElementId(lParent.getElementId());
					pParent.setValue(lParent.getValue());
					pChilds.remove(lParent);
					break;
				}
			}
		}
	}

	/**
	 * Retrieves element present for this parent component element.
	 *
	 * @param pVersionId version id.
	 * @param pCaseDataGroupId selectedCaseDataGroupId.
	 * @param pSubmittedFormId selectedFormId.
	 * @param pTaskInfoId matching taskInfoForTaskForm.
	 * @param isTaskForm  TRUE for task, FALSE for case.
	 * @return element list retrieved for this parent element id.
	 */
	public static List<Element> retrieveElements(final long pVersionId, final long pCaseDataGroupId, final long pSubmittedFormId, final long pTaskInfoId,
		final boolean isTaskForm) {
		// Task forms are looked up by task info id. Case forms are looked up by case data group
		// and submitted form id.
		final ElementDataRepository lDataRepository = new ElementDataRepository();
		if (isTaskForm) {
			return lDataRepository.getElementsOfTaskForm(pVersionId, pTaskInfoId);
		} else {
			return lDataRepository.getElementsOfCaseForm(pVersionId, pCaseDataGroupId, pSubmittedFormId);
		}
	}

	/**
	 * Retrieves dependencies for lComponentWithElements.
	 *
	 * @param lComponentWithElements list of components with or without elements.
	 * @return dependency list retrieved for component ids.
	 */
	public static List<Dependency> retrieveDependencies(final List<ComponentWithElement> lComponentWithElements) {
		final List<Long> lComponentIds = new ArrayList<>();
		// The components' ids are collected into one list, and all their dependencies are fetched
		// in a single repository call.
		for (final Component lComponent : lComponentWithElements) {
			lComponentIds.add(lComponent.getId());
		}
		return new DependencyDataRepository().getDependencyOfComponent(lComponentIds);
	}

	/**
	 * Used to copy values for table components based on child components after updating values.
	 * Note : Table components are ordered by position.
	 *
	 * @param pParent         parent table list with component and element.
	 * @param pChildComponent list of child for pParent.
	 */
	public static void copyTableComponents(final List<ComponentWithElement> pParent, final List<ComponentWithElement> pChildComponent) {
		// Nested children are processed before the component itself. The recursion passes
		// pChildComponent as the outer list and lChilds as the candidates.
		for (final ComponentWithElement lComponent : pParent) {
			final List<ComponentWithElement> lChilds = lComponent.getChildComponents();
			if (lChilds != null && lChilds.size() > 0) {
				copyTableComponents(pChildComponent, lChilds);
			}
			copyTableComponent(lComponent, pChildComponent);
		}
	}

	private static void copyTableComponent(final ComponentWithElement pTableComponent, final List<ComponentWithElement> pChildComponents) {
		for (final ComponentWithElement lChild : pChildComponents) {
			// A match needs a type of "Table" (case-insensitive) and an equal name. Otherwise the
			// search descends into the candidate's children.
			if (pTableComponent.getType().equalsIgnoreCase("Table") && lChild.getName().equals(pTableComponent.getName())) {
				copyTableChildComponent(lChild, pTableComponent);
			} else {
				final List<ComponentWithElement> lChildList = lChild.getChildComponents();
				if (lChildList != null && lChildList.size() > 0) {
					copyTableComponent(pTableComponent, lChildList);
				}
			}
		}
	}

	/**
	 * Values flow from pTableTemplate's children into pTableParent's children, row by row.
	 */
	private static void copyTableChildComponent(final ComponentWithElement pTableParent, final ComponentWithElement pTableTemplate) {
		final List<ComponentWithElement> lAllChildComponents = pTableTemplate.getChildComponents(); // allChildComponents
		if (lAllChildComponents == null || lAllChildComponents.isEmpty()) {
			return;
		}

		final Set<String> childNames = new HashSet<>();
		for (final Component lChild : lAllChildComponents) {
			childNames.add(lChild.getName());
		}

		final int count = lAllChildComponents.size();
		// The number of rows is the number of entries divided by the number of distinct names. Six
		// entries with three distinct names give two rows. The divisor is at least 1 because the
		// list is non-empty here.
		final int lRowSize = count / childNames.size();
		final List<ComponentWithElement> lChildren = pTableParent.getChildComponents();
		if (lChildren == null) {
			return;
		}
		// lSize is fixed before cloning. The clones appended at addChildComponent are not
		// revisited by the inner loop.
		final int lSize = lChildren.size();
		int lPos = 1;
		boolean lIsFirstRow = true;
		for (int i = 0; i < lRowSize; i++) {
			for (int j = 0; j < lSize; j++) {
				try {
					final ComponentWithElement lChild;
					// The first row reuses the existing children. Each later row appends clones of
					// them.
					if (!lIsFirstRow) {
						lChild = lChildren.get(j).clone();
						pTableParent.addChildComponent(lChild);
					} else {
						lChild = lChildren.get(j);
					}
					lChild.setPosition(lPos++);
					lChild.setRowNo(i);
					// The first template entry with the same name supplies the value and is
					// removed. Row 2 therefore takes the second same-named entry.
					for (int k = 0; k < lAllChildComponents.size(); k++) {
						final ComponentWithElement lTemp = lAllChildComponents.get(k);
						if (lTemp.getName().equals(lChild.getName())) {
							lChild.setValue(lTemp.getValue());
							lChild.setValueUpdatedByUser(true);
							lAllChildComponents.remove(k);
							break;
						}
					}

				} catch (final CloneNotSupportedException pE) {
					pE.printStackTrace();
				}
			}
			lIsFirstRow = false;
		}
	}

	/**
	 * Validates all the components before submission.
	 *
	 * @param lComponentWithElements components from screen.
	 * @return true if values of mComponentWithElementList are valid.
	 */
	public static boolean validate(final List<ComponentWithElement> lComponentWithElements) {
		for (int i = 0; i < lComponentWithElements.size(); i++) {
			final ComponentWithElement lComponentWithElement = lComponentWithElements.get(i);
			// A hidden or deleted component skips both its own check and its children's checks.
			// Validation stops at the first invalid value.
			if (!lComponentWithElement.isHidden() && !lComponentWithElement.isDeleted()) {
				if (!FormViewHelper.isComponentValueValid(lComponentWithElement)) {
					return false;
				}
			}
			if (lComponentWithElement.getChildComponents() != null && lComponentWithElement.getChildComponents().size() > 0) {
				if (!lComponentWithElement.isHidden() && !lComponentWithElement.isDeleted()) {
					if (!FormViewHelper.validate(lComponentWithElement.getChildComponents())) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Check for required value and value.
	 *
	 * @param pComponentWithElement component instance.
	 * @return false if value is not valid.
	 */
	private static boolean isComponentValueValid(final ComponentWithElement pComponentWithElement) {
		if (pComponentWithElement.isRequired()) {
			// Only null or empty counts as missing. A value of whitespace passes.
			if (pComponentWithElement.getValue() == null || pComponentWithElement.getValue().length() < 1) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Set isDeleted true for this lElements and its child elements.
	 *
	 * @param pElementsToBeDeleted list of component with element models.
	 * @param pElementDataRepo     elementDataRepo instance.
	 */
	public static void deleteElements(final List<ComponentWithElement> pElementsToBeDeleted, final ElementDataRepository pElementDataRepo) {
		for (final ComponentWithElement lElement : pElementsToBeDeleted) {
			FormViewHelper.setDeletedForAllChildElements(lElement.getElementId(), pElementDataRepo);
		}
	}

	/**
	 * Marks elements as deleted. Subsequent to mark parent element deleted, this method forwards this call to its child elements by recursion.
	 *
	 * @param pElementId       element id to be marked as deleted.
	 * @param pElementDataRepo element data repository to mark element deleted by element id.
	 */
	public static void setDeletedForAllChildElements(final long pElementId, final ElementDataRepository pElementDataRepo) {
		// The element itself is marked first. Then its children are found by parent element id and
		// handled recursively, so recursion depth equals the nesting depth.
		pElementDataRepo.updateElementDeleteStatus(1, false, pElementId);

		final List<Long> lChildElements = pElementDataRepo.getElementIdsOfCaseFormByParentElementId(pElementId);

		for (final long lElementId : lChildElements) {
			setDeletedForAllChildElements(lElementId, pElementDataRepo);
		}
	}

	/**
	 * Retrieves the components of a form with their dependencies and elements.
	 *
	 * @param pParentElementId      parent element id used to fetch parent/child relation.
	 * @param pIsFormForCaseDataGroup TRUE if mVersionId belongs to mCaseDataGroupId
	 * @param pVersionId              version id from context.
	 * @param pTaskId                 task id (applies to task forms)
	 * @param pCaseDataGroupId        case Data Group ID
	 * @param pSubmittedFormId        submitted Form ID
	 * @return componenet with element.
	 * @throws Exception caller handles exceptions.
	 */
	public static List<ComponentWithElement> retrieveComponents(final long pParentElementId, final boolean pIsFormForCaseDataGroup, final long pVersionId,
		final long pTaskId, final long pCaseDataGroupId, final long pSubmittedFormId) throws Exception {

		DebugOption.FORM_LOG.w("retrieveComponents - pElementId, mIsFormForCaseDataGroup", pParentElementId,pIsFormForCaseDataGroup);
		DebugOption.FORM_LOG.w("mVersionId, mTaskId", pVersionId,pTaskId);
		DebugOption.FORM_LOG.w("mCaseDataGroupId, mSubmittedFormId", pCaseDataGroupId,pSubmittedFormId);

		List<ComponentWithElement> lComponentWithElements;
		// This stays -1 for case forms. It is only read when isTaskForm is true.
		long lTaskInfoId = -1;
		final boolean isTaskForm = !pIsFormForCaseDataGroup;
		if (pIsFormForCaseDataGroup) {
			DebugOption.FORM_LOG.w("case form");
			lComponentWithElements = new ElementDataRepository().getComponentsWithElement(pVersionId);
		} else {
			DebugOption.FORM_LOG.w("task form");
			TaskInfoDataRepository lTaskDataRepo = new TaskInfoDataRepository();
			lTaskInfoId = lTaskDataRepo.getTaskInfoId(pTaskId);
			lComponentWithElements = new ElementDataRepository().getComponentsWithElement(pVersionId);
		}

		DebugOption.FORM_LOG.w("lComponentList", lComponentWithElements.size());

		// Dependencies are attached before elements are loaded. setDependencies removes matched
		// entries from lDependencies, so its size logged below counts only those left unmatched.
		final List<Dependency> lDependencies = retrieveDependencies(lComponentWithElements);
		FormViewHelper.setDependencies(lDependencies, lComponentWithElements);

		DebugOption.FORM_LOG.w("lDependencies", lDependencies.size());
		List<Element> lElements = retrieveElements(pVersionId, pCaseDataGroupId, pSubmittedFormId, lTaskInfoId, isTaskForm);

		if (!lElements.isEmpty()) {
			Element lElement = lElements.get(0);
			List<Element> linkedElements = new ArrayList<>();
			// Linked elements, those having both a parent element id and a component id, are only
			// gathered when no submitted form id was given.
			if (pSubmittedFormId < 0) {

				for (Element element : lElements) {
					if (element.getParentElementId() != null && element.getComponentId() != null) {
						linkedElements.add(element);
					}
				}


			}
			// A header row is the first element when it has a positive id and a null or zero
			// parent. Its children's submitted form id is then used to load further elements.
			if (isFormHeaderParentRow(lElement)) {
				L.i("FormViewHelper found a Form header parent row. Get the child elements");
				long submittedFormId = getSubmittedIdOfChildren(lElement.getId());
				if (submittedFormId > 0) {
					List<Element> furtherElements = retrieveElements(pVersionId, pCaseDataGroupId, submittedFormId, lTaskInfoId, isTaskForm);
					if (!linkedElements.isEmpty()) {
						// Linked elements are moved from lElements to the end of furtherElements.
						// After the merge they sit behind the newly loaded elements, and
						// setElementValue takes the first match in list order.
						lElements.removeAll(linkedElements);
						furtherElements.addAll(linkedElements);
					}
					L.i("FormViewHelper found further elements:", furtherElements.size());
					addElementsNonDuplicate(lElements, furtherElements);
				}
			}
		}

		DebugOption.FORM_LOG.w("lElements", lElements.size());
		// The recursion starts at parent component id 0 and has no parent component.
		lComponentWithElements = FormViewHelper.setParentChildRelation(0, lComponentWithElements, pParentElementId, lElements, null);

		return lComponentWithElements;
	}

	private static synchronized void addElementsNonDuplicate(List<Element> target, List<Element> merge) {
		// The id set is built once from target. Two entries in merge with the same new id are
		// therefore both added. Null elements and null ids are skipped.
		Set<Long> iDs = new HashSet<>();
		for (Element element : target) {
			if (element != null && element.getId() != null) {
				iDs.add(element.getId());
			}
		}
		for (Element element : merge) {
			if (element != null && element.getId() != null && !iDs.contains(element.getId())) {
				target.add(element);
			}
		}
	}

	private static boolean isFormHeaderParentRow (Element pElement) {
		return (pElement != null &&
				pElement.getId() > 0 &&
				(pElement.getParentElementId() == null || pElement.getParentElementId().longValue() == 0));
	}

	private static long getSubmittedIdOfChildren(long pElementId) {
		long formId = 0;
		// Returns the submitted form id of the first child that has a positive one. It returns 0
		// when none does, and the caller treats 0 as none.
		List<Element> children = DatabaseClient.getDatabase().elementDao().getCreatedChildElements(pElementId);
		if (children != null && !children.isEmpty()) {
			for (Element element : children) {
				if (element.getSubmittedFormId() != null && element.getSubmittedFormId() > 0) {
					formId = element.getSubmittedFormId();
					break;
				}
			}
		}
		return formId;
	}

	/**
	 * Set dependency on mComponentWithElementList from pDependencies.
	 *
	 * @param pDependencies          list of dependencies to be set to mComponentWithElementList.
	 * @param pComponentWithElements components present on screen.
	 */
	public static void setDependencies(final List<Dependency> pDependencies, final List<ComponentWithElement> pComponentWithElements) {
		for (final Component lComponent : pComponentWithElements) {
			// Each dependency goes to the first component whose id equals its target. It is then
			// removed from the caller's list, and the break keeps the iteration valid.
			for (final Dependency lDependency : pDependencies) {
				if (lComponent.getId() == lDependency.getTargetComponentId()) {
					lComponent.setDependency(lDependency);
					pDependencies.remove(lDependency);
					break;
				}
			}
		}
	}

	/**
	 * Sets parent child relation. First run pParentComponentId and pParentElementId should be 0.
	 *
	 * @param pParentComponentId      parent component id used for getComponent - only used for section form
	 * @param pComponentWithElements  component list.
	 * @param pParentElementId        parent element id used for retrieving child element of form
	 * @param pElements               element list for component list.
	 * @param pComponentWithThisChild parent component instance.
	 * @return similar to mComponentWithElementList.
	 */
	private static List<ComponentWithElement> setParentChildRelation(final long pParentComponentId,
		final List<ComponentWithElement> pComponentWithElements, final long pParentElementId,
		final List<Element> pElements, final ComponentWithElement pComponentWithThisChild) {
		DebugOption.FORM_LOG.w("setParentChildRelation: pParentComponentId", pParentComponentId);
		final List<ComponentWithElement> lChildComps = new ArrayList<>();
		for (final ComponentWithElement lComponent : pComponentWithElements) {
			// Every call scans the whole list for components with this parent id. Nesting depth
			// therefore multiplies the number of passes.
			if (lComponent.getParentComponentId() == pParentComponentId) {
				DebugOption.FORM_LOG.i("lComponent",lComponent);
				DebugOption.FORM_LOG.i("pComponent",pComponentWithThisChild);
				lComponent.setParentComponent(pComponentWithThisChild);
				lChildComps.add(lComponent);
				lComponent.setParentElementId(pParentElementId);
				if (pElements != null) {
					// This runs before table or section expansion, so the component's own element
					// id is known. That id becomes the parent element id for its children.
					FormViewHelper.setElementValue(lComponent, pElements);
				}
				if (lComponent.getType().equalsIgnoreCase("Table")) {
					lComponent.setChildComponents(FormViewHelper.setTableChild(lComponent.getId(), pComponentWithElements, lComponent.getElementId(), pElements,
										  lComponent));
				} else if (lComponent.getType().equalsIgnoreCase("Section")) {
					lComponent.setChildComponents(FormViewHelper.setParentChildRelation(lComponent.getId(), pComponentWithElements, lComponent.getElementId(), pElements,
										  lComponent));
				}
			}
		}

		return lChildComps;
	}

	/**
	 * Sets parent child relation for table forms.
	 *
	 * @param pParentComponentId      parent component id used for getting child component.
	 * @param pComponentWithElements  component list.
	 * @param pParentElementId        parent element id used for getting child elements.
	 * @param pElements               elements of components.
	 * @param pComponentWithThisChild parent component instance.
	 * @return similar to pComponentWithElements.
	 */
	public static List<ComponentWithElement> setTableChild(final long pParentComponentId, final List<ComponentWithElement> pComponentWithElements,
		final long pParentElementId, final List<Element> pElements, final ComponentWithElement pComponentWithThisChild) {
		final int lSize = pComponentWithElements.size();
		final List<ComponentWithElement> lChildren = new ArrayList<>();
		// Columns are numbered in list order of the matching children, starting at 0. All of them
		// start in row 0.
		int lColNo = 0;
		for (int i = 0; i < lSize; i++) {
			final ComponentWithElement lComponent = pComponentWithElements.get(i);
			if (lComponent.getParentComponentId() == pParentComponentId) {
				lChildren.add(lComponent);
				lComponent.setParentElementId(pParentElementId);
				lComponent.setParentComponent(pComponentWithThisChild);
				lComponent.setTableChild(true); // set this true if it an element of a Table child
				lComponent.setRowNo(0);
				lComponent.setColumnNo(lColNo++);
			}
		}
		// Without elements, the bare template columns are returned as a single row.
		if (pElements == null || pElements.size() < 1) {
			return lChildren;
		}

		return retrieveAllTableChild(lChildren, pParentElementId, pElements, pComponentWithThisChild);
	}

	/**
	 * Returns element with component instance.
	 *
	 * @param pChildren        children of parent component.
	 * @param pParentElementId parent element id ued to retrieve its child instance.
	 * @param pElements        elements present for children.
	 * @param pParentComponent parent component instance used to retrieve its child instance.
	 * @return children of parent component with alues and element id.
	 */
	private static List<ComponentWithElement> retrieveAllTableChild(final List<ComponentWithElement> pChildren, final long pParentElementId,
		final List<Element> pElements, final ComponentWithElement pParentComponent) {
		final List<Element> lTableElements = getElements(pParentElementId, pElements);
		final List<ComponentWithElement> lValueComp = filterElements(pChildren, lTableElements);
		// The template children are returned unchanged when no element belongs to this table.
		// Otherwise size is at least 1, because filterElements only keeps entries matching a
		// child.
		if (lValueComp.isEmpty()) {
			return pChildren;
		}

		final int size = pChildren.size();
		final int valueSize = lValueComp.size();
		// Integer division. Seven values over three columns give two rows, and no partial third
		// row is built.
		final int lRowSize = valueSize / size;
		final List<ComponentWithElement> lChildren = new ArrayList<>();
		int lPos = 1;
		for (int i = 0; i < lRowSize; i++) {
			for (int j = 0; j < size; j++) {
				try {
					final ComponentWithElement lChild = pChildren.get(j).clone();
					lChild.setParentComponent(pParentComponent);
					lChildren.add(lChild);
					lChild.setParentElementId(pParentElementId);
					// Each clone takes and removes the next matching value from lValueComp, so
					// successive rows get successive values.
					FormViewHelper.setComponentWithElementValue(lChild, lValueComp);
					lChild.setPosition(lPos++);
					lChild.setTableChild(true);
					lChild.setRowNo(i);
					lChild.setColumnNo(j);
				} catch (final CloneNotSupportedException pE) {
					pE.printStackTrace();
				}
			}
		}
		return lChildren;
	}

	/**
	 * Returns element  for a parent element. If parent element id is 0 returns top level child element.
	 *
	 * @param pParentElementId parent element id.
	 * @param pElements        element list to be filtered with its parent id.
	 * @return element list child of parent element id.
	 */
	public static List<Element> getElements(long pParentElementId, List<Element> pElements) {
		// A null input gives null, which filterElements accepts. Elements with a null parent id
		// are never returned, even for pParentElementId 0.
		if (pElements == null) {
			return null;
		}
		final List<Element> lReturnValue = new ArrayList<>();
		for (final Element e : pElements) {
			if (e.getParentElementId() != null) {
				if (pParentElementId == e.getParentElementId()) {
					lReturnValue.add(e);

				}
			}

		}
		return lReturnValue;
	}

	/**
	 * Retrieve filtered element with component instance present in pElementList based on pComponentWithElements if it not there clear that element.
	 *
	 * @param pComponentWithElements list of component with element.
	 * @param pElementList           list of element which needs to be filtered.
	 * @return component with element list with element id and values.
	 */
	public static List<ComponentWithElement> filterElements(final List<ComponentWithElement> pComponentWithElements, final List<Element> pElementList) {
		final List<ComponentWithElement> lList = new ArrayList<>();
		if (pElementList != null) {
			for (final Element lElement : pElementList) {
				for (final ComponentWithElement lComponentWithElement : pComponentWithElements) {
					// Each element maps to the first component with its component id. Elements
					// with no matching component are dropped. The new objects carry only the
					// element id, parent element id, value, component id and position.
					if (lComponentWithElement.getId().equals(lElement.getComponentId())) {
						final ComponentWithElement lTemp = new ComponentWithElement();
						lTemp.setElementId(lElement.getId());
						lTemp.setParentElementId(lElement.getParentElementId());
						lTemp.setValue(lElement.getValue());
						lTemp.setId(lElement.getComponentId());
						lTemp.setPosition(lElement.getPosition());
						lList.add(lTemp);
						break;
					}
				}
			}
		}
		return lList;
	}

}
