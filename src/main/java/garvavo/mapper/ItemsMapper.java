/*
 * Declares a mapper that turns a list of permission states into one permission group, by narrowing
 * the generic Mapper's type parameters.
 */
package garvavo.mapper;

import java.util.List;

import mapping.Mapper;
import app.permissionscreen.PermissionGroup;
import ru.yandex.garvavo.core.entity.PermissionState;

public interface ItemsMapper extends Mapper<List<PermissionState>, PermissionGroup> {
    @Override
    PermissionGroup map(List<PermissionState> of);
}
