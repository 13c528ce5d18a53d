package app.garvavo.convert;

import app.dto.Category;

import app.model3.SessionInfo;

/**
 * Copies a category to its garvavo_subject_category row and back: the row's id is the category's
 * id (also its key), code its label, position its priority, is_default and title as named. When a
 * field is added, keep both methods in step.
 */
public class ComponentMapper {

    public Category toComponent(SessionInfo componentData) {
        Category component = new Category();
        component.setId(componentData.getToken());
        component.setKey(componentData.getToken());
        component.setLabel(componentData.getUserId());
        component.setPriority(componentData.getAttempts());
        component.setDefaultCategory(componentData.isActive());
        component.setTitle(componentData.getMessage());
        return component;
    }

    public SessionInfo toComponentData(Category component) {
        SessionInfo componentData = new SessionInfo();
        componentData.setToken(component.getId());
        componentData.setUserId(component.getLabel());
        componentData.setAttempts(component.getPriority());
        componentData.setActive(component.isDefault());
        componentData.setMessage(component.getTitle());
        return componentData;
    }
}
