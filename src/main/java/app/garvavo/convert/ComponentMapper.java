package app.garvavo.convert;

import app.dto.Category;

import app.model3.SessionInfo;

/**
 * Copies five fields under matching names in both directions. When a field is added, keep both
 * methods in step.
 */
public class ComponentMapper {

    public Category toComponent(SessionInfo componentData) {
        Category component = new Category();
        component.setToken(componentData.getToken());
        component.setUserId(componentData.getUserId());
        component.setAttempts(componentData.getAttempts());
        component.setActive(componentData.isActive());
        component.setMessage(componentData.getMessage());
        return component;
    }

    public SessionInfo toComponentData(Category component) {
        SessionInfo componentData = new SessionInfo();
        componentData.setToken(component.getToken());
        componentData.setUserId(component.getUserId());
        componentData.setAttempts(component.getAttempts());
        componentData.setActive(component.isActive());
        componentData.setMessage(component.getMessage());
        return componentData;
    }
}
